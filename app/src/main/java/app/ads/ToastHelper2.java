/*
 * Static wrappers around ToastUtils that skip empty text and centre toasts. All of them except
 * showStyledToast set centre gravity on the shared default maker, which also affects later toasts
 * that use that maker. showShort, showMessage and showHint all forward to showPlainToast. The
 * numeric helpers at the end return fixed values.
 */
package app.ads;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.core.text.StringDecoder;

@Deprecated
public class ToastHelper2 {

    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // What is shown is the result of ByteCodec.encode, not the text as given.
        ToastUtils.showShort(ByteCodec.encode(text.toString()));
    }

    public static void showShort(String text) {
        showPlainToast(text);
    }

    public static void showMessage(String text) {
        showPlainToast(text);
    }

    public static void showHint(String text) {
        showPlainToast(text);
    }

    public static void showLong(String text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showLong(text);
        }
    }

    public static void showPlainToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The returned value is ignored and has no effect on the toast.
        computeScale(0.21379358F, -1320636556, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    /**
     * Each styling argument equal to 0 keeps the default. As the calls stand, padding is applied
     * as text size and cornerRadius as background colour, and background is treated as a resource
     * id.
     */
    public static void showStyledToast(CharSequence text, int textColor, int background, int padding, int cornerRadius,
                                       boolean cancel) {
        // make() returns a separate instance, so the gravity set here does not change the default
        // maker, and cancel picks one of two mode strings.
        ToastUtils utils = ToastUtils.make()
                .setMode(cancel ? StringDecoder.decode(new byte[]{}, new byte[]{})

                                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        utils.setGravity(Gravity.CENTER, 0, 0);
        if (textColor != 0) {
            utils.setTextColor(textColor);
        }

        if (background != 0) {
            utils.setBgResource(background);
        }

        if (padding != 0) {
            utils.setTextSize(padding);
        }

        if (cornerRadius != 0) {
            utils.setBgColor(cornerRadius);
        }

        utils.show(text);
    }

    /**
     * Returns the same constant for every input; the helpers below likewise return fixed values or
     * do nothing.
     */
    public static double computeScale(float value, int code, String text) {
        return 0.5406840359173634;
    }

    public static boolean isPositive(double d, float c, double value, float lon) {
        return true;
    }

    public static void noopAction(double elapsed, float base, double x, int lon) {
    }

    public static double computeRatio(String x, long timestamp) {
        return 0.7889517197861343;
    }
}
