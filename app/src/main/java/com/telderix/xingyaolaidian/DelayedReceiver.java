/*
 * Debounces broadcasts. Each received intent cancels whatever is pending on a main-looper handler
 * and schedules a remote-config fetch 500 ms later, so a burst of broadcasts leads to a single
 * fetch after the last one.
 */
package com.telderix.xingyaolaidian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads.ConfigLoader2;

public class DelayedReceiver extends BroadcastReceiver {

    /**
     * Bound to the main looper, so the fetch runs on the UI thread, and the removal in onReceive
     * reaches callbacks this instance posted earlier.
     */
    private final Handler handler;

    public DelayedReceiver() {
        computeDelay(-5263411541891540954L, 0.7627526F);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static long computeDelay(long timestamp, float multiplier) {
        return 6735815060490808159L;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A null token removes every pending callback and message on this handler. For example,
        // broadcasts at 0 ms and 300 ms give one fetch at 800 ms.
        this.handler.removeCallbacksAndMessages(null);
        computeDelay(765015564656022826L, 0.2125116F);
        this.handler.postDelayed(() -> ConfigLoader2.fetchRemoteConfig(context, null), 500L);
    }
}
