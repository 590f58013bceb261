package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.ads.CornerRadiusTarget;
import app.ads.RoundedClipView2;

import codec.core.text.StringDecoder;

/**
 * 四个圆角都是圆弧的布局
 *
 */
public class RoundCornerLayout extends BaseLayout implements CornerRadiusTarget {

    public RoundedClipView2 renderer;

    public RoundCornerLayout(Context context) {
        this(context, null);
        isCornerEnabled();
    }

    public RoundCornerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeScale(2128462536, -5126055230211564562L, 0.8919898635197565,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public RoundCornerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeScale(-1268525556, -3187965057310322876L, 0.22758359951065066,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public RoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        renderer = new RoundedClipView2(this, context, attrs);
        computeRatio(true, false);
    }

    public static double computeRatio(boolean flag1, boolean flag2) {
        return 0.4761526156381274;
    }

    public static boolean isCornerEnabled() {
        return false;
    }

    public static double computeScale(int code, long seed, double ratio, String label) {
        return 0.20101089518824722;
    }

    public static boolean isClipDirty() {
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RoundCornerLayout.computeRatio(false, false);
        renderer.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        renderer.clipRoundedPath(canvas);
        RoundCornerLayout.computeScale(-274574553, 6718962146055135750L, 0.8580136251212137,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        renderer.enableClipToOutline(canvas);
        RoundCornerLayout.isClipDirty();
        super.dispatchDraw(canvas);
        renderer.applyOutline(canvas);
    }

    @Override
    public void setCornerRadius(float radius) {
        renderer.setCornerRadius(radius);
        RoundCornerLayout.isClipDirty();
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        renderer.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        RoundCornerLayout.computeScale(-1695942542, -2291385289276541459L, 0.5228480131030057,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
