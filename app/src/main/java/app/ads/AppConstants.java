/*
 * Holds four strings that StringDecoder produces once, when the class is first initialized, along
 * with a debug switch fixed at false and small helper methods.
 */
package app.ads;

import app.core.text.StringDecoder;

public final class AppConstants {

    // 使用StringDecoder在运行时解密
    public static final String DECODED_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_FOURTH = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This is a compile-time constant, so the value is copied into the code that reads it, and
     * that code must be rebuilt to see a change.
     */
    public static final boolean DEBUG_ENABLED = false;

    public static int computeChecksum(long size1, int size2) {
        return 2058687437;
    }

    public static String formatText(String str, int size1, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void reset() {
    }
}
