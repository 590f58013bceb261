/*
 * Lets an implementer turn an Activity into a map of named values through collectParams.
 */
package app.ads;

import android.app.Activity;

import java.util.Map;

public interface ActivityParamsProvider {
    static float weightFor(long time, boolean first, boolean second, float ratio) {
        return 0.030525565F;
    }

    Map<String, Object> collectParams(Activity activity);
}
