/*
 * Fragment that inflates a fixed locked-page layout and does no view setup of its own. Through
 * base-class hooks it reports itself as locked and asks for top inset handling. The static helpers
 * ignore their arguments and return constant values.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.core.common.R;

import lib.text.codec.StringDecoder;

public class LockedPageFragment extends BaseFragment {

    public static LockedPageFragment newInstance() {
        return new LockedPageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_locked_page;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public boolean isTopInsetEnabled() {
        return true;
    }

    @Override
    public boolean isLocked() {
        // Unconditional, so any base-class check of isLocked sees this page as locked.
        return true;
    }

    public static long mixTime(long millis) {
        return -948565891060064448L;
    }

    public static boolean isValid(String text) {
        return true;
    }

    public static String buildLabel(int id, double name, long size) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double scaleRatio(long count, long limit, double ratio) {
        return 0.16855682867935118;
    }
}
