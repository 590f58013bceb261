package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdContainer;

import core.util.text.StringDecoder;

/**
 * A class that observes the lifecycle of a LifecycleOwner and performs actions on the AdContainer.
 */
public class AdContainerObserver implements LifecycleEventObserver {
    public final AdContainer destroyListener;

    public AdContainerObserver(AdManager2 manager, AdContainer destroyListener) {
        this.destroyListener = destroyListener;
    }

    /**
     * This method is called when the state of the LifecycleOwner changes.
     * If the new state is ON_DESTROY, it removes the observer and calls the destroyListener.
     *
     * @param source The LifecycleOwner whose state has changed.
     * @param event The new Lifecycle.Event of the LifecycleOwner.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
    recordLifecycle(4808862857050500583L,0.005816436694042304,false,StringDecoder.decode(new byte[]{},new byte[]{}));
            source.getLifecycle().removeObserver(this);
            destroyListener.release();
        }
    recordLifecycle(4463251260592651276L,0.1141638888115174,false,StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static long recordLifecycle(long seed,double ratio,boolean flag,String label) {
                return 318057962287254417L;
        }

    public static boolean isActive() {
                return true;
        }

    public static double computeRatio(float ratio,String label) {
                return 0.7388850158307282;
        }

}
