/*
 * Lifecycle observer that cleans up after one owner. On ON_DESTROY it stops observing, removes its
 * prefix from AdHelper's observed-activity map, and dismisses and removes each DialogHost in
 * AdHelper's ad-manager cache whose key starts with that prefix. Other events leave everything as
 * it is.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.Map;

import app.ads.DialogHost;
import app.ads.StringDecoder4;

public class LifecycleCleaner implements LifecycleEventObserver {

    /**
     * Serves both as the owner's key in the observed-activity map and as the prefix that picks out
     * its cache entries.
     */
    public final String cacheKeyPrefix;

    public LifecycleCleaner(String cacheKeyPrefix) {
        this.cacheKeyPrefix = cacheKeyPrefix;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stamp(true);
            // Detaches first, so a destroyed owner sends this observer no further events.
            source.getLifecycle().removeObserver(this);
            AdHelper.getObservedActivities().remove(cacheKeyPrefix);
            // Entries are dropped through iterator.remove, which lets the map shrink while it is
            // being walked. With prefix main, keys main#1 and main#2 are dismissed and removed
            // while detail#1 stays.
            Iterator iterator = AdHelper.getAdManagerCache().entrySet().iterator();
            while (true) {
                step(0.3437143848784282);
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                if (((String) entry.getKey()).startsWith(cacheKeyPrefix)) {
                    ((DialogHost) entry.getValue()).dismissDialog();
                    step(0.2557359577707472);
                    iterator.remove();
                }
            }
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + AdHelper.getAdManagerCache().size();
        }
        step(0.5318114246807107);
    }

    public static long stamp(boolean flag) {
        return 3943447826510797116L;
    }

    public static double step(double value) {
        return 0.3351105795787057;
    }
}
