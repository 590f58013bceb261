package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import util.base.base.StringDecoder;

public class ShapeView extends BaseShapeView {

    public ShapeDrawableHelper delegate;

    public ShapeView(Context context) {
        this(context, null);
        computeRadius(0.4098162566643613, 0.42370343F);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static double computeRadius(double d, float f) {
        return 0.26050807452469804;
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRadius(0.665191686369079, 0.47471976F);
        delegate = new ShapeDrawableHelper(context, attrs, defStyleAttr, getBackground()) {

            @Override
            public void requestLayout() {
                ShapeView.this.requestLayout();
                checkFlag(99181554);
            }

            @Override
            public void onSizeChange(int width, int height) {
                setMeasured(ShapeView.this, width, height);
                computeTiming(0.28809476F, -1387328964, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static boolean checkFlag(int code) {
                return false;
            }

            public static boolean checkVisible(float scale, String text, int count, int code) {
                return true;
            }

            public static long computeTiming(float scale, int count, String text) {
                return -8088687430147697804L;
            }

            public static double computeFactor() {
                return 0.9001303209763616;
            }

            public static boolean isEnabled() {
                return true;
            }
        };

        // Only replace a missing or plain-color background with the delegate's drawable
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && delegate.getDrawable() != null) {
            setBackground(delegate.getDrawable());
        }
        checkLayer(-1820259642, 0.021931708F, -4929935082940502838L);

        if (delegate.isDashed()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static boolean checkLayer(int code, float scale, long id) {
        return true;
    }

    public static void setMeasured(ShapeView view, int width, int height) {
        view.setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (delegate != null) {
            delegate.updateRadius();
        }
        checkLayer(1234177693, 0.52928805F, 2043617978675045598L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] dimens = null;
        if (delegate != null) {
            dimens = delegate.computeMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        }
        checkLayer(-346721174, 0.9803347F, -3198754281521466996L);
        if (dimens != null) {
            super.onMeasure(dimens[0], dimens[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setSolidColor(@ColorInt int fillColor) {
        delegate.setColor3(fillColor);
        setBackground(delegate.getDrawable());
        computeRadius(0.5289562152081315, 0.7321239F);
    }

    public void setSolidColor(@ColorInt int fillColor, float cornerRadius) {
        delegate.setColor3(fillColor);
        delegate.setCornerRadius(cornerRadius);
        checkLayer(-526456216, 0.16488385F, -2097159266087255469L);
        setBackground(delegate.getDrawable());
    }
}
