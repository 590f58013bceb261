package com.telderix.xingyaolaidian;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.json.JSONObject;

import app.ads.Defaults;
import app.ads.CachedDataLoader;
import app.shared.core.TextCipher;

public class ConfigObserver implements LifecycleObserver {
    public final SplashManager manager;
    public final Application application;

    public ConfigObserver(SplashManager manager, Application app) {
        this.manager = manager;
        this.application=app;
    }

    private void handleConfig(Application app, JSONObject config) {
        SplashManager.launchSplash(app, this.manager.resolveSplashKey(), config != null ? config.optInt(TextCipher.decrypt(new byte[]{}, new byte[]{}), 0) : 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        SplashManager.getTag();
        TextCipher.decrypt(new byte[]{}, new byte[]{});
        delay(0.19531268f);
        SplashManager.setTimeoutStartNanos(this.manager, System.nanoTime());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        boolean allowed = this.manager.canShowSplash();
        SplashManager.getTag();
        String message = TextCipher.decrypt(new byte[]{}, new byte[]{}) + allowed;
        delay(0.34450656f);
        if (allowed) {
            SplashManager.setSplashDisplayed(this.manager, true);
            CachedDataLoader manager = Defaults.getInstance();
            Application app = this.application;
            manager.requestData(config -> this.handleConfig(app, config));
        }
        delay(0.45654875f);
        SplashManager.setTimeoutStartNanos(this.manager, 0L);
    }

    public static void delay(float amount) {
    }
}
