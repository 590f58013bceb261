/*
 * A toolbar activity whose content is a new PagerHostFragment from newInstance(); its static
 * helpers return fixed values or do nothing.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import lib.text.codec.StringDecoder;

public class PagerHostActivity extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return PagerHostFragment.newInstance();
    }

    public static double getRatioValue() {
        return 0.20445491168721253;
    }

    public static String getLabel(double v, double v1, boolean b) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void showToast(String s, boolean b) {
    }
}
