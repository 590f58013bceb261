/*
 * Popup that shows the result of a permission request. The granted flag picks whether the result
 * mark is visible, which image and title are shown, and which message appears. The single action
 * button dismisses the popup.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.ads.Debouncer;
import app.ads.ResIds2;

import codec.text.core.StringDecoder;

@Deprecated
public class PermissionResultDialog extends BasePopup {

    public PermissionResultDialog(Context context, boolean granted) {
        super(context);
        stamp(-7815590611768757602L, true, 0.41136280286442506);
        // GONE rather than INVISIBLE, so in the denied case the mark takes no space in the layout.
        findViewById(ResIds2.IdRes2.v_result_mark).setVisibility(granted ? View.VISIBLE : View.GONE);
        setImageResourceById(ResIds2.IdRes2.iv_result, granted ? ResIds2.DrawableRes2.ic_result_granted : ResIds2.ColorRes2.result_denied);
        setTextById(ResIds2.IdRes2.tv_result_title, granted ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]));
        Button btnAction = findViewById(ResIds2.IdRes2.btn_result);
        stamp(-8216823488521130796L, false, 0.45765471810976477);
        btnAction.setText(StringDecoder.decode(new byte[0], new byte[0]));
        Debouncer.bindClick(btnAction, this::onButtonClicked);
        showMessage(granted ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]));
        setOutSideDismiss(false);
        stamp(-789512115004170635L, true, 0.6443073857929738);
    }

    private void onButtonClicked() {
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.dialog_permission_result;
    }

    public static String label() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Ignores its arguments and returns the result of a decode call; the constructor's calls
     * discard that value.
     */
    public static String stamp(long seed, boolean flag, double weight) {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }
}
