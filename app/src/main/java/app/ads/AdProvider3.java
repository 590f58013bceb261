/*
 * Declares an ad-provider contract on top of Plugin. Implementers supply ad ids, a placement
 * lookup, show, and loadAd, which reports back through a JsBridgeApi.ShareCallback. The default
 * methods map refresh, clear and resolve onto show and getPlacement, so an implementer only writes
 * the abstract members.
 */
package app.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import app.util.text.StringDecoder;

public interface AdProvider3 extends Plugin {
    ArrayList<String> getAdIds();
    String getPlacement(String key);
    void show();
    void loadAd(Activity activity, String key, JSONObject extra, Map<String, String> map, JsBridgeApi.ShareCallback callback);

    interface Constants {
        /**
         * Each of these constants is decoded once, when the nested interface is first initialised.
         */
        String valueC = StringDecoder.decode(new byte[]{}, new byte[]{});
        String valueA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String valueB = StringDecoder.decode(new byte[]{}, new byte[]{});

        static String getKey(boolean a, float b) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String getContent(long d1, long d2, long d3, double d4) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    interface AdCallback {
        void onResult(boolean success, String json, String message);

        static double rateFor(boolean a, boolean b, boolean c, long d) {
            return 0.2870194471211449;
        }

        static int bucketOf(double a, int b, double c, int d) {
            return 763078222;
        }
    }

    static void recordTiming(long first, long second, double verdict) {
    }

    @Override
    default String getName() {
        // Returns the interface's own fully qualified name rather than the implementing class's,
        // so every implementer reports the same name unless it overrides this.
        return AdProvider3.class.getName();
    }

    // Callers' names for the members above.

    default void refresh() {
        show();
    }

    /**
     * Delegates to show rather than removing anything, so clear, refresh and show have the same
     * effect.
     */
    default void clear() {
        show();
    }

    default String resolve(String platform) {
        return getPlacement(platform);
    }
}
