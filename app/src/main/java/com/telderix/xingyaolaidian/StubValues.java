/*
 * Static helpers that each return a fixed value and ignore their arguments; decodeLabel returns
 * whatever StringDecoder yields for two empty byte arrays, whatever scale it is given.
 */
package com.telderix.xingyaolaidian;

import app.util.text.StringDecoder;

public class StubValues {
    public static double computeRate(int index, boolean orientation, String watermark) {
        return 0.9954983032746867;
    }

    public static String decodeLabel(double scale) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeSeed(boolean orientation, float scale, long timestamp, double density) {
        return -1595910451883700105L;
    }

    public static double getScale(double packageName, int network, long canvas, String renderThread) {
        return 0.9440992158561118;
    }
}
