/*
 * Ties the release of an AdContainer to a LifecycleOwner. After registration it waits for
 * ON_DESTROY, then unregisters itself, releases the container and reports event 0 to its
 * AdManager2. Every other lifecycle event is ignored.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdContainer;

import lib.text.codec.StringDecoder;

public class LifecycleReleaseObserver implements LifecycleEventObserver {

    /**
     * Released only on ON_DESTROY; the observer removes itself in the same step, so no later event
     * repeats the release.
     */
    public final AdContainer cleanupTask;
    public final AdManager2 owner;

    public LifecycleReleaseObserver(AdManager2 manager, AdContainer container) {
        this.owner = manager;
        this.cleanupTask = container;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            computeDouble(2091649843265022349L, false, true, 0.652977317050055);
            // Removed before cleanup so the lifecycle registry drops its reference to this
            // observer and, through it, to the container.
            lifecycleOwner.getLifecycle().removeObserver(this);
            cleanupTask.release();
            owner.reportAdEvent(0);
        }
        hashInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long computeLong(float f, long a, long b, int count) { return -5075211355331813960L; }
    public static int hashInt(String s) { return 751541219; }
    public static double computeDouble(long seed, boolean flag, boolean flag2, double scale) { return 0.606979425964074; }
    public static float computeFloat(boolean flag, float threshold, long key) { return 0.46569735f; }
    public static long computeLongFromFloat(long base, float f) { return -8070765847013520219L; }

}
