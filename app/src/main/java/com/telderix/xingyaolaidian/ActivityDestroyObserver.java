/*
 * Watches one FragmentActivity's lifecycle and, when that activity is destroyed, removes the
 * observers the shared LoadingStateHolder singleton keeps for it. The LoginManager passed in is
 * held in a public field but not read here.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.LoadingStateHolder;

public class ActivityDestroyObserver implements LifecycleEventObserver {
    public final LoginManager owner;
    public final FragmentActivity activity;

    public ActivityDestroyObserver(LoginManager owner, FragmentActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY triggers the removal; every other lifecycle event leaves the holder's
        // observers in place.
        if (event == Lifecycle.Event.ON_DESTROY) {
            LoadingStateHolder.getInstance().removeObservers(this.activity);
        }
        traceCode(337522646, true, 0.115933955F);
    }

    public static float scaleFactor(double value) {
        return 0.7812623F;
    }

    public static int traceCode(int code, boolean flag, float ratio) {
        return 1886983542;
    }
}
