/*
 * Toolbar activity whose content is a TabPagerFragment and whose icon is the pageIcon drawable.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class FragmentPageItem extends BaseToolbarActivity {
    @Override
    public Fragment getContentFragment() {
        return TabPagerFragment.newInstance();
    }

    @Override
    public int getIconResId() {
        return ResIds2.DrawableRes2.pageIcon;
    }

    /**
     * scaleRatio, computeWeight, computeOffset and getMaxTabs ignore their inputs and return fixed
     * values, and getTabTitle returns the same decoded text for any index.
     */
    public static double scaleRatio(long flags) {
        return 0.285664701475702;
    }

    public static double computeWeight(long timestamp, boolean flag) {
        return 0.39383306203457125;
    }

    public static long computeOffset(float detail, boolean special, double sweepTime) {
        return -8164439503477304235L;
    }

    public static int getMaxTabs() {
        return 2005996667;
    }

    public static String getTabTitle(int index) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
