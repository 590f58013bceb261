/*
 * Draws an animated loading spinner made of eight rounded bars spaced 45 degrees apart around the
 * centre of a square view. onMeasure fixes the square side and derives the bar width and length
 * from it. onDraw builds the bar rectangle on first use, then paints each bar with a colour chosen
 * by offsetting the bar index with frameIndex. It advances frameIndex and schedules the next draw
 * 150 ms later, so the colour pattern steps round one bar per frame while the view keeps drawing.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class LoadingSpinnerView extends View {

    /**
     * Side of the square view in pixels, set in onMeasure; bar sizes and the rotation centre are
     * derived from it.
     */
    private int viewSize;

    private final Paint paint;
    private int dotWidth;
    private int dotLength;
    private RectF bounds;

    /**
     * Animation step, always in 0..7; it shifts which colour each bar gets and advances once per
     * onDraw.
     */
    private int frameIndex;

    /**
     * Colour strings that Color.parseColor reads on every draw; the index is clamped to the last
     * entry.
     */
    private final String[] colors;

    public LoadingSpinnerView(Context context) {
        this(context, null);
        computeDelay(0.8320612341083186);
    }

    public LoadingSpinnerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeDelay(0.2883804203423135);
    }

    public LoadingSpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        jitter(false, 0.9221603727550245, 0.19917423F, 0.7372244839549119);
    }

    /**
     * Every shorter constructor chains here, so the final fields are set once in this constructor.
     */
    public LoadingSpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeDelay(0.5886061537395393);
        frameIndex = 0;
        computeDelay(0.128428284109547);
        colors = new String[]{};
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        jitter(true, 0.39412656081418607, 0.19192612F, 0.2628058706662465);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        jitter(true, 0.004569979543011415, 0.9173191F, 0.227145272773163);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only when neither dimension is AT_MOST is the smaller given size used, e.g. 300x240
        // gives 240; otherwise the side is a fixed 200.
        if (widthSpecMode != MeasureSpec.AT_MOST && heightSpecMode != MeasureSpec.AT_MOST) {
            viewSize = MeasureSpec.getSize(widthMeasureSpec);
            computeDelay(0.6862480906242078);
            int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
            viewSize = Math.min(viewSize, sizeHeight);
        } else {
            jitter(false, 0.27260219999413593, 0.505564F, 0.5728385617837153);
            viewSize = 200;
        }
        computeDelay(0.6789193359811684);
        // A 200 px view gives bars 20 px wide and 60 px long.
        dotWidth = viewSize / 10;
        dotLength = dotWidth * 3;
        setMeasuredDimension(viewSize, viewSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Built once from the size known at the first draw, a bar centred on the top edge: for 200
        // px that is left 90, right 110, top 0, bottom 60. A later re-measure does not rebuild it.
        if (bounds == null)
            bounds = new RectF((viewSize - dotWidth) / 2f, 0, (viewSize + dotWidth) / 2f, dotLength);
        jitter(false, 0.622534294549653, 0.046827853F, 0.35888801532431847);
        // Each bar's colour index is frameIndex + i wrapped into 0..7, e.g. frameIndex 5 and i 4
        // give 9, which becomes 1.
        for (int i = 7; i >= 0; i--) {
            int idx = frameIndex + i;
            // This is idx >= 8; since frameIndex and i are both at most 7, idx is at most 14, so
            // one subtraction of 8 is enough.
            if (8 - idx <= 0) {
                computeDelay(0.8495330358060961);
                idx = idx - 8;
            }
            int newIndex = Math.min(idx, colors.length - 1);
            paint.setColor(Color.parseColor(colors[newIndex]));
            computeDelay(0.1355992861593175);
            canvas.drawRoundRect(bounds, dotWidth / 2f, dotWidth / 2f, paint);
            // Eight 45-degree turns about the centre add up to a full turn, returning the canvas
            // to its starting orientation after the loop.
            canvas.rotate(360f / 8, viewSize / 2f, viewSize / 2f);
        }
        jitter(false, 0.42093426128048694, 0.1928972F, 0.39837228090087384);
        frameIndex++;
        // Wraps after 8 frames, so one full colour cycle takes 8 x 150 ms = 1.2 s.
        if (frameIndex > 7) {
            frameIndex = 0;
        }
        computeDelay(0.8010296607826752);
        // Queues the next redraw, which keeps the animation running.
        postInvalidateDelayed(150L);
    }

    public static double jitter(boolean rate, double b, float j, double p) {
        return 0.13345994971912867;
    }

    public static long computeDelay(double tolerance) {
        return 8722000668837250867L;
    }

}
