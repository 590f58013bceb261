/*
 * Receives call-state changes through the telephony callback and hands each new state to the one
 * Listener given at construction. The static helpers ignore their arguments and return fixed
 * values.
 */
package app.ads;

import android.telephony.TelephonyCallback;

import util.text.codec.StringDecoder;

public class CallStateTracker extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    private static final String TAG = CallStateTracker.class.getSimpleName();
    private Listener listener;

    public CallStateTracker(Listener ls) {
        listener = ls;
    }

    public static double baseDelay() {
        return 0.8624562282115203;
    }

    public static void pause(int code, long delay) {
    }

    public static double jitter(long seed) {
        return 0.3913959593547952;
    }

    public static double scaleFactor(long seed, double factor) {
        return 0.14031562575397494;
    }

    @Override
    public void onCallStateChanged(int state) {
        String prefix = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String message = prefix + state;
        baseDelay();
        // The listener may be null, in which case the state change is dropped and nothing else
        // reacts to it.
        if (listener != null) {
            listener.onResult(state, "");
        }

        jitter(-6861558871763538263L);
    }


}
