/*
 * Clips the image view's drawing to a rounded rectangle whose four corner radii come from XML
 * attributes, with any corner left at zero taking the shared radius. onLayout caches the view
 * size, and onDraw uses it to build the clip path before the superclass draws the image. The clip
 * is skipped when the radii do not fit the view.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.DialogStyles;

import app.ads.ResIds2;

public class RoundedImageView extends AppCompatImageView {

    //默认圆角的值 像素值
    private int defaultRadius;

    //无自定圆角
    private int noRadius;

    /**
     * Corner radii in pixels. A value of zero means unset, and init replaces it with
     * defaultRadius.
     */
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    /**
     * Both are zero until the first layout, so the fit test in onDraw fails and nothing is clipped
     * before then.
     */
    private float viewWidth;
    private float viewHeight;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        noRadius = 0;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Before API 18, hardware acceleration does not support Canvas.clipPath, so the view falls
        // back to software rendering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, DialogStyles.styleable.RoundedImageView);

        defaultRadius = typedArray.getDimensionPixelOffset(DialogStyles.styleable.RoundedImageView_radius, noRadius);
        topLeftRadius = typedArray.getDimensionPixelOffset(DialogStyles.styleable.RoundedImageView_topLeftRadius, noRadius);
        topRightRadius = typedArray.getDimensionPixelOffset(DialogStyles.styleable.RoundedImageView_topRightRadius, noRadius);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(DialogStyles.styleable.RoundedImageView_bottomLeftRadius, noRadius);
        bottomRightRadius = typedArray.getDimensionPixelOffset(DialogStyles.styleable.RoundedImageView_bottomRightRadius, noRadius);

        // An explicit zero cannot be told apart from an absent attribute. For example, radius=32px
        // and topLeftRadius=0 give a top-left radius of 32.
        if (noRadius == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (noRadius == topRightRadius) {
            topRightRadius = defaultRadius;
        }
        if (noRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (noRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }

        // This must come after every read, because recycle hands the array back for reuse.
        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each side takes its larger corner radius, and clipping happens only if opposite sides
        // fit. With width 100, left 60 and right 50, the sum 110 exceeds 100, so the image is
        // drawn unclipped. Height needs strict room, while width accepts equality.
        int leftRadius = Math.max(topLeftRadius, bottomLeftRadius);
        int rightRadius = Math.max(topRightRadius, bottomRightRadius);
        int topRadius = Math.max(topLeftRadius, topRightRadius);
        int bottomRadius = Math.max(bottomLeftRadius, bottomRightRadius);
        if (viewWidth >= leftRadius + rightRadius && viewHeight > topRadius + bottomRadius) {
            // The path runs clockwise from the top edge, and each quadTo uses the corner point as
            // its control point to bend into the next edge.
            Path path = new Path();
            //左上圆角
            path.moveTo(this.topLeftRadius, 0);
            //右上圆角
            path.lineTo(viewWidth - this.topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, this.topRightRadius);
            //右下圆角
            path.lineTo(viewWidth, viewHeight - this.bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - this.bottomRightRadius, viewHeight);
            //左下圆角
            path.lineTo(this.bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - this.bottomLeftRadius);
            path.lineTo(0, this.topLeftRadius);
            path.quadTo(0, 0, this.topLeftRadius, 0);
            canvas.clipPath(path);
        }
        // The clip set above limits what the superclass paints.
        super.onDraw(canvas);
    }

    /**
     * Returns false whatever the state.
     */
    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * Ignores its arguments and returns a fixed value, as do constantDouble and trace.
     */
    public static long constantLong(double first, float second, long value) {
        return 6381341016514004499L;
    }

    public static double constantDouble(String first, String second, long value, long other) {
        return 0.139521858557066;
    }

    private int defaultValue;

    private int radius;

    public static long trace(double d, int i, int i2) {
        return -2824907845787117946L;
    }
}
