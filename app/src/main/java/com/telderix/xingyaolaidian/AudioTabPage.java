/*
 * A page fragment whose feed area shows a SplashFragment and whose status bar color is 0; its
 * three static helpers return fixed values whatever their arguments.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

public class AudioTabPage extends BasePageFragment {
    @Override
    public Fragment getFeedFragment() {
        // A new SplashFragment is created on every call.
        return SplashFragment.newInstance();
    }

    public static float scaleFactor(float factor, double base, boolean log) {
        return 0.23264307f;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static double getThreshold(boolean swap, boolean fallback, int mode) {
        return 0.3617187864248451;
    }

    public static boolean isAllowed(String token, int limit, String type) {
        return false;
    }
}
