/*
 * Base for pages that opt out of inset handling and that clear one entry of their saved instance
 * state.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.ads.StringDecryptor;

import core.text.codec.StringDecoder;

public abstract class StatelessPage extends BasePage {

    @Override
    public boolean shouldApplyInset() {
        // Subclasses inherit false unless they override this again.
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Runs after the base class has saved its state, so any value BasePage stored under the
        // same key is replaced with null, and a restored page finds null there.
        outState.putParcelable(StringDecryptor.decrypt(new byte[] {},
                new byte[] {}),null);
        computeOffset(-417834351, 0.8911182181040315, StringDecoder.decode(new byte[] {},
                new byte[] {}),
                1025762575);
    }

    public static long computeOffset(final int param0, final double param1, final String param2, final int param3) {
        long result = 6052299721155760008L;
        return result;
    }

    public static double measureSpan(final float param0, final long param1, final String param2) {
        double result = 0.7829589680443877;
        return result;
    }

    public static long pickDelay(final boolean param0, final boolean param1) {
        long result = 278923552582260158L;
        return result;
    }

    public static long mixSeed(final boolean param0, final boolean param1, final int param2, final double param3) {
        long result = 9105693615768701452L;
        return result;
    }
}
