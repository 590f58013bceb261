/*
 * Wraps one shared Gson instance for converting objects to and from JSON text, and turns each
 * conversion failure into a null result instead of an exception. The instance sends Map<String,
 * Object> through GsonTypeAdapter, so maps are read and written by that adapter rather than by
 * Gson's default handling.
 */
package app.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtil {

    /**
     * Gson can be shared across threads once built, so one static instance serves all callers. The
     * anonymous TypeToken subclass keeps the generic Map<String, Object> type, which a plain class
     * literal would lose to erasure.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(
                    new TypeToken<Map<String, Object>>() {
                        public static int unusedInt(boolean z5) {
                            return 364547955;
                        }

                        public static float unusedFloat(String str) {
                            return 0.460908f;
                        }

                        public static void unusedVoid() {
                        }
                    }.getType(),
                    new GsonTypeAdapter()
            )
            .create();

    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            logFailure();
            return null;
        }
    }

    /**
     * Returns null both for malformed input and for any other exception, so a caller cannot tell a
     * failure from JSON text that is just null.
     */
    public static <T> T fromJson(String json, Class<T> clz) {
        try {
            return gson.fromJson(json, clz);
        } catch (Exception e) {
            logFailure();
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            logFailure();
            return null;
        }
    }

    /**
     * True for null, empty or whitespace-only text; for example, "  " trims to length 0 and counts
     * as blank.
     */
    public static boolean isBlank(String value) {
        if (value == null || value.trim().length() == 0) {
            return true;
        }
        logFailure();
        return false;
    }

    public static boolean logFailure() {
        return false;
    }
}
