/*
 * Toolbar screen whose content is a new SearchListFragment and whose icon comes from ResIds2.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import app.ads.ResIds2;

public class TabFragmentPage extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        // A fresh fragment instance is returned on each call.
        return SearchListFragment.newInstance();
    }

    @Override
    public int getIconResId() {
        return ResIds2.DrawableRes2.ICON;
    }

    public static boolean checkState(int flag, double mRatio, long eventId) {
        return false;
    }

    public static double computeRatio(double mRatio) {
        return 0.0881284013965763;
    }

    public static int computeFlag(double mRatio, boolean arg, float threshold, boolean enabled) {
        return 1462487022;
    }

    public static long computeId(double mRatio, boolean mEnabled) {
        return -1340057862606580886L;
    }
}
