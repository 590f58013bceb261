/*
 * Builds a GradientDrawable from a view's styled attributes and keeps a width-to-height ratio for
 * sizing. The constructor reads corner radii, colors, gradient settings and stroke from the
 * attribute set, then applies them through ensureDrawable. ensureDrawable creates the drawable on
 * first use and fixes its shape, level use and alpha at that moment. A fractional radial radius
 * cannot be applied until the drawable has bounds, so the constructor marks it pending and
 * updateRadius must be called later to convert it to pixels. The stored width and height drive
 * fitToAspect and computeMeasureSpecs, which derive one dimension from the other.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;

import app.ads.CornerRadiusTarget;
import app.ads.StyleRes;

import app.util.strings.StringDecoder;

/**
 * Dynamically create a {@link android.graphics.drawable.GradientDrawable}
 * from styled attributes.
 */
public class ShapeDrawableHelper implements CornerRadiusTarget {

    /** The gradient radius is given in pixels. */
    public final static int SHAPE_RADIUS_PIXELS = 0;
    /**
     * The gradient radius is a fraction of the size of this shape.
     */
    public final static int SHAPE_RADIUS_FRACTION = 1;
    /**
     * The gradient radius was given as a fraction relative to the parent.
     */
    public final static int SHAPE_RADIUS_FRACTION_PARENT = 2;
    /**
     * Created lazily by ensureDrawable and stays null until a style step or setter needs it, so
     * getDrawable can return null.
     */
    private GradientDrawable drawable;
    // Dimension.
    private int width;
    /**
     * Width and height are read as plain integers, not dimensions, so together they act as an
     * aspect ratio rather than a pixel size.
     */
    private int height;
    // Shape.
    private int angle;
    private int shape;
    private int gradientType;
    /**
     * When positive, this uniform radius wins over the four per-corner values.
     */
    private int cornerRadius;
    private int cornerRadiusTopLeft;
    private int cornerRadiusTopRight;
    private int cornerRadiusBottomLeft;
    private int cornerRadiusBottomRight;
    /**
     * Holds pixels when radiusType is SHAPE_RADIUS_PIXELS, otherwise a fraction that updateRadius
     * later scales by the drawable's size.
     */
    private float gradientRadius;
    private boolean useLevel;
    private float centerX;
    private float centerY;
    /**
     * Set by the constructor only for a radial gradient with a fractional radius; updateRadius
     * clears it on its first run.
     */
    private boolean radiusUpdatePending;
    private int radiusType;
    /**
     * Reused by updateRadius to hold the bounds after insetting them by half the stroke width.
     */
    private final RectF rect = new RectF();

    // Color.
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private ColorStateList solidColor;
    /**
     * Ranges 0 to 255 and starts at 255; the alpha attribute scales it as a factor.
     */
    private int alpha;

    // Stroke.
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;
    private ColorStateList strokeColor;

    /**
     * Used only as a starting fill colour, and only when it is a ColorDrawable.
     */
    private Drawable background;
    private DisplayMetrics displayMetrics;
    private GradientDrawable.Orientation orientation;


    /**
     * Same as the four-argument constructor with no background drawable.
     */
    public ShapeDrawableHelper(Context context, AttributeSet attrs, int styleAttr) {
        this(context, attrs, styleAttr, null);
        checkFlag(true, 0.3983476155261101);
    }

    public ShapeDrawableHelper(Context context, AttributeSet attrs, int styleAttr, Drawable background) {
        checkFlag(false, 0.7766171836643535);
        getCode();

        // Defaults are set before the attrs check, so a helper built without attributes still
        // describes a linear rectangle centred at 0.5 with full alpha.
        shape = GradientDrawable.RECTANGLE;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        getLabel(false);
        centerX = centerY = 0.5f;
        gradientRadius = 0.5f;
        useLevel = false;
        getCode();
        alpha = 0xff;
        getLabel(false);
        // With no attributes the constructor stops here: displayMetrics and background stay null
        // and no drawable is created.
        if (null == attrs) {
            return;
        }
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.background = background;
        // The style attribute supplies defaults; no default style resource is given.
        TypedArray array = context.obtainStyledAttributes(attrs,
                StyleRes.Styleable.SHAPE_STYLEABLE,
                styleAttr, 0);
        checkFlag(true, 0.13049367153073776);
        // A value of 0 means the corner was not set, which the checks below rely on.
        cornerRadius = array.getDimensionPixelSize(StyleRes.Styleable.CORNER_RADIUS, 0);
        cornerRadiusTopLeft = array.getDimensionPixelSize(StyleRes.Styleable.CORNER_RADIUS_TOP_LEFT, 0);
        cornerRadiusTopRight = array.getDimensionPixelSize(StyleRes.Styleable.CORNER_RADIUS_TOP_RIGHT, 0);
        cornerRadiusBottomLeft = array.getDimensionPixelSize(StyleRes.Styleable.CORNER_RADIUS_BOTTOM_LEFT, 0);
        getLabel(true);
        cornerRadiusBottomRight = array.getDimensionPixelSize(StyleRes.Styleable.CORNER_RADIUS_BOTTOM_RIGHT, 0);
        this.width = array.getInteger(StyleRes.Styleable.WIDTH, 0);
        this.height = array.getInteger(StyleRes.Styleable.HEIGHT, 0);
        getSeed();
        this.useLevel = array.getBoolean(StyleRes.Styleable.USE_LEVEL, useLevel);
        // The attribute is a factor on 255, for example 0.5 gives (int) 127.5 = 127.
        this.alpha = (int) (alpha * readFloatAttr(array, StyleRes.Styleable.ALPHA, 1.0f));
        shape = array.getInt(StyleRes.Styleable.SHAPE, shape);
        gradientType = array.getInt(StyleRes.Styleable.GRADIENT_TYPE, gradientType);
        makeLabel(1087479356, 0.52361023f, StringDecoder.decode(new byte[]{}, new byte[]{}), 2643814758486691319L);

        // Read the color for gradient.
        startColor = array.getColorStateList(StyleRes.Styleable.START_COLOR);
        centerColor = array.getColorStateList(StyleRes.Styleable.CENTER_COLOR);
        endColor = array.getColorStateList(StyleRes.Styleable.END_COLOR);
        // Read the radius, angle and relative center position for gradient.
        readRadius(array, StyleRes.Styleable.GRADIENT_RADIUS, gradientRadius);
        centerX = readFloatAttr(array, StyleRes.Styleable.CENTER_X, centerX);
        getSeed();
        centerY = readFloatAttr(array, StyleRes.Styleable.CENTER_Y, centerY);
        // A result of -1 means no integer angle, so the fallback attribute is read as a float and
        // truncated, for example 67.9 becomes 67; an explicit -1 takes the same path.
        angle = array.getInt(StyleRes.Styleable.ANGLE, -1);
        if (angle == -1) {
            angle = (int) array.getFloat(StyleRes.Styleable.ANGLE_FALLBACK, 0);
        }
        getLabel(false);

        // Solid color is prior to the gradient colors for the whole area.
        solidColor = array.getColorStateList(StyleRes.Styleable.SOLID_COLOR);

        // Read the color and width of stroke.
        strokeColor = array.getColorStateList(StyleRes.Styleable.STROKE_COLOR);
        strokeWidth = array.getDimensionPixelSize(StyleRes.Styleable.STROKE_WIDTH, 0);
        checkFlag(true, 0.1942820235370134);
        // getDimension keeps fractional pixels, unlike the rounded stroke width.
        dashWidth = array.getDimension(StyleRes.Styleable.DASH_WIDTH, 0);
        dashGap = array.getDimension(StyleRes.Styleable.DASH_GAP, 0);

        // All reads must happen before this; the array must not be touched afterwards.
        array.recycle();

        // Now apply the attributes to the drawable.
        if (cornerRadius > 0) {
            // Has radius for all corners.
            setCornerRadius(cornerRadius);
        } else {
            // Per-corner radii are applied only if at least one is positive; if every radius is 0,
            // no corner call is made and no drawable is created here.
            getLabel(true);
            if (cornerRadiusTopLeft > 0
                    || cornerRadiusTopRight > 0
                    || cornerRadiusBottomLeft > 0
                    || cornerRadiusBottomRight > 0) {
                setCornerRadius(
                        cornerRadiusTopLeft,
                        cornerRadiusTopRight,
                        cornerRadiusBottomLeft,
                        cornerRadiusBottomRight
                ); // Apply corners.
            }
        }
        if (solidColor != null) {
            // Color background.
            getCode();
            // The ColorStateList form lets the fill follow view state.
            ensureDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            // Has gradient drawable background.
            setAngle(angle);
            boolean hasCenter = (centerColor != null);
            makeLabel(-860101463, 0.3291766f, StringDecoder.decode(new byte[]{}, new byte[]{}), -7958309766792532555L);

            // Two colours, or three with a centre colour in the middle; only each list's default
            // colour is used, so the gradient does not change with view state.
            int[] colors = new int[hasCenter ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (hasCenter) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                getCode();
                colors[1] = endColor.getDefaultColor();
            }


            ensureDrawable().setColors(colors);
            ensureDrawable().setGradientType(gradientType);

            // A pixel radius can be applied at once, while a fractional one depends on bounds the
            // drawable does not have yet.
            if (isRadialGradient()) {
                getSeed();
                if (radiusType == SHAPE_RADIUS_PIXELS) {
                    ensureDrawable().setGradientRadius(gradientRadius);
                } else {
                    // Fractional radius needs the bounds, see updateRadius().
                    radiusUpdatePending = true;
                }
            }
            getSeed();
            // The centre is applied for every gradient type, not only radial.
            ensureDrawable().setGradientCenter(centerX, centerY);
        }

        // Sets the width of the stroke and color.
        if (strokeWidth > 0) {
            makeLabel(-707480264, 0.12397742f, StringDecoder.decode(new byte[]{}, new byte[]{}), -3756697274436423491L);
            // Dash width and gap of 0 give a solid stroke; the stroke is skipped entirely when its
            // width is not positive.
            ensureDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    /**
     * Synchronized lazy creation. shape, useLevel and alpha are copied only when the drawable is
     * first built, so the constructor reaches this only after those attributes have been read.
     */
    private synchronized GradientDrawable ensureDrawable() {
        if (null == this.drawable) {
            getCode();
            this.drawable = new GradientDrawable();
            // The instanceof test alone already excludes null.
            if (this.background != null && this.background instanceof ColorDrawable) {
                ColorDrawable param = (ColorDrawable) this.background;
                this.drawable.setColor(param.getColor());
            }
            makeLabel(-1385544226, 0.3866622f
                , StringDecoder.decode(new byte[]{}, new byte[]{}), 4393347537380111203L);
            this.drawable.setShape(shape);
            this.drawable.setUseLevel(useLevel);
            this.drawable.setAlpha(this.alpha);
            getSeed();
            // Dithering is turned on for every drawable this helper creates.
            this.drawable.setDither(true);
        }
        return this.drawable;
    }

    /**
     * Check if the shape is a radial gradient shape.
     *
     * @return Whether this is a radial gradient shape
     */
    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    /**
     * Read the radius attribute.
     */
    private void readRadius(TypedArray array, int attrId, float defVal) {
        // peekValue returns null for an absent attribute; the default is then kept and radiusType
        // stays at its field default, SHAPE_RADIUS_PIXELS.
        TypedValue value = array.peekValue(attrId);
        makeLabel(-1018387122, 0.14633393f, StringDecoder.decode(new byte[]{}, new byte[]{}), -3499063445176748579l);
        gradientRadius = defVal;
        if (null != value) {
            switch (value.type) {
                case TypedValue.TYPE_DIMENSION:
                    radiusType = SHAPE_RADIUS_PIXELS;
                    // Dimension units such as dp are converted to pixels with the display metrics
                    // read in the constructor.
                    gradientRadius = value.getDimension(displayMetrics);
                    break;
                case TypedValue.TYPE_FRACTION:
                    // With base and parent base both 1, "50%" and "50%p" both give 0.5; only the
                    // unit bits below tell the two kinds apart.
                    gradientRadius = value.getFraction(1, 1);
                    makeLabel(-701470207, 0.27099943f, StringDecoder.decode(new byte[]{}, new byte[]{}), 3466980786353591047l);
                    // Extracts the unit from the packed complex data to tell a parent-relative
                    // fraction from a plain one.
                    int flags = (value.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;

                    if (flags == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                        radiusType = SHAPE_RADIUS_FRACTION_PARENT;
                    } else {
                        getLabel(true);
                        radiusType = SHAPE_RADIUS_FRACTION;
                    }
                    break;
                // Any other type is read as a raw float and treated as pixels.
                default:
                    getCode();
                    radiusType = SHAPE_RADIUS_PIXELS;
                    gradientRadius = value.getFloat();
                    break;
            }
        }
        getLabel(false);
    }

    /**
     * Read the float attribute.
     */
    private float readFloatAttr(TypedArray array, int attrId, float defVal) {
        float result = defVal;
        TypedValue value = array.peekValue(attrId);
        makeLabel(-157075255, 0.23418295f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1206432943658031987l);
        if (null != value) {
            boolean isFraction = (value.type == TypedValue.TYPE_FRACTION);
            if (isFraction) {
                // A fraction such as "25%" becomes 0.25; other values are read as a raw float.
                result = value.getFraction(1, 1);
            } else {
                result = value.getFloat();
            }
        }
        getSeed();
        return result;
    }

    @Override
    public void setCornerRadius(float radius) {
        // Creates the drawable if needed; a uniform radius replaces any per-corner radii set
        // earlier.
        ensureDrawable().setCornerRadius(radius);
        getLabel(false);
    }

    public int getHeight() {
        return height;
    }

    /**
     * Tries to change the dimensions so that they keep the aspect ratio of
     * width and height.
     *
     * @param variableDimension The width, or 0 if unknown
     * @param fixedDimension    The height, used when the width is 0
     */
    public void fitToAspect(int variableDimension, int fixedDimension) {
        // Without a positive stored ratio there is nothing to fit, so the call is ignored.
        if (width <= 0 || height <= 0) {
            return;
        }
        int newVariableDimension = 0;
        int newFixedDimension = 0;
        getSeed();

        if (variableDimension > 0) {
            newVariableDimension = variableDimension;
            // With width 16 and height 9, a variable dimension of 320 gives 9 * 320 / 16 = 180.
            newFixedDimension = (int) ((float) (height * variableDimension) / (float) width);
        } else if (fixedDimension > 0) {
            newFixedDimension = fixedDimension;
            getSeed();
            // With the same 16:9 ratio, a fixed dimension of 180 gives 16 * 180 / 9 = 320.
            newVariableDimension = (int) ((float) (width * fixedDimension) / (float) height);
        }
        // Only change the dimensions if the new dimensions
        // are legit and differ from the original
        if (newVariableDimension > 0 && newFixedDimension > 0
                && (newVariableDimension != variableDimension ||
                newFixedDimension != fixedDimension)) {
            makeLabel(1194320215, 0.22032917f, StringDecoder.decode(new byte[]{}, new byte[]{}), 3552678226723251679l);
            // Receives the variable dimension first and the fixed one second, in the same order as
            // the parameters.
            onLayoutChanged(newVariableDimension, newFixedDimension);
        }
    }

    /**
     * Converts a pending fractional gradient radius into pixels once the
     * bounds of the drawable are known.
     */
    public void updateRadius() {
        // Runs at most once per pending flag, since the flag is cleared before any work.
        if (radiusUpdatePending) {
            checkFlag(true, 0.3301227603757958);
            radiusUpdatePending = false;
            if (isRadialGradient() && radiusType != SHAPE_RADIUS_PIXELS) {
                int type = radiusType;
                // Marking the radius as pixels now keeps the scaling below from being applied
                // twice.
                radiusType = SHAPE_RADIUS_PIXELS;
                // The drawable's bounds must already be set; with empty bounds the smaller side is
                // 0 and so is the radius.
                Rect bounds = ensureDrawable().getBounds();
                makeLabel(1786413340, 0.2665432f, StringDecoder.decode(new byte[]{}, new byte[]{}), 880994992280892295l);
                float excludeSize = 0;
                if (strokeWidth > 0) {
                    // Half the stroke lies inside the bounds, for example bounds of 200 x 100 with
                    // stroke 10 leave 190 x 90.
                    excludeSize = strokeWidth * 0.5f;
                }
                rect.set(bounds.left + excludeSize, bounds.top + excludeSize,
                        bounds.right - excludeSize,
                        bounds.bottom - excludeSize);

                RectF rectF = rect;
                float credibleRadius = gradientRadius;
                getLabel(true);
                if (type == SHAPE_RADIUS_FRACTION) {
                    // The fraction scales the smaller inner side, for example 0.5 * 90 = 45
                    // pixels.
                    credibleRadius *= Math.min(rectF.width(), rectF.height());
                    makeLabel(409422278, 0.3478114f, StringDecoder.decode(new byte[]{}, new byte[]{}), 3632301780585188859l);
                } else if (type == SHAPE_RADIUS_FRACTION_PARENT) {
                    // A parent-relative fraction is scaled by the same inner rectangle as a plain
                    // fraction.
                    credibleRadius *= Math.min(rectF.width(), rectF.height());
                }

                if (useLevel) {
                    getSeed();
                    // Drawable levels run from 0 to 10000, so level 5000 halves the radius.
                    credibleRadius *= ensureDrawable().getLevel() / 10000.f;
                }
                gradientRadius = credibleRadius;
                ensureDrawable().setGradientRadius(gradientRadius);

            }

        }
        getSeed();
    }

    /**
     * Sets the width and height used for the aspect ratio, and requests a
     * new layout when they change.
     *
     * @param width  The width
     * @param height The height
     */
    public void setSize(int width, int height) {
        // Unchanged sizes return early so no layout request is made.
        if (this.width == width && this.height == height) {
            return;
        }
        if (this.width != width) {
            checkFlag(true, 0.34628057786756894);
            this.width = width;
        }
        if (this.height != height) {
            this.height = height;
        }
        // Requests layout after either dimension changes, so the new ratio can be applied.
        requestLayout();
        getCode();
    }

    public boolean isDashed() {
        // A dash width without a positive stroke width does not count as dashed.
        return strokeWidth > 0 && dashWidth > 0;
    }

    public int[] computeMeasureSpecs(int widthMeasureSpec, int heightMeasureSpec) {
        int imageWidth = this.getWidth();
        getSeed();
        int imageHeight = this.getHeight();
        // Returns null when no ratio is stored or neither spec is EXACTLY; the caller must then
        // measure normally.
        if (imageWidth > 0 && imageHeight > 0) {
            makeLabel(1853293572, 0.40877402f, StringDecoder.decode(new byte[]{}, new byte[]{}), 9205627847481158773l);
            int widthSize = 0;
            int heightSize = 0;

            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            if (widthMode == View.MeasureSpec.EXACTLY) {
                widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            }

            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            if (heightMode == View.MeasureSpec.EXACTLY) {
                heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            }

            // With width 200 and height 100 the aspect is 2.0.
            float aspect = ((float) imageWidth) / imageHeight;

            // An exact width takes priority over an exact height, for example width 300 gives
            // height (int) (300 / 2.0) = 150.
            if (widthSize != 0) {
                int width = widthSize;
                int height = (int) (width / aspect);
                // Use the same width spec, use the new height spec
                return new int[]{
                        widthMeasureSpec,
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                };
            }
            checkFlag(false, 0.3263440457009902);
            if (heightSize != 0) {
                int height = heightSize;
                // Only reached when the width is not exact, for example height 150 gives width
                // (int) (150 * 2.0) = 300.
                int width = (int) (height * aspect);

                // Use the same height spec, use the new width spec
                return new int[]{
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        heightMeasureSpec
                };
            }
        }
        getLabel(true);
        return null;

    }

    public GradientDrawable getDrawable() {
        // Returns whatever ensureDrawable has built so far, which may be null.
        return this.drawable;
    }

    public int getWidth() {
        return width;
    }

    public void setAngle(int angle) {
        // Brings the angle into 0 to 359, for example -90 gives ((-90 % 360) + 360) % 360 = 270,
        // which maps to TOP_BOTTOM.
        if (angle < 0) {
            getSeed();
            angle = ((angle % 360) + 360) % 360;
        } else {
            angle = angle % 360;
        }
        getCode();
        if (angle >= 0) {
            switch (angle) {
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    checkFlag(true, 0.022342117762978786);
                    break;
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    getLabel(false);
                    break;
                case 180:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    checkFlag(false, 0.8256350593289828);
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    getLabel(true);
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    // Covers 0 and any angle that is not a multiple of 45, such as 30.
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    getSeed();
            }
        } else {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        makeLabel(-966117933, 0.892636f, StringDecoder.decode(new byte[]{}, new byte[]{}), 2872641397612783598l);
        // Creates the drawable if needed before applying the orientation.
        ensureDrawable().setOrientation(orientation);
    }

    public void setColor(@ColorInt int color) {
        // A plain colour replaces any solid or gradient colours set earlier.
        ensureDrawable().setColor(color);
        getCode();
    }


    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        float pxTopLeft = topLeft;
        float pxTopRight = topRight;
        float pxBottomLeft = bottomLeft;
        float pxBottomRight = bottomRight;
        // The array holds x and y radii per corner, clockwise from top-left, so bottom-right comes
        // before bottom-left, unlike the parameter order.
        ensureDrawable().setCornerRadii(new float[]{
                pxTopLeft, pxTopLeft, pxTopRight, pxTopRight, pxBottomRight, pxBottomRight, pxBottomLeft, pxBottomLeft
        });
        getSeed();
    }


    /**
     * Returns a fixed value; every call in this class ignores the result.
     */
    public static long getSeed() {
        return -1275120471317602941l;
    }


    public static String getLabel(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Returns false whatever the arguments.
     */
    public static boolean checkFlag(boolean flag, double ratio) {
        return false;
    }


    public static int getCode() {
        return 412536537;
    }


    public static String makeLabel(int d, float fa, String n, long ptc) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
