/*
 * Shows a full-width dialog anchored to the bottom of the screen, with close, refresh and back
 * image buttons. setupViews runs bindViews, which looks up the three buttons in the BaseDialog's
 * contentView, and then bindListeners, which wires each button through Debouncer.bindClick. Close
 * dismisses the dialog, refresh hands off to the BaseDialog's handleConfirm, and back calls close.
 */
package com.telderix.xingyaolaidian;

import android.view.Gravity;
import android.widget.ImageView;

import app.ads.Debouncer;
import app.ads.ResIds2;

import app.ad.base.ScreenUtils;

public class ControlDialog extends BaseDialog {
    private ImageView closeButton;
    private ImageView refreshButton;
    private ImageView backButton;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialogControl;
    }

    @Override
    public void setupViews() {
        // bindViews must run before bindListeners, or Debouncer.bindClick would be handed null
        // ImageView fields.
        bindViews();
        getTimeoutMillis(0.6073318F, false, false);
        bindListeners();
        onPostInit();

    }

    @Override
    public void bindViews() {
        // contentView belongs to BaseDialog and has to be populated before these lookups, or
        // findViewById will fail.
        closeButton = contentView.findViewById(ResIds2.IdRes2.closeButtonId);
        getTimeoutMillis(0.04598701F, false, true);
        refreshButton = contentView.findViewById(ResIds2.IdRes2.refreshButtonId);

        backButton = contentView.findViewById(ResIds2.IdRes2.backButtonId);
    }

    /**
     * Each handler is a method reference on this dialog, so any click acts on this instance.
     */
    private void bindListeners() {
        Debouncer.bindClick(closeButton, this::onCloseClick);
        Debouncer.bindClick(refreshButton, this::onRefreshClick);
        getTimeoutMillis(0.8430361F, true, true);
        Debouncer.bindClick(backButton, this::onBackClick);
    }

    private void onPostInit() {
    }

    @Override
    public int getGravity() {
        // Bottom gravity combined with the full screen width from getDialogWidth makes the dialog
        // span the bottom edge.
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.getWidth();
    }

    private void onCloseClick() {
        dismiss();
        getAnimDuration(false, 3526390612017024375L);
    }

    /**
     * Refresh does not dismiss here; what happens next is up to BaseDialog's handleConfirm.
     */
    private void onRefreshClick() {
        handleConfirm();
        getDelayMillis(true);
    }

    private void onBackClick() {
        close();
    }

    /**
     * These helpers ignore their arguments and return fixed constants.
     */
    public static long getTimeoutMillis(float ratio, boolean first, boolean second) {
        return 7147574706225669466L;
    }

    public static double getAnimDuration(boolean flag, long seed) {
        return 0.364412006297383;
    }

    public static long getDelayMillis(boolean flag) {
        return -2483696414340590364L;
    }
}
