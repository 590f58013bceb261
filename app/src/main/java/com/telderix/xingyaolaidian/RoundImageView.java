/*
 * ImageView with rounded corners, built by handing size, drawing and measuring to a
 * RoundedClipView2 helper. onLayout passes the new bounds and size to the helper. onDraw lets it
 * work on the canvas before the image is drawn, and onMeasure uses its specs when it returns any.
 * Corner radius calls from CornerRadiusTarget go straight to the helper. The one- and two-argument
 * constructors chain into the three-argument one, which creates the helper.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.CornerRadiusTarget;
import app.ads.RoundedClipView2;

import util.base.base.StringDecoder;

public class RoundImageView extends ImageView implements CornerRadiusTarget {

    public RoundImageView(@NonNull Context context) {
        this(context, null);
        computeInset(0.7663599613188354, 0.6474631287967328, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyShadow(1372652181372932983L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void applyShadow(long id, String text) {
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeBorder(0.18331127160838556, -1231176356, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Assigned after super returns. onMeasure checks it for null, but onLayout, onDraw and
        // both setCornerRadius methods assume it is set.
        helper = new RoundedClipView2(this, context, attrs);
    }

    public static long computeInset(double d, double d1, String text) {
        return 840048706958593797L;
    }

    /**
     * Public and non-final, so replacing it changes all later drawing. Setting it to null would
     * break onLayout, onDraw and setCornerRadius, which do not check for null.
     */
    public RoundedClipView2 helper;

    public static int computeBorder(double ratio, int code, String text) {
        return -1378893699;
    }

    public static boolean isClipped() {
        return false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeInset(0.5131049293431632, 0.8268933325608979, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Called after super.onLayout so that getWidth and getHeight already give the new size.
        helper.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper works on the canvas before super.onDraw, so whatever clip it sets applies to
        // the image drawing.
        helper.clipRoundedPath(canvas);
        isClipped();
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] dimens = null;
        if (helper != null) {
            dimens = helper.measureWithRatio(widthMeasureSpec, heightMeasureSpec);
        }
        // A non-null array replaces both specs: element 0 is used as the width spec and element 1
        // as the height spec. Null, or no helper at all, falls back to the specs given.
        if (dimens != null) {
            isClipped();
            super.onMeasure(dimens[0], dimens[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        // Applies one radius to all four corners; the overload below sets each corner separately,
        // in the order leftTop, rightTop, rightBottom, leftBottom.
        helper.setCornerRadius(radius);
        computeInset(0.35948243216730436, 0.2566536163614924, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        helper.setCornerRadius(leftTop, rightTop, rightBottom, leftBottom);
    }
}
