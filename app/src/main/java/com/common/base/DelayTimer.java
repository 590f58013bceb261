package com.common.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work later on the main thread.
 */
public class DelayTimer extends Handler {

    public DelayTimer() {
        super(Looper.getMainLooper());
    }
}
