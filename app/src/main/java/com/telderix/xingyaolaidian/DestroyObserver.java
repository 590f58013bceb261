/*
 * Ties a BannerAdController to a lifecycle owner. Once registered, it waits for ON_DESTROY,
 * removes itself from that owner's lifecycle and then destroys the controller. Every other event
 * passes through with no effect.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.BannerAdController;
import app.ads.StringDecoder4;

public class DestroyObserver implements LifecycleEventObserver {

    public final BannerAdController presenter;

    public DestroyObserver(BannerAdController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer drops its registration before destroying the presenter, so the owner's
            // lifecycle stops holding this object and, through it, the controller.
            source.getLifecycle().removeObserver(this);
            fixedFloat(1638660833, 5920442961857026501L, 0.361971673981231, 205050263);
            presenter.destroy();
            AdHelper.getLogTag();
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public static void ignoreValues(float value, boolean flag, int number) {}

    public static float fixedFloat(int number, long stamp, double value, int other) {
        return 0.74697006F;
    }

    public static float defaultFloat() {
        return 0.7137762F;
    }
}
