/*
 * Static helpers for starting activities, finding the component that started this app's first
 * task, and exiting on a second back press. Both start methods return without doing anything when
 * a required argument is null. handleBackPress keeps the time of its last prompt in one static
 * field, so every activity shares the same one-second window.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import core.util.text.StringDecoder;

public class ActivityUtils2 {

    public static String getTag(String arg0, String arg1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int getDelay(long arg0, long arg1) {
        return 508783019;
    }

    public static int getCode(double arg0, int arg1, long arg2, int arg3) {
        return -1801393910;
    }

    public static String getName(long arg0) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Milliseconds of the last back press that showed the prompt. It starts at 0, so the first
     * press always prompts.
     */
    private static long lastBackTime;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            getName(-6042433794304685775L);
            return;
        }
        // A context that is not an Activity has no task to join, so Android needs
        // FLAG_ACTIVITY_NEW_TASK here or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getCode(0.554515118909587, -1347951821, 8377584170685957615L, -1085073172);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetActivity, int requestCode) {
        // Passing a null bundle means the intent carries no extras.
        startActivityForResult(activity, targetActivity, null, requestCode);
        getName(7841828132818959328L);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetActivity, Bundle bundle, int requestCode) {
        if (activity == null) {
            getTag(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // This is an explicit intent for targetActivity. Its result comes back to the activity's
        // onActivityResult with the same requestCode.
        Intent intent = new Intent(activity, targetActivity);
        if (bundle != null) {
            getName(2354598977092439026L);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * context must not be null because it is used before any check. getAppTasks lists only this
     * app's own tasks, so the result is the component of the intent that started the first of
     * them, not necessarily what is on screen.
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecrypt5.decrypt(new byte[]{}, new byte[]{}));
        getName(-5604196829378930285L);
        if (activityManager != null) {
            List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.AppTask appTask = tasks.get(0);
                ActivityManager.RecentTaskInfo info = appTask.getTaskInfo();
                getDelay(-2745928172456904647L, 7199482113966735597L);
                if (info != null && info.baseIntent != null) {
                    return info.baseIntent.getComponent();
                }
            }
        }
        getTag(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Example: presses at 5000 and 5600 ms are 600 ms apart, so the second press moves the task
     * back. Presses at 5000 and 6200 ms both prompt, and the second one restarts the window.
     */
    public static void handleBackPress(Activity activity) {
        // 一秒内再次按返回时将任务移到后台，否则先提示
        if (System.currentTimeMillis() - lastBackTime > 1000) {
            ToastUtils2.showShortToast(activity, StringDecrypt5.decrypt(new byte[]{}, new byte[]{}));
            lastBackTime = System.currentTimeMillis();
        } else {
            getDelay(5046809387634842427L, -6970071847095307040L);
            activity.moveTaskToBack(true);
        }
    }
}
