/*
 * A LinearLayout that hands corner rounding to a RoundedViewHolder, which each of the four
 * constructors builds right after its super call from the RoundCorner styleable and its radius
 * index. Drawing, layout and radius changes are forwarded to that helper, so it must exist before
 * any of them run, which is why every constructor creates it.
 */
package com.telderix.xingyaolaidian;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.ResourceIds;
import app.ads.RoundedLayout;
import app.ads.RoundedViewHolder;

import lib.text.codec.StringDecoder;

public class RoundedLinearLayout extends LinearLayout implements RoundedLayout {
    private RoundedViewHolder shapeHelper;

    public RoundedLinearLayout(Context context) {
        super(context, null);
        initShapeHelper(this, context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        String label = getLabel();
        initShapeHelper(this, context, attrs);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        boolean shouldClipChildren = shouldClipChildren();
        initShapeHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        boolean shouldClipChildren = shouldClipChildren();
        initShapeHelper(this, context, attrs);
    }

    /**
     * Gives the helper the view, the styleable array and the radius index along with attrs, which
     * is null when the one-argument constructor is used.
     */
    private void initShapeHelper(View v, Context context, AttributeSet attrs) {
        shapeHelper = new RoundedViewHolder(v, context, attrs, ResourceIds.styleable.RoundCorner, ResourceIds.styleable.RoundCorner_radius);
    }

    /**
     * Order matters here: whatever drawOverlay paints lies beneath the children, and whatever draw
     * paints after super.dispatchDraw lies on top of them, so swapping the calls changes what
     * covers what.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        shapeHelper.drawOverlay(canvas);
        shouldClipChildren();
        super.dispatchDraw(canvas);
        shapeHelper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass lays out the children first, and only then does the helper receive the
        // new bounds.
        super.onLayout(changed, left, top, right, bottom);
        shapeHelper.onLayout(changed, left, top, right, bottom);
        float shadowScale = getShadowScale();
    }

    @Override
    public void setCornerRadius(float radius) {
        // The new radius goes only to the helper, which owns the rounding state for this view.
        shapeHelper.setCornerRadius(radius);
        shouldClipChildren();
    }

    public static String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getShadowScale() {
        return 0.063269794F;
    }

    public static boolean shouldClipChildren() {
        return false;
    }

    public static int getDefaultColor() {
        return 1413273020;
    }
}
