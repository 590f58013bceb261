/*
 * Turns activity lifecycle callbacks into page events reported through AppLog. Each resume, or a
 * startPage call, creates an open event with duration -1 and keeps it in currentEvent. The next
 * pause reports a clone stamped with the pause time and the measured duration, then clears
 * currentEvent. All state is static and shared: the created hash set decides coldStart,
 * lastPageName carries the paused page forward as the next referrer, and startedCount lets the
 * last stop reset that chain.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.apm.applog.AppLog;

import java.util.HashMap;
import java.util.HashSet;

import sdk.log.core.event.BaseEvent;
import sdk.log.core.event.PageEvent;

/**
 * 跟踪 Activity 的onResume事件
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static PageEvent currentEvent = null;
    public static String lastPageName = null;

    static {
        new HashMap<>();
    }
    public final static HashSet<Integer> createdActivityHashes = new HashSet<>(8);
    //当前未退出的Activity数量
    public static int startedCount = 0;
    public static PageEvent fallbackEvent = null;
    public static long lastPauseTime = 0;

    /**
     * The name gains a suffix only when navigationId is non-empty, so "Main" with "7" becomes
     * "Main:7". A null referrer becomes "". The open event is reported as soon as it is built.
     */
    public static PageEvent createEvent(String name, String navigationId, long time, String referrer) {
        PageEvent event = new PageEvent();
        if (!TextUtils.isEmpty(navigationId)) {
            event.name = name + ":" + navigationId;
        } else {
            event.name = name;
        }
        event.setTimestamp(time);
        event.duration = -1L;
        event.referrer = referrer == null ? "" : referrer;
        AppLog.receive(event);
        return event;
    }


    /**
     * fallbackEvent wins over currentEvent, and null comes back only when both are unset.
     */
    public static PageEvent getCurrentEvent(){
        PageEvent currentEvent = ActivityTracker.currentEvent;
        PageEvent fallback = fallbackEvent;
        if (fallback != null) {
            return fallback;
        } else if (currentEvent != null) {
            return currentEvent;
        } else {
            return null;
        }
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivityHashes.add(activity.hashCode());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        final int hashCode = activity.hashCode();
        createdActivityHashes.remove(hashCode);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        PageEvent current = currentEvent;
        // With no open event there is nothing to close, so a second pause without a resume reports
        // nothing.
        if(current == null)
            return;
        lastPageName = current.name;
        long pauseTime = System.currentTimeMillis();
        lastPauseTime = pauseTime;
        BaseEvent started = currentEvent;
        PageEvent event = (PageEvent) started.clone();
        event.setTimestamp(pauseTime);
        long duration = pauseTime - started.startTime;
        // A start time at or after the pause time gives a non-positive span, which is replaced by
        // 1000 ms; start 5000 with pause 5000 reports 1000.
        if (duration <= 0) {
            //设置为默认1s时长
            duration = 1000;
        }

        event.duration = duration;
        AppLog.receive(event);
        currentEvent = null;

        if (activity != null && activity.isChild()) {

        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long currentTime = System.currentTimeMillis();
        // The page paused last becomes the referrer of this one.
        currentEvent = createEvent(activity.getClass().getName(), "", currentTime, lastPageName);
        final int hashCode = activity.hashCode();
        // remove returns true only for the first resume after onActivityCreated, which gives
        // coldStart 0; later resumes of the same activity give 1.
        currentEvent.coldStart = !createdActivityHashes.remove(hashCode) ? 1 : 0;

        if (activity.isChild()) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.hashCode();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount ++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (lastPageName != null) {
            // Counts down only once some page has been paused; when none remain started, the next
            // page starts with no referrer.
            startedCount --;
            //已经都退出了
            if (startedCount <= 0) {
                lastPageName = null;
                lastPauseTime = 0;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Does the same as a resume, for a page whose name and activity hash the caller supplies.
     */
    public void startPage(String name, int activityHash) {
        long currentTime = System.currentTimeMillis();
        currentEvent = createEvent(name, "", currentTime, lastPageName);
        currentEvent.coldStart = !createdActivityHashes.remove(activityHash) ? 1 : 0;
    }
}
