/*
 * Builds a map of report parameters from a view. It reads a model object off the view through
 * ReflectUtils and then reads a nested JSONObject off that model. Four string values and one
 * integer flag are taken from the JSON and its nested data object and put into a new HashMap on
 * each call.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import util.core.core.StringDecoder;

/**
 * 通过反射从视图中收集参数
 */
public class ReportParamsCollector implements ViewInfoProvider {
    @Override
    public Map<String, Object> collectInfo(View view) {
        Map<String, Object> map = new HashMap<>();
        Object model = ReflectUtils.getField(view, "");
        fixedCount();
        // The cast throws ClassCastException if the reflected field holds something other than a
        // JSONObject. A null result leaves every string value null.
        JSONObject mini_game_info = (JSONObject) ReflectUtils.getField(ReflectUtils.getField(model, ""), "");
        fixedRatio(8616351531886278035L);
        String extra = null, app_id = null, from_page = null;
        String url = null;
        if (mini_game_info != null) {
            // optString gives an empty string, not null, for a missing key, so once the JSON is
            // present these values are not null.
            app_id = mini_game_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            from_page = mini_game_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedScore(0.48369863964520565, 0.89800936F, 0.84061056F, 551001188);
            url = mini_game_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject data = mini_game_info.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                extra = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedScore(0.3292824682473542, 0.33869284F, 0.25829554F, -2128912920);
                // When the first key yields an empty string, extra falls back to a second key in
                // the same data object.
                if (TextUtils.isEmpty(extra))
                    extra = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        fixedWeight(0.8367692266732031, StringDecoder.decode(new byte[]{}, new byte[]{}), 705983208, 0.42201775F);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app_id);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), from_page);
        // The flag is 2 when a URL is present and 1 otherwise. With no JSON at all, url is null
        // and the flag is 1.
        int value = !TextUtils.isEmpty(url) ? 2 : 1;
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        fixedCount();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        return map;
    }

    public static String fixedName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float fixedRatio(long l) {
        return 0.088796556F;
    }

    public static double fixedScore(double d, float f, float f1, int i) {
        return 0.049745018828035836;
    }

    public static double fixedWeight(double d, String s, int i, float f) {
        return 0.04623543770256955;
    }

    public static int fixedCount() {
        return -745170996;
    }
}
