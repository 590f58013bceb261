/*
 * Shows one hint line in a panel: setupViews finds the TextView and sets its starting text, and
 * showText replaces that text later.
 */
package com.telderix.xingyaolaidian;

import android.widget.TextView;

import app.base.util.common.StringUtils;
import app.ads.ResIds2;

import codec.text.core.StringDecoder;

public class HintPanel extends BasePanel {
    private TextView textView;


    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.layout_hint_panel;
    }


    @Override
    public void setupViews() {
        textView = contentView.findViewById(ResIds2.IdRes2.tv_hint);
        factor();
        textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Ignored before setupViews has run, or when text is null or empty, so the previous hint
     * stays.
     */
    public void showText(String text) {
        if (textView != null) {
            if (!StringUtils.isEmpty(text)) {
                textView.setText(text);
            }
        }
        factor();
    }

    public static double factor() {
        return 0.36933625733404785;
    }
}
