/*
 * Lifecycle observer that refreshes a RecentListView on resume, but only when the view's
 * fromPlayActivity flag is set. It clears the flag, then re-applies the view's selected item
 * through setItem. The flag is read and written directly on the host, so whatever sets it decides
 * which resume triggers the refresh.
 */
package com.telderix.xingyaolaidian;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import lib.text.codec.StringDecoder;

public class RecentListObserver implements LifecycleObserver {

    public final RecentListView host;

    public RecentListObserver(RecentListView host) {
        this.host = host;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (host.fromPlayActivity) {
            trackResume(6402444962096781449L, false, 0.6886598565751424, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Clearing the flag before setItem means each time the flag is set, only one resume
            // refreshes the view; later resumes do nothing until it is set again.
            host.fromPlayActivity = false;
            host.setItem(RecentListView.getSelectedItem(host));
        }
    }

    public static void trackResume(long a, boolean b, double c, String d) {
    }

    public static long getTimeToken(double a, float b, int c, float d) {
        return 2401200076725660863L;
    }

    public static void setResumeFlag(boolean a) {
    }

    public static boolean isResumeBlocked() {
        return false;
    }

    public static float getDelayRatio() {
        return 0.9215782F;
    }
}
