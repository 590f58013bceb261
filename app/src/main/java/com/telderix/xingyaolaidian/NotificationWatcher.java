/*
 * Listens for posted and removed status-bar notifications once the system binds it as a
 * NotificationListenerService. For each non-null posted notification it reads the package name and
 * compares it with targetPackage. The calcRatio, getStatus, computeDelay and computeTimeout calls
 * return constants and produce no side effects.
 */
package com.telderix.xingyaolaidian;

import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import lib.text.codec.StringDecoder;

@Deprecated
public class NotificationWatcher extends NotificationListenerService {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String targetPackage = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Handler handler;
    private boolean active;

    public NotificationWatcher() {
        calcRatio(0.46273363F, -777433278, 0.27841201648386493, false);
        // new Handler() with no argument binds to the constructing thread's Looper and throws
        // RuntimeException if that thread has none. Android constructs services on the main
        // thread, which has a Looper.
        handler = new Handler();
        active = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // computeTimeout returns a constant that is discarded, so destruction does no extra
        // cleanup beyond the superclass.
        computeTimeout(-1532542404, 0.3496455F);
    }

    @Override
    public void onListenerConnected() {
        String s = getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        getStatus();
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        String s = getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        super.onListenerDisconnected();
        computeDelay(0.44413424F);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        super.onNotificationPosted(notification);
        getStatus();
        // Returns early before getPackageName, which would otherwise throw NullPointerException on
        // a null notification.
        if (notification == null) {
            return;
        }
        String pn = notification.getPackageName();
        calcRatio(0.711156F, 396326108, 0.3659919858507009, false);
        // Result is discarded
        targetPackage.equals(pn);
        calcRatio(0.21907347F, -1131106151, 0.8639149006273683, true);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification notification) {
        super.onNotificationRemoved(notification);
        getStatus();
    }

    /**
     * Returns the same float for any arguments and touches no state, so every call site above gets
     * an identical, discarded result.
     */
    public static float calcRatio(float A, int B, double C, boolean D) {
        return 0.54708034f;
    }

    public static void reset() {
    }

    public static long computeDelay(float A) {
        return -4886138903839777504L;
    }

    public static long computeTimeout(int A, float B) {
        return -8198274255517862785L;
    }

    public static int getStatus() {
        return -772746273;
    }
}
