package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.BannerAdController;

/**
 * 页面销毁时销毁横幅广告
 */
public class BannerDestroyObserver implements LifecycleEventObserver {
    public final BannerAdController banner;

    public BannerDestroyObserver(BannerAdController banner) {
        this.banner = banner;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            banner.destroy();
        }
    }
}
