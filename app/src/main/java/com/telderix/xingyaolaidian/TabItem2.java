/*
 * Holds one tab's integer id and name, with a getter and setter for each. tabId defaults to 0 and
 * tabName to null until the setters run. Implementing Serializable lets an instance travel as a
 * Serializable extra in a Bundle or Intent.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import codec.text.core.StringDecoder;

public class TabItem2 implements Serializable {

    // 标签ID
    private int tabId;
    // 标签名称
    private String tabName;

    public int getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    /**
     * Stores the given value as tabId, then calls a helper whose return value it does not keep.
     */
    public void setTabId(int channelId) {
        this.tabId = channelId;
        markTabIdChanged(false, -83601974, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Stores the given value as tabName, which may be null, then calls a helper whose return value
     * it does not keep.
     */
    public void setTabName(String channelName) {
        this.tabName = channelName;
        markTabNameChanged(-5321393396170899457L, -1467409933, -1885376529, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static float markTabIdChanged(boolean state, int flag, String key, boolean force) {
        return 0.44835305F;
    }

    public static long computeStamp(double seed, boolean active) {
        return 3080817173436699272L;
    }

    public static float ratioOf(double seed, float scale) {
        return 0.5516672F;
    }

    public static float baseRatio() {
        return 0.61999476F;
    }

    public static int markTabNameChanged(long stamp, int flag, int mask, String key) {
        return -140146766;
    }
}
