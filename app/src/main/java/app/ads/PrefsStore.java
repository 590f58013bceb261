/*
 * Static wrapper over one SharedPreferences file, opened lazily on the first call with whatever
 * Context arrives and cached in prefs for all later calls. Every method repeats the same null
 * check before use, so any of them can be called first. Writes go through commit(), which blocks
 * the calling thread until the write finishes; its boolean result is discarded in every setter.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import common.strings.codec.StringDecoder;

public class PrefsStore {

    /**
     * Shared by all methods; once set, the context argument of later calls is not used, and the
     * file name is decoded each time initialization runs.
     */
    private static SharedPreferences prefs;

    /**
     * Always returns true for any ratio.
     */
    public static boolean isEnabled(double ratio) {
        return true;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void validateKey(String key) {
    }

    public static void remove(Context context, String key) {
        if (prefs == null) {
            validateKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The first call must pass a non-null context, or getSharedPreferences fails on a null
            // receiver.
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        if (prefs == null) {
            validateKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        if (prefs == null) {
            validateKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Only getInt accepts a null context, and it returns defValue even when prefs is already
        // open.
        if (context == null) {
            return defValue;
        }
        isEnabled(0.010022898429560723);
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, defValue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        isEnabled(0.05745189879246493);
        // value is a Boolean that is unboxed for putBoolean, so passing null throws.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        if (prefs == null) {
            isEnabled(0.005516384243683503);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // defValue is unboxed here as well, so a null default throws even when the key exists.
        return prefs.getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // Called with a decoded string after the file is already open; the key being stored is not
        // passed to it.
        validateKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.edit().putString(key, value).commit();
    }
}
