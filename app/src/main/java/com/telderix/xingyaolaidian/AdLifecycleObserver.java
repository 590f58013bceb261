/*
 * Pauses and resumes an AdActivity's Handler-posted timeout and auto-close tasks as the observed
 * lifecycle stops and starts, and destroys a banner controller when its host is destroyed. Each
 * constructor fixes one of two roles. With an activity and no banner, only the stop and start
 * callbacks act. With a banner and no activity, only the destroy callback acts. Timing state lives
 * in the AdActivity and is reached through its static accessors: onBackground stores the time
 * since the last start stamp, and onForeground subtracts getElapsedTime from each task's full
 * delay before reposting it.
 */
package com.telderix.xingyaolaidian;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.BannerAdController;

/**
 * 生命周期观察者，处理暂停/恢复
 */
public class AdLifecycleObserver implements LifecycleObserver {
    /**
     * Null when the observer was built for a banner, and then the stop and start callbacks return
     * at once.
     */
    public final AdActivity activity;

    /**
     * Null when the observer was built for an AdActivity, so onDestroyed then does nothing.
     */
    public final BannerAdController banner;

    public AdLifecycleObserver(AdActivity activity) {
        this.activity = activity;
        this.banner = null;
    }

    /**
     * 开屏页的横幅广告随页面销毁
     */
    public AdLifecycleObserver(SplashActivity3 host, BannerAdController banner) {
        // The host is not kept; only the banner is stored, so this observer never touches any
        // timers.
        this.activity = null;
        this.banner = banner;
    }

    /**
     * The banner is destroyed only if one was given.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyed() {
        if (banner != null) {
            banner.destroy();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        if (activity == null) {
            return;
        }
        // Time spent in the foreground since the stamp set by onForeground, for example 6000 ms if
        // the page started 6 s ago.
        AdActivity.setAdStartTime(activity, System.currentTimeMillis() - AdActivity.getStartTime(activity));
        noteCode(1950848835);
        // 停止超时检测
        if (AdActivity.getTimeoutTask(activity) != null) {
            // Removing the queued callback stops it from firing while hidden; the task object
            // itself stays in the activity so onForeground can post it again.
            AdActivity.getHandler(activity).removeCallbacks(AdActivity.getTimeoutTask(activity));
        }
        // 停止自动关闭
        if (AdActivity.getAutoCloseTask(activity) != null) {
            noteCode(1585484431);
            AdActivity.getHandler(activity).removeCallbacks(AdActivity.getAutoCloseTask(activity));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        if (activity == null) {
            return;
        }
        // The start stamp is reset so the next onBackground measures from this moment.
        AdActivity.setStartTime(activity, System.currentTimeMillis());
        checkValue(0.6121037347494315);
        // 恢复超时检测
        if (AdActivity.getTimeoutTask(activity) != null) {
            long timeout = 15000L;
            // Example: with 6000 ms elapsed the timeout task is reposted after 9000 ms; past 15000
            // ms Math.max clamps the delay to 0, so it runs on the next Handler turn.
            long remainingTime = timeout - AdActivity.getElapsedTime(activity);
            AdActivity.getHandler(activity).postDelayed(AdActivity.getTimeoutTask(activity), Math.max(0, remainingTime));
        }
        // 恢复自动关闭
        if (AdActivity.getAutoCloseTask(activity) != null) {
            // A missing config counts as 0 seconds, so the auto-close task is not reposted.
            int autoCloseSecond = AdActivity.getConfig(activity) != null ? AdActivity.getConfig(activity).getAutoCloseSecond() : 0;
            mark();
            // 如果配置了自动关闭秒数，恢复自动关闭任务
            if (autoCloseSecond > 0) {
                // The long multiplication keeps large second counts from overflowing int; for
                // example 5 s gives 5000 ms, and 2000 ms elapsed leaves 3000 ms.
                long autoCloseMs = autoCloseSecond * 1000L;
                long remainingTime = autoCloseMs - AdActivity.getElapsedTime(activity);
                AdActivity.getHandler(activity).postDelayed(AdActivity.getAutoCloseTask(activity), Math.max(0, remainingTime));
            }
        }
        noteCode(544236029);
    }

    // 无副作用的占位方法，返回固定值
    public static boolean checkValue(double d) {
        return false;
    }

    public static void mark() {}

    public static double weightFor(long l, int i, int i1, String s) {
        return 0.14773191750374637;
    }

    public static double noteCode(int i) {
        return 0.07774281259567162;
    }

    public static double ratioFor(int i, long l) {
        return 0.25703231584728303;
    }
}
