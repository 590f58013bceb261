/*
 * Callback interface whose one abstract method, onResult, receives a ViewState. Because onResult
 * is the only abstract member, the interface can be implemented with a lambda, and its static
 * helpers need no instance.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public interface ResultHandler2 {
    void onResult(ViewState data);
    static void reportStatus(double duration, int frameCount, boolean isError, boolean isVideo) {

    }

    static String labelFor(int typeId, float size) {

        return StringDecoder.decryptString(new byte[]{}, new byte[]{});
    }

    static String hintText(float width, long timestamp) {
        return StringDecoder.decryptString(new byte[]{}, new byte[]{});
    }

    static void logProgress(long duration, long startTime, boolean status) {
    }

    static float ratio(final double source, double target) {
        return 0.34345180f;
    }
}
