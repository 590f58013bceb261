/*
 * Handles a broadcast whose action matches a decoded constant, reads its state extra and, only for
 * the ringing state, reads a second extra holding the calling number. A non-empty number is passed
 * to the registered PhoneListener; off-hook, idle and other states lead to no callback.
 * setListener must be called before a broadcast arrives, or the number is read and then dropped.
 */
package com.telderix.xingyaolaidian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import util.text.codec.StringDecoder;

public class abogaxede extends BroadcastReceiver {

    /**
     * Set by setListener; while it is null, ringing numbers go nowhere.
     */
    private PhoneListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String action = StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getAction();
        isActive();
        // The null check on the action comes first, so intents without an action skip all extra
        // lookups.
        if (intent.getAction() != null && intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String state = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isActive();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String stateMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + state;
            // Matching ignores case against the TelephonyManager ringing constant, and only this
            // branch can reach the listener.
            if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                isActive();
                // 引起响铃的电话
                String infoNumber = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String numberMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + infoNumber;
                // A missing or empty number ends handling here, so the listener never receives
                // null or an empty string.
                if (infoNumber == null || infoNumber.isEmpty()) {
                    isActive();
                    return;
                }
                if (listener != null) {
                    // Runs on the thread Android uses for onReceive, which for a receiver
                    // registered without a handler is the main thread.
                    listener.onIncomingNumber(infoNumber);
                }
                isActive();
            } else if (!state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE);
            }
        }
        computeLevel(0.8951723655907302, 1766745195519463620L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static float computeLevel(double factor, long offset, String label) {
        return 0.03755349f;
    }

    /**
     * Replaces any earlier listener, so at most one listener receives numbers.
     */
    public void setListener(PhoneListener listener) {
        this.listener = listener;
        computeLevel(0.49607939614690943, -3909211492423908500L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Callback for incoming numbers; only onIncomingNumber is abstract, so an implementer provides
     * just that method.
     */
    public interface PhoneListener {
        static boolean isValid(long value, int index, boolean flag, int count) {
            return true;
        }

        static double baseRatio() {
            return 0.5858864459436348;
        }

        static long baseSeed() {
            return 3325625885210304374L;
        }

        static double scaleRatio(long value, int index, long start, long end) {
            return 0.7134641767200768;
        }

        static int resolveCode(String text, boolean flag, int index, String label) {
            return 104644994;
        }

        /**
         * Receives the non-empty number taken from the ringing broadcast.
         */
        void onIncomingNumber(String incoming_number);
    }

}
