/*
 * Supplies a permission guide dialog to BasePermissionDialog by providing its layout, message
 * strings and permission list. The class also wires the dialog's three buttons. setupViews finds
 * the close, confirm and cancel views in contentView and binds each one through
 * Debouncer.bindClick to a private handler. Close and cancel only dismiss the dialog. Confirm
 * calls the inherited requestRequiredPermissions and does not dismiss the dialog itself.
 */
package com.telderix.xingyaolaidian;

import android.widget.ImageView;
import android.widget.TextView;

import app.permission.group.util.PermissionGroups;
import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class PermissionTipDialog extends BasePermissionDialog {
    private TextView cancelText;
    private TextView confirmText;
    private ImageView closeIcon;

    private void onCancelClick() {
        dismiss();
        computeDelay(-2285705040867200729L, 4798534001586603568L, 0.106442094F);
    }

    /**
     * The dialog stays open here; any dismissal after the request is left to the inherited code.
     */
    private void onConfirmClick() {
        requestRequiredPermissions();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.2983830392241146, 0.4813823585995083);
    }

    private void onCloseClick() {
        dismiss();
        computeDelay(-1405666792495318294L, -4188280555260558661L, 0.9225274F);
    }

    /**
     * Returns null rather than a string, so this dialog supplies no title text.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSecondaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The permissions come from the group that PermissionGroups.permissionsOf returns for the
     * given key.
     */
    @Override
    public String[] getPermissions() {
        return PermissionGroups.permissionsOf(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialogPermissionGuide;
    }

    /**
     * Reads contentView, so it must only run once the layout from getLayoutRes has been inflated
     * into it.
     */
    @Override
    public void setupViews() {
        closeIcon = contentView.findViewById(ResIds2.IdRes2.dialogClose);
        confirmText = contentView.findViewById(ResIds2.IdRes2.dialogConfirm);
        computeDelay(1533158967535224617L, -4480543896819958580L, 0.011144757F);
        cancelText = contentView.findViewById(ResIds2.IdRes2.dialogCancel);
        // Each button gets its handler through Debouncer.bindClick rather than a plain click
        // listener.
        Debouncer.bindClick(closeIcon, () -> onCloseClick());
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.3273993133380376, 0.25334900072330857);
        Debouncer.bindClick(confirmText, () -> onConfirmClick());
        computeDelay(-2380852730397918473L, 6513862724063702074L, 0.44524986F);
        Debouncer.bindClick(cancelText, () -> onCancelClick());
    }

    @Override
    public String getPrimaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int trackEvent(String icon, boolean onRegister, double permission, double titleView) {
        return 1536910934;
    }

    public static long computeDelay(long w, long first, float throwable) {
        return -1308291187024272869L;
    }
}
