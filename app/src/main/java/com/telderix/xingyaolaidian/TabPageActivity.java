/*
 * Toolbar page whose content is the tab fragment. Besides supplying that fragment, it has static
 * helpers that ignore their arguments and return fixed values.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import support.text.codec.StringDecoder;

public class TabPageActivity extends BaseToolbarActivity {

    /**
     * Supplies the page content from TabContentFragment.newInstance(); the rest of the page comes
     * from BaseToolbarActivity.
     */
    @Override
    public Fragment getContentFragment() {
        return TabContentFragment.newInstance();
    }

    public static String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(int threshold, long interval, double arg) {
        return 0.11498016F;
    }

    public static String formatTime(long arg) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double ratioFor(boolean enabled, boolean status) {
        return 0.010612500953828041;
    }

    public static float alphaFor(long timestamp, float scale, float density, double arg) {
        return 0.14359355F;
    }
}
