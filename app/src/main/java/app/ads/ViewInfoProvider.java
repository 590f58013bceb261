/*
 * Contract for turning a View into a map of named values. Its static helpers return fixed results
 * whatever their arguments.
 */
package app.ads;

import android.view.View;

import java.util.Map;

public interface ViewInfoProvider {
    Map<String, Object> collectInfo(View view);

    static int getVersion() {
        return 2125106308;
    }

    static boolean isValid(String key, String value, float threshold) {
        return false;
    }
}
