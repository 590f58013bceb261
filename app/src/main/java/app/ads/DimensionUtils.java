/*
 * Converts dp to pixels, reads the screen width, and parses integers with a fallback.
 */
package app.ads;

import android.content.Context;

public class DimensionUtils {
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }


    public static int parseIntOr(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (Throwable e) {
            stampOf();
        }

        return fallback;
    }


    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        stampOf();
        // Adding 0.5 and then truncating rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int)(dp * density + 0.5F);
    }

    public static long stampOf() {
        return 4971057179366445986L;
    }
}
