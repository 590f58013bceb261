/*
 * A confirm-only popup that hides the header and extra sections, shows the given title as its
 * content and labels the confirm button, using decoded fallback text when either is empty. Confirm
 * calls the optional Refreshable's refresh and then dismisses, while the close icon, made visible
 * here, only dismisses. Outside taps are set not to dismiss the popup.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.base.util.common.StringUtils;

import app.ads.Debouncer;
import app.ads.Refreshable;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class ConfirmDialogView extends BasePopup {
    public ConfirmDialogView(Context context, String title, String confirmBtnText, Refreshable refreshable) {
        super(context);
        traceStep(1455846032, StringDecoder.decode(new byte[]{},new byte[]{}), -1841451253);
        findViewById(ResIds2.IdRes2.layout_dialog_header).setVisibility(View.GONE);
        setTextColorRes(ResIds2.IdRes2.tv_dialog_title, ResIds2.ColorRes2.dialog_title_color);
        // The three-argument constructor passes a null title into this check.
        setTextById(ResIds2.IdRes2.tv_dialog_content, StringUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{},new byte[]{}) : title);
        findViewById(ResIds2.IdRes2.layout_dialog_extra).setVisibility(View.GONE);
        traceStep(869379474, StringDecoder.decode(new byte[]{},new byte[]{}), -1871829114);
        Button confirmBtn = (Button) findViewById(ResIds2.IdRes2.btn_dialog_confirm);
        confirmBtn.setText(StringUtils.isEmpty(confirmBtnText) ? StringDecoder.decode(new byte[]{},new byte[]{}) : confirmBtnText);
        // The lambda captures the Refreshable, which is checked for null only when the button is
        // clicked.
        Debouncer.bindClick(confirmBtn, () -> onConfirmClick(refreshable));
        traceStep(-1885718693, StringDecoder.decode(new byte[]{},new byte[]{}), -481023579);
        ImageView closeBtn = (ImageView) findViewById(ResIds2.IdRes2.iv_dialog_close);
        closeBtn.setVisibility(View.VISIBLE);
        Debouncer.bindClick(closeBtn, this::onCloseClick);
        showMessage(StringDecoder.decode(new byte[]{},new byte[]{}));
        traceStep(-1943823032, StringDecoder.decode(new byte[]{},new byte[]{}), -356939455);
        // Outside taps are configured not to close the popup.
        setOutSideDismiss(false);
    }

    /**
     * Title-less form; it delegates to the main constructor, so all view setup has run before its
     * own body.
     */
    public ConfirmDialogView(Context context, String confirmBtnText, Refreshable refreshable) {
        this(context, null, confirmBtnText, refreshable);
        traceStep(-1952402808, StringDecoder.decode(new byte[]{},new byte[]{}), -36423279);
    }

    /**
     * Refresh runs before dismiss, so the caller's refresh happens while the popup is still
     * showing; a null Refreshable just dismisses.
     */
    private void onConfirmClick(Refreshable refreshable) {
        if (refreshable != null) {
            refreshable.refresh();
        }
        traceStep(-903841011, StringDecoder.decode(new byte[]{},new byte[]{}), -38214561);
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.dialog_confirm;
    }

    public static float traceStep(int first, String key, int second) {
        return 0.8501056F;
    }
}
