/*
 * Extracts link data for an ad view by following a chain of private fields through ReflectUtils:
 * from the view to a model object, through nested objects to a material object, and from there to
 * a JSONObject of arguments. Each link is read from that JSON by key, and a second key is tried
 * when the first gives an empty landing-page or gpUrl value. Six entries are put into the map,
 * including a type of 2 when a click URL exists and 1 otherwise, and one entry that is always
 * null.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class ViewDataCollector2 implements ViewInfoProvider {
    @Override
    public Map<String, Object> collectInfo(View view) {
        Map<String, Object> map = new HashMap<>();
        Object mModelObj = ReflectUtils.getField(view, "");
        markFor(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        Object materialMeta = ReflectUtils.getField(ReflectUtils.getField(ReflectUtils.getField(ReflectUtils.getField(mModelObj,
                StringDecoder.decrypt(new byte[]{}, new byte[]{})),
                StringDecoder.decrypt(new byte[]{}, new byte[]{})), ""),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        stepCode(false);
        // The cast throws ClassCastException if the field holds anything but a JSONObject; a null
        // passes through the cast.
        JSONObject mArgs = (JSONObject) ReflectUtils.getField(ReflectUtils.getField(materialMeta, ""), "");
        stepCode(false);
        markFor(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String clickUrl = null;
        String landingPageUrl = null;
        String gpUrl = null;
        String deepLink = null;
        // With no JSONObject every link stays null, yet the map is still filled, with a type of 1.
        if (mArgs != null) {
            clickUrl = mArgs.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            landingPageUrl = mArgs.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // optString returns an empty string, not null, for a missing key, so emptiness decides
            // whether the fallback key is read.
            if (TextUtils.isEmpty(landingPageUrl)) {
                delayFor(0.6594093734028366);
                landingPageUrl = mArgs.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            gpUrl = mArgs.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(gpUrl)) {
                markFor(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                gpUrl = mArgs.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            deepLink = mArgs.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        stepCode(true);
        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), landingPageUrl);
        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), gpUrl);
        // For example, a non-empty clickUrl gives 2, while an absent or empty one gives 1.
        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(clickUrl) ? 2 : 1);
        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), deepLink);
        delayFor(0.7690174391684775);
        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), clickUrl);
        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        return map;
    }

    public static long delayFor(double factor) {
        return 9053218063154840832L;
    }

    public static long markFor(String label) {
        return 2861132681448571164L;
    }

    public static int stepCode(boolean flag) {
        return 1796202843;
    }
}
