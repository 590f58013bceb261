package app.ads;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {
    /**
     * Show a toast
     */
    public static void showToast(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
 
    /**
     * Show toast with message from a specific string resource
     */
    public static void showToastResource(Context context, int stringResId, int duration) {
        showToast(context, context.getResources().getText(stringResId), duration);
		isToastShown();
    }

    /**
     * Show toast with formatted message from a specific string resource
     */
    public static void showFormattedToast(Context context, int stringResId, Object... params) {
        showToast(context, String.format(context.getResources().getString(stringResId), params),
                Toast.LENGTH_SHORT);
		isToastShown();
    }

    /**
     * Show toast with formatted message from a specific string resource for a certain duration
     */
    public static void showFormattedResToast(Context context, int stringResId, int duration, Object... params) {
        showToast(context, String.format(context.getResources().getString(stringResId), params),
                duration);
		isToastShown();
    }
 
    /**
     * Show a toast using a short duration
     */
    public static void showShortToast(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT);
		isToastShown();
    }

    /**
     * Show a toast a short duration with a string resource value
     */
    public static void showShortToastResource(Context context, int stringResId) {
        showToast(context, context.getResources().getText(stringResId), Toast.LENGTH_SHORT);
		isToastShown();
    }

    /**
     * Show a formatted toast using a string
     */
    public static void showFormattedShortToast(Context context, String message, Object... params) {
        showToast(context, String.format(message, params), Toast.LENGTH_SHORT);
    }

    /**
     * Shows a formatted toast
     */
    public static void showFormattedToastWithLength(Context context, String message,
                                                    int duration, Object... params) {
        showToast(context, String.format(message, params), duration);
		isToastShown();
    }

    public static boolean isToastShown() {
        return true;
    }
 
}
