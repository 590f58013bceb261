/*
 * Finds the activity currently on screen by reading the platform's activity-thread records through
 * reflection. It also converts between dp and px using the display density, and reads screen width
 * and height from the context's resource display metrics. The angle conversions stand alone, and
 * getOrDefault hands metadata lookup to AmountUtils.readMetaInt. No state is kept between calls;
 * each method reads what it needs afresh.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import app.core.text.StringDecoder;

/**
 * UI Level Utilities
 */
public class ActivityUtils {

    /**
     * 通过反射拿到当前显示的Activity
     * @return 当前的Activity
     */
    public static Activity getCurrentActivity() {
        // Gets the ActivityThread instance from a static no-argument method looked up by name,
        // then reads that instance's map of activity records. It returns the activity held by the
        // first record whose boolean flag reads false. It returns null when no record qualifies or
        // when one of the five caught reflection exceptions occurs; other runtime exceptions, such
        // as a failed cast, reach the caller.
        try {
            checkState(0.9538287032003128, -491829206974586931L, StringDecoder.decode(new byte[]{},new byte[]{}));
            @SuppressLint("PrivateApi")
            Class activityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThread.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}));
            // Passing null as the receiver works only because the looked-up method is static.
            Object activityThreadObj = currentActivityThread.invoke(null);
            Field activitiesField = activityThread.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
            // getDeclaredField also finds non-public fields, but get throws IllegalAccessException
            // on them unless setAccessible is called first.
            activitiesField.setAccessible(true);
            trace(0.62801284f, -99054612177683511L);
            Map activities = (Map) activitiesField.get(activityThreadObj);
            // When several records qualify, whichever one the map's iteration yields first is
            // returned.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                // The flag and activity fields are looked up again for each record, because the
                // class comes from that record object.
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    checkState(0.5967649153121495, -5124935698286211677L, StringDecoder.decode(new byte[]{},new byte[]{}));
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            trace(0.92963725f, -5910593105465072008L);
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            ratioFor(true, StringDecoder.decode(new byte[]{},new byte[]{}), 0.5205467123094933);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * dp转px
     * @param context   context
     * @param dpValue   数值
     */
    public static int dp2px(
            final Context context,
            final float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28.0, so 28 px. For negative input the cast truncates toward zero, so -10
        // dp gives -27.0, that is -27.
        final float scale = context.getResources().getDisplayMetrics().density;
        checkState(0.9282691510322558, -1495937796913623128L, StringDecoder.decode(new byte[]{},new byte[]{}));
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp
     * @param context   context
     * @param pxValue   数值
     */
    public static int px2dp(
            final Context context,
            final float pxValue) {
        // Uses the same rounding in reverse: 100 px at density 3 is 33.33 + 0.5 = 33.83, which
        // casts to 33 dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        trace(0.38565218f, -8783455834067256799L);
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕尺寸
     * @param context   context
     * @return 屏幕像素宽度加高度
     */
    public static String getScreenResolution(Context context) {
        // The numbers are joined with no separator, so a width of 1080 and a height of 2340 give
        // "10802340".
        return getScreenWidth(context) + "" + getScreenHeight(context);
    }

    /**
     * 获取屏幕宽度
     * @param context   context
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     * @param context   context
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static double toRadians(double degrees) {
        // 180 degrees gives π; toDegrees below maps it back.
        return (degrees * Math.PI) / 180.0;
    }

    public static boolean checkState(double value, long seed, String tag) {
        return false;
    }

    public static double toDegrees(double radians) {
        return (180.0 * radians) / Math.PI;
    }

    public static void trace(float value, long seed) {
        return;
    }

    public static float ratioFor(boolean flag, String tag, double value) {
        return 0.13961226f;
    }

    public static long seedFor(boolean flag, String tag, float value) {
        return 223485978390444665L;
    }

    public static double weightFor(int index) {
        return 0.37594545499070486;
    }


    public static int getOrDefault(Context context, String key) {
        // Returns whatever AmountUtils.readMetaInt gives for the same context and key.
        return AmountUtils.readMetaInt(context, key);
    }
}
