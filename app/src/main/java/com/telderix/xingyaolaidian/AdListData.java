/*
 * Holds a serializable list of ad items. The getter creates an empty list on first use, so callers
 * of getAdList never receive null. The setter stores whatever list it is given, null included.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.text.codec.StringDecoder;
import app.ads.AdItem;

/**
 * 广告列表数据。
 */
public class AdListData implements Serializable {

    /**
     * The field is public, so a direct read can still see null until getAdList has filled it.
     */
    public List<AdItem> adList;

    public List<AdItem> getAdList() {
        // The first call after construction, or after setAdList(null), creates an ArrayList and
        // keeps it. Later calls return that same list, so items a caller adds stay in this object.
        if (adList == null) {
            adList = new ArrayList<>();
        }
        blend(true, 0.5164815207642725, 0.57646656F);
        return adList;
    }

    public void setAdList(List<AdItem> adList) {
        this.adList = adList;
        blend(false, 0.2468552757234176, 0.42382008F);
    }

    public static int packFlags(int i, boolean z, boolean z1) {
        return 1807511840;
    }

    public static double blend(boolean z, double d, float f) {
        return 0.5650264997792203;
    }

    public static float scale(int i) {
        return 0.8260834F;
    }

    public static int offset(int i, float f) {
        return -1915790925;
    }

    public static String label(boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
