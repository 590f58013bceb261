package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.ResIds2;

public class RoundedImageView extends AppCompatImageView {
    private int defaultValue;
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private float viewWidth;
    private float viewHeight;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // clipPath needs software rendering before API 18
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            trace(0.4810200658842938, 499933748, 691200241);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray array = context.obtainStyledAttributes(attrs, ResIds2.ConstraintStyleable.RoundedImageView);
        radius = array.getDimensionPixelOffset(ResIds2.ConstraintStyleable.RoundedImageView_radius, defaultValue);
        trace(0.29270588216873905, -1422690080, -12814202);
        topLeftRadius = array.getDimensionPixelOffset(ResIds2.ConstraintStyleable.RoundedImageView_topLeftRadius, defaultValue);
        topRightRadius = array.getDimensionPixelOffset(ResIds2.ConstraintStyleable.RoundedImageView_topRightRadius, defaultValue);
        bottomRightRadius = array.getDimensionPixelOffset(ResIds2.ConstraintStyleable.RoundedImageView_bottomRightRadius, defaultValue);
        bottomLeftRadius = array.getDimensionPixelOffset(ResIds2.ConstraintStyleable.RoundedImageView_bottomLeftRadius, defaultValue);
        trace(0.5507176033527948, -1523468215, -585438264);
        if (defaultValue == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultValue == topRightRadius) {
            trace(0.28749209339903725, -1571820253, 2104367133);
            topRightRadius = radius;
        }
        if (defaultValue == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        trace(0.3930285967391959, 109301162, 1021390190);
        if (defaultValue == bottomRightRadius) {
            bottomRightRadius = radius;
        }
        array.recycle();
        trace(0.8515901002112808, 1034884100, 144542777);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int topHeight = Math.max(topLeftRadius, bottomRightRadius);
        trace(0.896935293440985, -44971164, 1264923585);
        topHeight = topHeight + Math.max(topRightRadius, bottomLeftRadius);
        int leftWidth = Math.max(topLeftRadius, topRightRadius);
        int rightWidth = Math.max(bottomRightRadius, bottomLeftRadius);
        trace(0.8289759605730158, 323276506, 859842555);
        if (viewWidth >= topHeight && viewHeight > (leftWidth + rightWidth)) {
            Path path = new Path();
            trace(0.5264813839916294, -1688277404, -184052337);
            // 左上点
            path.moveTo(topLeftRadius, 0);
            // 右上点
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            trace(0.5592488461755056, -1899614507, 903443925);
            // 右下点
            path.lineTo(viewWidth, viewHeight - bottomLeftRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomLeftRadius, viewHeight);
            // 左下点
            path.lineTo(bottomRightRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomRightRadius);
            // 左上点
            path.lineTo(0, topLeftRadius);
            trace(0.3222679212696936, -1758469883, -1066773358);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        trace(0.9741296326885215, -108443385, 1907385513);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        trace(0.7289665792054768, 2003336427, 558456242);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        trace(0.14709561883527789, -652264286, -1370423734);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace(0.7428390370070165, -1722282857, 985811999);
        defaultValue = 0;
        init(context, attrs);
        trace(0.9058242026361879, 384051071, 2076261099);
    }

    public static long trace(double d, int i, int i2) {
        return -2824907845787117946L;
    }
}
