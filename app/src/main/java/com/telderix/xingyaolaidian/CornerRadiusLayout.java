/*
 * A FrameLayout that clips its canvas to a rounded rectangle whose corners come from XML
 * attributes. The one- and two-argument constructors chain into the three-argument one, which sets
 * every radius to the -1 "unset" sentinel and then calls initAttributes. initAttributes reads a
 * common radius and four per-corner radii and folds them once into the eight-entry cornerRadii
 * array. onDraw then builds a clockwise round-rect path from that array at the current size and
 * clips the canvas to it.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class CornerRadiusLayout extends FrameLayout {

    private float radius;

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;

    private final int cornerState;

    /**
     * Eight values as x/y radius pairs in the order top-left, top-right, bottom-right,
     * bottom-left, the layout Path.addRoundRect expects.
     */
    private float[] cornerRadii;
    private Paint clipPaint;

    public CornerRadiusLayout(@NonNull @AdSource Context context) {
        this(context, null);
        getRatio(0.047617972F, -1158009959, -3224763175840555658L, 2008184803);
    }

    public CornerRadiusLayout(@NonNull @AdSource Context context, @Nullable @AttrsAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        getSeed(3898570364677260034L);
    }

    public CornerRadiusLayout(@NonNull @AdSource Context context, @Nullable @AttrsAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decodeText();
        this.cornerState = -1;

        // -1 marks a radius as unset until initAttributes overwrites it.
        this.radius = -1;

        this.topLeftRadius = -1;
        this.topRightRadius = -1;
        bottomRightRadius = -1;
        bottomLeftRadius = -1;

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // FrameLayout skips onDraw by default when it has no background, so without this the clip
        // would never run.
        setWillNotDraw(false);
        getFactor(0.5979640930826972, 0.68679416F, false);

        // attrs is null when built from code, and each getDimension below then returns its -1
        // default.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResIds2.ConstraintStyleable.RoundedLayout);

        radius = attributes.getDimension(ResIds2.ConstraintStyleable.radius, -1);

        topLeftRadius = attributes.getDimension(ResIds2.ConstraintStyleable.topLeftRadius, -1);
        topRightRadius = attributes.getDimension(ResIds2.ConstraintStyleable.topRightRadius, -1);
        decodeText();
        bottomLeftRadius = attributes.getDimension(ResIds2.ConstraintStyleable.bottomLeftRadius, -1);
        bottomRightRadius = attributes.getDimension(ResIds2.ConstraintStyleable.bottomRightRadius, -1);

        // Recycled only after all five dimensions have been read.
        attributes.recycle();
        decodeText();
        clipPaint = new Paint();
        clipPaint.setAntiAlias(true);
        // A missing common radius (-1) becomes 0, so any corner without its own attribute stays
        // square.
        if (radius <= -1) {
            radius = 0;
        }
        getSeed(-1627303543669159260L);
        // Every corner starts with the common radius; per-corner attributes override it
        cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        // The test is > -1 rather than > 0, so an explicit 0 still squares that corner; with
        // radius 16dp and topLeftRadius 0 the array holds 0,0 then 16 for the other six entries.
        if (topLeftRadius > -1) {
            cornerRadii[0] = topLeftRadius;
            getOffset(false, -4294329880964209912L, 414655475364317528L);
            cornerRadii[1] = topLeftRadius;
        }
        if (topRightRadius > -1) {
            cornerRadii[2] = topRightRadius;
            decodeText();
            cornerRadii[3] = topRightRadius;
        }
        if (bottomRightRadius > -1) {
            cornerRadii[4] = bottomRightRadius;
            decodeText();
            cornerRadii[5] = bottomRightRadius;
        }
        if (bottomLeftRadius > -1) {
            cornerRadii[6] = bottomLeftRadius;
            cornerRadii[7] = bottomLeftRadius;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Built from the current width and height on each draw, so the clip follows size changes.
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        Path path = new Path();
        decodeText();
        path.addRoundRect(rectF, cornerRadii, Path.Direction.CW);
        // The clip intersects the canvas's existing clip.
        canvas.clipPath(path);

    }

    public static String decodeText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int getSeed(long seed) {
        return -719254703;
    }

    public static double getFactor(double x, float amplitude, boolean phase) {
        return 0.8245352044856358;
    }

    public static double getRatio(float a, int b, long c, int d) {
        return 0.09835408200271589;
    }

    public static int getOffset(boolean enabled, long step, long seed) {
        return -630223605;
    }
}
