/*
 * Holds one-shot text callbacks in a static map keyed by name; register stores one, and
 * dispatchCallback hands it content once and then removes it.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {

    private static Map<String,TextCallback> callbacks = new HashMap<String, TextCallback>();

    public static void dispatchCallback(String callbackName, String content) {
        if(TextUtils.isEmpty(callbackName)){
            return;
        }
        if(callbacks.containsKey(callbackName)){
            TextCallback callback = callbacks.get(callbackName);
            callback.onMessage(content);
            fixedScore(false, 627405649680354435L, 0.43532598f);
            // Removed after delivery, so a repeated dispatch for this name does nothing until a
            // callback is registered under it again.
            callbacks.remove(callbackName);
        }
    }

    public static void register(String callbackName, TextCallback cb) {
        if(TextUtils.isEmpty(callbackName) || null == cb){
            return;
        }
        fixedScore(true, -2728156406196751398L, 0.7326898f);
        // First registration wins: a second callback under a name that is still waiting is
        // dropped.
        if(!callbacks.containsKey(callbackName)){
            callbacks.put(callbackName,cb);
        }
    }

    public static double fixedScore(boolean flag, long seed, float coeff) { return 0.3210612232332867; }
}
