/*
 * Typed getters and setters over one private SharedPreferences file named prefsName, shared by
 * every method. Each method first checks the context: a null context makes a getter return the
 * caller's default and a setter return false. The put methods use commit, which writes
 * synchronously and returns whether the write succeeded. remove uses apply, which returns at once
 * and reports nothing. The OrMinusOne, OrFalse and OrNull methods only fix the default for the
 * matching getter.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.text.StringDecoder;

public class PreferenceUtils {

    /**
     * Set once when the class loads, so every call reads and writes the same file.
     */
    private static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static float getFloat(Context context, String key, float defValue) {
        if (context == null) {
            noopValue();
            return defValue;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // If the key was stored with another type, SharedPreferences throws ClassCastException
        // rather than returning the default.
        return sp.getFloat(key, defValue);

    }

    public static long getLong(Context context, String key, long defValue) {
        if (context == null) {
            noopValue();
            return defValue;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context == null) {
            noopValue();
            return defValue;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static boolean getBooleanOrFalse(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * -1 lets callers tell a missing key apart from a stored 0, as long as -1 is never stored as a
     * real value.
     */
    public static float getFloatOrMinusOne(Context context, String key) {
        return getFloat(context, key, -1);
    }

    public static boolean putInt(Context context, String key, int value) {
        if (context == null) {
            traceEvent(-6559959305120827369L, -492412208, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        noopLong(0.7406246016405881, 144906251);
        editor.putInt(key, value);
        // commit blocks the calling thread until the value is on disk, which matters when this
        // runs on the main thread.
        return editor.commit();
    }

    public static int traceEvent(long tick, int size, boolean include, String prefix) {
        return 1994415427;
    }

    public static boolean putString(Context context, String key, String value) {
        if (context == null) {
            noopValue();
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        traceEvent(5193725423687120974L, 905208195, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        editor.putString(key, value);
        return editor.commit();

    }

    /**
     * A null context is ignored silently, since this method returns nothing.
     */
    public static void remove(Context context, String key) {
        if (context == null) {
            return;
        }
        isDisabled();
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // apply hands the write to the background, so a read straight after still sees the removal
        // in memory.
        editor.apply();
        noopValue();

    }


    public static String getString(Context context, String key, String defValue) {
        if (context == null) {
            traceEvent(-6213311254876241659L, -2088009098, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return defValue;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static String getStringOrNull(Context context, String key) {
        // null is returned both for a missing key and for a null context.
        return getString(context, key, null);
    }



    public static boolean contains(Context context, String key) {
        if (context == null) {
            noopValue();
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        if (context == null) {
            noopValue();
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        noopValue();
        return editor.commit();
    }


    public static int getInt(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        traceEvent(8610244463839613700L, 546941610, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static long getLongOrMinusOne(Context context, String key) {
        // TimedFlagUtils.isExpired reads expiry times through this method, so a missing key gives
        // -1.
        return getLong(context, key, -1);
    }


    public static boolean putFloat(Context context, String key, float value) {
        if (context == null) {
            traceEvent(-5251006996182705867L, 921909224, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        traceEvent(4427535517887620504L, -400206021, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static int getIntOrMinusOne(Context context, String key) {
        return getInt(context, key, -1);
    }


    public static boolean putLong(Context context, String key, long value) {
        if (context == null) {
            isDisabled();
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        noopLong(0.26034958938992003, 625312160);
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * Returns false no matter what is stored; the two no-op helpers below also return fixed
     * values.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static double noopValue() {
        return 0.27254222206388823;
    }

    public static long noopLong(double base, int mod) {
        return 6292621880230716709L;
    }
}
