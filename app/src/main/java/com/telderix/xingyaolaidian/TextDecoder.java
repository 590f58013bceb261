/*
 * Static helpers that return decoded text or fixed values. getDelay always returns the same
 * number, and logTrack does nothing.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class TextDecoder {
    public static String decodeText(double v) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getDelay() {
        return 526427920;
    }

    public static void logTrack(long from, String to, String lang) {
    }
}
