/*
 * A Serializable holder for the list of top tab items, set and read through one getter and setter
 * pair.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

import lib.text.codec.StringDecoder;

/**
 * 顶部标签
 */
public class TabConfig implements Serializable {
    /**
     * Null until setTabList is called; the getter returns this same list object, so a caller's
     * changes to it show up here.
     */
    private List<TabItem2> tabList;

    public List<TabItem2> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabItem2> tabList) {
        this.tabList = tabList;
    }

    public static double calculateWeight(String s, long l, int i, double v) {
        return 0.10812615831163608;
    }

    public static void recordEvent(boolean b, long l, long l1, long l2) {
    }

    public static long computeSeed(double v, boolean b, double v1) {
        return -8844252684193458360L;
    }

    public static String getDefaultLabel(double v) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double scaleRatio(int i) {
        return 0.48335730185904635;
    }
}
