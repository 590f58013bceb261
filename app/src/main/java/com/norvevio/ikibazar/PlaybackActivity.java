/*
 * An Android screen whose lifecycle callbacks each call one static helper and StringDecoder.decode
 * on empty byte arrays after the superclass call. onCreate and onResume pass different fixed
 * arguments to decodeText, onDestroy calls computeRatio and onStart calls getGain. Every static
 * helper returns a value that does not depend on its arguments: decodeText forwards to
 * StringDecoder, and the others return fixed numbers.
 */
package com.norvevio.ikibazar;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class PlaybackActivity extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ikibazar_wuroyaz2724);
        // These arguments have no effect on the result, since decodeText reads none of its four
        // parameters.
        PlaybackActivity.decodeText(true, 0.5072233908642619, 0.9278754358223853, 760076726816918210L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        PlaybackActivity.decodeText(false, 0.2019872182018445, 0.6541626540717127, -6370086052863230141L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // computeRatio yields 0.7976485f whatever the arguments, so these fixed values can change
        // without changing its result.
        PlaybackActivity.computeRatio(-1353223527, -1185341597, 0.7002332792490088, 1444054236);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        PlaybackActivity.getGain();
    }

    /**
     * Returns whatever StringDecoder.decode gives for two empty arrays; enabled, offset, scale and
     * token are not read.
     */
    public static String decodeText(final boolean enabled, final double offset, final double scale, final long token) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same int for any label, including null, and for any value or flag.
     */
    public static int computeIndex(final String label, final int value, final boolean enabled) {
        return 739622440;
    }

    public static long getDuration() {
        return 3707640437158627556L;
    }

    public static float computeRatio(final int index, final int value, final double offset, final int code) {
        return 0.7976485f;
    }

    public static float getGain() {
        return 0.64948416f;
    }

}
