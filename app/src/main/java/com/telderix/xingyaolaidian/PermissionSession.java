package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.List;

import app.base.util.common.AppContext;

/**
 * The permission request that {@link PermissionRequestDelegate} carries out: the runtime
 * permissions it asks for, the hint shown over the settings pages, the page to return to, and
 * what the user granted.
 */
public final class PermissionSession {
    private static PermissionSession sInstance;
    private static long requestTime;
    private static long elapsedMillis;

    private List<String> permissions;
    private OverlayDialog.Builder pendingDialog;
    private Intent pendingIntent;
    private Listeners.PreRequestHandler preRequestHandler;
    private Listeners.RequestHandler requestHandler;
    private Listeners.RationaleHandler rationaleHandler;
    private boolean granted;

    private PermissionSession() {
    }

    public static final class Listeners {
        private Listeners() {
        }

        /** Told whether the request goes on. */
        public interface Listener {
            void start(boolean shouldProceed);
        }

        /** Called on the request's page before anything is asked. */
        public interface PreRequestHandler {
            void prepare(Activity activity);
        }

        /** Explains the request first, then tells the listener whether to go on. */
        public interface RequestHandler {
            void request(Activity activity, List<String> permissions, Listener listener);
        }

        /** Explains a permission that was denied before; {@code again} asks once more. */
        public interface RationaleHandler {
            void rationale(Activity activity, Runnable again);
        }
    }

    public static PermissionSession getInstance() {
        return sInstance;
    }

    public static List<String> getPermissions(PermissionSession session) {
        return session.permissions;
    }

    public static OverlayDialog.Builder getPendingDialog(PermissionSession session) {
        return session.pendingDialog;
    }

    public static void setPendingDialog(PermissionSession session, OverlayDialog.Builder dialog) {
        session.pendingDialog = dialog;
    }

    public static Intent getPendingIntent(PermissionSession session) {
        return session.pendingIntent;
    }

    public static Listeners.PreRequestHandler getPreRequestHandler(PermissionSession session) {
        return session.preRequestHandler;
    }

    public static Listeners.RequestHandler getRequestHandler(PermissionSession session) {
        return session.requestHandler;
    }

    public static void setRequestHandler(PermissionSession session, Listeners.RequestHandler handler) {
        session.requestHandler = handler;
    }

    public static void setGranted(PermissionSession session, boolean granted) {
        session.granted = granted;
    }

    public static void recordRequestTime(long time) {
        requestTime = time;
    }

    public static long getRequestTime() {
        return requestTime;
    }

    public static void recordResultElapsed(long elapsed) {
        elapsedMillis = elapsed;
    }

    public static long getElapsedMillis() {
        return elapsedMillis;
    }

    /** Hands a permission that was denied before to the rationale handler, once; false when none applies. */
    public static boolean handleRationale(PermissionSession session, Activity activity, Runnable again) {
        if (session.rationaleHandler == null || session.permissions == null) {
            return false;
        }
        for (String permission : session.permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                Listeners.RationaleHandler handler = session.rationaleHandler;
                session.rationaleHandler = null;
                handler.rationale(activity, again);
                return true;
            }
        }
        return false;
    }

    /** Records whether all the asked permissions were granted and ends the session. */
    public static void handlePermissionResult(PermissionSession session, Activity activity) {
        session.granted = true;
        for (String permission : session.permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                session.granted = false;
            }
        }
        if (sInstance == session) {
            sInstance = null;
        }
    }

    private static Context context() {
        return AppContext.getContext();
    }

    /** Type 2: changing the system settings (the ringtone). */
    public static boolean isType2Granted() {
        return Settings.System.canWrite(context());
    }

    /** Type 3: drawing over other apps. */
    public static boolean isType3Granted() {
        return Settings.canDrawOverlays(context());
    }

    /** Type 4: running free of battery optimisation. */
    public static boolean isType4Granted() {
        PowerManager power = (PowerManager) context().getSystemService(Context.POWER_SERVICE);
        return power != null && power.isIgnoringBatteryOptimizations(context().getPackageName());
    }

    /** Type 5: reading the notifications. */
    public static boolean isType5Granted() {
        return PermissionHelper.isNotificationListenerEnabled(context());
    }

    /** Type 6: managing all files. */
    public static boolean isType6Granted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }
}
