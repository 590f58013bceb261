/*
 * Defines a contract for loading ad settings into an AdConfig using a Context, plus static helpers
 * that return fixed values whatever their arguments.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import util.base.base.StringDecoder;

public interface AdConfigLoader {

    void load(Context context, AdConfig adConfig);

    static float computeAlpha(double ratio, int count, int code) {
        return 0.6411517F;
    }

    static int computeId(String text) {
        return 226886493;
    }

    static String buildKey(boolean flag, float scale, float offset, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
