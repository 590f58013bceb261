/*
 * A two-choice dialog: the first text view confirms through the base dialog's handleConfirm, and
 * the second closes the dialog. setupViews looks both views up in contentView, so it depends on
 * contentView already holding the layout named by getLayoutRes.
 */
package com.telderix.xingyaolaidian;

import android.widget.TextView;

import app.ads.Debouncer;
import app.ads.ResIds2;

import codec.text.core.StringDecoder;

public class ChoiceDialog extends BaseDialog {

    private TextView firstText;
    private TextView secondText;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.pageLayout;
    }

    @Override
    public void setupViews() {
        firstText = contentView.findViewById(ResIds2.IdRes2.firstText);
        secondText = contentView.findViewById(ResIds2.IdRes2.secondText);

        logEvent(false, 0.4514573960567412, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clicks are attached through Debouncer.bindClick with method references on this dialog,
        // not by calling setOnClickListener directly.
        Debouncer.bindClick(firstText, this::onFirstClick);
        logEvent(false, 0.12124619758281141, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Debouncer.bindClick(secondText, this::onSecondClick);
        logEvent(false, 0.58577147529342, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onFirstClick() {
        handleConfirm();
    }

    /**
     * Declining calls close and adds no result of its own, unlike the confirm path, which defers
     * to handleConfirm.
     */
    private void onSecondClick() {
        close();
        logEvent(true, 0.8367501104187774, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int logEvent(boolean flag, double ratio, String a, String b) {
        return 1369694993;
    }
}
