package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class StyleRes {
    public static final class Styleable {
        public static final int ALPHA = R.styleable.ShapeDrawableHelper_alpha;
        public static final int ANGLE = R.styleable.ShapeDrawableHelper_angle;
        public static final int ANGLE_FALLBACK = R.styleable.ShapeDrawableHelper_angleFallback;
        public static final int CENTER_COLOR = R.styleable.ShapeDrawableHelper_centerColor;
        public static final int CENTER_X = R.styleable.ShapeDrawableHelper_centerX;
        public static final int CENTER_Y = R.styleable.ShapeDrawableHelper_centerY;
        public static final int CORNER_RADIUS = R.styleable.ShapeDrawableHelper_cornerRadius;
        public static final int CORNER_RADIUS_BOTTOM_LEFT = R.styleable.ShapeDrawableHelper_cornerRadiusBottomLeft;
        public static final int CORNER_RADIUS_BOTTOM_RIGHT = R.styleable.ShapeDrawableHelper_cornerRadiusBottomRight;
        public static final int CORNER_RADIUS_TOP_LEFT = R.styleable.ShapeDrawableHelper_cornerRadiusTopLeft;
        public static final int CORNER_RADIUS_TOP_RIGHT = R.styleable.ShapeDrawableHelper_cornerRadiusTopRight;
        public static final int DASH_GAP = R.styleable.ShapeDrawableHelper_dashGap;
        public static final int DASH_WIDTH = R.styleable.ShapeDrawableHelper_dashWidth;
        public static final int END_COLOR = R.styleable.ShapeDrawableHelper_endColor;
        public static final int GRADIENT_RADIUS = R.styleable.ShapeDrawableHelper_gradientRadius;
        public static final int GRADIENT_TYPE = R.styleable.ShapeDrawableHelper_gradientType;
        public static final int HEIGHT = R.styleable.ShapeDrawableHelper_shapeHeight;
        public static final int SHAPE = R.styleable.ShapeDrawableHelper_shape;
        public static final int[] SHAPE_STYLEABLE = R.styleable.ShapeDrawableHelper;
        public static final int SOLID_COLOR = R.styleable.ShapeDrawableHelper_solidColor;
        public static final int START_COLOR = R.styleable.ShapeDrawableHelper_startColor;
        public static final int STROKE_COLOR = R.styleable.ShapeDrawableHelper_strokeColor;
        public static final int STROKE_WIDTH = R.styleable.ShapeDrawableHelper_strokeWidth;
        public static final int USE_LEVEL = R.styleable.ShapeDrawableHelper_useLevel;
        public static final int WIDTH = R.styleable.ShapeDrawableHelper_shapeWidth;
    }
}
