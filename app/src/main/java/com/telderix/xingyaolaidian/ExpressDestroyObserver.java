package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ConfigCallback;

/**
 * 页面销毁时释放模板广告
 */
public class ExpressDestroyObserver implements LifecycleEventObserver {
    public final ConfigCallback expressAd;

    public ExpressDestroyObserver(ConfigCallback expressAd) {
        this.expressAd = expressAd;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            expressAd.release();
        }
    }
}
