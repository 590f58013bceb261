package app.log;

/**
 * Time constants & text format. 时间常量
 */
public class TimeConstants {
    /**
     * Time zone offset of UTC+08:00.
     */
    public static final long TIMEZONE_OFFSET_MILLIS = 8 * 60 * 60 * 1000;
    /**
     * Milliseconds per second.
     */
    public static final long MILLIS_PER_SECOND = 1000;

    /**
     * Milliseconds per minute.
     */
    public static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;

    /**
     * Milliseconds per hour.
     */
    public static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;

    /**
     * Milliseconds per day.
     */
    public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * Milliseconds per year, counted as 52 weeks (364 days).
     */
    public static final long MILLIS_PER_YEAR = 364 * MILLIS_PER_DAY;


    /**
     * DATE formats like "12:00:00" in strictly 24 hours.
     */
    public static final String DATETIME_FORMAT_24H = "yyyy-MM-dd HH:mm:ss";

    /**
     * DATE formats like "12:00:00" in strictly 12 hours.
     */
    public static final String DATETIME_FORMAT_12H = "yyyy-MM-dd hh:mm:ss";

    /**
     * DATE formats like "2000-01-01"
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * [yyyy年M月dd日 kk:mm]
     */
    public static final String DATETIME_FORMAT_CN = "yyyy年M月dd日 kk:mm";
    /**
     * 'M' gives an unpadded month and 'dd' a two-digit day, for example 2000年1月01日.
     */
    public static final String DATE_FORMAT_CN = "yyyy年M月dd日";
    /**
     * 'kk' is the 1–24 hour field, so midnight prints as 24:00, not 00:00.
     */
    public static final String MONTH_DAY_TIME_FORMAT_CN = "M月dd日 kk:mm";
    public static final String MONTH_DAY_FORMAT_CN = "M月dd日";

    // Response Code
    public static final int SUCCESS_CODE = 200;

    /**
     * The class holds only constants, and the private constructor blocks instantiation.
     */
    private TimeConstants() {
    }
}
