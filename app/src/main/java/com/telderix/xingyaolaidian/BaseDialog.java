package com.telderix.xingyaolaidian;

import android.widget.TextView;

import app.ads.FlagListener2;
import app.ads.ResIds2;

/**
 * 对话框基类, 即 {@link BaseDialogFragment}: 依次找出视图、绑定点击、填入文字;
 * 用户确认时监听者收到 onChanged(true), 关闭时收到 onReset
 */
public abstract class BaseDialog extends BaseDialogFragment {
    public TextView titleText;
    private FlagListener2 listener;

    public void setListener(FlagListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void setupViews() {
        bindViews();
        setupClickListeners();
        populateTexts();
    }

    public void bindViews() {
        titleText = findView(ResIds2.IdRes2.titleText);
    }

    public void setupClickListeners() {
    }

    public void populateTexts() {
    }

    public void handleConfirm() {
        if (listener != null) {
            listener.onChanged(true);
        }
        dismiss();
    }

    public void close() {
        if (listener != null) {
            listener.onReset();
        }
        dismiss();
    }
}
