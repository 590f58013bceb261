/*
 * Forwards each of the seven Activity lifecycle callbacks to an optional delegate, so the
 * forwarder can be registered once and its target swapped later through setDelegate. While no
 * delegate is set, each callback only runs its helper call and forwards nothing.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringDecoder;

public class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until setDelegate is called, and again whenever null is passed to it; each callback
     * checks it before forwarding.
     */
    private Application.ActivityLifecycleCallbacks delegate;
    /**
     * Leaves delegate null, so callbacks that arrive before setDelegate are dropped rather than
     * queued.
     */
    public LifecycleForwarder(){
        shouldTrack(true, 0.11191606035279011);
    }
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Forwarding comes before the helper call, so the delegate sees the event first.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
        shouldTrack(true, 0.32904370332804245);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        shouldTrack(false, 0.46125034312734425);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Pause is the only callback that forwards without a helper call after it.
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
        makeLabel(false, false, 0.5139292490007655);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        hashName(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        makeLabel(true, false, 0.892746896199529);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        shouldTrack(true, 0.4391466480787929);
    }

    /**
     * Replacing the delegate affects only later callbacks, and passing null turns forwarding off.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
    }
    // Fixed-value helpers; arguments are ignored
    public static float scaleFactor(double base, boolean active) {
        return 0.8336243F;
    }

    public static boolean shouldTrack(boolean enabled, double percentage) {
        return false;
    }

    public static String makeLabel(boolean prefix, boolean suffix, double value) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    public static long hashName(String name) {
        return -3802549129261990661L;
    }
}
