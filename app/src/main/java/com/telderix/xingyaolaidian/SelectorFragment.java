/*
 * A fragment that inflates a fixed layout and finds a RankScrollView in it. It then asks that view
 * to load data from the mixed drama source, with top inset handling turned off.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.ads.ResIds;

import text.codec.core.StringDecoder;

public class SelectorFragment extends BaseFragment {
    public static SelectorFragment newInstance() {
        // The fragment is always given an empty Bundle as its arguments.
        Bundle args = new Bundle();
        seedValue();
        SelectorFragment fragment = new SelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.FRAGMENT_LAYOUT;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The found view is cast, so the view with LIST_ID in FRAGMENT_LAYOUT must be a
        // RankScrollView, or a ClassCastException is thrown.
        RankScrollView rankScrollView = (RankScrollView) findView(ResIds.ViewIds.LIST_ID);
        registerComplete(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rankScrollView.loadData(DramaSource.MIX);
    }

    /**
     * This and the static helpers below return constants whatever their arguments, and
     * registerComplete always returns true.
     */
    public static float scaleFor(boolean enabled) {
        return 0.4723845F;
    }

    public static int codeFor(long seed) {
        return -686080842;
    }

    public static int seedValue() {
        return 1237684767;
    }

    public static boolean registerComplete(String key) {
        return true;
    }

    public static int mixCode(float first, boolean enabled, float second, int id) {
        return -2024469588;
    }
}
