/*
 * Supplies fixed values to the ads package: twenty-eight strings produced by StringDecoder when
 * the class is first initialised, one int limit, and static methods that give the same result for
 * any argument. No field changes after initialisation, so the values a caller reads are the same
 * on every read.
 */
package app.ads;

import app.common.text.StringDecoder;

public class Defaults2 {
    /**
     * All twenty-eight decodes run together on first use of any non-constant member, in
     * declaration order; if one throws, class initialisation fails and later uses of Defaults2
     * fail too.
     */
    public static final String TEXT_1 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_2 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_3 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    /**
     * RETRY_LIMIT is a compile-time constant, so reading it is compiled into the caller as 76 and
     * does not trigger the string decodes above.
     */
    public static final int RETRY_LIMIT = 76;
    public static final String TEXT_4 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_5 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_6 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_7 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_8 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_9 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_10 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_11 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_12 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_13 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_14 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_15 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_16 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_17 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_18 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_19 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_20 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_21 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_22 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_23 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_24 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_25 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_26 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_27 = StringDecoder.decode((new byte[]{}), (new byte[]{}));
    public static final String TEXT_28 = StringDecoder.decode((new byte[]{}), (new byte[]{}));

    /**
     * Gives true for every timestamp, flag and index.
     */
    public static boolean checkState(long timestamp, boolean flag, int index) {
        return true;
    }

    /**
     * Gives the same ratio whatever is passed; the arguments do not enter the result.
     */
    public static float sampleRate(boolean flag, long timestamp) {
        return 0.6671399F;
    }

    /**
     * Gives one fixed negative long, so it never matches a clock time such as
     * System.currentTimeMillis, which is positive.
     */
    public static long endTime(double value, boolean flag) {
        return -6378578134646506714L;
    }

    public static void applyLevel(int level) {}
}
