/*
 * Provides the CallShowSetter prompts. showPermissionPrompt shows a PermissionRationaleDialog that
 * reports to the inherited permissionCallback, while showDialog and showFullDialog only show a
 * plain toast. The dialog is created once and reused, and setBusy does nothing.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.telderix.xingyaolaidian.PermissionRationaleDialog;

import lib.text.codec.StringDecoder;

public class ProgressDialogController extends CallShowSetter {
    private PermissionRationaleDialog dialog;

    public ProgressDialogController(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
        setBusy(true);
    }

    @Override
    public void showPermissionPrompt() {
        if (dialog == null) {
            dialog = new PermissionRationaleDialog();
        }
        setBusy(true);
        // The callback is set again on every call, so the reused dialog always reports to the
        // current permissionCallback.
        dialog.setCallback(permissionCallback);
        // Showing is skipped when the FragmentManager is null or destroyed, and when the dialog is
        // already added, so repeated calls never add it twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            if (!dialog.isAdded()) {
                dialog.showDialog(fragmentManager);
            }
        }
        setBusy(false);
    }

    @Override
    public void showDialog() {
        ToastHelper2.showPlainToast(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        setBusy(true);
    }

    @Override
    public void showFullDialog() {
        ToastHelper2.showPlainToast(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        setBusy(true);
    }


    public static void setBusy(boolean busy) {
        // no-op stub
    }
}
