/*
 * Shows an information dialog from the infoDialog layout; clicking its close view dismisses it.
 * onViewCreated binds the close view after the superclass call. onStart sets the dialog window's
 * width to the screen width minus 60dp whenever both the dialog and its window exist.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.ad.base.ScreenUtils;
import app.ads.DialogStyles;

import lib.text.codec.StringDecoder;

/**
 * 信息弹窗Dialog（点击关闭按钮消失）
 */
public class InfoDialogFragment extends BaseDialogFragment3 {
    /**
     * This is set in bindViews. The layout must contain a TextView with DialogStyles.Ids.closeId,
     * or setting the click listener fails.
     */
    private TextView closeButton;

    private void bindViews(View view) {
        closeButton = view.findViewById(DialogStyles.Ids.closeId);
        computeDelay(4038207192706517125L, 582621119548318970L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public static boolean shouldShowHint(int index, String text, float ratio, boolean flag) {
        return false;
    }

    public static long computeDelay(long seed, long seed2, String label) {
        return 8087887911391699825L;
    }

    public static boolean isValidRange(int reading, int length) {
        return true;
    }

    public static double computeRatio(long alpha, float beta) {
        return 0.8273506756551017;
    }

    public static double computeScale(long id) {
        return 0.46127763689725676;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the view whose id bindViews looks up for the close button.
        return DialogStyles.Layouts.infoDialog;
    }

    @Override
    public void onViewCreated(@NonNull @AdSource View view, @Nullable @AttrsAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isValidRange(-1256704312, 964464461);
        bindViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();

        // If either the dialog or its window is null, the width is left as the layout defines it.
        if (dialog != null) {
            computeScale(2475751933220683377L);
            Window dialogWindow = dialog.getWindow();

            if (dialogWindow != null) {
                WindowManager.LayoutParams params = dialogWindow.getAttributes();

                // For example, on a screen 1080px wide where 60dp converts to 180px, the window
                // width becomes 900px.
                params.width = ScreenUtils.getScreenWidth() - DimenUtils.dpToPx(60f);
                // The params object is written back so that the window applies the new width.
                dialogWindow.setAttributes(params);
            }
        }

        computeScale(4128288077397411665L);
    }
}
