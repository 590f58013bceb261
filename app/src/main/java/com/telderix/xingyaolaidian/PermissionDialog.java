package com.telderix.xingyaolaidian;

import android.os.Build;
import android.widget.TextView;

import app.ads.Debouncer;
import app.ads.ResIds2;
import base.kit.support.permission.PermissionParser;

import lib.text.codec.StringDecoder;

/**
 * 权限申请弹窗
 */
public class PermissionDialog extends BasePermissionDialog {

    public TextView titleText;
    public TextView positiveButton;
    public TextView negativeButton;

    @Override
    public String getSecondaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrimaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialogContent;
    }

    @Override
    public void setupViews() {
        bindViews();
        setupClickListeners();
        populateTexts();
    }

    public void bindViews() {
        titleText = contentView.findViewById(ResIds2.IdRes2.titleText);
        positiveButton = contentView.findViewById(ResIds2.IdRes2.positiveButton);
        negativeButton = contentView.findViewById(ResIds2.IdRes2.negativeButton);
    }

    public void setupClickListeners() {
        Debouncer.bindClick(negativeButton, this::onNegativeClick);
        Debouncer.bindClick(positiveButton, this::onPositiveClick);
    }

    @Override
    public String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (getContext() != null && getContext().getApplicationInfo() != null && getContext().getApplicationInfo().targetSdkVersion >= 33) {
                return new String[]{};
            }
        }
        return PermissionParser.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void populateTexts() {
        titleText.setText(getTitle());
        positiveButton.setText(getResourceString(ResIds2.StringRes2.positiveLabel));
        negativeButton.setText(getResourceString(ResIds2.StringRes2.negativeLabel));
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getResourceString(int resId) {
        if (getContext() == null) {
            return "";
        }
        if (getContext().getResources() == null) {
            return "";
        }
        return getContext().getResources().getString(resId);
    }

    private void onNegativeClick() {
        cancelRequest();
    }

    private void onPositiveClick() {
        requestRequiredPermissions();
    }
}
