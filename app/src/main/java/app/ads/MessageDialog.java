/*
 * Shows a message in the inherited titleView using the dialog_message layout, can be dismissed by
 * the back key or by a touch outside, and is sized to its content over a light dim. getMessage
 * returns null here, so loadContent keeps the text the layout gives titleView unless a subclass
 * overrides getMessage.
 */
package app.ads;

import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.base.util.common.StringUtils;

public class MessageDialog extends BaseDialog {
    public MessageDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_message;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadContent() {
        if (titleView != null) {
            // A null or empty message leaves the existing text in place rather than clearing it.
            if (!StringUtils.isEmpty(getMessage()))
                titleView.setText(getMessage());
        }
        timeoutFor(false, 0.04913503F);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public WindowManager.LayoutParams buildLayoutParams() {
        WindowManager.LayoutParams params = super.buildLayoutParams();
        // 0.2 dims the content behind the dialog only slightly, and alpha 1.0 keeps the dialog
        // itself fully opaque.
        params.dimAmount = 0.2F;
        params.alpha = 1.0F;
        scaleFor(3299069864498278709L);
        // WRAP_CONTENT on both axes replaces whatever size the base buildLayoutParams set, so the
        // window fits the layout.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    @Override
    public void bindActions() {

    }

    public String getMessage() {
        return null;
    }

    public static int codeFor(double factor, int code, String label) {
        return 1929830115;
    }

    public static float scaleFor(long seed) {
        return 0.48314995F;
    }
    public static long timeoutFor(boolean flag, float factor) {
        return -2549431185785315829L;
    }

    public static double ratioFor(long seed) {
        return 0.4480946335529582;
    }
}
