/*
 * Routes log messages to an optional LogListener, using a global on/off switch, a minimum level
 * and an optional global tag prefix. Each info, warn and error overload that takes a tag forwards
 * to the listener before it checks enabled, so a registered listener receives those messages even
 * while logging is off. The one-argument overloads instead return early when disabled and then
 * delegate with the tag "Logger". Tags pass through withTag, which adds the global tag when one is
 * set, and varargs messages are joined by concatArgs. All state is static and shared by every
 * caller.
 */
package com.renvario.core;

import android.text.TextUtils;
import android.util.Log;

import com.sdk.callback.LogListener;
import com.sdk.annotation.SupportedLevels;

@SupportedLevels(levels = {0, 1, 67, 201})
public class Logger {

    // Receives forwarded messages when non-null; it is public, so it can be replaced by direct
    // assignment as well as through setListener.
    public static LogListener listener;
    // Starts false; enable() is the only method here that sets it.
    public static boolean enabled;
    // Minimum Android priority for the level checks; Log priorities grow with severity, so a
    // message passes when level is at or below its own priority.
    public static int level = Log.INFO;
    // Global prefix used by withTag; the empty default means tags are passed through unchanged.
    public static String tag = "";

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Provide an external listener that receives every message.
     *
     * @param listener may be null.
     */
    public static void setListener(LogListener listener) {
        Logger.listener = listener;
    }

    /**
     * Enable logging and set the level to {@link Log#DEBUG}.
     */
    public static void enable() {
        Logger.enabled = true;
        setLevel(Log.DEBUG);
    }


    public static boolean isDebugEnabled() {
        // Log.DEBUG is 3 and the default level is Log.INFO (4), so this is false until enable() or
        // setLevel lowers the level.
        return level <= Log.DEBUG;
    }

    /**
     * Modify the logging level.
     */
    public static void setLevel(int level) {
        Logger.level = level;
    }

    public static void info(String message) {
        // Checked here, unlike in the tagged overloads, so a disabled logger never reaches the
        // listener through this overload.
        if (!enabled) return;
        info("Logger", message);
    }

    public static void info(int level, String tag, String message) {
        info(tag, message);
    }

    public static void info(String tag, String message) {
        // The listener gets the message before the enabled check, so it sees messages while
        // logging is off; a null message is still passed to it.
        if (listener != null) {
            listener.info(withTag(tag), message);
        }
        if (!enabled) return;
        if (message == null) return;
        if (level <= Log.INFO) {
            withTag(tag);
        }
    }

    public static void info(String tag, Object... args) {
        if (listener != null) {
            // The arguments are joined once for the listener, each followed by a space.
            listener.info(withTag(tag), concatArgs(args));
        }
        if (!enabled) return;
        if (args == null) return;
        if (level <= Log.INFO) {
            withTag(tag);
            concatArgs(args);
        }
    }

    public static void info(String tag, String message, Throwable tr) {
        if (listener != null) {
            // The stack trace text is appended straight onto the message with no separator.
            listener.info(withTag(tag), message + Log.getStackTraceString(tr));
        }
        if (!enabled) return;
        if (message == null && tr == null) return;
        if (level <= Log.INFO) {
            withTag(tag);
        }
    }

    public static void warn(Throwable tr) {
        // Uses the global tag as the per-message tag, so with a global tag "App" the listener sees
        // "[App]-[App] " and an empty message.
        warn(tag, "", tr);
    }

    public static void warn(String message) {
        if (!enabled) return;
        warn("Logger", message);
    }

    public static void warn(String tag, String message) {
        if (listener != null) {
            listener.warn(withTag(tag), message);
        }
        if (!enabled) return;
        if (message == null) return;
        if (level <= Log.WARN) {
            withTag(tag);
        }
    }

    public static void warn(String tag, Object... args) {
        if (listener != null) {
            listener.warn(withTag(tag), concatArgs(args));
        }
        if (!enabled) return;
        if (args == null) return;
        if (level <= Log.WARN) {
            withTag(tag);
            concatArgs(args);
        }
    }

    public static void warn(String tag, String message, Throwable tr) {
        if (listener != null) {
            // Unlike the info variant, the throwable reaches the listener as its own argument
            // instead of being appended as text.
            listener.warn(withTag(tag), message, tr);
        }
        if (!enabled) return;
        if (message == null && tr == null) return;
        if (level <= Log.WARN) {
            withTag(tag);
        }
    }

    public static void error(String message) {
        if (!enabled) return;
        error("Logger", message);
    }

    public static void error(String tag, String message) {
        if (listener != null) {
            listener.error(withTag(tag), message);
        }
        if (!enabled) return;
        if (message == null) return;
        if (level <= Log.ERROR) {
            withTag(tag);
        }
    }

    public static void error(String tag, Object... args) {
        if (listener != null) {
            listener.error(withTag(tag), concatArgs(args));
        }
        if (!enabled) return;
        if (args == null) return;
        if (level <= Log.ERROR) {
            withTag(tag);
            concatArgs(args);
        }
    }

    public static void error(String tag, String message,
                             Throwable tr) {
        if (listener != null) {
            listener.error(withTag(tag), message, tr);
        }
        if (!enabled) return;
        if (message == null && tr == null) return;
        if (level <= Log.ERROR) {
            withTag(tag);
        }
    }

    public static void log(String tag, String message) {
        // Forwards to the listener as info with no enabled or level check.
        if (listener != null) {
            listener.info(withTag(tag), message);
        }
        if (message == null) return;
        withTag(tag == null ? "Logger" : tag);
    }

    public static String withTag(String tag) {
        // Example: a global tag "App" and tag "Net" give "[App]-[Net] ", with the trailing space
        // coming from concatArgs. With an empty or null global tag the argument comes back as is,
        // even when it is null.
        if (TextUtils.isEmpty(Logger.tag)) {
            return tag;
        }
        return concatArgs("[" + Logger.tag + "]-[" + tag + "]");
    }

    private static String concatArgs(Object... args) {
        // A null or empty array yields "". Otherwise every element is followed by one space, and
        // null elements print as " null ", so ("a", null, 3) becomes "a  null  3 ".
        if (args == null || args.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object arg : args) {
            if (arg != null) {
                builder.append(arg.toString());
            } else {
                builder.append(" null ");
            }
            builder.append(" ");
        }
        return builder.toString();
    }
}
