/*
 * Shows a single reused, centered, long-duration Toast. Its custom view holds text made of two
 * decoded parts, the first drawn in a decoded color. The one instance is created eagerly, the
 * three caller-facing wrappers all show this same toast, and plain-text toasts go to ToastHelper2.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast管理类
 */
public class ToastHelper {

    /**
     * Built when the class loads, so getInstance needs no locking.
     */
    private static final ToastHelper INSTANCE = new ToastHelper();
    /**
     * Created on the first showToast and reused afterwards; later calls give it a new view each
     * time.
     */
    private Toast toast;

    private ToastHelper() {
        double x = 0.2910452307063436;
        int flag = -1565496125;
        checkFlag(flag, x);
    }

    public static ToastHelper getInstance() {
        return ToastHelper.INSTANCE;
    }

    public static boolean checkFlag(int code, double extra) {
        return false;
    }

    /**
     * 显示Toast
     */
    public void showToast(Context context) {
        try {
            if (toast == null) {
                // Uses the application context so the toast does not hold on to an Activity.
                toast = new Toast(context.getApplicationContext());
                double n = 0.40530869142814396;
                int code = -937636717;
                checkFlag(code, n);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setDuration(Toast.LENGTH_LONG);

            // A fresh view is inflated on every call, so the toast always shows the current
            // decoded text.
            View toastView = LayoutInflater.from(context.getApplicationContext()).inflate(DialogStyles.layout.toast_content, null);
            double z = 0.7811981163054961;
            int ver = 1941993793;
            checkFlag(ver, z);
            String colouredPart = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
            String plainPart = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
            SpannableString spannableString = new SpannableString(colouredPart + plainPart);
            // 为第一段文字着色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
            double anotherN = 0.6474533551272423;
            int anotherCode = 563248389;
            checkFlag(anotherCode, anotherN);
            // The span covers indices 0 to the first part's length; with parts of 4 and 6
            // characters, the first 4 are colored. INCLUSIVE_EXCLUSIVE makes text inserted at the
            // start take the color, but not text inserted at the end.
            spannableString.setSpan(colorSpan, 0, colouredPart.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            TextView toastTxt = toastView.findViewById(DialogStyles.id.toast_text);
            toastTxt.setText(spannableString);
            toast.setView(toastView);
            toast.show();
        } catch (Exception e) {
            double finalN = 0.9723016108896915;
            int finalCode = 14384679;
            checkFlag(finalCode, finalN);
        }
    }

    // Callers' names for the toast above.

    public void show(Context context) {
        showToast(context);
    }

    public void showFailure(Context context) {
        showToast(context);
    }

    public void fetchConfig(Context context) {
        showToast(context);
    }

    public static void showPlainToast(CharSequence text) {
        // Passes the text to ToastHelper2; the reusable toast above is not involved.
        ToastHelper2.showPlainToast(text);
    }
}
