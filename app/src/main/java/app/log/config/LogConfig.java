/*
 * Holds logging settings that can only be created through the nested Builder. The Builder starts
 * from defaults, uses the Context to place the log directory under the app's files directory, and
 * its chained setters change single values. build() picks a directory if none is set and copies
 * every setting into a LogConfig, which has only getters, so a built config does not change.
 */
package app.log.config;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * log config
 */
public class LogConfig {

    // 设备ID
    private String deviceId = "";

    // 指定存放日志文件目录
    private String logPath;

    // 控制日志文件的最大大小
    private int maxLogSize = 100; // 默认100M

    // 日志级别
    private int logLevel = 2;

    // 日志保存时间
    private int logExpireTime = 604800;

    // 是否打印控制台
    private boolean enableConsole = true;

    // 是否写日志文件
    private boolean enableLogFile = true;

    // 单个日志文件最大大小
    private int singleLogSize = 2; // 默认2M

    // 日志开关
    private boolean enable = false;

    /**
     * Private, so build() is the only way to make an instance. Values are copied, so later Builder
     * calls do not change a config that was already built.
     */
    private LogConfig(Builder builder) {
        deviceId = builder.deviceId;
        logPath = builder.logPath;
        maxLogSize = builder.maxLogSize;
        logLevel = builder.logLevel;
        logExpireTime = builder.logExpireTime;
        enableConsole = builder.enableConsole;
        enableLogFile = builder.enableLogFile;
        singleLogSize = builder.singleLogSize;
        enable = builder.enable;
    }

    public int getLogLevel() {
        return logLevel;
    }

    /**
     * The default 604800 is 7 days if counted in seconds (7 × 86400), as the Builder's
     * setLogExpireTimeS name implies.
     */
    public int getLogExpireTime() {
        return logExpireTime;
    }

    public String getLogPath() {
        return logPath;
    }

    public int getSingleLogSize() {
        return singleLogSize;
    }

    public int getMaxLogSize() {
        return maxLogSize;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isEnableConsole() {
        return enableConsole;
    }

    public boolean isEnableLogFile() {
        return enableLogFile;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Same numbers as Logger's level constants, but with no level 0.
     */
    public interface LogLevels {

        int LEVEL_VERBOSE = 6;

        int LEVEL_INFO = 3;

        int LEVEL_WARN = 2;

        int LEVEL_ERROR = 5;

        int LEVEL_DEBUG = 4;

        int LEVEL_FATAL = 1;
    }

    public static class Builder {

        private String deviceId = "";

        // 指定存放日志文件目录
        private String logPath;

        // 日志文件默认存放位置
        private final String logDirName = "Log";

        // 控制日志文件的最大大小
        private int maxLogSize = 100; // 默认100M

        // 日志级别
        private int logLevel = 2;

        // 日志保存时间
        public int logExpireTime = 604800;

        // 是否打印控制台
        private boolean enableConsole = true;

        // 是否写日志文件
        private boolean enableLogFile = true;

        // 单个日志文件最大大小
        private int singleLogSize = 2; // 默认2M

        // 日志开关
        private boolean enable = false;

        private final Context context;

        /**
         * The Context is kept because build() may need its cache directory.
         */
        public Builder(Context context) {
            this.context = context;
            // Computed right away, for example "<filesDir>/Log". The build() fallback therefore
            // only runs after setLogPath(null) or setLogPath("").
            logPath = context.getFilesDir().getAbsolutePath() + File.separator + logDirName;
        }

        public Builder setDeviceId(final String deviceID) {
            deviceId = deviceID;
            return this;
        }

        /**
         * Stored as given, with no check for zero, negative or oversized values. The same holds
         * for the other setters.
         */
        public Builder setMaxLogSizeM(final int maxLogSizeM) {
            maxLogSize = maxLogSizeM;
            return this;
        }

        public Builder setLogExpireTimeS(final int logExpireTimeS) {
            logExpireTime = logExpireTimeS;
            return this;
        }

        public Builder setEnableConsole(final boolean isEnableConsole) {
            enableConsole = isEnableConsole;
            return this;
        }

        public Builder setEnable(final boolean isEnable) {
            enable = isEnable;
            return this;
        }

        public Builder setLogLevel(final int level) {
            logLevel = level;
            return this;
        }

        public Builder setEnableLogFile(final boolean isEnableLogFile) {
            enableLogFile = isEnableLogFile;
            return this;
        }

        public LogConfig build() {
            // TextUtils.isEmpty is true for both null and "". In that case the path becomes
            // "<cacheDir>/Log", using the same folder name as the default.
            if (TextUtils.isEmpty(logPath)) {
                logPath = new File(context.getCacheDir(), logDirName).getAbsolutePath();
            }
            return new LogConfig(this);
        }

        /**
         * Replaces the path computed in the constructor. An empty value sends build() to the cache
         * directory.
         */
        public Builder setLogPath(final String path) {
            logPath = path;
            return this;
        }

        public Builder setSingleLogSizeM(final int singleLogSizeM) {
            singleLogSize = singleLogSizeM;
            return this;
        }
    }
}
