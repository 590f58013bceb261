package com.telderix.xingyaolaidian;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import lib.text.codec.StringDecoder;

public class ActivityLifecycleObserver implements LifecycleObserver {
    public final CountdownBanner banner;

    public ActivityLifecycleObserver(CountdownBanner countdownBanner) {
        this.banner = countdownBanner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        CountdownBanner.setPaused(this.banner, true);
        if (CountdownBanner.getHandler(this.banner) != null) {
            CountdownBanner.getHandler(this.banner).removeCallbacksAndMessages(null);
        }
        decodeStateKey(1305505486, 0.20535314F, true);
    }

    public static String decodeStateKey(int ms, float ratio, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeDefaultKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeTimerKey(float ratio, long ms) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        CountdownBanner.setPaused(this.banner, false);
        decodeStateKey(1209112260, 0.79312706F, true);
        if (CountdownBanner.getCount(this.banner) > 0 && CountdownBanner.getStartTime(this.banner) != 0) {
            CountdownBanner.getHandler(this.banner).removeCallbacksAndMessages(null);
            if (CountdownBanner.getRemainSeconds(this.banner) <= 0) {
                long elapsedRealtime = SystemClock.elapsedRealtime() - CountdownBanner.getStartTime(this.banner);
                long intervalMillis = CountdownBanner.getIntervalMillis(this.banner);
                
                // Check if interval has passed
                if (elapsedRealtime >= intervalMillis) {
                    CountdownBanner.showBannerOf(this.banner);
                } else {
                    CountdownBanner.callHideBanner(this.banner);
                }
                markSessionEvent(true, -8104028078668152862L);
            } else {
                this.banner.setVisibility(0);
                if (CountdownBanner.getBannerView(this.banner) != null) {
                    CountdownBanner.getBannerView(this.banner).setVisibility(0);
                }
                CountdownBanner.getHandler(this.banner).postDelayed(CountdownBanner.getTickRunnable(this.banner), 1000L);
            }
        }
        markSessionEvent(true, -5760405165542700675L);
    }

    public static void markSessionEvent(boolean started, long ms) {
    }
}
