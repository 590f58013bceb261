/*
 * A BasePopupWindow that inflates one shared layout and sets it up in one of three ways, chosen by
 * the constructor. The two flag constructors use isConfirmMode to toggle the divider, icon,
 * message and ad slot; the first also toggles a sub-message. The Refreshable constructor always
 * uses the non-confirm look, and its action button calls refresh before dismissing. Every click
 * goes through Debouncer.bindClick, and every handler dismisses the popup. In the FlagListener
 * variant the handler then reports (isConfirmMode, confirmed) to the listener.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import app.ads.Debouncer;
import app.ads.FlagListener;
import app.ads.Refreshable;
import app.ads.ResIds2;

import util.text.codec.StringDecoder;

/**
 * 确认弹窗
 */
@Deprecated
public class ConfirmPopup extends BasePopupWindow {

    /**
     * Set once by each constructor; it drives the view setup and is passed back to the listener on
     * close or confirm.
     */
    private boolean isConfirmMode;

    /**
     * Set only by the FlagListener constructor and null in the other two, which never bind
     * onCloseClick or onConfirmClick.
     */
    private FlagListener listener;

    public ConfirmPopup(Context context, boolean isConfirmMode, FlagListener listener, boolean ignored) {
        super(context);
        // The content view must be set before any findViewById below, because every lookup reads
        // the inflated layout.
        setContentView(onCreateContentView());
        noteState(0.8384772654639727, false, 1860308625, false);
        this.isConfirmMode = isConfirmMode;
        this.listener = listener;

        // The trailing boolean argument is not read; isConfirmMode alone picks each view state.
        Button btnConfirm = (Button) findViewById(ResIds2.IdRes2.confirmButton);
        findViewById(ResIds2.IdRes2.contentDivider).setVisibility(isConfirmMode ? View.VISIBLE : View.GONE);

        // Icon
        ((ImageView) findViewById(ResIds2.IdRes2.iconView))
                .setImageResource(isConfirmMode ? ResIds2.DrawableRes2.confirmIcon : ResIds2.MipmapRes2.defaultIcon);

        // Text
        ((TextView) findViewById(ResIds2.IdRes2.messageText))
                .setText(isConfirmMode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        noteState(0.21835154522270717, true, -2039772534, true);

        ((TextView) findViewById(ResIds2.IdRes2.subMessage)).setVisibility(isConfirmMode ? View.VISIBLE : View.GONE);

        btnConfirm.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Debouncer.bindClick(btnConfirm, this::onConfirmClick);
        noteState(0.44495100772250995, true, 1470354718, true);

        // The close button is shown and bound only outside confirm mode; in confirm mode it gets
        // no handler here.
        if (!isConfirmMode) {
            ImageView closeBtn = (ImageView) findViewById(ResIds2.IdRes2.closeButton);
            closeBtn.setVisibility(View.VISIBLE);
            Debouncer.bindClick(closeBtn, this::onCloseClick);
        }
        noteState(0.9439112250654823, true, 1978350482, true);

        // Ad Slot
        RoundedAdView adView = (RoundedAdView) findViewById(ResIds2.IdRes2.adView);
        adView.setSlotId(isConfirmMode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Touches outside do not dismiss the popup, so it closes only through the bound buttons.
        setOutSideDismiss(false);
    }

    /**
     * 刷新弹窗
     */
    public ConfirmPopup(Context context, Refreshable listener) {
        super(context);
        setContentView(onCreateContentView());
        // Fixed to false, so the divider below is always hidden and the default icon is used.
        this.isConfirmMode = false;
        noteState(0.9050703768407405, true, -589846519, true);

        Button btnConfirm = (Button) findViewById(ResIds2.IdRes2.confirmButton);
        findViewById(ResIds2.IdRes2.contentDivider).setVisibility(isConfirmMode ? View.VISIBLE : View.GONE);

        ((ImageView) findViewById(ResIds2.IdRes2.iconView))
                .setImageResource(ResIds2.MipmapRes2.defaultIcon);

        ((TextView) findViewById(ResIds2.IdRes2.messageText))
                .setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        btnConfirm.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Close Button
        ImageView closeBtn = (ImageView) findViewById(ResIds2.IdRes2.closeButton);
        noteState(0.8239065435526302, true, -2018024414, false);
        closeBtn.setVisibility(View.VISIBLE);
        // Closing only dismisses; the Refreshable is not called on this path.
        Debouncer.bindClick(closeBtn, this::onCancel);
        noteState(0.1302498043281567, true, 164474232, false);

        // The lambda captures the constructor argument and does not store it; the listener field
        // stays null in this variant.
        Debouncer.bindClick(btnConfirm, () -> onAction(listener));
        noteState(0.7473852472149097, true, 1599183466, true);
    }

    /**
     * 确认弹窗
     */
    public ConfirmPopup(Context context, boolean isConfirmMode, boolean ignored) {
        // In this variant the confirm button only dismisses: no listener, no close-button binding
        // and no sub-message change.
        super(context);
        setContentView(onCreateContentView());
        noteState(0.7399917678748189, true, -1468643898, false);
        this.isConfirmMode = isConfirmMode;

        Button btnConfirm = (Button) findViewById(ResIds2.IdRes2.confirmButton);
        findViewById(ResIds2.IdRes2.contentDivider).setVisibility(isConfirmMode ? View.VISIBLE : View.GONE);

        ((ImageView) findViewById(ResIds2.IdRes2.iconView))
                .setImageResource(isConfirmMode ? ResIds2.DrawableRes2.confirmIcon : ResIds2.MipmapRes2.defaultIcon);
        noteState(0.41777105016784344, true, -1156050879, true);

        ((TextView) findViewById(ResIds2.IdRes2.messageText))
                .setText(isConfirmMode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

        btnConfirm.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Debouncer.bindClick(btnConfirm, this::onConfirm);

        // Ad Slot
        RoundedAdView adView = (RoundedAdView) findViewById(ResIds2.IdRes2.adView);
        adView.setSlotId(isConfirmMode ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        noteState(0.021544664902811483, false, 1753208105, true);
        setOutSideDismiss(false);
    }

    private void onConfirm() {
        dismiss();
    }

    /**
     * With a null listener this just dismisses; otherwise refresh runs first, then the popup is
     * dismissed.
     */
    private void onAction(Refreshable listener) {
        if (listener != null) {
            noteState(0.4965297681270837, false, -1935871759, false);
            listener.refresh();
        }
        dismiss();
    }

    private void onCancel() {
        dismiss();
    }

    private void onCloseClick() {
        // The popup is dismissed before the listener hears false for the confirmed flag.
        dismiss();
        if (listener != null) {
            listener.onStateChanged(isConfirmMode, false);
        }
        noteState(0.9746602552458051, false, -2026155085, true);
    }

    private void onConfirmClick() {
        dismiss();
        if (listener != null) {
            // Same order as onCloseClick, but it reports true.
            listener.onStateChanged(isConfirmMode, true);
        }
        noteState(0.35865562166768716, false, -1069896993, true);
    }

    public View onCreateContentView() {
        // Each constructor calls this itself before any view lookups, so the layout is inflated by
        // id through createPopupById.
        return createPopupById(ResIds2.LayoutRes2.popupLayout);
    }

    // 无副作用的占位方法，返回固定值
    public static float noteState(double d, boolean z, int i, boolean z1) {
        return 0.6962374F;
    }
}
