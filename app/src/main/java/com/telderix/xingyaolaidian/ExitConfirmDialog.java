package com.telderix.xingyaolaidian;

import app.ads.Debouncer;
import app.ads.ResIds2;

/**
 * 看视频解锁的确认弹窗: 确认后由调用方播放激励视频, 取消或关闭则放弃
 */
public class ExitConfirmDialog extends BaseDialogFragment {

    public interface ConfirmCallback {
        void cancel();

        void confirm();
    }

    private ConfirmCallback callback;

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.layout.view_popup;
    }

    @Override
    public void setupViews() {
        Debouncer.bindClick(contentView.findViewById(ResIds2.id.btn_get), this::onConfirmClicked);
        Debouncer.bindClick(contentView.findViewById(ResIds2.id.tv_cancel), this::onCancelClicked);
        Debouncer.bindClick(contentView.findViewById(ResIds2.id.btn_close), this::onCancelClicked);
    }

    private void onConfirmClicked() {
        if (callback != null) {
            callback.confirm();
        }
    }

    private void onCancelClicked() {
        if (callback != null) {
            callback.cancel();
        }
        dismiss();
    }
}
