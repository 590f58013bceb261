/*
 * Handles phone-state broadcasts. It acts only when the intent's action matches a string from
 * StringDecoder.decode. It then reads a call-state extra and branches on ringing, off-hook and
 * idle, compared against the TelephonyManager constants. Only the ringing branch does anything
 * beyond decoding strings: it starts PhoneStateMonitor listening with the received context, then
 * reads a number extra and returns early when that is null or empty. The static helpers at the end
 * return fixed values whatever their arguments.
 */
package com.telderix.xingyaolaidian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.ads.PhoneStateMonitor;

import lib.text.codec.StringDecoder;

public class CallStateReceiver extends BroadcastReceiver {
    /**
     * Computed once, when the class is loaded, and shared by every receiver instance.
     */
    private static final String decodedTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        unusedScore();
        if (intent != null) {
            String action = StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getAction();
        }
        noop();
        // The null checks come first, so a null intent or action skips all handling instead of
        // throwing.
        if (intent != null && intent.getAction() != null && intent.getAction()
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String state = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})); // 通话状态
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String stateVal = StringDecoder.decode(new byte[]{}, new byte[]{}) + state;
            noop();
            // The match ignores case, so a state value that differs only in letter case still
            // selects its branch.
            if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                // 来电响铃
                PhoneStateMonitor.getInstance().startListening(context);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String incomingNumber = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})); // 来电号码
                unusedScore();
                if (incomingNumber == null || incomingNumber.isEmpty()) {
                    return;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String numberStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + incomingNumber;
                unusedDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), -4705101162073981515L);
            } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                // 通话中
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
                // 挂断
                noop();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    public static double unusedRatio(float ratio) { return 0.8049649488828791; }

    public static double unusedDelay(String tag, long delay) { return 0.7836785007122816; }

    public static void noopTrack(boolean paramConds, long id, long hash) {}

    public static double unusedScore() { return 0.4339842572306163; }

    public static void noop() {}
}
