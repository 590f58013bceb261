/*
 * Mirrors a lifecycle's stop and start onto a BaseHomeActivity. ON_STOP clears the host's
 * serviceReady flag and then calls onReset. ON_START sets the flag, runs the host's queued tasks
 * and then calls onHook. The annotated methods are invoked only after this observer has been added
 * to a Lifecycle.
 */
package com.telderix.xingyaolaidian;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.StringDecryptor5;

import lib.text.codec.StringDecoder;

public class AppLifecycleObserver2 implements LifecycleObserver {
    /**
     * This is the host whose readiness flag and callbacks the events drive. It is held for the
     * whole life of the observer.
     */
    public final BaseHomeActivity host;

    public AppLifecycleObserver2(BaseHomeActivity host) {
        this.host = host;
    }

    /**
     * 应用进入后台时触发（对应生命周期事件： ON_STOP ）
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        // The flag is cleared before onReset, so it already reads false while the reset runs.
        host.serviceReady = false;
        isBackgroundAllowed(0.2539760155105494);
        host.onReset();
    }

    public static boolean isBackgroundAllowed(double scale) {
        return true;
    }

    public static float computeElapsed(double seed, boolean ready, long rand, long state) {
        return 0.47505456F;
    }

    public static int getRetryCount(int duration, long start, long elapsed, boolean test) {
        return 1136042219;
    }

    public static int getEventCode(String msg) {
        return -1323957419;
    }

    public static boolean isTrackingEnabled(String seed) {
        return true;
    }

    /**
     * 应用从后台进入前台时触发（对应生命周期事件： ON_START ）
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        getEventCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The flag is set before the queue is drained, so queued tasks see the host as ready.
        // onHook runs only after the queued tasks have been processed.
        host.serviceReady = true;
        host.runQueuedTasks();
        host.onHook();
    }
}
