/*
 * Static logging helpers that each, while enabled is set, build a line from a decoded tag, a
 * decoded label and the caller's source position. callerLocation walks the current thread's stack
 * to find the call site and formats it as "(File.java:line)". The tag is decoded once when the
 * class loads, so every level shares it. The composed lines are left in locals and are not written
 * anywhere.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public class AppLog2 {
    /**
     * Starts true and is never changed in this class, so every level always builds its line.
     */
    private static boolean enabled = true;
    private static String tag;

    static {
        mix(0.31507027F, 1314768440, false, -81908035);
        // Decoded once at class load and prefixed to every composed line.
        tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Frame index 4 is taken to be the code that called the public log method, past the
     * stack-walking frames and this class's own two frames. With fewer than five frames the
     * location is the empty string.
     */
    private static String callerLocation() {
        touch();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement caller;
        if (stackTrace.length > 4) {
            caller = stackTrace[4];
        } else {
            caller = null;
        }
        touch();
        String location = caller != null ? "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")" : "";
        mix(0.27196658F, -1149813675, false, 744254898);
        return location;
    }

    public static void debug(String message) {
        if (enabled) {
            touch();
            // The line is composed but not written to any output.
            String line = tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation();
        }
    }

    public static void error(String message, Throwable e) {
        // The Throwable is not used in the composed line; touch runs whether or not logging is
        // enabled.
        if (enabled) {
            String line = tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation();
        }
        touch();
    }

    public static void info(String message) {
        if (enabled) {
            mix(0.16875786F, 1576080868, true, 1669106882);
            String line = tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation();
        }
    }

    public static void warn(String message) {
        if (enabled) {
            mix(0.15838534F, -580359810, false, 1339246075);
            String line = tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation();
        }
    }

    public static void verbose(String message) {
        if (enabled) {
            String line = tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation();
        }
        touch();
    }

    public static void trace(String message) {
        if (enabled) {
            mix(0.37093884F, 1045891733, false, -1844908108);
            String line = tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation();
        }
    }

    /**
     * Returns the same constant for any arguments; callers ignore it.
     */
    public static int mix(float factor, int first, boolean flag, int second) {
        return -1441207349;
    }

    public static void touch() {}
}
