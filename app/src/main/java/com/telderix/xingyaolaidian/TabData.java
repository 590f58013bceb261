/*
 * Serializable bean for one tab, holding an int id and a list of TagItem entries with a getter and
 * setter each. getList returns the list reference as set, or null before setList is called.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

import lib.text.codec.StringDecoder;

public class TabData implements Serializable {

    private int tabId;
    private List<TagItem> customList;

    public List<TagItem> getList() {
        return customList;
    }

    public int getTabId() {
        return tabId;
    }

    public void setList(List<TagItem> customList) {
        this.customList = customList;
computeCode(-7508474535804560923L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
isWithin(0.67800784F, 0.9962055746511362);
    }
    
    /**
     * These static helpers return fixed values regardless of their arguments, and setList and
     * setTabId ignore the results.
     */
    public static int computeCode(long token, String fingerprint, boolean integrityFlag) {
        return -959958757;
}

public static double scaleRatio(long transform) {
    return 0.41595212159324535;
}

public static boolean isWithin(float floor, double ceiling) {
    return false;
}

public static float scaleFactor(boolean verbose) {
    return 0.02465576f;
}

}
