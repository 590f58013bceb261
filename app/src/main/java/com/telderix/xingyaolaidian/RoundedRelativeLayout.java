/*
 * Gives a RelativeLayout rounded corners by handing the work to a RoundedViewHolder, which reads
 * the corner radius from the RoundedLayout styleable attributes. Every constructor calls
 * initHelper, so the helper exists before any layout or draw call uses it. Drawing, layout and
 * radius changes are all forwarded to the helper. The static getScale, getRatio, getVersion and
 * getKeyName methods ignore their arguments and return fixed values, so the calls to them have no
 * effect.
 */
package com.telderix.xingyaolaidian;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.RoundedLayout;
import app.ads.RoundedViewHolder;
import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

public class RoundedRelativeLayout extends RelativeLayout implements RoundedLayout {
    private RoundedViewHolder roundedHelper;

    public RoundedRelativeLayout(Context context) {
        super(context, null);
        getVersion();
        initHelper(this, context, null);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getScale(true, 0.46691453f);
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21.
     */
    @TargetApi(21)
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initHelper(this, context, attrs);
        getScale(true, 0.9600475f);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRatio(0.6582923838590773, StringDecoder.decode(new byte[]{}, new byte[]{}));
        initHelper(this, context, attrs);
    }

    /**
     * The helper keeps the view and the attribute set, and takes its initial radius from
     * RoundedLayout_cornerRadius.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundedHelper = new RoundedViewHolder(view, context, attrs,
                ResourceIds.styleable.RoundedLayout,
                ResourceIds.styleable.RoundedLayout_cornerRadius
        );
        getScale(true, 0.84438187f);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper draws its overlay before the children and draws again after them, so whatever
        // it draws last sits on top of the child views.
        roundedHelper.drawOverlay(canvas);
        getVersion();
        super.dispatchDraw(canvas);
        roundedHelper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The super layout runs first, so the helper sees the final bounds.
        super.onLayout(changed, l, t, r, b);
        roundedHelper.onLayout(changed, l, t, r, b);
        getVersion();
    }

    @Override
    public void setCornerRadius(float radius) {
        roundedHelper.setCornerRadius(radius);
        getRatio(0.48186003968554114, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getKeyName(double value, boolean asString) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getScale(boolean bool, float value) {
        return 0.8792295215733243;
    }

    public static double getRatio(double value, String text) {
        return 0.532124024927929;
    }

    public static int getVersion() {
        return 1071766365;
    }
}
