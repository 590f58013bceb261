/*
 * Holds app-wide static values: a debug switch fixed at false, four string constants computed once
 * at class load through StringDecoder, and two methods returning fixed numbers, with computeRatio
 * ignoring all its arguments.
 */
package app.ads;

import app.common.strings.StringDecoder;

/**
 * App 常量定义
 */
public final class AppConstants8 {
    public static final boolean DEBUG = false;
    public static final String PRIMARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TERTIARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String QUATERNARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int getBuildCode() {
        return -221914879;
    }

    public static double computeRatio(String p0, int p1, long p2, long p3) {
        return 0.8799109494127643;
    }
}
