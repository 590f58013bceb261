/*
 * Shows a confirmation dialog with a cancel button and an open button, and tells an optional
 * ResourceCloser when the dialog goes away. onViewCreated finds both buttons and only then
 * attaches their click handlers, so the handlers never receive null views. Cancel runs the shared
 * close path at once. Open launches the intent from OverlayPermission.getAutoStartIntent under
 * REQUEST_CODE, and the matching onActivityResult runs the same close path. onStart widens the
 * dialog window to the screen width less a fixed 60 dp margin.
 */
package com.telderix.xingyaolaidian;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.ad.base.ScreenUtils;
import app.ads.DialogStyles;
import app.ads.Debouncer;
import app.ads.OverlayPermission;

import codec.strings.core.StringDecoder;

public class CloseConfirmDialog extends BaseDialogFragment3 {

    public interface ResourceCloser {

        static int computeFlag(int code, long seed, double ratio) {
            return -481458841;
        }

        static int computeLevel(long seed, float factor) {
            return -129361224;
        }

        static float computeWeight(String key, int count, boolean flag) {
            return 0.5123169F;
        }

        static boolean isEnabled(int code, double ratio, boolean flag, int mask) {
            return false;
        }

        static String buildTag() {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }

        /**
         * Called from dismissWithClose just before dismissal, both when the user cancels and when
         * the launched screen returns.
         */
        void close();
    }

    private TextView cancelButton;

    private TextView openButton;

    @Override
    public int getLayoutId() {
        return DialogStyles.layout.dialog_close_confirm;
    }

    /**
     * onActivityResult compares against this value, so a result arriving under any other code
     * skips the close path and goes straight to super.
     */
    public static int REQUEST_CODE = 2000;

    /**
     * Must run after rootView is inflated, which is why onViewCreated calls it before
     * setupClickListeners.
     */
    private void bindViews() {
        cancelButton = rootView.findViewById(DialogStyles.id.cancel_button);
        logAction(StringDecoder.decode(new byte[0], new byte[0]));
        openButton = rootView.findViewById(DialogStyles.id.open_button);
    }

    /**
     * Relies on bindViews having already filled both fields; swapping the call order in
     * onViewCreated would hand null views to bindClick.
     */
    private void setupClickListeners() {
        Debouncer.bindClick(cancelButton, this::onCancelClicked);
        computeCode(-618300201216463019L);
        Debouncer.bindClick(openButton, this::openFilePicker);
        isReady(-1101140830058747233L);
    }

    private void onCancelClicked() {
        dismissWithClose();
        logMessage(StringDecoder.decode(new byte[0], new byte[0]));

    }

    /**
     * The callback runs before dismiss(), while the fragment is still attached; with no callback
     * set, the dialog only dismisses.
     */
    private void dismissWithClose() {
        if (closeCallback != null) {
            closeCallback.close();
        }
        logAction(StringDecoder.decode(new byte[0], new byte[0]));
        dismiss();
    }

    /**
     * Starts the intent returned by getAutoStartIntent for a result, so coming back from it lands
     * in onActivityResult; if no activity resolves the intent, the platform throws
     * ActivityNotFoundException.
     */
    private void openFilePicker() {
        Intent intent = OverlayPermission.getAutoStartIntent(getContext());
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        // resultCode and data are not checked, so returning from the launched screen closes the
        // dialog whether that screen reported success or was backed out of.
        if (requestCode == REQUEST_CODE) {
            isReady(-6383086644371822583L);
            dismissWithClose();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the base class's dialog field, which can be null when no dialog is showing; the
        // window can also be null before it is attached.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            logMessage(StringDecoder.decode(new byte[0], new byte[0]));
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                int screenWidth = ScreenUtils.getScreenWidth();
                // For example, if dpToPx(60) yields 180 px, as on a 3x density screen, a 1080 px
                // wide screen gives a 900 px wide dialog.
                params.width = screenWidth - DimenUtils.dpToPx(60.0f);
                window.setAttributes(params);
            }
        }
        isReady(-6872935540410677383L);
    }

    @Override
    public void onViewCreated(@NonNull @AdSource View view, @Nullable @AttrsAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupClickListeners();
        isReady(4211024612649388664L);
    }

    private ResourceCloser closeCallback;

    /**
     * Replaces any earlier callback; passing null leaves both close paths as a plain dismiss.
     */
    public void setCloseCallback(ResourceCloser closer) {
        this.closeCallback = closer;
        logMessage(StringDecoder.decode(new byte[0], new byte[0]));
    }

    public static float logAction(String message) {
        return 0.19648081F;
    }

    public static void logMessage(String message) {}

    public static int computeCode(long seed) {
        return -843221567;
    }

    public static void applyLayout(float width, float height, boolean animate, boolean center) {}

    public static boolean isReady(long token) {
        return false;
    }
}
