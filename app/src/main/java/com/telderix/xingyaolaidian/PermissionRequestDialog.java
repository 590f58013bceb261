/*
 * Permission prompt built on BasePermissionDialog. It supplies the layout, the title and message
 * texts, and the permission list that the base class works with. setupViews first finds the
 * message, the two buttons and the close icon in contentView, then wires their clicks, and finally
 * fills in the message text. The negative button and the close icon both cancel the request, and
 * the positive button asks for the required permissions.
 */
package com.telderix.xingyaolaidian;

import android.widget.ImageView;
import android.widget.TextView;

import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class PermissionRequestDialog extends BasePermissionDialog {

    /**
     * Filled by bindViews; null until it has run.
     */
    public TextView tvMessage;
    public TextView btnNegative;
    public TextView btnPositive;
    private ImageView btnClose;

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrimaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSecondaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String[] getPermissions() {
        // Permission list handed to the base class; empty here.
        return new String[]{};
    }

    @Override
    public int getLayoutRes() {
        // The layout the base class uses for contentView, which bindViews searches.
        return ResIds2.LayoutRes2.permissionDialog;
    }

    /**
     * contentView must already exist, or every lookup fails.
     */
    public void bindViews() {
        tvMessage = contentView.findViewById(ResIds2.IdRes2.dialogMessage);
        btnPositive = contentView.findViewById(ResIds2.IdRes2.dialogPositive);
        btnNegative = contentView.findViewById(ResIds2.IdRes2.dialogNegative);
        computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}));
        btnClose = contentView.findViewById(ResIds2.IdRes2.dialogClose);
    }

    /**
     * Negative button goes to onPrimaryClick (cancel), positive to onSecondaryClick (request),
     * close icon to onIconClick (cancel), each through Debouncer.bindClick.
     */
    public void setListeners() {
        Debouncer.bindClick(btnNegative, this::onPrimaryClick);
        getDefaultSize();
        Debouncer.bindClick(btnPositive, this::onSecondaryClick);
        Debouncer.bindClick(btnClose, this::onIconClick);
    }

    @Override
    public void setupViews() {
        bindViews();
        getRequestCode(-984420146);
        setListeners();
        refreshMessage();
    }

    public void refreshMessage() {
        // The message view shows getTitle(), not getPrimaryMessage().
        tvMessage.setText(getTitle());
        computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onPrimaryClick() {
        cancelRequest();
        computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onSecondaryClick() {
        // Uses the base class's request flow for the permissions it manages.
        requestRequiredPermissions();
        getRequestCode(972682444);
    }

    private void onIconClick() {
        cancelRequest();
    }

    public static float getScale(boolean flag) {
        return 0.5046819F;
    }

    public static boolean isCompact(long id, boolean state, int version) {
        return false;
    }

    public static int getDefaultSize() {
        return 2002138569;
    }

    public static int getRequestCode(int code) {
        return -1823955845;
    }

    public static double computeWeight(String temp) {
        return 0.17986624291773334;
    }

}
