/*
 * Tears down a banner ad controller when the lifecycle it watches is destroyed: it unregisters
 * itself, destroys the controller and, if a host is set and still loading, clears that host's
 * loading flag. The two constructors fill different fields. Only the SplashManager one sets host.
 * The SplashActivity3 one sets activityRef, bannerAd and disposable, leaving host null.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.BannerAdController;
import app.ads.StringDecoder4;

import lib.text.codec.StringDecoder;

import app.ads.StringDecryptor5;

public class BannerLifecycleObserver implements LifecycleEventObserver {
    public SplashManager host;
    /**
     * The controller destroyed on ON_DESTROY; both constructors assign it.
     */
    public BannerAdController disposable;

    public BannerLifecycleObserver(SplashManager host, BannerAdController disposable) {
        this.host = host;
        this.disposable = disposable;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregistering first means this observer gets no further events after teardown.
            source.getLifecycle().removeObserver(this);
            weightFor(false, true, 0.354865F);
            disposable.destroy();
            // Host is null when the SplashActivity3 constructor was used, so the loading-flag
            // reset is skipped then.
            if (this.host != null && SplashManager.isLoading(this.host)) { // 是否正在加载
                SplashManager.setLoadingOf(this.host, false);
            }
            SplashManager.getTag();
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        }
        // Runs for every lifecycle event, not only ON_DESTROY, and its result is discarded.
        scoreFor(false, true, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * This and the other static helpers in this class ignore their arguments and return a fixed
     * literal.
     */
    public static long ticksFor(boolean flag, double threshold) {
        return -7729444391976854713L;
    }

    public static boolean flagFor(String input, int offset, String seed) {
        return true;
    }

    public static float scoreFor(boolean flag, boolean fallback, String input, boolean encode) {
        return 0.78213555F;
    }

    public static float weightFor(boolean flag, boolean fallback, float base) {
        return 0.8704759F;
    }

    public static double rateFor(double base, String input, int offset, int limit) {
        return 0.8895923766696326;
    }

    public SplashActivity3 activityRef;
    public BannerAdController bannerAd;

    /**
     * 构造函数
     *
     * @param activity Activity实例
     * @param adManager 广告管理器
     */
    public BannerLifecycleObserver(SplashActivity3 activity, BannerAdController adManager) {
        
        this.activityRef = activity;
        this.bannerAd = adManager;
        // Aliasing disposable to the same controller lets onStateChanged destroy it even though
        // host stays null.
        this.disposable = adManager;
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
