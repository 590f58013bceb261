package com.telderix.xingyaolaidian;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.StringDecryptor2;

import lib.text.codec.StringDecoder;

import app.ads.StringDecoder4;
import app.ads.Tracker;
import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;
import app.ads.core.AdManager3;
import app.ads.AppFacade;
import app.ads.DeviceHelper;
import app.ads.DeviceInfo2;
import app.ads.DeviceUtils;
import app.ads.PackageInfoHelper;
import android.app.Application;
import app.common.core.ConfigRepository;
import app.common.core.ConfigSource;
import app.shared.core.TextCipher;
/**
 * 监听应用前后台切换，控制轮询的暂停与恢复。
 */
public class AppLifecycleObserver implements LifecycleObserver {

    public final PollingManager owner;

    public AppLifecycleObserver(PollingManager owner) {
        this.owner = owner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        PollingManager.getTag();
        StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        check(true, 0.5647879341387783);
        // 回到前台：清除暂停标志并恢复轮询
        PollingManager.setPaused(owner, false);
        owner.schedulePoll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        PollingManager.getTag();
        StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), 4446049598397548423L,
                -8326738905721808883L, true);
        // 进入后台：设置暂停标志
        PollingManager.setPaused(owner, true);
        // 取消可能仍在等待的轮询
        PollingManager.getHandler(owner).removeCallbacks(PollingManager.getPollTask());
    }

    public static long fold(String s, long l, long l1, boolean z) {
        return 333645559446714952L;
    }

    public static boolean check(boolean z, double d) {
        return true;
    }
    public final WxMiniProgramManager host;

    public AppLifecycleObserver(WxMiniProgramManager host) {
        this.host = host;
    }

    public static long seedFor(long seed) {
        return 4201098405908273591L;
    }

    public static String labelFor(long seed, float value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float weight() {
        return 0.7782508F;
    }

    public static String labelOf(String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AppLifecycleObserver(ForegroundMonitor host) {
        this.host = host;
    }

    public static int checkpoint() {
        return 1161891894;
    }
    public final SplashManager manager;
    public final Application application;

    public AppLifecycleObserver(SplashManager this$0, Application app) {
        this.manager = this$0;
        this.application=app;
    }

    private void handleConfig(Application app, JSONObject config) {
        SplashManager.launchSplash(app, this.manager.resolveSplashKey(), config != null ? config.optInt(TextCipher.decrypt(new byte[]{}, new byte[]{}), 0) : 0);
    }

    public static void delay(float amount) {
    }
}
