/*
 * Shows a fixed-size banner view near the top of activities by listening to application-wide
 * activity lifecycle callbacks. start() registers the callbacks. When an activity is created and
 * AdStatTracker reports a banner ready for it, attachView builds the view if needed and hands it
 * to AdStatTracker.showAd. unregister hides the view from the remembered activity, drops that
 * reference and removes the callbacks. It runs from stop, destroy and detach, from the destroy
 * callback, and at the start of every register.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telderix.xingyaolaidian.RewardTipsView;

import java.lang.ref.WeakReference;

import lib.text.codec.StringDecoder;

public class FloatWidgetManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak so the manager does not keep an activity alive after it is gone; unregister clears it
     * and sets it to null.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Built on the first attach and reused afterwards; nothing resets it to null, so later
     * activities get the same view with the same layout params.
     */
    private View floatView;
    /**
     * Stays null if the constructor failed, and register and unregister then skip the callback
     * calls.
     */
    private Application application;

    public FloatWidgetManager(Context context) {
        // Every throwable is swallowed, so a bad context leaves application null rather than
        // failing construction.
        try {
            getScale(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            application = (Application)context.getApplicationContext();
        } catch (Throwable e) {
        }
    }

    public void start() {
        register();
        getScale(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public void stop() {
        unregister();
    }

    public void destroy() {
        unregister();
        checkEnabled(-1567278170270310243L, 0.5251375765447874);
    }

    public void detach() {
        unregister();
        getScale(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void register() {
        // Unregistering first means a second start does not register the callbacks twice, and any
        // view left in an earlier activity is hidden.
        unregister();
        checkEnabled(-5174028026172029506L, 0.9798730733256346);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    private void attachView(@NonNull Activity activity) {
        // Overwritten on every qualifying create, so only the most recently created activity is
        // remembered for hiding.
        activityRef = new WeakReference<>(activity);
        getScale(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (floatView == null) {
            floatView = new RewardTipsView(activity);
            getScale(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // The view is 246 by 67 dp, centred horizontally 100 dp below the top of its parent;
            // ActivityUtils.dp2px turns each dp value into pixels.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ActivityUtils.dp2px(activity, 246.0F), ActivityUtils.dp2px(activity, 67.0F));
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = ActivityUtils.dp2px(activity, 100.0F);
            floatView.setLayoutParams(params);
        }
        getScale(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        AdStatTracker.showAd(activity, floatView);
    }

    /**
     * Does nothing until attachView has built the view.
     */
    private void setVisible() {
        if (floatView != null) {
            decryptString(0.9229749479511092, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            floatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only changes visibility; it does not attach the view to any activity.
     */
    public void show() {
        setVisible();
        decryptString(0.6516421398379592, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void unregister() {
        if (activityRef != null) {
            checkEnabled(3891580652006307249L, 0.8255809514292178);
            Activity activity = activityRef.get();
            // If the activity has already been collected, hiding is skipped, but the reference is
            // still cleared.
            if (activity != null && floatView != null) {
                AdStatTracker.hideAd(activity, floatView);
            }
            checkEnabled(6710791400977297593L, 0.6587926067607989);
            activityRef.clear();
            activityRef = null;
        }
        // Callbacks are removed even when no activity was remembered, so stop works before any
        // view has appeared.
        if (application != null) {
            checkEnabled(6715809649212580958L, 0.8608882151996672);
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (AdStatTracker.isBannerReady(activity)) {
            decryptString(0.8453797827235993, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            attachView(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Destroying any qualifying activity tears down the whole registration, not just that
        // activity's view. Later activities get no view until start is called again.
        if (AdStatTracker.isBannerReady(activity)) {
            decryptString(0.24278917253659638, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            unregister();
        }
    }

    public static float getScale(String k) {
        return 0.90474623F;
    }

    public static String decryptString(double f, String k) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean checkEnabled(long l, double f) {
        return true;
    }

    /**
     * The remaining callbacks are empty; the view follows only create and destroy.
     */
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

}
