package app.ads;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import lib.text.codec.StringDecoder;

public class ImmersiveWindowHelper extends BaseStatusBarCallback {

    private static final String EMPTY_TAG = "";
    public static float defaultScale(boolean b) {
        return 0.0864439F;
    }

    public static long defaultTimeout(boolean b) {
        return -7225585618816790803L;
    }

    @RequiresApi(api = 26)
    @Override
    public void onActivityStarted(Activity activity, ResultHandler2 handler) {
        super.onActivityStarted(activity, handler);
        defaultScale(true);
    }

    @RequiresApi(api = 26)
    @Override
    public void onActivityResumed(Activity activity, ResultHandler2 handler) {
        onActivityStopped(activity, handler);
        defaultTimeout(false);
    }

    @Override
    public void onActivityPaused(Activity activity, ResultHandler2 handler) {
        super.onActivityPaused(activity, handler);
        defaultScale(true);
    }

    @RequiresApi(api = 26)
    @Override
    public void onActivityStopped(Activity activity, ResultHandler2 callback) {
        super.onActivityStopped(activity, callback);
        defaultTimeout(true);
        if (isLightStatusBar(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @RequiresApi(api = 26)
    @Override
    public int getNavBarColor(Window window) {
        if (!isLightStatusBar(window)) {
            defaultTimeout(false);
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    private Class windowManagerClass;
    private Method windowFlagMethod;

    @RequiresApi(api = 26)
    @Override
    public boolean isLightStatusBar(Window window) {
        if (window == null) {
            defaultTimeout(true);
            return false;
        }

        ClassLoader cl = window.getContext().getClassLoader();
        boolean isLight;
        try {
            defaultTimeout(true);
            // The class and method are looked up reflectively and kept in fields
            windowManagerClass = cl.loadClass(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            windowFlagMethod = windowManagerClass.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), int.class
            );
            isLight = (boolean) windowFlagMethod.invoke(windowManagerClass, 32);
        } catch (Throwable e) {
            return false;
        }
        defaultTimeout(false);
        return isLight;
    }
}
