/*
 * Static checks that react to a null or empty string by calling one of the fixed-value compute
 * helpers. The helpers' results are discarded, so no method returns or records anything.
 */
package app.ads;

import android.text.TextUtils;

/**
 * 对空字符串进行校验的工具类
 */
public class StringGuard {
    /**
     * Decoded once when the class loads. None of the methods shown read it.
     */
    private static final String sentinelTag =
            TagDecoder.decode(new byte[]{}, new byte[]{});

    public static void reset() {
    }

    public static void warnIfEmpty(String log) {
        if (TextUtils.isEmpty(log)) {
            computeCode(false);
        }
    }

    public static void reportEmpty(String log) {
        if (TextUtils.isEmpty(log)) {
            computeChecksum(0.6903123543071777, 6823124700909400106L);
        }
    }

    public static void logFormatted(String fmt, Object... args) {
        if (TextUtils.isEmpty(fmt)) {
            computeAltCode(false);
        } else {
            if (args != null) {
                // The formatted string is discarded, but a malformed fmt or mismatched args can
                // still throw an IllegalFormatException here.
                String.format(fmt, args);
            }
        }
    }


    public static void errorIfEmpty(String log) {
        if (TextUtils.isEmpty(log)) {
            computeCode(true);
        }


    }

    /**
     * The reverse of the others: only non-empty input reaches computeChecksum.
     */
    public static void debugIfEmpty(String log) {
        if (TextUtils.isEmpty(log)) {
        } else {
            computeChecksum(0.04060775803174166d, 3815149703941424854L);
        }
    }

    /**
     * Returns the same constant whatever the flag.
     */
    public static int computeCode(boolean flag) {
        return -1138238503;
    }

    public static int computeAltCode(boolean flag) {
        return 716402189;
    }

    public static int computeChecksum(double ratio, long stamp) {
        return 2021939222;
    }

    public static int getDefaultCode() {
        return 1857705052;
    }


}
