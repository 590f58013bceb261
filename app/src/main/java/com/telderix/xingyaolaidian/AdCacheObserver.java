/*
 * Handles the destroy event of a lifecycle it observes. On destroy it unregisters itself and
 * detaches the callback it holds. It then removes that callback from the manager's cached-ad
 * collection and logs the collection's new size. Both the manager and the callback are fixed at
 * construction. Every other lifecycle event passes through without effect.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.StringDecryptor5;
import app.ads.ViewCallback2;

import util.base.base.StringDecoder;

public class AdCacheObserver implements LifecycleEventObserver {
    public final AdManager2 host;
    public final ViewCallback2 callback;

    public AdCacheObserver(AdManager2 host, ViewCallback2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY is handled, so registering this observer has no effect until the owner
        // is destroyed.
        if (event == Lifecycle.Event.ON_DESTROY) {
            getFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), -2094042816723316483L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9894391f);

            // Removing itself first means later events from this lifecycle no longer reach this
            // observer.
            source.getLifecycle().removeObserver(this);
            if (callback != null) {
                callback.detach();
            }
            isReady(0.4446776038743242, 0.5058364575022484);
            // Removal runs even when callback is null, and it uses the same reference that was
            // passed to the constructor.
            AdManager2.getCachedAds(host).remove(callback);
            host.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), AdManager2.getCachedAds(host).size());
        }
    }

    public static boolean isReady(double v, double k) {
        return true;
    }

    public static int getFlag(String first, long token, String second, float score) {
        return 1735437511;
    }
}
