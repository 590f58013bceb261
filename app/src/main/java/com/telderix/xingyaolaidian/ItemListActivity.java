/*
 * Supplies BaseToolbarActivity with a new ItemListFragment as its content and the
 * ResIds2.DrawableRes2.ic_page drawable as its icon resource.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import app.ads.ResIds2;

public class ItemListActivity extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        // A new fragment is built on every call; none is cached.
        return ItemListFragment.newInstance();
    }

    @Override
    public int getIconResId() {
        // A drawable resource id, not a bitmap.
        return ResIds2.DrawableRes2.ic_page;
    }

    public static double constantDouble() {
        return 0.06801707676426794;
    }

    public static int constantInt(String s, boolean z, double d, double d1) {
        return -505228662;
    }

    public static long constantLong() {
        return 3756148719248575487L;
    }

    public static double scaleDouble(double d, int i) {
        return 0.813288594966705;
    }

    public static float constantFloat() {
        return 0.55352664F;
    }
}
