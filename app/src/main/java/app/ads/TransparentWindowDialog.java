/*
 * Dialog that shows the TRANSPARENT_WINDOW layout in a window sized to its content. It takes the
 * base class's layout parameters and overrides dim, opacity, width and height. The hooks for view
 * setup, action binding and content loading have empty bodies, so the dialog adds no behaviour
 * beyond showing the layout.
 */
package app.ads;

import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import core.text.codec.StringDecoder;

public class TransparentWindowDialog extends BaseDialog {
    public static void setDialogFlag(boolean colorClass, String hitor1, double hitInHit, boolean sign) {
    }

    public TransparentWindowDialog(@NonNull Activity activity) {
        super(activity);
        setDialogFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1405338070913652, true);
    }

    @Override
    public int getLayoutRes() {
        return ResIds.LayoutIds.TRANSPARENT_WINDOW;
    }

    @Override
    public WindowManager.LayoutParams buildLayoutParams() {
        // Starting from the base parameters keeps every setting not overridden below.
        WindowManager.LayoutParams params = super.buildLayoutParams();
        setDialogFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.21571457840159514, true);
        // dimAmount runs from 0 to 1, so 0.2 is a light dim, while an alpha of 1 keeps the window
        // itself fully opaque.
        params.dimAmount = 0.2f;
        params.alpha = 1.0f;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setDialogFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38698560485407996, false);
        return params;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void bindActions() {
    }

    @Override
    public void loadContent() {
    }
}
