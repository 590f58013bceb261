/*
 * Reacts to ON_START and ON_STOP lifecycle events for a CheckinTaskManager, reading and changing
 * that manager's state through its static accessors. On stop it marks the manager not resumed and
 * cancels its callbacks. If no pending task and no positive deadline remains, it also removes the
 * manager's lifecycle observer and releases its activity. On start it marks the manager resumed
 * and forwards the retry, schedule and countdown work whose deadlines are still positive.
 */
package com.telderix.xingyaolaidian;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.StringDecoder2;

import app.base.util.activity.ActivityStack;

import core.text.codec.StringDecoder;

public class AppLifecycleObserver3 implements LifecycleObserver {

    /**
     * Manager whose resumed flag, callbacks, pending tasks and three deadlines both handlers act
     * on; fixed at construction.
     */
    public final CheckinTaskManager host;

    public AppLifecycleObserver3(CheckinTaskManager host) {
        this.host = host;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        CheckinTaskManager.setResumed(host, false);
        fixedToken(-6688346113390507252L, false, true);
        CheckinTaskManager.getTag(host);
        StringDecoder2.decode(new byte[] {},
                new byte[] {});
        // Cancellation runs on every stop, even when deadlines remain; onForeground uses those
        // deadlines to restart the work.
        CheckinTaskManager.cancelAllCallbacks(host);
        // 没有待处理的任务时注销生命周期监听
        if (CheckinTaskManager.getPendingTasks(host).isEmpty() &&
                CheckinTaskManager.getTaskDeadline(host) <= 0 &&
                CheckinTaskManager.getRetryDeadline(host) <= 0 && CheckinTaskManager.getCooldownDeadline(host) <= 0) {
            CheckinTaskManager.getTag(host);
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            // Zero and negative deadlines both count as idle, so a retry deadline of 1 alone keeps
            // the observer registered.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(CheckinTaskManager.getLifecycleObserver(host));
            decodeText(0.7981148858942487,
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    0.38078930158493596);
            // The activity is released only on this fully idle path, after the observer has been
            // removed.
            ActivityStack.release(CheckinTaskManager.getActivity(host));
         }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        CheckinTaskManager.getTag(host);
        StringDecoder2.decode(new byte[] {}, new byte[] {});
        fixedToken(3538538996977428760L, false, true);
        // The resumed flag is set before any work is forwarded. The three checks below are
        // independent, so a start with positive retry and countdown deadlines forwards both, in
        // retry, schedule, countdown order, each call passing host.getTaskInfo().
        CheckinTaskManager.setResumed(host, true);
// 1. 恢复重试
        if (CheckinTaskManager.getRetryDeadline(host) > 0) {
            CheckinTaskManager.forwardRetryTask(host, host.getTaskInfo());
        }
// 2. 恢复定时任务
        if (CheckinTaskManager.getTaskDeadline(host) > 0) {
            CheckinTaskManager.forwardScheduleTimer(host, host.getTaskInfo());
        }
// 3. 恢复倒计时
        if (CheckinTaskManager.getCooldownDeadline(host) > 0) {
            CheckinTaskManager.forwardCountdown(host, host.getTaskInfo());
         }
        fixedToken(-1734991028771055222L, false, true);
    }

public static String decodeText(final double param0, final String param1, final double param2) {
        String result = StringDecoder.decode(new byte[] {},
                new byte[] {});
        return result;
    }

public static double fixedRatio(final String param0) {
        double result = 0.633291667110556;
        return result;
    }

public static long fixedToken(final long param0, final boolean param1, final boolean param2) {
        long result = -8186393544535850841L;
        return result;
    }
}
