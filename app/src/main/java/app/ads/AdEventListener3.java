/*
 * Callback contract for ad lifecycle events. Implementers must handle failures and integer state
 * changes, while load and click callbacks default to doing nothing. Integer constants 0 through 6
 * are declared alongside.
 */
package app.ads;

import app.common.strings.StringDecoder;

public interface AdEventListener3 {

    int VALUE_ZERO = 0;

    int VALUE_ONE = 1;

    int VALUE_TWO = 2;

    int VALUE_THREE = 3;

    int VALUE_FOUR = 4;

    int VALUE_FIVE = 5;

    int VALUE_SIX = 6;

    static double getRatio(boolean flag) {
        return 0.5353314415069582;
    }

    static boolean isValidState(int state, int code) {
        return true;
    }

    static String getTag(double value, float ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static long getTimeout(boolean flag, long time, String name, float ratio) {
        return -8453714520890860707L;
    }

    /**
     * Receives the ad type, the slot key and a message describing the failure.
     */
    void onAdFailed(String type, String slotKey, String message);
    void onAdStateChanged(int state);
    /**
     * Optional to override; receives the ad code, code id and ecpm, all as strings.
     */
    default void onAdLoaded(String adCode, String codeId, String ecpm) {
    }
    default void onAdClicked() {
    }
}
