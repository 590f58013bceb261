package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The Baidu adapters' helpers: the screen's size and the request's extras from the mediation's ad slot.
 */
public final class AdUtils2 {

    private AdUtils2() {
    }

    public static int getScreenWidth(Context context) {
        return DimensionUtils.getScreenWidth(context);
    }

    public static int dpToPx(Context context, float dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    /** Adds each key and value of the slot's extra JSON to the Baidu request. */
    public static void applyExtras(AdSlot slot, RequestParameters.Builder builder) {
        if (slot == null || builder == null || TextUtils.isEmpty(slot.getExt())) {
            return;
        }
        try {
            JSONObject extras = new JSONObject(slot.getExt());
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.addExtra(key, extras.optString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
