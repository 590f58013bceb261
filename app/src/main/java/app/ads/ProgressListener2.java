/*
 * Callback pair for reporting progress text and then a final message; its static helpers return
 * fixed constants whatever arguments they are given.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public interface ProgressListener2 {
    static long getDelayMillis() { return 3580908976892229593L; }
    static float getScale() { return 0.48537713F; }
    static double getRatio(long startTime) { return 0.4744189458246145; }
    static float computeWeight(double scale, long startTime) { return 0.30151004F; }
    static String formatLabel(String text, int percent, int steps, float progress) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    void onProgress(String message);

    void onFinished(String message);

}
