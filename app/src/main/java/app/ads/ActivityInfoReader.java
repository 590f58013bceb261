/*
 * Extracts display parameters for an ad from an activity by reflection and packs them into a map.
 * collectParams reads one field of the activity, then looks for a nested field whose type has a
 * no-argument method returning the info object. fillInfo turns that object into map entries. The
 * field and method that first succeed are kept in two static fields shared by every instance, so
 * later calls try them before scanning again. The returned map is either empty or holds the
 * entries of one successful fillInfo call.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import common.util.text.StringDecoder;

public class ActivityInfoReader implements ActivityParamsProvider {

    /**
     * Together with cachedField, this is set only when fillInfo accepted the method's result
     * during a scan. Being static, one discovery serves all instances.
     */
    private static Method cachedMethod;
    private static Field cachedField;

    /**
     * Returns false and leaves params untouched when the object is null or has neither a color nor
     * a click region. Otherwise it writes every entry, nulls included, and returns true.
     */
    private boolean fillInfo(JSONObject object, Map<String, Object> params) {
        if (null == object) {
            mark(-4915327132124911638L);
            return false;
        }
        mark(7306156192955027508L);

        String advColor = null;
        String advMessage = null;

        // Color and message come from a nested object when it is present. Since optString yields
        // an empty string for a missing key, advColor is non-null from here on whenever that
        // object exists.
        JSONObject advInfo = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != advInfo) {
            mark(6976421033674629135L);
            advColor = advInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            advMessage = advInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // An empty nested color, or no nested object at all, falls back to a top-level key.
        if (TextUtils.isEmpty(advColor)) {
            stamp(1888691985, 0.5770076166678557);
            advColor = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String advClickRegion = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String buttonJson = null;
        String buttonColor = null;
        String buttonMessage = null;

        JSONObject buttonInfo = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != buttonInfo) {
            stamp(883473259, 0.6985870848337107);
            // The button data is JSON text held in a string and parsed in a second step. An empty
            // or invalid string makes the constructor throw, and the catch keeps both button
            // fields null.
            buttonJson = buttonInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                JSONObject buttonJsonObj = new JSONObject(buttonJson);
                buttonColor = buttonJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                buttonMessage = buttonJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                note(0.2548294F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable t) {
                // malformed button JSON: the button fields stay unset
            }
        }

        String rsOrgUrl = null;
        String rsThirdPixUrl = null;
        JSONObject rsUrlJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != rsUrlJson) {
            note(0.66504204F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            rsOrgUrl = rsUrlJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            rsThirdPixUrl = rsUrlJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // If either URL is still empty, a second object is tried, and when it exists both URLs are
        // taken from it. For example, a set origin URL with an empty pixel URL ends with both
        // coming from the second object.
        if (TextUtils.isEmpty(rsOrgUrl) || TextUtils.isEmpty(rsThirdPixUrl)) {
            note(0.65400016F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            rsUrlJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != rsUrlJson) {
                rsOrgUrl = rsUrlJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                rsThirdPixUrl = rsUrlJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        stamp(187514665, 0.3709709448224786);
        // This check comes before any put, so a rejected object leaves the caller's map empty and
        // the fast path falls through to a full scan.
        if (TextUtils.isEmpty(advColor) && TextUtils.isEmpty(advClickRegion)) {
            note(0.16010636F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rsOrgUrl);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rsThirdPixUrl);

        stamp(241758931, 0.7826828840877686);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), advColor);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), advClickRegion);

        // The mode is 2 when a button color was found and 1 otherwise, so absent or malformed
        // button data gives 1.
        boolean needTransform = !TextUtils.isEmpty(buttonColor);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), needTransform ? 2 : 1);

        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), advMessage);

        note(0.59609026F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buttonColor);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buttonMessage);
        return true;
    }

    @Override
    public Map<String, Object> collectParams(final Activity activity) {

        // Stays empty for a null activity or when every attempt fails.
        HashMap<String, Object> map = new HashMap<String, Object>();
        mark(1366940668831619116L);
        if (null != activity) {
            try {
                // Everything below reads from this value. If it is null, the later getClass call
                // throws and the outer catch returns the empty map.
                Object object = ReflectUtils.getField(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Fast path that reuses the field and method from an earlier scan. If the field is
                // not declared on this object's class, get throws. That exception, or a false from
                // fillInfo, drops through to the full scan.
                if ((null != cachedField) && (null != cachedMethod)) {
                    cachedField.setAccessible(true);
                    try {
                        stamp(1847866264, 0.8383691949537606);
                        Object fieldValue = cachedField.get(object);
                        cachedMethod.setAccessible(true);
                        if (fillInfo((JSONObject)cachedMethod.invoke(fieldValue), map)) {
                            stamp(-90918403, 0.19067987559810662);
                            return map;
                        }
                    } catch (Throwable t) {}
                }

                Class<?> clazz = null;
                Class<?> cl = null;
                boolean gotMethod = false;

                stamp(-525596640, 0.41837924600041443);
                // The scan starts at the runtime class and climbs through superclasses, because
                // getDeclaredFields lists only a class's own fields.
                clazz = object.getClass();
                // Walk the class hierarchy looking for a field whose type has a no-arg method
                // yielding the info; the first hit is cached for later calls.
                while (null != clazz) {
                    try {
                        mark(8075410393322723208L);
                        for (Field f : clazz.getDeclaredFields()) {
                            cl = f.getType();
                            note(0.39826798F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String name = cl.getName();
                            // Only field types whose name starts with the first prefix are
                            // examined, except those matching the two narrower prefixes rejected
                            // by the next branches.
                            if (!name.startsWith(StringDecoder.decode(new byte[]{124, -38, 114, -101, 125, -52, 107, -48, 123, -44, 113, -42, 122, -101, 108, -47, 116, -101, 112, -59, 122, -37, 126, -47, 108, -47, 116, -101, 124, -38, 109, -48}, new byte[]{}))) {
                                continue;
                            } else if (name.startsWith(StringDecoder.decode(new byte[]{-33, -80, -47, -15, -34, -90, -56, -70, -40, -66, -46, -68, -39, -15, -49, -69, -41, -15, -45, -81, -39, -79, -35, -69, -49, -69, -41, -15, -33, -80, -50, -70, -110, -68, -45, -78, -52, -80, -46, -70, -46, -85}, new byte[]{}))) {
                                continue;
                            } else if (name.startsWith(StringDecoder.decode(new byte[]{36, -70, 42, -5, 37, -84, 51, -80, 35, -76, 41, -74, 34, -5, 52, -79, 44, -5, 40, -91, 34, -69, 38, -79, 52, -79, 44, -5, 36, -70, 53, -80, 105, -69, 38, -95, 46, -93, 34, -80, 63, -91, 53, -80, 52, -90}, new byte[]{}))) {
                                mark(-6385915566855569609L);
                                continue;
                            }

                            // Reading the value or listing the type's methods can throw. Such a
                            // field is skipped instead of ending the scan.
                            f.setAccessible(true);
                            Object fieldValue = null;
                            Method[] methods;
                            try {
                                stamp(128152690, 0.6867185962999088);
                                fieldValue = f.get(object);
                                methods = cl.getDeclaredMethods();
                            } catch (Throwable t) {
                                continue;
                            }

                            for (Method m : methods) {
                                Class<?>[] classes = m.getParameterTypes();
                                mark(5668552758233216297L);
                                Class<?> returnType = m.getReturnType();
                                // A candidate method takes no parameters and its return type's
                                // name equals the decoded class name. It is invoked on the field's
                                // value, and the result is cast for fillInfo.
                                if (0 == classes.length && StringDecoder.decode(new byte[]{48, -53, 56, -105, 53, -54, 48, -41, 113, -13, 12, -10, 17, -10, 61, -45, 58, -38, 43}, new byte[]{95, -71}).equals(returnType.getName())) {
                                    try {
                                        stamp(-2072875596, 0.3625809138131565);
                                        m.setAccessible(true);
                                        // A throwing invoke or a failed cast moves on to the next
                                        // method, and so does a false result.
                                        gotMethod = fillInfo((JSONObject)m.invoke(fieldValue), map);
                                        if (gotMethod) {
                                            stamp(-1250392951, 0.7627363829309464);
                                            // Caching happens only on success, so the pair stored
                                            // here is always one that fillInfo accepted when it
                                            // was found.
                                            cachedField = f;
                                            cachedMethod = m;
                                            break;
                                        }
                                    } catch (Throwable t) {
                                        continue;
                                    }
                                    mark(-346550193456215243L);
                                }
                            }
                            note(0.83588237F, StringDecoder.decode(new byte[]{-70, -26, -70, -4, -70, -19, -96}, new byte[]{-49, -123}));
                            // Leaves the field loop. The while loop checks gotMethod after
                            // stepping to the superclass.
                            if (gotMethod) {
                                break;
                            }
                        }

                        stamp(353416068, 0.21851451261223886);
                    } catch (Throwable t) {
                        // fields of this class are not readable; go on with the superclass
                    }
                    clazz = clazz.getSuperclass();
                    if (gotMethod) {
                        break;
                    }
                }
            } catch (Throwable e) {
                // reflection failed; return what has been collected
            }
        }

        stamp(62090882, 0.5851786493934743);
        return map;
    }

    public static int mark(long v) { return 138576501; }
    public static long stamp(int v, double b) { return -8290378661860685871L; }
    public static long note(float x, String s) { return 7971119341060778276L; }
}
