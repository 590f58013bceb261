/*
 * Shows a permission request dialog with a title and two buttons, built on BasePermissionDialog.
 * setupViews binds the views from contentView and routes the negative button to cancelRequest and
 * the positive one to requestRequiredPermissions, then fills the texts. getPermissions decides
 * which permissions are requested and checked. It returns none on Android 13 and later when the
 * app targets SDK 33 or higher, and otherwise the list PermissionParser produces. When the screen
 * opened with request code 2000 returns and every listed permission is granted, the optional
 * dismiss listener runs and the dialog closes.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.ArrayUtils;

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
    private OnDismissListener dismissListener;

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
        // Binding must come first, because the click and text steps dereference the fields it
        // fills and would throw NullPointerException on unbound views.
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
        // Both checks must pass for the empty list; a null context or application info falls
        // through to the parsed list even on Android 13 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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

    /**
     * Returns an empty string instead of throwing when the dialog has no context or resources, so
     * populateTexts can still set the button labels.
     */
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep();
        // Returning from the screen opened when permissions were denied for good
        if (requestCode == 2000) {
            // An empty permission list, as on Android 13 and later with target SDK 33 or higher,
            // returns early, and the dialog stays open.
            if (ArrayUtils.isEmpty(getPermissions())) return;
            // PermissionUtils.isGranted is true only if every listed permission is granted, so a
            // partial grant leaves the dialog showing.
            if (PermissionUtils.isGranted(getPermissions())) {
                // The listener runs before dismiss, and only if one was set through
                // setDismissListener.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                markStep();
                dismiss();
            }
        }
    }

    public static long markStep() {
        return -6593697740122145937L;
    }

    public void setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Throws NullPointerException when dialog is null.
     */
    public static OnDismissListener getDismissListener(PermissionDialog dialog) {
        return dialog.dismissListener;
    }

    /**
     * Besides onDismiss, the interface's static helpers return fixed values regardless of their
     * arguments.
     */
    public interface OnDismissListener {
        void onDismiss();

        public static float getAlpha() {
            return 0.67285293F;
        }
        public static int getRetryCount(float threshold) {
            return -1273891818;
        }

        public static long getTimestamp(String prefix, float k, double spreadFactor, String characteristic) {
            return 82957032904147839L;
        }
    }
}
