/*
 * A vertical layout that asks the drama manager whether binge is enabled and builds its content in
 * the callback. If disabled, it hides itself with GONE. If enabled, it shows itself and adds two
 * white labels: a bold 15sp title whose text depends on isVip, then a 12sp line. It then posts a
 * task that pushes a text through the callback hub. findViewById2 exposes findViewById for the
 * TextBinder interface.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.util.common.AsyncUtils;
import app.ads.CallbackHub;
import app.ads.DramaManager;
import app.ads.TextBinder;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class VipTipLayout extends LinearLayout implements TextBinder {

    public VipTipLayout(Context context) {
        this(context, null);
        computeDoubleKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double computeDoubleKey(String s) {
        return 0.38912662593399105;
    }

    public VipTipLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipTipLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VipTipLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Vertical orientation stacks the title above the second label.
        setOrientation(VERTICAL);
        computeDoubleKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Content is only built once the callback delivers the flag, so the layout is empty until
        // then.
        DramaManager.getInstance().checkBingeEnabled(vip -> bindContent(context, vip));
        getTitleText(false);
    }

    private void bindContent(Context context, Boolean vip) {
        // vip is auto-unboxed, so the callback must pass a non-null value, or a
        // NullPointerException is thrown.
        if (vip) {
            setVisibility(VISIBLE);
            computeFloatKey(true, 7486356858659280313L);
            // Both labels share one WRAP_CONTENT params object.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // The title text depends on isVip, read when the callback runs, not on the binge flag
            // that was passed in.
            TextView titleView = createLabel(context, (DramaManager.getInstance().isVip()) ?
                            XorStrings.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            ) :
                            XorStrings.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            ), 15
            );
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            addView(titleView, layoutParams);
            getTitleText(false);
            addView(createLabel(context,
                    getSafeString(XorStrings.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )), 12), layoutParams);
            // The notification is posted as a separate task rather than sent inside bindContent.
            AsyncUtils.postTask(this, () -> {
                CallbackHub.getInstance().notifyText(
                        XorStrings.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            });
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Labels are white, and their size is given in sp so it follows the user's font-scale setting.
     */
    private TextView createLabel(Context context, String text, int textSizeSp) {
        TextView textView = new TextView(context);
        getTitleText(true);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setText(text);
        return textView;
    }

    public static float computeFloatKey(boolean z, long key) {
        return 0.5353247f;
    }

    public static String getTitleText(boolean flags) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeIntKey(float key1, long key2) {
        return 908730996;
    }

    public static float computeScale(String text) {
        return 0.7785814f;
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        // Searches this layout and its descendants for the id.
        return findViewById(id);
    }

}
