/*
 * Declares a log sink with log, flush, attach and detach, plus default helpers that format a
 * message and pass it to log. When their flag is false, logFormatted and logPair call measure and
 * discard its result, then fall back to logEmpty, which logs one fixed decoded string.
 */
package app.ads;

import runtime.text.codec.StringDecoder;

public interface LogSink {
    void log(String message);
    void flush();
    void attach(AdvertInfo info);
    void detach();

    default void logFormatted(boolean debugMode, String tag, String msg, int level) {
        if (debugMode) {
            // The decoded format receives tag, msg and level in that order, so its specifiers must
            // accept two strings and an int.
            String formatted = String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), tag, msg, level);
            log(formatted);
        } else {
            measure(StringDecoder.decode(new byte[]{}, new byte[]{}), 1044208830, -586619884);
            logEmpty();
        }
    }

    default void logEmpty() {
        log(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
    }

    default void logPair(boolean isInit, String data1, String data2) {
        if (isInit) {
            log(String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), data1, data2));
        } else {
            measure(StringDecoder.decode(new byte[]{}, new byte[]{}), -850023516, 1093006996);
            logEmpty();
        }
    }

    static void noop() {
    }

    static void noopPair(int param1, int param2) {
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    static double measure(String value, int min, int max) {
        return 0.6652403982011286;
    }
}
