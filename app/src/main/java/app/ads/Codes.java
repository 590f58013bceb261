/*
 * Holds shared values for the ads package: string constants that StringDecoder builds once when
 * the class is first initialised, int constants, and static methods whose results are fixed and do
 * not depend on their arguments. No mutable state is kept, so the class needs no instance and no
 * call order beyond class initialisation.
 */
package app.ads;

import app.common.text.StringDecoder;

public class Codes {
    /**
     * Each string is computed at class initialisation in declaration order, so it is not a
     * compile-time constant and is read from this class at run time; an exception in any decode
     * fails the whole class initialisation.
     */
    public static final String TEXT_1 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_2 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_3 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_4 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    /**
     * The int values are compile-time constants copied into callers when they compile, so changing
     * one needs callers rebuilt to see it.
     */
    public static final int FLAG_1 = 1;
    /**
     * Several names share a value, such as FLAG_1 and FLAG_2 at 1, so a switch cannot use both as
     * case labels.
     */
    public static final int FLAG_2 = 1;
    public static final int FLAG_3 = 0;
    public static final int FLAG_4 = 22;
    public static final String TEXT_5 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_6 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final int FLAG_5 = 3;
    public static final String TEXT_7 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final int FLAG_6 = 5;
    public static final String TEXT_8 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final int FLAG_7 = 2;
    public static final String TEXT_9 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final int FLAG_8 = 4;
    public static final int FLAG_9 = 8;
    public static final int FLAG_10 = 28;
    public static final String TEXT_10 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final int FLAG_11 = 0;
    public static final int FLAG_12 = 66;
    public static final int FLAG_13 = 6;
    public static final String TEXT_11 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final int FLAG_14 = 7;
    public static final int FLAG_15 = 6;
    public static final int FLAG_16 = 1;
    public static final String TEXT_12 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final int FLAG_17 = 15;
    public static final String TEXT_13 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_14 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_15 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_16 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_17 = StringDecoder.decode((new byte[]{}), (new byte[]{}));

    public static void setVolume(double value, boolean flag) {}

    public static int getCount(float ratio) {
        return -2042650197;
    }

    public static boolean isReady() {
        return true;
    }

    public static double getRatio(boolean flag) {
        return 0.5015830446906729;
    }

    public static void notifyChange(float ratio, long timestamp, String text, boolean flag) {}
}
