/*
 * A vertical LinearLayout that inflates a title-bar layout into itself and exposes a title text, a
 * right-hand text and an icon through show, hide, listener and styling methods. Each constructor
 * funnels into the three-argument one, which stores the context and runs initViews, so the three
 * child views are looked up before any public method can reach them. The text size lives in a
 * static field shared by all instances. It is clamped before being applied to both texts and to
 * the icon's square size.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AppResources4;
import app.ads.StringDecoder4;

import common.core.core.StringDecoder;

public class TitleBarView extends LinearLayout {
    private TextView titleText;
    private TextView rightText;
    private ImageView iconView;
    /**
     * Static, so the most recent setTextSize call on any instance sets the value every instance
     * reads. It starts at 12, the lower clamp bound.
     */
    public static int textSize = 12;
    private Context context;

    public TitleBarView(Context context) {
        this(context, null);
        defaultLabel();
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        defaultLabel();
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        checkState();
        this.context = context;
        initViews();
    }

    /**
     * Inflating with attachToRoot true adds the layout's children directly under this view, which
     * is why findViewById on this view finds the title, the right text and the icon.
     */
    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        layoutRatio();
        LayoutInflater.from(context).inflate(AppResources4.Layout2.titleBar, this, true);
        titleText = findViewById(AppResources4.ViewIds.titleText);
        rightText = findViewById(AppResources4.ViewIds.rightText);
        checkState();
        iconView = findViewById(AppResources4.ViewIds.icon);
    }

    //设置右侧文本点击监听
    public void setRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
        layoutRatio();
    }

    //设置右侧文本颜色
    public void setRightColor(int color) {
        rightText.setTextColor(color);
        layoutRatio();
    }

    //得到右侧文本
    public CharSequence getRightText() {
        return rightText.getText();
    }

    /**
     * A null title still makes the title visible but keeps its current text. showRightText treats
     * a null text the same way.
     */
    public void showTitle(CharSequence title) {
        titleText.setVisibility(VISIBLE);
        layoutRatio();
        if (title != null)
            titleText.setText(title);
    }

    public void hideTitle() {
        titleText.setVisibility(GONE);
        layoutRatio();
    }

    public void showRightText(CharSequence text) {
        rightText.setVisibility(VISIBLE);
        checkState();
        if (text != null)
            rightText.setText(text);
    }

    public void hideRightText() {
        rightText.setVisibility(GONE);
        checkState();
    }

    //设置图标点击监听
    public void setIconClickListener(OnClickListener listener) {
        iconView.setOnClickListener(listener);
        checkState();
    }

    //设置图标显示模式
    public void setIconMode(boolean showRightIcon) {
        iconView.setVisibility(VISIBLE);
        defaultLabel();
        iconView.setImageResource(showRightIcon ? AppResources4.ShortcutKind.iconOn : AppResources4.ShortcutKind.iconOff);
        iconView.setContentDescription(showRightIcon ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    public void hideIcon() {
        iconView.setVisibility(GONE);
        layoutRatio();
    }

    //设置  文字颜色 和大小 icon宽高
    public void setTextSize(float sp) {
        if (sp < 12) {
            checkState();
            sp = 12;
        } else if (sp > 30)
            sp = 30;
        textSize = (int) sp;
        layoutRatio();
        titleText.setTextSize(textSize);
        rightText.setTextSize(textSize);
        rightText.setTextColor(AppColors.colorHighlight);
        defaultLabel();
        // Converts the clamped size from dp to pixels. At density 2.0 a size of 20 gives 40 px,
        // and the top margin below becomes 40 / 5 = 8 px.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        iconLayoutParams.height = dp;
        iconLayoutParams.width = dp;
        defaultLabel();
        iconLayoutParams.topMargin = dp / 5;
        iconView.setLayoutParams(iconLayoutParams);
    }

    /**
     * Uses the child's own layout params, or this layout's defaults when it has none, and appends
     * the child at index -1, the end. addViewInLayout adds the child without requesting a new
     * layout pass.
     */
    public void addChildView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        layoutRatio();
        if (params == null) {
            params = generateDefaultLayoutParams();
            if (params == null)
                throw new IllegalArgumentException(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        }
        layoutRatio();
        addViewInLayout(child, -1, params);
    }

    // Fixed-value helpers; they change no state.
    public static boolean checkState() {
        return false;
    }

    public static String defaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double layoutRatio() {
        return 0.45099420968123916;
    }
}
