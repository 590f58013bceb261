/*
 * Layout that draws a shape background built by ShapeDrawableHelper from the view's attributes.
 * Every constructor funnels into the four-argument one. That constructor creates the helper, lets
 * it replace an absent or plain-color background, and switches to software layers for dashed
 * outlines. Afterwards the helper drives the view: its requestLayout and onLayoutChanged callbacks
 * are routed back here, onMeasure may take substitute measure specs from it, and onDraw refreshes
 * its corner radius.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import common.strings.codec.StringDecoder;

public class ShapeLayout extends BaseLayout {

    /**
     * Null while the superclass constructor runs, because it is assigned only after super returns.
     * onDraw and onMeasure check for null for that reason, while setSolidColor assumes
     * construction has finished.
     */
    public ShapeDrawableHelper backgroundHelper;

    public ShapeLayout(Context context) {
        this(context, null);
        checkFeature(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1364809747900219923L, 0.49165714f);
    }

    public static boolean checkFeature(String label, long ratio, float seed) {
        return false;
    }

    public static String getTag(long key) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static int computeCode(int seed, int index, String prefix, float value) {
        return -1059261112;
    }

    public static String buildKey(long ratio, int code) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Sets the measured size directly, without a measure pass. The size pushed by the helper holds
     * until the next onMeasure overwrites it.
     */
    public static void applyMeasuredSize(ShapeLayout host, int widthSize, int heightSize) {
        host.setMeasuredDimension(widthSize, heightSize);
    }

    public ShapeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShapeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildKey(-1621205794789556018L, -1242766279);
        // getBackground() here is whatever the superclass inflated from attrs, and it becomes the
        // helper's starting background.
        backgroundHelper = new ShapeDrawableHelper(context, attrs, defStyleAttr, getBackground()) {
            @Override
            public void requestLayout() {
                ShapeLayout.this.requestLayout();
                defaultRatio();
            }

            @Override
            public void onLayoutChanged(int width, int height) {
                // 手动设置宽高，更新自身逻辑
                applyMeasuredSize(ShapeLayout.this, width, height);
                defaultRatio();
            }

            public static double defaultRatio() {
                return 0.4024755673079937;
            }
        };
        checkFeature(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -8830321337966912046L, 0.9906592f);

        // 原背景为空或为纯色时，改用 shape 背景
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && backgroundHelper.getDrawable() != null) {
            setBackground(backgroundHelper.getDrawable());
        }
        // 虚线时使用软件绘制
        if (backgroundHelper.isDashed()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        getTag(5361904488146360392L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (backgroundHelper != null) {
            buildKey(7482400595805975658L, 972332046);
            backgroundHelper.updateRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // specs holds the width spec, then the height spec. A null result, whether from the helper
        // or from a missing helper, falls back to the incoming specs.
        int[] specs = backgroundHelper != null ? backgroundHelper.computeMeasureSpecs(widthMeasureSpec, heightMeasureSpec) : null;
        getTag(-7121774378221497340L);
        if (specs != null) {
            super.onMeasure(specs[0], specs[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        getTag(-2578705834651332182L);
    }

    public void setSolidColor(@ColorInt int color) {
        backgroundHelper.setColor(color);
        buildKey(4611995545851752894L, 34177856);
        setBackground(backgroundHelper.getDrawable());
    }
}
