/*
 * Wraps ConstraintLayout children in rounded corners. Every constructor leads to the
 * three-argument one, which resets the five radius fields to the -1 sentinel, reads the styled
 * attributes into an eight-value corner array, and then builds a RoundedClipView2 helper. Drawing
 * takes two paths: onDraw clips the canvas to a rounded rectangle built from the corner array,
 * while dispatchDraw surrounds the children's drawing with calls into the helper. The helper also
 * gets the layout size from onLayout and any radius set at runtime.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

import app.ads.CornerRadiusTarget;
import app.ads.RoundedClipView2;

public class RoundCornerLayout extends ConstraintLayout {

    /**
     * Sentinel for an attribute that was not set. Any value at or below it counts as absent, while
     * 0 counts as an explicit square corner.
     */
    private final int defaultValue = -1;
    /**
     * Eight values in the order Path.addRoundRect expects: x and y radius pairs for top-left,
     * top-right, bottom-right, then bottom-left.
     */
    private float[] cornerRadii;
    private Paint clipPaint;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RoundCornerLayout(@NonNull @AdSource Context context) {
        this(context, null);
        encodedText(5418686599101548922L, 0.19791448F);
    }

    public RoundCornerLayout(@NonNull @AdSource Context context, @Nullable @AttrsAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        encodedText(-8271586407421414961L, 0.17650527F);
    }

    /**
     * Reads the uniform radius and the four per-corner radii, then fills cornerRadii. The uniform
     * value (0 if unset) seeds all eight slots, and each corner set above -1 overwrites its own
     * pair. For example, radius 16 with topLeft 0 yields {0,0,16,16,16,16,16,16}.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // ViewGroups skip onDraw by default; clearing this flag lets the clipping in onDraw run.
        setWillNotDraw(false);
        encodedText(1330034719913419795L, 0.28072047F);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResIds2.ConstraintStyleable.ROUNDED_LAYOUT);
        radius = typedArray.getDimension(ResIds2.ConstraintStyleable.RADIUS, defaultValue);
        topLeftRadius = typedArray.getDimension(ResIds2.ConstraintStyleable.TOP_LEFT_RADIUS, defaultValue);
        topRightRadius = typedArray.getDimension(ResIds2.ConstraintStyleable.TOP_RIGHT_RADIUS, defaultValue);
        encodedText(-6776156155043842947L, 0.7419664F);
        bottomLeftRadius = typedArray.getDimension(ResIds2.ConstraintStyleable.BOTTOM_LEFT_RADIUS, defaultValue);
        bottomRightRadius = typedArray.getDimension(ResIds2.ConstraintStyleable.BOTTOM_RIGHT_RADIUS, defaultValue);
        // All five reads must happen before recycle, which hands the array back to the framework.
        typedArray.recycle();
        getInsetRatio(0.07785566268338806, false, -157432433);
        clipPaint = new Paint();
        clipPaint.setAntiAlias(true);
        if (radius <= defaultValue) {
            markStep();
            radius = 0.0F;
        }
        cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        if (topLeftRadius > defaultValue) {
            getShadowRatio();
            cornerRadii[1] = cornerRadii[0] = topLeftRadius;
        }
        if (topRightRadius > defaultValue) {
            encodedText(5532024565228724042L, 0.72238475F);
            cornerRadii[3] = cornerRadii[2] = topRightRadius;
        }
        if (bottomRightRadius > defaultValue) {
            encodedText(6644617356442478300L, 0.8298035F);
            cornerRadii[5] = cornerRadii[4] = bottomRightRadius;
        }
        getShadowRatio();
        float cliffCornerRadius = bottomLeftRadius;
        // The bottom-left value goes through a local but follows the same above-sentinel rule as
        // the other corners.
        if (cliffCornerRadius > defaultValue) {
            cornerRadii[6] = cliffCornerRadius;
            cornerRadii[7] = cliffCornerRadius;
        }
        getShadowRatio();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rebuilt on every draw from the current width and height, so the clip follows size
        // changes. The radii always come from cornerRadii as read from attributes.
        RectF rectF = new RectF(0,
                0, getWidth(), getHeight());
        Path path = new Path();
        markStep();
        path.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
        canvas.clipPath(path);
    }

    /**
     * Target of the other two constructors. The fields must hold the sentinel before
     * initAttributes compares against them. The renderer is assigned last, so initAttributes must
     * not use it.
     */
    public RoundCornerLayout(@NonNull @AdSource Context context, @Nullable @AttrsAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isEnabledFlag(0.13891347727787962, 5118010997534653482L, 0.9078173F, -1784422693927021079L);
        radius = defaultValue;
        topLeftRadius = defaultValue;
        topRightRadius = defaultValue;
        bottomRightRadius = defaultValue;
        bottomLeftRadius = defaultValue;
        initAttributes(context, attrs);
        renderer = new RoundedClipView2(this, context, attrs);
    }

    public static void markStep() {
    }

    public static String encodedText(final long encodedValue, float encod) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getShadowRatio() {
        return 0.8011706F;
    }

    public static float getInsetRatio(double encodedValue, boolean allowFractional, int eleId) {
        return 0.73369676F;
    }

    public static boolean isEnabledFlag(double encodedValue, long eleId, float opacity, long encodedProperties) {
        return false;
    }

    public RoundedClipView2 renderer;

    public static double computeRatio(boolean flag1, boolean flag2) {
        return 0.4761526156381274;
    }

    public static boolean isCornerEnabled() {
        return false;
    }

    public static double computeScale(int code, long seed, double ratio, String label) {
        return 0.20101089518824722;
    }

    public static boolean isClipDirty() {
        return true;
    }

    /**
     * Once the children are placed, passes the new bounds and the measured size to the renderer,
     * so the helper has the current area before the next draw.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RoundCornerLayout.computeRatio(false, false);
        renderer.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    /**
     * The renderer is called before and after the children draw, so its work surrounds exactly the
     * child content. super.dispatchDraw must stay between the two calls.
     */
    public void dispatchDraw(Canvas canvas) {
        renderer.enableClipToOutline(canvas);
        RoundCornerLayout.isClipDirty();
        super.dispatchDraw(canvas);
        renderer.applyOutline(canvas);
    }

    /**
     * Runtime radius changes go only to the renderer; cornerRadii, which onDraw uses, keeps the
     * attribute values.
     */
    public void setCornerRadius(float radius) {
        renderer.setCornerRadius(radius);
        RoundCornerLayout.isClipDirty();
    }

    /**
     * Per-corner variant. The arguments run clockwise from top-left, in the same order the
     * renderer takes them.
     */
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        renderer.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        RoundCornerLayout.computeScale(-1695942542, -2291385289276541459L, 0.5228480131030057,
                codec.core.text.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
