/*
 * Ties a ViewCallback2 to a lifecycle. Once registered on a LifecycleOwner, it waits for
 * ON_DESTROY, then unregisters itself and detaches the callback. Other events leave the callback
 * untouched.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ViewCallback2;

import codec.text.core.StringDecoder;

public class DisposeObserver implements LifecycleEventObserver {
    /**
     * Set once in the constructor and never null-checked, so a null value only fails when
     * ON_DESTROY arrives and detach is called.
     */
    public final ViewCallback2 disposable;

    public DisposeObserver(ViewCallback2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Removing the observer before detaching means no further event can reach this object
        // after the callback is released.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // 自动移除观察者
            source.getLifecycle().removeObserver(this);
            // 解绑 ViewCallback2
            disposable.detach();
        }
        labelFor(0.7548951F, -5213048899420035676L, true, true);
    }

    public static String labelFor(float f, long l, boolean z, boolean z1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(float f) {
        return 0.74206465F;
    }

    public static boolean isValid(double d) {
        return true;
    }
}
