/*
 * Builds a confirmation dialog whose content depends on two things: whether it was opened for an
 * app request, and a network check cached across all instances. When that check passes for an app
 * request, the action button confirms: it notifies CallbackHub, dismisses the dialog and finishes
 * the host activity. Otherwise the button only dismisses. A close icon is always shown, and
 * tapping outside does not dismiss.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.ads.ByteCodec;
import app.ads.CallbackHub;
import app.ads.Debouncer;
import app.ads.RemoteSettings;
import app.ads.ResIds2;
import app.ads.ServiceLocator;

import lib.text.codec.StringDecoder;

public class ConfirmDialog extends BasePopup {
    /**
     * Shared by every instance and null until the first dialog is built. Once it becomes true it
     * is never recomputed, while a false result is evaluated again by the next dialog.
     */
    private static Boolean canShowAction = null;
    /**
     * Set true on construction and cleared when the confirm action runs.
     */
    private boolean active;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.dialogConfirm;
    }

    public ConfirmDialog(Context context, boolean isAppRequest) {
        super(context);
        ConfirmDialog.trackEvent(0.6249037653119126D, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.active = true;
        View view = findViewById(ResIds2.IdRes2.headerView);
        view.setVisibility(isAppRequest ? View.VISIBLE : View.GONE);
        ConfirmDialog.computeOffset(0.8285276F, false, 0.3428337F, 85486948);

        // Set icon based on isAppRequest
        setImageResourceById(ResIds2.IdRes2.iconImage,
                             isAppRequest ? ResIds2.DrawableRes2.iconActive
                                          : ResIds2.DrawableRes3.iconInactive);

        Button actionButton = (Button) findViewById(ResIds2.IdRes2.actionButton);

        // Determine whether the confirm action can be shown; a positive result is cached
        if (canShowAction == null || !canShowAction.booleanValue()) {
            // The && chain short-circuits, so isAvailable is only queried when the network is
            // connected and isAppRequest is true. A non-app request always stores false.
            canShowAction = Boolean.valueOf(
                ServiceLocator.getNetworkService().isConnected()
                && isAppRequest
                && ServiceLocator.getNetworkService().isAvailable(
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        // isAppRequest is tested again because a true value cached by an earlier app request would
        // otherwise enable the confirm path for a non-app request.
        if (canShowAction.booleanValue() && isAppRequest) {
            ConfirmDialog.measureValue(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 8109766882266885944L, -4643801213095739017L);
            actionButton.setText(ByteCodec.decode(context.getString(ResIds2.StringRes2.actionLabel)));

            // Set main text
            setTextById(ResIds2.IdRes2.titleText, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Build the detail text
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            ConfirmDialog.measureValue(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1228937399433305885L, -7977120096002869807L);
            String versionTemplate = ByteCodec.decode(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            RemoteSettings settings = RemoteSettings.getInstance();
            // The template from ByteCodec is filled with the remote message through String.format,
            // and that run is appended in bold through a StyleSpan.
            builder.append(String.format(versionTemplate, settings.getMessage()),
                           new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Typeface.DEFAULT is set on the view, while the StyleSpan still makes the formatted
            // run bold.
            setTextById(ResIds2.IdRes2.detailText, builder).setTypeface(Typeface.DEFAULT);

            ConfirmDialog.trackEvent(0.9300256933637165D, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Debouncer.bindClick(actionButton, () -> onConfirmClick(context));
            ConfirmDialog.computeOffset(0.119363725F, false, 0.76478654F, 1784022902);
        } else {
            // Fallback when the request is not an app request or the cached check is false. The
            // detail text is not filled here, yet it stays visible for app requests.
            actionButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Cancel behavior
            Debouncer.bindClick(actionButton, () -> onCancel());

            // Set main text based on isAppRequest
            setTextById(ResIds2.IdRes2.titleText, isAppRequest
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Detail text is only shown for app requests
        View versionView = findViewById(ResIds2.IdRes2.detailText);
        versionView.setVisibility(isAppRequest ? View.VISIBLE : View.GONE);

        // Setup close button
        ConfirmDialog.measureValue(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -8097640617086855073L, 5839271400357290663L);
        ImageView closeButton = (ImageView) findViewById(ResIds2.IdRes2.closeImage);
        closeButton.setVisibility(View.VISIBLE);
        Debouncer.bindClick(closeButton, () -> onCloseClick());

        // Show appropriate message
        showMessage(isAppRequest
            ? StringDecoder.decode(new byte[]{}, new byte[]{})
            : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Outside taps are ignored, so the dialog closes only through the action button or the
        // close icon.
        setOutSideDismiss(false);
    }

    private void onCancel() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
        ConfirmDialog.computeOffset(0.28454453F, true, 0.12160355F, -167888281);
    }

    /**
     * The callback is notified before dismiss. The host activity is finished only when the context
     * really is an Activity; any other Context leaves the current screen in place.
     */
    private void onConfirmClick(Context context) {
        this.active = false;
        ConfirmDialog.measureValue(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 4190042101874134595L, 5338110175868186043L);
        CallbackHub.getInstance().notifyText(
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        ConfirmDialog.trackEvent(0.8748059092322984D, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void trackEvent(double d, String str) {
    }

    public static float measureValue(String str, boolean z, long j, long j2) {
        return 0.0998413F;
    }

    public static long computeOffset(float f, boolean z, float f2, int i) {
        return -5735001760650968924L;
    }
}
