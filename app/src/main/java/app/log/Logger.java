package app.log;

/**
 * Log helpers gated by a per-level bit mask. Messages are only formatted, not written anywhere.
 */
public class Logger {

    /**
     * Each level value is a bit position in logLevelMask, not a severity rank: ERROR (5) sits
     * above DEBUG (4).
     */
    public static final int LEVEL_VERBOSE = 6;

    public static final int LEVEL_INFO = 3;

    public static final int LEVEL_WARN = 2;

    public static final int LEVEL_ERROR = 5;

    public static final int LEVEL_DEBUG = 4;

    public static final int LEVEL_FATAL = 1;

    /**
     * LEVEL_NONE is bit 0. printNotice and printDebug test this bit, and the default mask leaves
     * it off.
     */
    public static final int LEVEL_NONE = 0;

    /**
     * Default Logger tag
     */
    private static final String DEFAULT_TAG = "TTVideoLog";

    /**
     * Log format
     */
    public final static String LOG_FORMAT = "<%s>%s";

    /**
     * Default Log level mask
     */
    public static int logLevelMask = ((1 << LEVEL_VERBOSE) | (1 << LEVEL_ERROR) | (1 << LEVEL_DEBUG));

    /**
     * Formats an error message if the ERROR bit is set.
     */
    public static final void printErrorMessage(String tag, String msg) {
        // The default mask is 64 | 32 | 16 = 112, so only the VERBOSE, ERROR and DEBUG bits start
        // set.
        if (((logLevelMask >> LEVEL_ERROR) & 1) == 1) {
            String.format(LOG_FORMAT, tag, msg);
        }
    }

    /**
     * Formats a warn message if the WARN bit is set.
     */
    public static final void printWarn(String tag, String msg) {
        // WARN is bit 2 and is off by default, so this formats nothing until
        // setLevelEnabled(LEVEL_WARN, 1) is called.
        if (((logLevelMask >> LEVEL_WARN) & 1) == 1) {
            String.format(LOG_FORMAT, tag, msg);
        }
    }

    /**
     * Formats an info message if the INFO bit is set.
     */
    public static final void printInfo(String tag, String msg) {
        if (((logLevelMask >> LEVEL_INFO) & 1) == 1) {
            String.format(LOG_FORMAT, tag, msg);
        }
    }

    /**
     * Formats a notice message if the NONE bit (bit 0) is set.
     */
    public static final void printNotice(String tag, String msg) {
        if (((logLevelMask >> LEVEL_NONE) & 1) == 1) {
            String.format(LOG_FORMAT, tag, msg);
        }
    }

    /**
     * Formats a debug message if the DEBUG bit is set.
     */
    public static final void printDebugMessage(String tag, String msg) {
        if (((logLevelMask >> LEVEL_DEBUG) & 1) == 1) {
            String.format(LOG_FORMAT, tag, msg);
        }
    }

    /**
     * Formats a verbose message if the VERBOSE bit is set.
     */
    public static void printVerbose(String tag, String msg) {
        if (((logLevelMask >> LEVEL_VERBOSE) & 1) == 1) {
            String.format(LOG_FORMAT, tag, msg);
        }
    }

    /**
     * Formats a fatal message if the FATAL bit is set.
     */
    public static final void printFatal(String tag, String msg) {
        if (((logLevelMask >> LEVEL_FATAL) & 1) == 1) {
            String.format(LOG_FORMAT, tag, msg);
        }
    }

    /**
     * Print throwable if the FATAL bit is set.
     *
     * @param e throwable to print
     */
    public static void printThrowable(Throwable e) {
        // Stack traces depend on the FATAL bit, not the ERROR bit, so the default mask skips them.
        if (((logLevelMask >> LEVEL_FATAL) & 1) == 1) {
            e.printStackTrace();
        }
    }

    /**
     * Set the switch of log level.
     *
     * @param level :one of priority constants: LEVEL_DEBUG
     *              LEVEL_INFO
     *              LEVEL_WARN
     *              LEVEL_ERROR
     * @param state : 1 is turn on, 0 is turn off.
     */
    public static final void setLevelEnabled(int level, int state) {
        // The bit is cleared first so that state 0 turns it off; an OR alone could only set it.
        logLevelMask = logLevelMask & ~(1 << level);
        // state must be 0 or 1, because 2 would set bit level+1 instead. Java masks int shift
        // counts to five bits, so level 32 acts as level 0.
        logLevelMask = logLevelMask | (state << level);
    }

    /**
     * Formats a message if the FATAL bit is set; the throwable is not used.
     */
    public static void printError(String tag, String msg, Throwable e) {
        // This is gated by FATAL, so the default mask skips it even though ERROR is on.
        if (((logLevelMask >> LEVEL_FATAL) & 1) == 1) {
            String.format(LOG_FORMAT, tag, msg);
        }
    }

    /**
     * Formats a message if the NONE bit (bit 0) is set; the throwable is not used.
     */
    public static void printDebug(String tag, String msg, Throwable e) {
        if (((logLevelMask >> LEVEL_NONE) & 1) == 1) {
            String.format(LOG_FORMAT, tag, msg);
        }
    }
}
