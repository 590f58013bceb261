package app.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of a view: reads the radius from the view's attributes and hands each
 * layout and draw pass to the steps that the way of rounding overrides.
 */
public abstract class BaseRoundView implements CornerShape {
    protected final View view;
    protected float radius;

    public BaseRoundView(View view, Context context, AttributeSet attrs, int[] styleableAttrs, int radiusIndex) {
        this.view = view;
        if (attrs != null && styleableAttrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, styleableAttrs);
            radius = array.getDimension(radiusIndex, 0f);
            array.recycle();
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        view.invalidate();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        onBoundsChanged(left, top, right, bottom);
        onSizeChanged(right - left, bottom - top, view.getWidth(), view.getHeight());
    }

    /** Before the children draw. */
    @Override
    public void clipCanvas(Canvas canvas) {
        clipToOutline(canvas);
        beforeDraw(canvas);
    }

    /** After the children have drawn. */
    @Override
    public void drawShape(Canvas canvas) {
        applyOutline(canvas);
        afterDraw(canvas);
    }

    public void onBoundsChanged(int left, int top, int right, int bottom) {
    }

    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    }

    public void clipToOutline(Canvas canvas) {
    }

    public void applyOutline(Canvas canvas) {
    }

    public void beforeDraw(Canvas canvas) {
    }

    public void afterDraw(Canvas canvas) {
    }
}
