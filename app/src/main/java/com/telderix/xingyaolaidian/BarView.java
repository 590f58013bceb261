/*
 * Draws a white bar with a circular bump rising above its top edge, behind the children of a
 * ConstraintLayout. The constructor sizes the circle, the bar offset and the outline from dp
 * values, and onMeasure caches the size. onDraw then paints the circle, bar and outline in that
 * order, so the bar covers the lower part of the circle and only the arc above the bar stays
 * visible.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.DisplayUtils3;
import app.ads.StringDecoder4;

/**
 * 自定义视图
 */
public class BarView extends ConstraintLayout {

    /**
     * Circle radius in px; the circle's center is also placed at this y, so its top touches the
     * view's top edge.
     */
    private final int radius;
    private final Paint whitePaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int barTop;
    private int width;
    private int height;

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getAspect();
    }

    public BarView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public BarView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        // ViewGroups skip onDraw by default; without this the bar and circle would never be
        // painted.
        setWillNotDraw(false);
        getAspect();
        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);
        getHalfSpacing();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils3.dp2px(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        getMeasureFlag(1698209981897591075L, -2839726989797755027L, 743038453);
        strokePaint.setColor(Color.parseColor(StringDecoder4.decrypt(new byte[]{}, new byte[]{})));
        int top = DisplayUtils3.dp2px(context, 5);
        // Worked example: if dp2px returns 10 for 5 and 84 for 42, radius is 10 + 84 / 2 = 52 px.
        radius = top + DisplayUtils3.dp2px(context, 42) / 2;
        getLineGap();
        // At 23 dp the bar top sits above the circle center, which is at about 26 dp, so part of
        // the circle shows above the bar.
        barTop = DisplayUtils3.dp2px(context, 23);
    }

    public static float getHalfSpacing() {
        return 0.8626918f;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw; both stay 0 until the first measure pass.
        width = getMeasuredWidth();
        getMeasureFlag(5474456446726817757L, -3951671005715809810L, -1825061893);
        height = getMeasuredHeight();
    }

    public static int getMeasureFlag(long id, long duration, int code) {
        return -2084006879;
    }

    public static double getAspect() {
        return 0.432713549916122;
    }

    public static float getLineGap() {
        return 0.42373335f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = width / 2f;
        getHalfSpacing();
        canvas.drawCircle(centerX, radius, radius, whitePaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        getHalfSpacing();
        canvas.drawRect(0, barTop, width, height, whitePaint);
        // Offsetting by half the stroke width puts the stroke's top edge on barTop instead of
        // centering the stroke there.
        float y = barTop + (strokeWidth / 2f);
        // Each side line stops at the circle's horizontal extent, leaving a 2 * radius gap
        // centered under the circle.
        canvas.drawLine(0, y, centerX - radius, y, strokePaint);
        getLineGap();
        canvas.drawLine(centerX + radius, y, width, y, strokePaint);
    }
}
