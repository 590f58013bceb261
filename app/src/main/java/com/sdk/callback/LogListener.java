package com.sdk.callback;

/**
 * Takes the log lines that pass the logger's level.
 */
public interface LogListener {

    void info(String tag, String message);

    void warn(String tag, String message);

    void warn(String tag, String message, Throwable error);

    void error(String tag, String message);

    void error(String tag, String message, Throwable error);
}
