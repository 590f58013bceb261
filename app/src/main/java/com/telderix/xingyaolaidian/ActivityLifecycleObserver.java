/*
 * Keeps a countdown banner in step with its host's lifecycle. On pause it marks the banner paused
 * and drops everything queued on its main handler. On resume it clears the flag and then acts only
 * if a countdown exists, meaning the count is above zero and a start time is set. If the remaining
 * seconds have run out, it chooses between showing and hiding the banner. Otherwise it makes the
 * banner visible and restarts the one-second tick. All banner state goes through static accessors
 * on CountdownBannerView.
 */
package com.telderix.xingyaolaidian;

import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import lib.text.codec.StringDecoder;

public class ActivityLifecycleObserver implements LifecycleObserver {
    /**
     * The one banner whose paused flag, handler and timing values both lifecycle callbacks read
     * and change.
     */
    public final CountdownBannerView banner;

    public ActivityLifecycleObserver(CountdownBannerView countdownBanner) {
        this.banner = countdownBanner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        CountdownBannerView.setPaused(this.banner, true);
        if (CountdownBannerView.getMainHandler(this.banner) != null) {
            // Passing null removes every callback and message, so a queued tick cannot run while
            // paused. The handler may be absent, hence the check.
            CountdownBannerView.getMainHandler(this.banner).removeCallbacksAndMessages(null);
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
        CountdownBannerView.setPaused(this.banner, false);
        decodeStateKey(1209112260, 0.79312706F, true);
        if (CountdownBannerView.getCount(this.banner) > 0 && CountdownBannerView.getStartTime(this.banner) != 0) {
            // Clearing first keeps a single tick chain; the repost below would otherwise run
            // beside any tick still queued.
            CountdownBannerView.getMainHandler(this.banner).removeCallbacksAndMessages(null);
            if (CountdownBannerView.getRemainSeconds(this.banner) <= 0) {
                // Elapsed time uses the boot-based clock, so the stored start time must come from
                // elapsedRealtime too. Example: start 10000, now 70000 and interval 60000 give
                // 60000, which is not below the interval, so the banner is asked to show. At 69999
                // it is asked to hide.
                long elapsedRealtime = SystemClock.elapsedRealtime() - CountdownBannerView.getStartTime(this.banner);
                long intervalMillis = CountdownBannerView.getIntervalMillis(this.banner);
                
                // Check if interval has passed
                if (elapsedRealtime >= intervalMillis) {
                    CountdownBannerView.requestShow(this.banner);
                } else {
                    CountdownBannerView.requestHide(this.banner);
                }
                markSessionEvent(true, -8104028078668152862L);
            } else {
                this.banner.setVisibility(View.VISIBLE);
                if (CountdownBannerView.getBannerView(this.banner) != null) {
                    CountdownBannerView.getBannerView(this.banner).setVisibility(View.VISIBLE);
                }
                // Restarts the per-second tick one second from now while time is still left.
                CountdownBannerView.getMainHandler(this.banner).postDelayed(CountdownBannerView.getTickRunnable(this.banner), 1000L);
            }
        }
        markSessionEvent(true, -5760405165542700675L);
    }

    public static void markSessionEvent(boolean started, long ms) {
    }
}
