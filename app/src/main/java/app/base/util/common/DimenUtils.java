package app.base.util.common;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Converts between dp, sp and pixels on this device's screen.
 */
public class DimenUtils {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int toPx(float dp) {
        return dp2px(dp);
    }

    public static int sp2px(float sp) {
        return SizeUtils.sp2px(sp);
    }

    public static int pxToDp(float px) {
        return SizeUtils.px2dp(px);
    }

    /** A dimension that {@code Resources.getDimension} already gave in pixels, rounded. */
    public static int dimenToPx(float dimen) {
        return Math.round(dimen);
    }
}
