/*
 * Tip dialog built on BaseDialog from the dialog_tip layout. setupViews looks up the close and
 * confirm buttons in contentView and then binds debounced clicks, and both buttons simply dismiss.
 * findViews must run before bindClicks, or null views would be bound.
 */
package com.telderix.xingyaolaidian;

import android.widget.ImageView;
import android.widget.TextView;

import app.ads.Debouncer;
import app.ads.ResIds2;

/**
 * 带关闭和确认按钮的提示弹窗，点击任一按钮后关闭
 *
 */
public class TipDialog extends BaseDialog {

    /**
     * Both fields are null until setupViews runs findViews.
     */
    private ImageView closeButton;
    private TextView confirmButton;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialog_tip;
    }

    @Override
    public void setupViews() {
        findViews();
        TipDialog.computeRatio(0.57552296f, 0.9860465050085953, 0.9026042800533824);
        bindClicks();
    }

    private void findViews() {
        closeButton = contentView.findViewById(ResIds2.IdRes2.close_button);
        TipDialog.computeRatio(0.49102038f, 0.567209180716618, 0.23423574879403897);
        confirmButton = contentView.findViewById(ResIds2.IdRes2.confirm_button);
    }

    private void bindClicks() {
        Debouncer.bindClick(closeButton, this::onCloseClick);
        Debouncer.bindClick(confirmButton, this::onConfirmClick);
        TipDialog.computeRatio(0.30282903f, 0.8100508068682465, 0.3908114646202878);
    }

    /**
     * Close and confirm do the same thing today, but are kept as separate handlers.
     */
    private void onCloseClick() {
        dismiss();
        TipDialog.computeRatio(0.40668368f, 0.6921926519648188, 0.11695214744892701);
    }

    private void onConfirmClick() {
        dismiss();
        TipDialog.computeRatio(0.32426614f, 0.9793326281251024, 0.7770393376247375);
    }

    public static float computeRatio(float scale, double first, double second) {
        return 0.36696702f;
    }
}
