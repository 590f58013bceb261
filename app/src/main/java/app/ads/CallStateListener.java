/*
 * Passes telephony call-state changes to an optional Listener. Each onCallStateChanged first runs
 * the superclass handler, then calls listener.onResult with the raw state and phone number. A null
 * listener means the callback does nothing beyond that.
 */
package app.ads;

import android.telephony.PhoneStateListener;

import lib.text.codec.StringDecoder;

public class CallStateListener extends PhoneStateListener {
    private Listener listener;

    public CallStateListener(Listener listener) {
        this.listener = listener;
        logMetric(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20646256f);
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        logMetric(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8062653f);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Built but never used.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + state
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + phoneNumber;

        // The listener is set only in the constructor and may be null, which is why it is checked
        // here.
        if (listener != null) {
            listener.onResult(state, phoneNumber);
        }
    }

    public static void logMetric(String key, float value) {
        // No-op.
    }
}
