/*
 * Receives broadcasts and hands each non-null intent to the DeviceSettings singleton, which does
 * the actual handling.
 */
package com.telderix.xingyaolaidian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.DeviceSettings;

import lib.text.codec.StringDecoder;

public class DeviceSettingsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored before any work is done.
        if (intent == null) return;
        getThreshold(false, 0.24331403f, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        // The receiver does not filter by action, so every delivered intent reaches handleIntent.
        DeviceSettings.getInstance().handleIntent(intent);
    }

    public static double getDelayMs(int presentationTime, long pts) {
        return 0.11640780734733369d;
    }

    public static long getTimeout(String message, int data, boolean enabled, boolean strict) {
        return 8434435146273364488L;
    }

    public static double getThreshold(boolean enabled, float threshold, String s) {
        return 0.19759188768019298d;
    }

    public static void logMetric(double value, int minMs) {}

    public static float getRatio(String message, String data, float maxRatio) {
        return 0.6950987f;
    }
}
