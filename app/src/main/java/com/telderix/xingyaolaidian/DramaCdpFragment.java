/*
 * Supplies a fragment that reports DramaSource.DRAMA_CDP both as its page type and as its
 * category, created through a static factory that attaches an empty argument bundle, while the
 * other static helpers return fixed values whatever their parameters.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import base.text.codec.StringDecoder;

public class DramaCdpFragment extends BaseContentFragment {

    /**
     * Use this factory rather than the constructor so the fragment always carries an arguments
     * bundle, even though nothing is put into it.
     */
    public static DramaCdpFragment newInstance() {
        Bundle args = new Bundle();
        buildKey();

        DramaCdpFragment fragment = new DramaCdpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DramaSource getPageType() {
        return DramaSource.DRAMA_CDP;
    }

    public static double computeFactor(boolean branchFlag, double multiplier) {
        return 0.8969482214268851;
    }

    public static boolean isFlagSet(double weight, String key) {
        return false;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static String buildKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logSample(float s, double t) {
    }

    @Override
    public DramaSource getCategory() {
        return DramaSource.DRAMA_CDP;
    }

    public static int constantInt(int position) {
        return -1491157576;
    }
}
