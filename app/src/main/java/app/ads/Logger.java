/*
 * Wraps Android logging behind a guard that skips empty messages and disabled flags. Only the
 * two-argument writeLog reaches Log.d. The other write and log variants check isLoggable and then
 * call helpers that return fixed values, and the convenience methods pass false as the flag, so
 * they write nothing. writeLongLog cuts a message into 2048-character pieces and hands each to
 * logAndFlush.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Log;

import lib.text.codec.StringDecoder;

public class Logger {
    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean alwaysFalse(boolean first, boolean second, int code, long stamp) {
        return false;
    }

    public static long fixedStamp() {
        return 3586988331194178857L;
    }

    public static boolean traceEvent(boolean enable, long stamp, String label, int code) {
        return true;
    }

    /**
     * Both conditions must hold: an empty or null message is rejected even when enable is true.
     */
    private static boolean isLoggable(boolean enable, String msg) {
        return !TextUtils.isEmpty(msg) && enable;
    }

    public static void writeLog(String tag, String msg) {
        if (isLoggable(true, msg)) {
            Log.d(tag, msg);
        }
    }

    public static void writeLog(boolean enable, String tag, String msg) {
        if (!isLoggable(enable, msg)) {
            return;
        }

        alwaysTrue();
    }

    /**
     * 一次最多打印2048个字符
     */
    public static void writeLongLog(String tag, String msg) {
        alwaysFalse(false, true, -2057375415, -5191303353893898689L);
        long max = 2048;
        // Each pass takes the first 2048 characters and keeps the rest, so a 5000-character
        // message goes out as 2048, 2048, then the last 904 after the loop.
        if (msg.length() > max) {
            while (msg.length() > 2048) {
                alwaysTrue();
                String logCache = msg.substring(0, (int) max);
                msg = msg.substring(logCache.length());
                logAndFlush(tag, logCache);
            }
        }
        alwaysTrue();
        logAndFlush(tag, msg);
    }

    public static void writeIfEnabled(boolean enable, String tag, String msg) {
        if (!isLoggable(enable, msg)) return;
        traceEvent(false, 4564460036018333365L, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                1053616942);
    }

    public static void logIfValid(boolean enable, String tag, String msg) {
        if (!isLoggable(enable, msg)) return;
        traceEvent(true, 2199140284261095429L, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                403880405);
    }

    public static void logWhenSet(boolean enable, String tag, String msg) {
        if (!isLoggable(enable, msg)) return;
        alwaysTrue();
    }

    /**
     * Here the isLoggable result is not checked, so both calls run for any input.
     */
    public static void logGuarded(boolean enable, String tag, String msg) {
        isLoggable(enable, msg);
        alwaysFalse(true, false, 1386036315, 7831447613837792451L);
    }

    public static void logSimple(String tag, String msg) {
        logWhenSet(false, tag, msg);
    }

    /**
     * Passes false as the enable flag, so writeIfEnabled returns at its guard.
     */
    public static void logAndFlush(String tag, String msg) {
        writeIfEnabled(false, tag, msg);
        alwaysTrue();
    }

    public static void logWithTag(String tag, String msg) {
        logIfValid(false, tag, msg);
        traceEvent(true, 5610104491058937459L, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                -347989498);
    }

    public static void logQuiet(String tag, String msg) {
        logGuarded(false, tag, msg);
        fixedStamp();
    }

    public static void logPlain(String tag, String msg) {
        writeLog(false, tag, msg);
        traceEvent(false, 3193057483652656497L, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                -1810169598);
    }
}
