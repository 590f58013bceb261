package lib.base.util.common;

/**
 * Times in milliseconds as text: by a date pattern, the day of the week.
 */
public class TimeUtils {

    public static String formatTime(long millis, String pattern) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return formatTime(millis, pattern);
    }

    /** The day of the week in Chinese, such as 星期一. */
    public static String getDayDesc(long millis) {
        return com.blankj.utilcode.util.TimeUtils.getChineseWeek(millis);
    }

    /** The day of the week in English, such as Monday. */
    public static String getTimePeriod(long millis) {
        return com.blankj.utilcode.util.TimeUtils.getUSWeek(millis);
    }
}
