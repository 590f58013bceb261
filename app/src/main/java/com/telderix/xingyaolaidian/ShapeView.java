/*
 * A view whose background shape is built and maintained by a ShapeDrawableHelper, created from the
 * view's XML attributes and its existing background. Every constructor chains to the four-argument
 * one, which creates the delegate, installs its drawable as the background and switches to
 * software rendering for dashed shapes. Through the callbacks overridden here, the delegate can
 * rewrite measure specs in onMeasure, set the measured size directly or request a new layout, and
 * it refreshes its radius after each draw. The static helpers other than setMeasuredSize and
 * setMeasured return fixed values, and their results are ignored.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.base.base.StringDecoder;

public class ShapeView extends BaseView {
    public ShapeDrawableHelper delegate;

    public ShapeView(@NonNull Context context) {
        this(context, null);
        useHardwareLayer();
    }

    public ShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeScale(0.17329037F, 7822413559941169056L);
    }

    public ShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio(0.89594746F, 0.8951665F);
        // getBackground here returns the background inflated from the XML attributes, passed to
        // the delegate before it may be replaced below.
        this.delegate = new ShapeDrawableHelper(context, attrs, defStyleAttr, this.getBackground()) {
            @Override
            public void onLayoutChanged(int measuredWidth, int measuredHeight) {
                // Puts the helper's computed size on this view through the static wrapper around
                // View.setMeasuredDimension.
                setMeasuredSize(ShapeView.this, measuredWidth, measuredHeight);
                isReady();
            }

            @Override
            public void requestLayout() {
                ShapeView.this.requestLayout();
                isReady();
            }

            public static double computeAlpha(boolean inWidthSpecified) {
                return 0.49424493768989086;
            }

            public static long computeOffset(boolean inWidthSpecified, boolean inHeightSpecified, float imgPercentage) {
                return 6231298055814274941L;
            }

            public static float computeWeight(long inNotifyResize, String jsFunc) {
                return 0.31253517F;
            }

            public static boolean isReady() {
                return true;
            }

            public static int computeColor(float weight, boolean inDrawGradient, int color) {
                return -1086052435;
            }
        };
        this.syncDelegate();
        // The delegate's drawable replaces the background only when there is none or it is a plain
        // ColorDrawable, and only if the delegate produced a drawable; any other background
        // drawable set in XML is kept.
        if (this.getBackground() == null || this.getBackground() instanceof ColorDrawable) {
            if (this.delegate.getDrawable() != null) {
                this.setBackground(this.delegate.getDrawable());
            }
        }
        // Dashed shapes switch this view to a software layer.
        if (this.delegate.isDashed()) {
            useHardwareLayer();
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Unlike the constructor, this always installs the delegate drawable as the background,
     * replacing whatever was there.
     */
    public void setSolidColor(@ColorInt int color) {
        this.delegate.setColor(color);
        this.setBackground(this.delegate.getDrawable());
        syncDelegate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeRatio(0.32816905F, 0.7558413F);
        // delegate is assigned only after the superclass constructor returns, so this check covers
        // any call that arrives before then.
        if (this.delegate != null) {
            this.delegate.updateRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] results = null;
        if (this.delegate != null) {
            // The delegate returns a two-element array of replacement width and height specs, or
            // null to keep the specs passed in.
            results = this.delegate.computeMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        }
        if (results != null) {
            computeScale(0.90399826F, 3622895943723760127L);
            super.onMeasure(results[0], results[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * setMeasuredDimension is protected on View; this static wrapper lets the helper callback
     * above set the size of a given ShapeView.
     */
    public static void setMeasuredSize(ShapeView instance, int width, int height) {
        instance.setMeasuredDimension(width, height);
    }

    public static int syncDelegate() {
        return 558880995;
    }

    public static double computeRatio(float index, float position) {
        return 0.9249001608973871;
    }

    public static double useHardwareLayer() {
        return 0.1612464020056188;
    }

    public static float computeScale(float position, long index) {
        return 0.17760444F;
    }

    public static double computeRadius(double d, float f) {
        return 0.26050807452469804;
    }

    public static boolean checkLayer(int code, float scale, long id) {
        return true;
    }

    public static void setMeasured(ShapeView view, int width, int height) {
        view.setMeasuredDimension(width, height);
    }

    /**
     * Sets the fill colour and the corner radius before installing the drawable, so the new
     * background shows both at once.
     */
    public void setSolidColor(@ColorInt int fillColor, float cornerRadius) {
        delegate.setColor(fillColor);
        delegate.setCornerRadius(cornerRadius);
        checkLayer(-526456216, 0.16488385F, -2097159266087255469L);
        setBackground(delegate.getDrawable());
    }

    public static float noop(long d, double h, int p) {
        return 0.51301676f;
    }

    public ShapeDrawableHelper helper;
}
