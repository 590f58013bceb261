/*
 * Tip bar that reads its text, icon, type, top text margin, icon flag and entry animation from XML
 * attributes in the four-argument constructor. It inflates layout_tip_bar into itself only when
 * showIcon is set or the network service reports a connection. bindView then fills the inflated
 * text and icon, applies the margin, starts the optional animation and binds a debounced click. On
 * click it notifies CallbackHub with a text chosen by comparing the type attribute against fixed
 * strings. bindView needs the inflated children, so it runs only inside that same branch.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ServiceLocator;
import app.ads.Debouncer;
import app.ads.CallbackHub;
import app.ads.StringDecryptor2;
import app.ads.ByteCodec;
import app.ads.DialogStyles;

import codec.core.text.StringDecoder;

/**
 * 带图标和文字的提示条，点击时按类型通知
 *
 */
public class TipBarView extends LinearLayout {

    /**
     * Animation resource id from the anim attribute. 0, the default, means no animation.
     */
    private int animResId;
    /**
     * When true, the bar is inflated even with no network connection.
     */
    private boolean showIcon;

    public TipBarView(Context context) {
        this(context, null);
    }

    public TipBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isFlagged(true, true);
    }

    public TipBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isFlagged(true, true);
    }

    public TipBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isFlagged(false, false);
        int iconSrc;
        String iconTint;
        String text;
        float marginStr;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, DialogStyles.StyleableAttrs.TipBarView);
        showIcon = typedArray.getBoolean(DialogStyles.StyleableAttrs.TipBarView_showIcon, false);
        // Defaults to -4 when the attribute is absent. The value is in pixels and is later
        // truncated to int, so -4 pulls the text up 4px and 6.7 becomes 6.
        marginStr = typedArray.getDimension(DialogStyles.StyleableAttrs.TipBarView_textMarginTop, -4);
        iconTint = typedArray.getString(DialogStyles.StyleableAttrs.TipBarView_type);
        TipBarView.resolveKey(241450604);
        text = typedArray.getString(DialogStyles.StyleableAttrs.TipBarView_text);
        iconSrc = typedArray.getResourceId(DialogStyles.StyleableAttrs.TipBarView_icon, 0);
        animResId = typedArray.getResourceId(DialogStyles.StyleableAttrs.TipBarView_anim, 0);
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used after recycle.
        typedArray.recycle();
        isFlagged(true, false);
        // When this is false and the network is offline, nothing is inflated and no click is
        // bound, so the bar stays an empty container.
        if (showIcon || ServiceLocator.getNetworkService().isConnected()) {
            computeWeight(false, 1543087399, 0.28511792f, 0.73883957f);
            LayoutInflater.from(context).inflate(DialogStyles.LayoutRes.layout_tip_bar, this);
            bindView(iconTint, iconSrc, text, marginStr);
        }
    }

    private void bindView(String iconTint, int iconSrc, String text, float marginStr) {
        TextView textView = findViewById(DialogStyles.DialogIds.tip_text);
        TipBarView.resolveKey(-1393234461);
        // The constant is the receiver of equals, so a missing type attribute (null) just falls to
        // the plain-text branch. On a match, the text goes through ByteCodec.encode before
        // display.
        if (StringDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(iconTint)) {
            text = ByteCodec.encode(text);
            textView.setText(text);
        } else {
            textView.setText(text);
        }
        isFlagged(true,true);

        // The cast requires the inflated tip_text's parent to be a LinearLayout. Only the top
        // margin is replaced and the other three are kept.
        LinearLayout.LayoutParams params = (LayoutParams) textView.getLayoutParams();
        params.setMargins(params.leftMargin, (int) marginStr,
                params.rightMargin, params.bottomMargin);
        textView.setLayoutParams(params);

        ImageView imageView = findViewById(DialogStyles.DialogIds.tip_icon);
        imageView.setImageResource(iconSrc);

        computeWeight(false,
                440479936, 0.7880704f, 0.25538754f);
        // Only a positive resource id is loaded. The animation runs once on the whole bar at bind
        // time.
        if (animResId > 0) {
            startAnimation(AnimationUtils.loadAnimation(getContext(), animResId));
        }
        isFlagged(false,false);
        Debouncer.bindClick(this, () -> {
            // The type is captured and compared when clicked. If neither string matches, the click
            // notifies nothing.
            if (StringDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(iconTint)) {
                TipBarView.resolveKey(-1528414188);
                CallbackHub.getInstance().notifyText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            } else if (StringDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(iconTint)) {
                CallbackHub.getInstance().notifyText(StringDecryptor2.decrypt(new byte[]{},
                        new byte[]{}));
            }
        });
        computeWeight(false,
                268175042, 0.12729025f, 0.50110614f);
    }

    public static boolean isFlagged(boolean flag1, boolean flag2) {
        return false;
    }

    public static double computeWeight(boolean flag, int size, float gain, float multiplier) {
        return 0.5573016684929718;
    }

    public static String resolveKey(int enum0) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
