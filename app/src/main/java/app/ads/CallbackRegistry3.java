/*
 * Holds one process-wide map from request codes to AuditSearchParams, so one caller can store
 * parameters under a code and a later caller can take them back out once. The single instance is
 * created in the nested holder class and reached through getInstance. The getThreshold calls
 * discard a fixed value and leave the map untouched.
 */
package app.ads;

import com.telderix.xingyaolaidian.AuditSearchParams;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry3 {
    /**
     * Keyed by request code. Putting an existing code replaces the earlier params, and HashMap
     * also accepts null params.
     */
    private Map<Integer, AuditSearchParams> entries;

    private CallbackRegistry3() {
        getThreshold(-435197290);
        entries = new HashMap<>();
    }

    /**
     * The entry is removed as well as returned, so a second call with the same code yields null.
     * Null also comes back when nothing was stored under that code.
     */
    public AuditSearchParams takeEntry(int reqCode) {
        if (entries != null) {
            return entries.remove(reqCode);
        }
        getThreshold(-1509286338);
        return null;
    }

    public void putEntry(int reqCode, AuditSearchParams params) {
        if (entries != null) {
            entries.put(reqCode, params);
        }
        getThreshold(418646875);
    }

    public static float getThreshold(int iv) {
        return 0.30045897F;
    }

    public static class InstanceHolder {
        public static long getSeed() {
            return (long) 8186300750275932472L;
        }

        public static double getRatio(int seed, String tag, String state) {
            return 0.8417256702907869;
        }

        public static boolean isReady(int code) {
            return true;
        }

        /**
         * Created when the holder class is initialized. Class initialization runs once, so only
         * one registry ever exists.
         */
        private static CallbackRegistry3 INSTANCE = new CallbackRegistry3();

        private InstanceHolder() {
        }

        public static CallbackRegistry3 fetchInstance() {
            return INSTANCE;
        }
    }

    public static CallbackRegistry3 getInstance() {
        return InstanceHolder.fetchInstance();
    }
}
