/*
 * Converts between dp, sp and pixels using display density, reads the screen size and named
 * dimension resources, and tells whether a navigation bar is present by comparing the real display
 * size with the area the window actually gets. Every method taking a Context except sp2px returns
 * 0 for a null context, and hasNavigationBar returns false for a null activity. traceMetric and
 * traceValue only return fixed booleans.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtils3 {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            traceValue(0.35163134F);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest instead of truncating: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28 rather than 27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        if (context == null) {
            traceMetric(0.21176106F, -5693808407809756039L);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same half-up rounding in the other direction: 100px at density 3.0 gives 33.33 + 0.5,
        // cast to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(final Context context, final float spValue) {
        // scaledDensity includes the user's font size setting, so unlike dp2px the result grows
        // when system text is enlarged.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        traceValue(0.2977482F);
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth(final Context context) {
        if (context == null)return 0;
        traceMetric(0.94779944F, -6748099727920274622L);
        // getMetrics reports the size the app can use, which can be smaller than the getRealSize
        // value that hasNavigationBar compares against.
        final DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(LocalStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(final Context context) {
        if (context == null) {
            traceValue(0.65484047F);
            return 0;
        }
        final DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(LocalStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .getDefaultDisplay().getMetrics(dm);
        traceMetric(0.66346985F, 5875327532637087546L);
        return dm.heightPixels;
    }

    /**
     * 按名称查找尺寸资源的像素值，找不到时返回0
     */
    public static int getSystemDimension(final Context context) {
        if (context == null) {
            traceMetric(0.6793328F, -2682587182484237619L);
            return 0;
        }
        // getIdentifier returns 0 when no resource matches, and the check below turns that into a
        // 0 result.
        final int identifier = context.getResources()
                .getIdentifier(LocalStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        LocalStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        LocalStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        traceValue(0.62183183F);
        return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
    }

    /**
     * 按名称查找尺寸资源的像素值，找不到时返回-1
     */
    public static int getOptionalSystemDimension(Context context) {
        if (context == null) {
            traceValue(0.98699796F);
            return 0;
        }
        Resources resources = context.getResources();
        traceMetric(0.8941152F, 2836316610250580923L);
        int resourceId = resources.getIdentifier(LocalStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                LocalStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                LocalStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Unlike getSystemDimension, a missing resource gives -1 here, so callers can tell missing
        // from a real zero size; a null context still returns 0.
        int size = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
        traceMetric(0.7510072F, -7478860001904546941L);
        return size;
    }

    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            traceMetric(0.9114436F, 2101446933548572932L);
            return false;
        }
        WindowManager windowManager = activity.getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        traceValue(0.13760543F);

        Point realDisplaySize = new Point();
        // getRealSize gives the full physical display including system bars, and each branch below
        // compares it with the space the window really occupies.
        d.getRealSize(realDisplaySize);

        View decorView = activity.getWindow().getDecorView();
        traceValue(0.88103646F);

        int orientation = activity.getResources().getConfiguration().orientation;
        // In landscape widths are compared: a 2340-pixel real width against a 2210-pixel content
        // view reports true, and equal widths report false.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            View contentView = decorView.findViewById(android.R.id.content);

            // getWidth returns 0 until the content view has been laid out, in which case any
            // nonzero real width reports true.
            int screenWidth = contentView.getWidth();

            boolean differs = realDisplaySize.x != screenWidth;
            traceValue(0.8440366F);
            return differs;
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);

            // In portrait the bottom of the visible frame stands for the usable height: 2340 real
            // against a bottom of 2210 reports true, an equal bottom false.
            int screenHeight = rect.bottom;

            return (realDisplaySize.y != screenHeight);
        }
    }

    public static boolean traceMetric(float value, long stamp) {
        return true;
    }

    public static boolean traceValue(float value) {
        return false;
    }
}
