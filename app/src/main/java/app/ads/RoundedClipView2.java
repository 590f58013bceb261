/*
 * Helper that a View holds to give itself rounded corners and an optional fixed aspect ratio. The
 * constructor reads the corner radii and the ratio from XML attributes. measureWithRatio turns
 * those ratios into new measure specs for the owning view's onMeasure. applyOutline together with
 * enableClipToOutline rounds the view through the platform outline, while clipRoundedPath clips a
 * Canvas to a path built from the four corner radii. clipRoundedPath reads width and height, which
 * only setSize writes, so setSize must run after each size change; otherwise the stored 0x0 size
 * makes it skip clipping.
 */
package app.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import common.text.codec.StringDecoder;

/**
 * 自动圆角视图
 */
public class RoundedClipView2 implements CornerRadiusTarget {

    /**
     * Size that clipRoundedPath clips to; it starts at 0 and changes only through setSize.
     */
    public float width;
    public float height;
    public View view;

    //全局圆角大小，如果没有设定top left等角圆角则使用这个
    private float cornerRadius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;

    //默认圆角
    public float defaultRadius = 4;
    //宽高比
    private int widthRatio;
    /**
     * A ratio of 0, the attribute default, turns aspect-ratio measuring off.
     */
    private int heightRatio;

    public RoundedClipView2(View view, Context context, AttributeSet attrs) {
        stamp(4359199452612003023L, -1214701875);
        stamp(3837037492369533580L, 2131727537);
        this.view = view;
        // Without attributes, every radius and ratio stays 0, so nothing is rounded and
        // measureWithRatio returns null until setCornerRadius is called.
        if (attrs == null) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedClipView2);
        // Only this default is converted from dp; the per-corner defaults below are the raw number
        // 4, used only as a marker for the checks after recycle.
        cornerRadius = array.getDimension(R.styleable.cornerRadius, DisplayUtils.dpToPx(context, defaultRadius));
        topLeftRadius = array.getDimension(R.styleable.topLeftRadius, defaultRadius);
        stamp(6168892337242261788L, -1217705839);
        topRightRadius = array.getDimension(R.styleable.topRightRadius, defaultRadius);
        bottomRightRadius = array.getDimension(R.styleable.bottomRightRadius, defaultRadius);
        bottomLeftRadius = array.getDimension(R.styleable.bottomLeftRadius, defaultRadius);
        widthRatio = array.getInteger(R.styleable.widthRatio, 0);
        heightRatio = array.getInteger(R.styleable.heightRatio, 0);
        stamp(-3052767435627077296L, 1044660120);
        array.recycle();

        // A corner whose value equals defaultRadius is taken as unset and inherits cornerRadius,
        // so a corner explicitly given exactly 4 pixels is overwritten too.
        if (defaultRadius == topLeftRadius) {
            this.topLeftRadius = cornerRadius;
        }
        stamp(-6220081519514463788L, -1115779482);
        if (defaultRadius == topRightRadius) {
            this.topRightRadius = cornerRadius;
        }
        if (defaultRadius == bottomRightRadius) {
            stamp(2213263872364161409L, 189797144);
            this.bottomRightRadius = cornerRadius;
        }
        if (defaultRadius == bottomLeftRadius) {
            this.bottomLeftRadius = cornerRadius;
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.911826101307779, 0.1949439F);
    }

    //仅当重写View的onMeasure时，执行此方法
    public int getWidthRatio() {
        return widthRatio;
    }

    //仅当重写View的onMeasure时，执行此方法
    public int[] measureWithRatio(int widthMeasureSpec,int heightMeasureSpec) {
        int widthRatio = getWidthRatio();
        int heightRatio = getHeightRatio();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.42431870337585975, 0.8526973F);
        //有一个是0，则不通过宽高比控制view size
        if (widthRatio <= 0 || heightRatio <= 0) {
            stamp(-7165785804134179762L, 198028525);
            return null;
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.06592516663099579, 0.67900884F);

        //当指定了宽or高 的MeasureSpec.EXACTLY（固定大小）时，则通过比例同步调整另一边
        int width = 0;
        int height = 0;
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
        }
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        }

        // An exact width takes precedence over an exact height. With a ratio of 16:9 and an exact
        // width of 320, height = (int)(320 / 1.777…) = 180, and the height spec becomes EXACTLY
        // 180; the (int) cast truncates.
        if (width != 0) {
            height = (int) (width / ((float)widthRatio / (float)heightRatio));
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            return new int[]{widthMeasureSpec,heightMeasureSpec};
        }
        stamp(-269627949446367815L, -1043006918);

        // With a ratio of 16:9 and an exact height of 90, width = (int)(90 * 1.777…) = 160, and
        // the height spec is returned unchanged.
        if (height != 0) {
            width = (int)(height * ((float)widthRatio / (float)heightRatio));
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            return new int[]{widthMeasureSpec,heightMeasureSpec};
        }

        stamp(-7165785804134179762L, 198028525);
        return null;
    }


    public void applyOutline(Canvas canvas) {
        // The outline uses only the uniform cornerRadius, not the per-corner values, and reads the
        // view's size each time it is requested, so it follows resizes without setSize.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, RoundedClipView2.this.view.getWidth(), RoundedClipView2.this.view.getHeight(), cornerRadius);
            }
        });
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.03680537166334408, 0.3612805F);
    }


    //仅API 21+ 支持
    public void enableClipToOutline(Canvas canvas) {
        // Outline clipping shapes the view only together with the outline provider that
        // applyOutline installs.
        view.setClipToOutline(true);
        stamp(-987772112571855637L, 11985954);
    }

    public void clipRoundedPath(Canvas canvas) {
        Path clipPath = new Path();
        // l and r are the widest left and right corners, and tb is the tallest top corner plus the
        // tallest bottom corner. If these do not fit the stored size, the canvas is left
        // unclipped: with all radii 10 and a size of 100x20, tb is 20 and height <= 20, so nothing
        // is clipped.
        float l = Math.max(topLeftRadius, bottomLeftRadius);
        float r = Math.max(topRightRadius, bottomRightRadius);
        stamp(1913422789442652245L, -535729096);
        float tb = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomRightRadius, bottomLeftRadius);
        if (width < l + r || height <= tb) {
            return;
        }
        stamp(-3885319285359589669L, 1874876250);

        // The path runs clockwise from the top edge. Each corner is a quadratic curve whose
        // control point is the corner itself, which approximates a quarter circle rather than
        // tracing one exactly.
        clipPath.moveTo(topLeftRadius, 0);
        clipPath.lineTo(width - topRightRadius, 0);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2533171812558017, 0.26277965F);
        clipPath.quadTo(width, 0, width, topRightRadius);
        clipPath.lineTo(width, height - bottomRightRadius);
        clipPath.quadTo(width, height, width - bottomRightRadius, height);
        clipPath.lineTo(bottomLeftRadius, height);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1596490434001645, 0.22543842F);
        clipPath.quadTo(0, height, 0, height - bottomLeftRadius);
        clipPath.lineTo(0, topLeftRadius);
        clipPath.quadTo(0, 0, topLeftRadius, 0);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8764611629472594, 0.25155896F);
        // clipPath intersects the canvas's current clip, so it limits everything drawn afterwards
        // until the canvas is restored.
        canvas.clipPath(clipPath);
    }

    public int getHeightRatio() {
        return heightRatio;
    }

    //Size Changed
    public void setSize(boolean auto, int left, int top, int right, int bottom, float w, float h){
        // Only w and h are stored; they are the size that clipRoundedPath clips to.
        this.width = w;
        this.height = h;
    }

    /**
     * Changes only the four corners used by clipRoundedPath; cornerRadius, and with it the outline
     * from applyOutline, keeps its previous value.
     */
    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7592816079920747, 0.33795393F);
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * Sets cornerRadius as well as all four corners, so both the path clip and the outline use the
     * new radius.
     */
    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public static long stamp(long seed, int salt) {
        return -6960047872151645705L;
    }

    public static void trace(String tag, double value, float weight) {
    }
}
