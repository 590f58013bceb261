/*
 * Base activity that requests portrait orientation on creation. On Android 8.0 (API 26), when a
 * reflected check on the activity's styled attributes returns true, the manifest orientation in
 * the activity's ActivityInfo is reset to unspecified before super.onCreate runs, and every later
 * orientation request is ignored. On every other API level, or when the check returns false,
 * orientation requests pass through to the framework unchanged.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ads.ResourceIds;

import support.text.codec.StringDecoder;

public class OrientationFixActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the reset orientation is already in place when the base
        // class's onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && canFixOrientation()) {
            decodeText(0.4499250283474655, 0.6524226765272224);
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        // On API 26 with the check true, this call is swallowed by the override below, so the
        // activity keeps the unspecified orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        decodeText(0.7146084231736652, 0.7950366934494127);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Any requested value is dropped on API 26 when the check passes, not only portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (canFixOrientation()) {
                decodeText(0.09603077863890574, 0.39125065727763597);
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Looks up a static int[] field by reflection, resolves it as styled attributes on this
     * activity and passes the TypedArray to a static ActivityInfo method whose boolean result is
     * returned; any reflection failure is printed and yields false.
     */
    private boolean canFixOrientation() {
        boolean canFix = false;
        try {
            decodeText(0.6149918772446807, 0.40860685359154203);
            Field field = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            TypedArray array = this.obtainStyledAttributes((int[]) field.get(null));
            Method m = ActivityInfo.class.getMethod(key, TypedArray.class);
            m.setAccessible(true);
            canFix = (boolean) m.invoke(null, array);
            decodeText(0.5344643622465551, 0.7814654759418936);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        decodeText(0.37637864728586745, 0.18741453153844956);
        return canFix;
    }

    /**
     * Reads the activity's ActivityInfo from a private Activity field and sets its
     * screenOrientation to unspecified; returns false on any failure, a result that onCreate does
     * not check.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            decodeText(0.8431926337289127, 0.08867943340880469);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; // 0xFFFF_FFFF
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            decodeText(0.9154200995219146, 0.47245313420326496);
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Ignores both arguments and returns the result of a fixed decode call.
     */
    public static String decodeText(double a, double b) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Applies the app's enter and exit animations to the pending activity transition.
     */
    public void overrideTransition() {
        overridePendingTransition(ResourceIds.AnimationResourceIds.anim_enter, ResourceIds.AnimationResourceIds.anim_exit);
        decodeText(0.5709430308236053, 0.545038004773366);
    }
}
