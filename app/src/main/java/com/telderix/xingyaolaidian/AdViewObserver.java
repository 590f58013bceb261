package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ViewCallback2;

/**
 * 页面销毁时把弹窗广告从页面上取下
 */
public class AdViewObserver implements LifecycleEventObserver {
    public final AdManager2 manager;
    public final ViewCallback2 adView;

    public AdViewObserver(AdManager2 manager, ViewCallback2 adView) {
        this.manager = manager;
        this.adView = adView;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            adView.detach();
        }
    }
}
