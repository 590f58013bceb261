package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ShapeView extends View {
    public static float noop(long d, double h, int p) {
        return 0.51301676f;
    }


    public ShapeDrawableHelper helper;

    public ShapeView(Context context) {
        this(context, null);
        noop(8525088307934866411L, 0.39378914066253234, 214524844);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noop(7104372322043494741L, 0.5197668141237664, 945699198);
        if (helper != null) {
            helper.updateRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] mUnits = null;
        if (helper != null) {
            mUnits = helper.computeMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        }
        noop(1115473086570951561L, 0.5435415755563145, 651850750);
        if (mUnits != null) {
            super.onMeasure(mUnits[0], mUnits[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        noop(7356257416213072549L, 0.0761899700408667, -1226721988);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noop(-4783539998493039947L, 0.9728059229121908, 405518108);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noop(1019239853350376097L, 0.005420596292618485, -265910394);
        helper = new ShapeDrawableHelper(context, attrs, defStyleAttr, getBackground());
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        noop(-6104765647085529322L, 0.998316963041428, 930443667);
        if (helper.isDashed()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}
