/*
 * Pulls descriptive text out of a view by reflection: it reads one of the view's fields, calls a
 * no-argument getter on that field's value to obtain a JSONObject, and copies title, description
 * and related strings from it into a map. collectInfo first retries the field and getter
 * remembered from an earlier success, and scans the view's declared fields only when that pair is
 * absent, throws, or finds nothing. parseInfo does the JSON reading and reports whether a title or
 * description was found. That result decides whether the pair is stored in the static cache shared
 * by all instances.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class ViewInfoCollector implements ViewInfoProvider {

    // Field and getter found by the last successful reflective scan, reused on later calls
    private static Method cachedMethod;
    private static Field cachedField;

    /**
     * Returns true and fills params only when a title or description is found. On false, params is
     * left exactly as it was passed in, so the caller can try another source with the same map.
     */
    private boolean parseInfo(JSONObject easyJson, Map<String, Object> params) {
        if (easyJson == null) {
            return false;
        }
        logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 299396788, StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 1466276719);
        String mTit;
        String mSubTit;
        JSONObject viNfo = easyJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (viNfo != null) {
            mTit = viNfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mSubTit = viNfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // A missing nested info object leaves both title and subtitle null. The top-level
            // fallback below can still supply the title.
            mTit = null;
            mSubTit = null;
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 779998873);
        // A title from the nested object wins. An empty or absent one falls back to a top-level
        // key of easyJson.
        if (TextUtils.isEmpty(mTit)) {
            mTit = easyJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String mDesc = easyJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject oPtNfo = easyJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String mCon;
        String mOpT;
        if (oPtNfo != null) {
            // This value is itself a JSON string that is parsed a second time. optString yields an
            // empty string for a missing key, so the parse below can fail.
            String jsonStr = oPtNfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 135995808, StringDecoder.decode(new byte[]{}, new byte[]{}));
                JSONObject jsonObj = new JSONObject(jsonStr);
                mCon = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mOpT = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -2124830878);
            } catch (Throwable ignored) {
                mCon = null;
                mOpT = null;
            }
        } else {
            mCon = null;
            mOpT = null;
        }
        JSONObject rAwViNfo = easyJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String mSubProD;
        String mCt;
        if (rAwViNfo != null) {
            logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -1285241016, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mSubProD = rAwViNfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mCt = rAwViNfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mCt = null;
            mSubProD = null;
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -2098524454);
        // Either a title or a description is enough to accept the object. Every key is still
        // written, possibly with null values, which HashMap allows.
        if (!TextUtils.isEmpty(mTit) || !TextUtils.isEmpty(mDesc)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSubProD);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mCt);

            logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1802505498, StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mTit);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mDesc);
            // Flag derived from the content string. For example, null or an empty string gives 1,
            // and any non-empty value such as "abc" gives 2.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(mCon) ? 1 : 2);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSubTit);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mCon);

            logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -959560876, StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mOpT);

            return true;
        }
        logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -1139650373, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return false;
    }


    /**
     * Never returns null. If no source yields a title or description, the map comes back empty.
     */
    @Override
    public Map<String, Object> collectInfo(View view) {

        final long startTime = System.currentTimeMillis();
        logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 210833168, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Map<String, Object> params = new HashMap<>();
        // Fast path using the cached pair. If the view is of a different class than the one
        // cached, cachedField.get throws, and the catch below falls through to the full scan.
        if (cachedField != null && cachedMethod != null) {

            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 852223650);
            cachedField.setAccessible(true);
            try {
                Object objectField = cachedField.get(view);
                cachedMethod.setAccessible(true);
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -1636015962);
                JSONObject easyObj = (JSONObject) cachedMethod.invoke(objectField);

                // A false result leaves params untouched, so the scan below starts from an empty
                // map.
                if (parseInfo(easyObj, params)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String perTime = StringDecoder.decode(new byte[]{}, new byte[]{});
                    perTime = perTime + (System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    return params;
                }
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 1205731237);
            } catch (Throwable e) {
                // cached lookup failed, fall back to scanning the view's fields
            }
        }
        // Only fields declared directly on the view's runtime class are scanned, not those
        // inherited from superclasses.
        Class<?> vClass = view.getClass();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 1281603263);
        for (Field cField : vClass.getDeclaredFields()) {

            Class<?> fieldType = cField.getType();
            String fieldTypeName = fieldType.getName();

            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -1676050153);
            // Three type-name prefix filters: a field is kept only if its type name starts with
            // the first prefix and with neither of the other two.
            if (!fieldTypeName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            if (fieldTypeName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            if (fieldTypeName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -1699210957, StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            cField.setAccessible(true);
            try {
                trace(StringDecoder.decode(new byte[]{11, 29, 15, 3, 11, 10, 7, 20}, new byte[]{}), -928226773);
                Object fieldValue = cField.get(view);

                // Only methods declared directly on the field's static type are tried, not
                // inherited ones.
                Method[] allMethods = fieldType.getDeclaredMethods();
                for (Method cMethod : allMethods) {
                    Class<?>[] parameterTypes = cMethod.getParameterTypes();
                    Class<?> returnType = cMethod.getReturnType();
                    logEvent(true, StringDecoder.decode(new byte[]{-40, -50, -36, -61, -52, -49, -36, -57, -40}, new byte[]{-71, -87}), -13881416, StringDecoder.decode(new byte[]{12, -88, 12, -67}, new byte[]{105, -54}));
                    // Candidates must take no arguments and have a return type whose name matches
                    // the decoded constant, because the result is cast to JSONObject.
                    if (parameterTypes.length != 0) {
                        continue;
                    }
                    if (!StringDecoder.decode(new byte[]{-4, 38, -12, 122, -7, 39, -4, 58, -67, 30, -64, 27, -35, 27, -15, 62, -10, 55, -25}, new byte[]{-109, 84}).equals(returnType.getName())) {
                        continue;
                    }
                    try {
                        cMethod.setAccessible(true);
                        logEvent(false, StringDecoder.decode(new byte[]{59, 12, 58, 2, 59, 8, 48, 2, 39}, new byte[]{73, 109}), 10201472, StringDecoder.decode(new byte[]{-29, 78, -20, 90}, new byte[]{-102, 47}));
                        // Any failure in invoking, casting or parsing is swallowed, and the next
                        // method is tried.
                        Object methodResult = cMethod.invoke(fieldValue);
                        if (parseInfo((JSONObject) methodResult, params)) {
                            // The loop does not stop after a success. A later matching field or
                            // method overwrites the same params keys and replaces the cached pair,
                            // so the last successful match wins.
                            cachedField = cField;
                            trace(StringDecoder.decode(new byte[]{-77, -91, -95, -93, -80, -65, -92, -93, -77, -93}, new byte[]{-54, -54}), 456399169);
                            cachedMethod = cMethod;
                        }
                    } catch (Throwable ignored) {
                    }
                }
            } catch (Throwable e) {
                // A field whose value cannot be read is skipped, and scanning continues with the
                // next field.
                logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -1667528548, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -1525270347, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String perTime = StringDecoder.decode(new byte[]{}, new byte[]{});
        perTime = perTime + (System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});

        return params;
    }

    /**
     * Ignores both arguments and returns a decoded constant. Calls to it do not affect params.
     */
    public static String trace(String tag, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns a fixed int. Calls to it do not affect params or the
     * cache.
     */
    public static int logEvent(boolean enabled, String event, int code, String detail) {
        return -1586981951;
    }
}
