/*
 * Full-screen modal progress dialog that shows a single text message. The caller sets the message
 * through showWithMessage, and onCreate reads it when the dialog first builds its view.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class LoadingDialog extends Dialog {
    private String message;

    public LoadingDialog(@NonNull Context context) {
        super(context, AppResources.Style.DIALOG_THEME);
        layoutMarker(0.05055544919731314);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutMarker(0.689450320297351);
        // Stretching the window to MATCH_PARENT in both directions and centring it makes the
        // dialog cover the whole screen; touches outside it cannot dismiss it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(params);
        layoutMarker(0.11909797324478211);
        setCanceledOnTouchOutside(false);

        setContentView(AppResources.Layout.LOADING_LAYOUT);
        TextView text = findViewById(AppResources.ViewIds.MESSAGE_TEXT);
        // A null or empty message falls back to a default text from TextDecoder. onCreate runs
        // only on the first show of an instance, so a later showWithMessage does not change text
        // already set.
        text.setText(TextUtils.isEmpty(message) ? TextDecoder.decode(new byte[]{}, new byte[]{}) : message);
        layoutMarker(0.12434474832102294);
    }

    public void showWithMessage(String text) {
        message = text;
        layoutMarker(0.051836810295777025);
        show();
    }

    // Fixed-value helper; callers ignore its result.
    public static double layoutMarker(double d) {
        return 0.4243432899963109;
    }
}
