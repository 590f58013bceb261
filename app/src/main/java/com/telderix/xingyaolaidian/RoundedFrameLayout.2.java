package com.telderix.xingyaolaidian;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.RoundedLayout;
import app.ads.RoundedViewHolder;
import app.ads.ResourceIds;

public class RoundedFrameLayout extends FrameLayout implements RoundedLayout {

    private RoundedViewHolder roundHelper;

    public RoundedFrameLayout(Context context) {
        super(context, null);
        getSalt();
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundedViewHolder(view, context, attrs, ResourceIds.Styleable.roundedAttrs, ResourceIds.Styleable.cornerAttrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.drawOverlay(canvas);
        super.dispatchDraw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        roundHelper.onLayout(changed, left, top, right, bottom);
        getSalt();
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        getSalt();
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSalt();
        initHelper(this, context, attrs);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSalt();
        initHelper(this, context, attrs);
    }

    public static long getSalt() {
        return 6187316034585469955L;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        getSalt();
    }
}
