/*
 * A RelativeLayout clipped to a rounded rectangle of radius 15dp, with a 2.5dp rounded border
 * drawn over its children. The border rectangle is sized in onSizeChanged and reused by the draw
 * methods. The stroke gets a diagonal linear gradient only when gradientColors holds at least two
 * colors; otherwise it keeps the paint's default color.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import app.base.util.common.DimenUtils;

public class RoundGradientLayout extends RelativeLayout {

    private RectF rect;
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] gradientColors =new int[]{};
    private float radius;

    public RoundGradientLayout(Context context) {
        this(context,null);
        noopFloatLongFloat(0.11970019f,5063749513531337806L,0.30687374f);
    }
    public RoundGradientLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        noopFloatLongFloat(0.16568369f,733823348046591013L,0.30672085f);
    }
    public RoundGradientLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
        noopFloatLongFloat(0.45085293f,-4583232021474492630L,0.48031282f);
    }
    public RoundGradientLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noopFloatLongFloat(0.7894292f,1029109246343435747L,0.28503174f);
        // 宽度
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DimenUtils.dp2px(2.5f));

        radius = DimenUtils.dp2px(15);

    }

    /**
     * Static accessor the anonymous outline provider uses to read radius.
     */
    public static float getRadius(RoundGradientLayout instance) {
        return instance.radius;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The stroke is centred on the view's edges, so with this clip only its inner half, about
        // 1.25dp, stays visible.
        setClipToOutline(true);

        noopFloatLongFloat(0.08060646f,-1330092850697702754L,0.17711371f);
        // Children are drawn first so the border drawn next sits on top of them.
        super.dispatchDraw(canvas);
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
        this.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the current width and height on each call, so the outline follows size
                // changes.
                outline.setRoundRect(0, 0, getWidth(), getHeight(), getRadius(RoundGradientLayout.this));
            }

            public static int stubIntFloatDoubleLong(float scale,double ratio,int count,long seed){return -1570495442;}
            public static int stubInt() {return -515174332;}
        });

        noopFloatLongFloat(0.4773122f,-6308006731603348044L,0.8399496f);
    }

    @Override
    public void onDraw(Canvas canvas) {


        super.onDraw(canvas);
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
        noopFloatLongFloat(0.6392652f,501420667065439718L,0.9973049f);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        noopFloatLongFloat(0.10695219f,4375105032261811912L,0.3315112f);


        // The rectangle is created on the first size change and reused after that; left and top
        // stay 0, so only right and bottom are updated.
        if (rect == null) {
            rect = new RectF(0, 0, getWidth(), getHeight());
        } else {
            rect.bottom = getHeight();
            rect.right = getWidth();
        }

        noopFloatLongFloat(0.6380657f,6220330740010710994L,0.7381033f);

        // 高宽
        if (gradientColors.length >= 2) {
            // The gradient runs from the top-left to the bottom-right corner, e.g. (0,0) to
            // (300,120) for a 300x120 view; a null positions array spaces the colors evenly.
            strokePaint.setShader(new LinearGradient(0, 0, rect.right, rect.bottom, gradientColors, null, Shader.TileMode.REPEAT));
        }
    }

    public static void noopFloatLongFloat(float scale,long seed,float ratio){}
}
