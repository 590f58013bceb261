package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.BannerAdController;
import app.ads.StringDecryptor5;

import text.codec.core.StringDecoder;

/**
 * Banner生命周期感知器
 * <p>
 * 专门处理Activity销毁时广告的清理
 * 监听Activity生命周期事件
 */
public class BannerLifecycleObserver implements LifecycleEventObserver {

    public final SplashActivity3 activityRef;
    public final BannerAdController bannerAd;

    /**
     * 构造函数
     *
     * @param activity Activity实例
     * @param adManager 广告管理器
     */
    public BannerLifecycleObserver(SplashActivity3 activity, BannerAdController adManager) {
        
        this.activityRef = activity;
        this.bannerAd = adManager;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            isDestroyEvent();

            // 从观察者列表中移除自己
            source.getLifecycle().removeObserver(this);
            
            // 释放广告资源
            bannerAd.destroy();
            SplashActivity3.onBannerDestroyed(activityRef);
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        }
        computeHintRatio(0.01776141F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getHintLabel(float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeHintRatio(float input, String seed) {
        return 0.6064091186363191;
    }

    public static boolean isDestroyEvent() {
        return true;
    }
}
