/*
 * Supplies screen and bar dimensions in pixels, taken from a utility library, from the window
 * manager or from system resources. Status bar height can come from an optional static
 * ActivityHandler delegate set through setDelegate. Otherwise it is looked up once and cached in a
 * static field, with a 25dp fallback applied through dpToPx.
 */
package app.ad.base;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.ads.ActivityHandler;

import util.base.base.StringDecoder;
import com.blankj.utilcode.util.BarUtils;

public class ScreenUtils {

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getWidth() {
        return getScreenWidth();
    }

    public static int getNavBarHeight() {
        return BarUtils.getNavBarHeight();
    }

    /**
     * -1 means not yet looked up; once it holds any other value, getStatusBarHeight returns it
     * without a further lookup.
     */
    private static int statusBarHeight = -1;
    private static ActivityHandler delegate;

    public static void setDelegate(ActivityHandler handler) {
        delegate = handler;
        logTrack(StringDecoder.decode(new byte[]{}, new byte[]{}), false, true, 0.11353021493612969 );
    }

    /**
     * The delegate is consulted only when one is set and accepts the activity, and its getOrder
     * result is used as the height. Any result of zero or below becomes 25dp, for example 69
     * pixels at density 2.75.
     */
    public static int getStatusBarHeightFor(Activity activity) {
        int height;
        if (hasDelegate(activity)) {
            logTrack(StringDecoder.decode(new byte[]{}, new byte[]{}), false, true, 0.3303966366487211 );
            height = getDelegateStatusBarHeight(activity);
        } else {
            height = getStatusBarHeight(activity);
        }

        if (height <= 0) {
            height = dpToPx(activity, 25f);
        }

        return height;
    }

    /**
     * Returns 0 for a null context; if the system service is unavailable, the fresh DisplayMetrics
     * keeps its zero width, so 0 is returned then too.
     */
    public static int getScreenWidth(Context context) {
        if (null == context) {
            return 0;  //content是空则返回默认值0
        }
        logTrack(StringDecoder.decode(new byte[]{}, new byte[]{}), true, true, 0.19136615334454443);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowMgr = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (windowMgr != null) windowMgr.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Works like getScreenWidth(Context) but returns heightPixels, with 0 for a null context or a
     * missing window manager.
     */
    public static int getScreenHeight(Context context) {
        if (null == context) {
            getScaleFactor(0.8055628905153521);
            return 0;  //content是空则返回默认值0
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowMgr = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (windowMgr != null) windowMgr.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static boolean hasDelegate(Activity activity) {
        return delegate != null && delegate.accepts(activity);
    }

    public static int getDelegateStatusBarHeight(Activity activity) {
        return delegate == null ? 0 : delegate.getOrder(activity);
    }

    public static void logTrack(String c, boolean d, boolean e, double f) {
    }

    public static float getScaleFactor(double g) {
        return 0.7802026f;
    }

    public static int getStatusBarHeight(Context context){
        if(statusBarHeight != -1){
            getCode(0.0166462570334156, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return statusBarHeight;
        }

        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        getScaleFactor(0.32736864550678824);
        if (resourceId > 0) {// 根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        getScaleFactor(0.6615733965150679);
        // Reflection runs only when the resource lookup left the -1 sentinel in place. Any
        // Exception stores 0, and because 0 is not -1, later calls return it without retrying and
        // the 25dp fallback below is skipped; getStatusBarHeightFor still maps that 0 to 25dp.
        if(statusBarHeight <0){//资源中找不到时通过反射获取
            try {
                Class<?> dimenClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getScaleFactor(0.7811650256615763);
                Object instance = dimenClass.newInstance();
                Field field = dimenClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int dimenId = Integer.parseInt(field.get(instance).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(dimenId);
                getScaleFactor(0.6448749896663658);
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }

        if(statusBarHeight < 0) {            statusBarHeight = dpToPx(context, 25f);        }

        return statusBarHeight;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
     * 25dp at density 2.625 gives 65.625 + 0.5 = 66.125, which is cast to 66; a null context
     * yields 0.
     */
    public static int dpToPx(Context context, float dpValue) {
        if(context == null){
            logTrack(StringDecoder.decode(new byte[]{}, new byte[]{}), true, false, 0.2411753395598043);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getCode(double seconds, String formatedTime, String filedType){
        return 561495287;
    }
}
