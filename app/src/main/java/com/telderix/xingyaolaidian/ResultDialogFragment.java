/*
 * Shows a small dialog that reports success or failure and then closes itself. showDialog stores
 * the outcome before the fragment is shown, setupViews binds the icon and text views and fills
 * them from that flag, and updateView schedules a dismissal 1500 ms later on a Handler shared by
 * all instances. dismiss and onDestroyView both clear the pending callbacks on that handler, so a
 * queued dismissal does not run after the dialog is gone.
 */
package com.telderix.xingyaolaidian;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ads.ResIds2;

import common.text.codec.StringDecoder;

public class ResultDialogFragment extends BaseDialogFragment {

    /**
     * Static, so every instance posts to and clears the same queue;
     * removeCallbacksAndMessages(null) in one dialog also cancels delayed dismissals queued by
     * another.
     */
    private static Handler handler = new Handler();
    private boolean isSuccess;
    private ImageView iconView;
    private TextView messageView;

    @Override
    public int getTheme() {
        return ResIds2.StyleRes2.dialogTheme;
    }

    /**
     * isSuccess must be set before show, because setupViews reads it when the view is built;
     * calling the inherited show directly leaves it false, which gives the failure icon and text.
     */
    public void showDialog(FragmentManager manager, String tag, boolean isSuccess) {
        this.isSuccess = isSuccess;
        ensureEnabled(false, 0.3685007F);
        super.show(manager, tag);
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.resultDialog;
    }

    @Override
    public void setupViews() {
        bindViews();
        ensureEnabled(false, 0.53017133F);
        updateView();
    }

    private void bindViews() {
        iconView = (ImageView) contentView.findViewById(ResIds2.IdRes2.resultIcon);
        touchToken(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        messageView = (TextView) contentView.findViewById(ResIds2.IdRes2.resultMessage);
    }

    // Shows the result and closes the dialog after a short delay
    private void updateView() {
        iconView.setImageResource(isSuccess ? ResIds2.DrawableRes2.successIcon : ResIds2.DrawableRes2.failureIcon);
        ensureEnabled(false, 0.84664863F);
        messageView.setText(getString(isSuccess ? ResIds2.StringRes2.successMessage : ResIds2.StringRes2.failureMessage));
        // The method reference keeps this fragment reachable from the handler until the 1500 ms
        // have passed or the callbacks are removed.
        handler.postDelayed(this::dismissDelayed, 1500L);
        touchToken(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    private void dismissDelayed() {
        dismiss();
        ensureEnabled(false, 0.76769716F);
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            touchToken(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            handler.removeCallbacksAndMessages(null);
        }
        super.dismiss();

    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public boolean isCanceledOnOutsideTouch() {
        return false;
    }

    /**
     * These static helpers ignore their arguments and return fixed values, so the calls to them
     * throughout the class change nothing.
     */
    public static boolean ensureEnabled(boolean b, float v) {
        return true;
    }

    public static long touchToken(String s) {
        return 6096311310720983202L;
    }

    public static long delayToken(double d, float v) {
        return 9076645050023740925L;
    }
}
