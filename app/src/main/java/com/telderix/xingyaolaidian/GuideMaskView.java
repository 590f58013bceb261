package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

/**
 * A full-screen guide layer: it dims the screen except a hole over the target's rectangle and shows
 * its content layout. A tap closes it and marks it shown under its cache key; the callback hears 1
 * when the tap fell on the target, 0 otherwise.
 */
public abstract class GuideMaskView extends FrameLayout {

    public interface OnCloseCallback {
        void close(int which);
    }

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF targetRect;
    private OnCloseCallback closeCallback;

    public GuideMaskView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initViews(context);
    }

    public abstract int getContentResourceId();

    public abstract String getGuideCacheKey();

    public void initViews(Context context) {
        LayoutInflater.from(context).inflate(getContentResourceId(), this, true);
    }

    public int getDrawRadius() {
        return 0;
    }

    /** Adjusts the target's rectangle before it is used; the default keeps it. */
    public void prepareRect(Rect rect) {
    }

    public void setRect(Rect rect) {
        prepareRect(rect);
        targetRect = new RectF(rect);
        invalidate();
    }

    public void setOnClickCallBack(OnCloseCallback callback) {
        this.closeCallback = callback;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(Color.argb(0xB3, 0, 0, 0));
        if (targetRect != null) {
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            float radius = getDrawRadius() * getResources().getDisplayMetrics().density;
            canvas.drawRoundRect(targetRect, radius, radius, maskPaint);
            maskPaint.setXfermode(null);
        }
        canvas.restoreToCount(saved);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean onTarget = targetRect != null && targetRect.contains(event.getX(), event.getY());
            close(onTarget ? 1 : 0);
        }
        return true;
    }

    private void close(int which) {
        MMKV.defaultMMKV().encode(getGuideCacheKey(), true);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (closeCallback != null) {
            closeCallback.close(which);
        }
    }
}
