package app.lib.util.common;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The activity behind a context.
 */
public class ContextUtils {

    public static Activity findActivity(Context context) {
        return ActivityUtils.getActivityByContext(context);
    }
}
