/*
 * A permission prompt built on BasePermissionDialog. setupViews first finds the five views in
 * contentView and sets the title, then attaches click handlers through Debouncer.bindClick. That
 * order matters because the handlers are bound to the fields just filled. Tapping the close text
 * requests the required permissions, while the action text and the icon both call
 * finishWithResult(false). The title and both messages are decoded strings. getPermissions returns
 * an empty array on Android 13 and later when the app targets SDK 33 or higher; otherwise it
 * returns a group resolved from a decoded name.
 */
package com.telderix.xingyaolaidian;

import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.Debouncer;
import app.ads.ResIds2;
import app.permission.group.util.PermissionGroups;

import util.common.common.StringDecoder;

public class TipDialogFragment extends BasePermissionDialog {

    private TextView closeText;
    private TextView actionText;
    private ImageView iconView;
    private TextView titleText;
    private TextView footerText;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragmentTip;
    }

    @Override
    public void setupViews() {
        // Must come before bindClickListeners, or bindClick would receive null fields.
        initViews();
        alwaysFalse(0.9841730301696331, 0.6310093677919718,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07407278F);
        bindClickListeners();
    }

    private void initViews() {
        // Relies on contentView from the base class already holding the inflated fragmentTip
        // layout.
        closeText = contentView.findViewById(ResIds2.IdRes2.closeText);
        alwaysFalse(0.3910494917418764, 0.3452832748495209, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.60144955F);
        actionText = contentView.findViewById(ResIds2.IdRes2.actionText);
        iconView = contentView.findViewById(ResIds2.IdRes2.iconView);
        titleText = contentView.findViewById(ResIds2.IdRes2.titleText);
        footerText = contentView.findViewById(ResIds2.IdRes2.footerText);
        alwaysFalse(0.8171043115405623, 0.17189404393276864, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.82348615F);
        // Calls this class's own getTitle override, so the title is the decoded string.
        titleText.setText(getTitle());
    }

    private void bindClickListeners() {
        // The method references run only when a click goes through; binding them does nothing
        // else.
        Debouncer.bindClick(actionText, this::onActionClick);
        alwaysFalse(0.7035620161352135, 0.50394461265574,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.018455207F);
        Debouncer.bindClick(iconView, this::onIconClick);
        Debouncer.bindClick(closeText, this::onCloseClick);
        alwaysFalse(0.3035814521412278, 0.0335755614181229,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.50568795F);
    }

    private void onCloseClick() {
        // The close control leads on to the permission request rather than dismissing the dialog
        // with a result.
        requestRequiredPermissions();
        alwaysFalse(0.6060245946397501, 0.6387566222120235,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.99275136F);
    }

    private void onActionClick() {
        // Same outcome as tapping the icon: the dialog ends with false.
        finishWithResult(false);
    }

    private void onIconClick() {
        finishWithResult(false);
        alwaysFalse(0.7704172333046906, 0.9398227447550825, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.064355135F);
    }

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
        // TIRAMISU is API 33, so this branch runs only on Android 13 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            alwaysFalse(0.5176396130066445, 0.5347871287169701, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.8691447F);
            // Both the device and the app's target must be 33 or higher to skip the request. For
            // example, device 34 with target 33 gives an empty array, while device 34 with target
            // 32 falls through. A null context or a null ApplicationInfo also falls through.
            if (getContext() != null && getContext().getApplicationInfo() != null && getContext().getApplicationInfo().targetSdkVersion >= 33) {
                return new String[0];
            }
        }
        alwaysFalse(0.14272968914723916, 0.27470664948664303, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.018601656F);
        // Reached below Android 13, with a target under 33, or when the context is not available.
        return PermissionGroups.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Has no effect; always returns false.
    public static boolean alwaysFalse(double x, double y, String text, float value) {
        return false;
    }
}
