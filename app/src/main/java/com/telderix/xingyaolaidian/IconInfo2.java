/*
 * Serializable holder of one icon URL; its static helpers return fixed values and touch no
 * instance state.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class IconInfo2 implements Serializable{

    public static double fixedWeight(final String param0, final int param1, final boolean param2) {
        double result = 0.6931871186512462;
        return result;
    }

    public static float toFloatRatio(final double param0) {
        float result = 0.717395F;
        return result;
    }

    public static void recordDuration(final long param0) {
}

    public static float getAlpha() {
        float result = 0.46456748F;
        return result;
    }
    /**
     * Public, mutable and the only instance field, so it alone makes up the serialized state.
     */
    public String iconUrl;
}
