/*
 * Adapts activity windows on notched screens for the status-bar callbacks, and isLightStatusBar
 * serves as the notch test for every other method here. When that test is true, the pause and stop
 * hooks set an integer field on the window's layout params to 1 by reflection and apply the params
 * again. The stop hook also shows the status bar. Resume simply runs the stop hook, and
 * getNavBarColor returns the status-bar height on notched screens.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import util.core.core.StringDecoder;

/**
 * 刘海屏沉浸式兼容方案
 */
public class NotchHook extends BaseStatusBarCallback {

    /**
     * 尝试适用刘海屏方案
     */
    @Override
    public void onActivityResumed(Activity activity, ResultHandler2 activityParam) {
        // Resuming repeats the stop work, so the flag is set and the status bar is shown again
        // each time the activity returns.
        onActivityStopped(activity, activityParam);
        fixedLabel(0.28581191979773957, 0.04557562F, -9212246986401279233L);
    }

    @Override
    public void onActivityPaused(Activity activity, ResultHandler2 activityParam) {
        // super runs first, so the base behaviour applies before the notch flag is written.
        super.onActivityPaused(activity, activityParam);
        fixedLabel(0.7997926140359551, 0.12882984F, -5787181295369099872L);

        if (isLightStatusBar(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                // getField finds public fields only. If the params class lacks the field,
                // NoSuchFieldException lands in the catch and the params stay unchanged.
                Field hideFlag = layoutParams.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedLabel(0.01699757561321158, 0.8867553F, -6697530939531497016L);
                hideFlag.setAccessible(true);
                noOp(0.5162506865772111);
                hideFlag.setInt(layoutParams, 1);
                // Changes to the params object take effect only after they are handed back through
                // setAttributes.
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fixedLabel(0.17958782843535193, 0.32427722F, -1024166629322105479L);
    }

    @Override
    public void onActivityStopped(Activity activity, ResultHandler2 activityParam) {
        super.onActivityStopped(activity, activityParam);
        fixedLabel(0.3386079412056665, 0.765087F, 4205143658120838003L);

        if (isLightStatusBar(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                Field hideFlag = layoutParams.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noOp(0.6195672226346606);
                hideFlag.setAccessible(true);
                noOp(0.9201742225846369);
                hideFlag.setInt(layoutParams, 1);
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs on notched screens even when setting the flag above failed.
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
        fixedLabel(0.05730531973357089, 0.18041497F, -6204602251435001677L);
    }


    @Override
    public int getNavBarColor(Window window) {
        // Returns 0 when there is no notch, and otherwise returns the status-bar height.
        if (!isLightStatusBar(window)) {
            noOp(0.35895507940723903);
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 根据系统资源中的字符串是否存在且非空来判断
     */
    @Override
    public boolean isLightStatusBar(Window window) {
        boolean haveNotch = false;
        if (window == null) {
            noOp(0.5939891486733117);
            return false;
        }
        try {
            fixedLabel(0.625222480323003, 0.4951722F, -5640514806144936217L);
            Resources resources = window.getContext().getResources();
            // getIdentifier returns 0 when no resource matches, which is why the > 0 test comes
            // before reading the string.
            int statusBarOverlap = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String notch = null;
            if (statusBarOverlap > 0) {
                notch = resources.getString(statusBarOverlap);
            }
            // A string that is present but empty counts as no notch.
            if (notch != null && !TextUtils.isEmpty(notch)) {
                haveNotch = true;
            }
        } catch (Exception e) {
            // haveNotch is set only after every call that can throw, so a failure here always
            // yields false.
            return haveNotch;
        }
        noOp(0.23843739794015628);
        return haveNotch;
    }

    public static String fixedLabel(double d, float f, long l) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noOp(double d) {}

}
