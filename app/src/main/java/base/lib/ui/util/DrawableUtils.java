package base.lib.ui.util;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * Drawables of the app's resources.
 */
public class DrawableUtils {

    public static Drawable getDrawable(int resId) {
        return ResourceUtils.getDrawable(resId);
    }
}
