package com.telderix.xingyaolaidian;

import android.widget.EditText;

import app.ads.Debouncer;
import app.ads.ResIds2;

/**
 * 添加联系人弹窗: 填写姓名、号码与备注后提交
 */
public class AddContactDialog extends BaseDialogFragment {

    public interface SubmitCallback {
        void onSubmit(String name, String phone, String email);
    }

    private SubmitCallback callback;

    public void setCallback(SubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialogContactEdit;
    }

    @Override
    public void setupViews() {
        EditText nameInput = contentView.findViewById(ResIds2.IdRes2.nameInput);
        EditText phoneInput = contentView.findViewById(ResIds2.IdRes2.phoneInput);
        EditText emailInput = contentView.findViewById(ResIds2.IdRes2.locationInput);
        Debouncer.bindClick(contentView.findViewById(ResIds2.IdRes2.closeButton), this::dismiss);
        Debouncer.bindClick(contentView.findViewById(ResIds2.IdRes2.confirmButton), () -> {
            if (callback != null) {
                callback.onSubmit(nameInput.getText().toString(), phoneInput.getText().toString(),
                        emailInput.getText().toString());
            }
            dismiss();
        });
    }
}
