/*
 * Single-method callback, onIntentResult, that delivers an int mode and an Intent to the
 * implementer. Its static helpers either return fixed values or, in the case of logEvent, do
 * nothing.
 */
package app.ads;

import android.content.Intent;

import app.common.strings.StringDecoder;

public interface ShareCallback {
    static String getTitle(int interval, String prefix, long start) {
        return StringDecoder.decode(new byte[] {  }, new byte[] {  });
    }

    static void logEvent(String input, boolean prev, boolean next, String value) {
    }

    static double getWeight(long tally, double signal, String window, int count) {
        return 0.4411073144688519;
    }

    void onIntentResult(int pickupMode, Intent errorContent);
}
