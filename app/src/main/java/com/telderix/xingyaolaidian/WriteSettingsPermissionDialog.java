/*
 * Shows a non-cancelable, centered dialog that takes the user through a runtime permission request
 * and then the system screen that grants the app permission to modify system settings. It reports
 * the outcome through ResultCallback. Clicking request runs requestPermissions, which goes through
 * the runtime permission step below Android Q and then checkWriteSettings. checkWriteSettings
 * either succeeds at once or starts a settings activity for result. onActivityResult picks up both
 * returns, under codes 2000 and 3000, and each finishing path calls notifyResultAndDismiss, which
 * reports first and then closes the window.
 */
package com.telderix.xingyaolaidian;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import support.annotation.core.AttrsAnnotation;

import app.permission.group.util.PermissionGroups;
import app.ui.screen.util.ScreenMetrics;
import app.base.util.common.DimenUtils;
import app.ads.ActivityLayouts;
import app.ads.Debouncer;
import app.ads.StringDecryptor4;
import lib.text.codec.StringDecoder;

public class WriteSettingsPermissionDialog extends DialogFragment {

    public static long logEvent(String eventName, String eventDetail) {
        return -8891178712374550280L;
    }

    public static boolean traceStep() {
        return false;
    }

    /**
     * Both codes are also written as the literals 2000 and 3000 in onActivityResult, so a change
     * here must be made there too.
     */
    private final int settingsRequestCode;
    private final int writeSettingsRequestCode;
    public android.app.Dialog dialog;
    public View rootView;
    
    // 权限结果回调接口 (Permission Result Callback Interface)
    private ResultCallback callback;
    
    private TextView requestButton;
    private TextView cancelButton;
    private TextView messageView;
    private String name;

    public WriteSettingsPermissionDialog() {
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog = null;
        name = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
        traceStep();
        settingsRequestCode = 2000;
        writeSettingsRequestCode = 3000;
    }

    /**
     * Reason codes sent by this class are -1 on success, 1 when the runtime permission step fails
     * and 2 when the write-settings permission is still missing or its screen could not be opened.
     */
    public interface ResultCallback {
        static String decodeText(float value) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        void onResult(boolean allGranted, int reason);
    }

    /**
     * The three access helpers let the anonymous permission callback in requestPermissions reach
     * private methods of this instance.
     */
    public static void accessCheckWriteSettings(WriteSettingsPermissionDialog target) {
        target.checkWriteSettings();
    }

    public static void accessLaunchSettings(WriteSettingsPermissionDialog target) {
        target.launchSettings();
    }

    public static void accessNotifyResult(WriteSettingsPermissionDialog target, boolean isAllGranted, int reason) {
        target.notifyResultAndDismiss(isAllGranted, reason);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceStep();
        // Code 2000 is the return from the screen opened by launchSettings after a permanent
        // denial. If the permission is now held, the flow goes on to the write-settings check;
        // otherwise it ends with reason 1.
        if (requestCode == 2000) {
            if (PermissionUtils.isGranted(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))) {
                checkWriteSettings();
            } else {
                traceStep();
                notifyResultAndDismiss(false, 1);
            }
        } else if (requestCode == 3000) {
            // Code 3000 is the return from the screen opened by openWriteSettings; the permission
            // is checked again because the result code alone does not say whether the user granted
            // it.
            if (canWriteSettings(getContext())) {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyResultAndDismiss(true, -1);
            } else {
                notifyResultAndDismiss(false, 2);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept in a field because onStart sizes its window and dismiss closes it.
        dialog = super.onCreateDialog(savedInstanceState);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With both flags off, back presses and outside taps do nothing, so the dialog closes only
        // through the buttons or a reported result.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is stored in rootView so initViews can look up the buttons and message after
        // onViewCreated.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        int layoutId = ActivityLayouts.layout.dialog_write_settings;
        traceStep();
        View view = layoutInflater.inflate(layoutId, container, false);
        rootView = view;
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        traceStep();
        android.app.Dialog currentDialog = dialog;
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Width is the screen width minus 60dp. For example, on a 1080-pixel screen where
                // dpToPx gives 180 for 60dp, the window is 900 pixels wide. The transparent
                // background lets the inflated layout draw its own shape.
                layoutParams.width = ScreenMetrics.getScreenWidth() - DimenUtils.dpToPx(60f);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        traceStep();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because bindClickListeners attaches to the fields it fills.
        initViews();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        bindClickListeners();
    }

    private void initViews() {
        requestButton = (TextView) rootView.findViewById(ActivityLayouts.id.btn_request);
        cancelButton = (TextView) rootView.findViewById(ActivityLayouts.id.btn_cancel);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageView = (TextView) rootView.findViewById(ActivityLayouts.id.tv_message);
        // Before Android Q, the message is replaced because that path also asks for a runtime
        // permission first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            messageView.setText(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void bindClickListeners() {
        Debouncer.bindClick(requestButton, this::onRequestClick);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cancel only closes the window and never calls the callback, so the caller gets no result
        // in that case.
        Debouncer.bindClick(cancelButton, this::dismissSafely);
    }

    private void onRequestClick() {
        requestPermissions();
    }

    private void requestPermissions() {
        // The runtime request is made only below Android Q and only while the decoded permission
        // is not yet held; in every other case the code goes straight to the write-settings check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && !PermissionUtils.isGranted(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))) {
            String[] permissions = PermissionGroups.getPermissions(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
            // The rationale flag is read before the request. A permanent denial with this flag
            // false means the system would no longer show its prompt, so the user is sent to a
            // settings page instead.
            boolean shouldShow = shouldShowRequestPermissionRationale(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
            traceStep();
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SingleCallback() {
                @Override
                public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    if (isAllGranted) {
                        WriteSettingsPermissionDialog.accessCheckWriteSettings(WriteSettingsPermissionDialog.this);
                    } else {
                        ratio();
                        // Permanently denied without a rationale: send the user to the system settings page
                        if (deniedForever.size() > 0 && !shouldShow) {
                            WriteSettingsPermissionDialog.accessLaunchSettings(WriteSettingsPermissionDialog.this);
                        } else {
                            WriteSettingsPermissionDialog.accessNotifyResult(WriteSettingsPermissionDialog.this, false, 1);
                        }
                    }
                    ratio();
                }

                public static float ratio() {
                    return 0.21819901F;
                }
            }).request();
            traceStep();
        } else {
            // Also reached on Q and above, where no runtime step is needed.
            checkWriteSettings();
        }
    }

    private void checkWriteSettings() {
        // If the permission is already held, the result is reported at once and no settings screen
        // is opened.
        if (canWriteSettings(getContext())) {
            notifyResultAndDismiss(true, -1);
        } else {
            openWriteSettings();
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Only dismisses the dialog window; the fragment itself stays attached
    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                traceStep();
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceStep();
    }

    private void dismissSafely() {
        dismiss();
        traceStep();
    }

    /**
     * Builds the intent for the settings page in three tiers. A manufacturer-specific component is
     * used only when Build.MANUFACTURER matches the decoded name and an activity resolves it. Next
     * comes an intent whose data URI carries this package name. If nothing resolves that either, a
     * plain intent with no data is used. Returns null only when the context is null.
     */
    private android.content.Intent buildSettingsIntent(Context context) {
        android.content.Intent intent = null;
        if (context == null) {
            return null;
        }
        traceStep();
        if (StringDecryptor4.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new android.content.Intent(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
            traceStep();
            intent.putExtra(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
        }
        // resolveActivity returning null means no installed activity handles the intent, so the
        // next fallback is tried rather than letting startActivityForResult fail.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new android.content.Intent(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
            traceStep();
            intent.setData(android.net.Uri.parse(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})
                    + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new android.content.Intent(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return intent;
    }

    /**
     * A detached fragment has a null context and counts as not granted. Settings.System.canWrite
     * needs API 23 or later.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            traceStep();
            return false;
        }
        return android.provider.Settings.System.canWrite(context);
    }

    public void openWriteSettings() {
        // When detached, this returns silently, and the callback is not called.
        if (getContext() == null) return;
        try {
            traceStep();
            if (canWriteSettings(getContext())) {
                return;
            }
            android.content.Intent intent = new android.content.Intent(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
            traceStep();
            intent.setData(android.net.Uri.parse(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})
                    + getContext().getPackageName()));
            // The answer arrives in onActivityResult under code 3000.
            startActivityForResult(intent, writeSettingsRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
            notifyResultAndDismiss(false, 2);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        traceStep();
        transaction.add(this, tag);
        // commitAllowingStateLoss avoids a crash if the state was already saved.
        // executePendingTransactions then adds the fragment at once, so the dialog exists when
        // show returns.
        transaction.commitAllowingStateLoss();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        manager.executePendingTransactions();
    }

    public void showDialog(FragmentManager manager) {
        // The simple class name is the tag, so the fragment can be found again by that name in the
        // manager.
        show(manager, getClass().getSimpleName());
        traceStep();
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
        traceStep();
    }

    private void notifyResultAndDismiss(boolean isAllGranted, int reason) {
        ResultCallback cb = callback;
        if (cb != null) {
            // The callback runs before the window closes, and a null callback only skips
            // reporting.
            cb.onResult(isAllGranted, reason);
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dismiss();
    }

    private void launchSettings() {
        android.content.Intent intent = buildSettingsIntent(getContext());
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // buildSettingsIntent returns null only for a missing context; in that case nothing is
        // started and no result is reported.
        if (intent != null) {
            startActivityForResult(intent, settingsRequestCode);
        }
    }
}
