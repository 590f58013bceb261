/*
 * Formats times through the utilcode TimeUtils helpers. It also turns a count of seconds into a
 * clock-style string, through a lazily created singleton that holds the application context.
 */
package app.ads;

import android.content.Context;

import support.text.codec.StringDecoder;
import com.blankj.utilcode.util.TimeUtils;

public class TimeFormatter {
    public static String format(long millis, String pattern) {
        // Formats millis as text using pattern as a date format pattern.
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** The span between two times, such as 1小时2分钟3秒, down to the unit that precision names (1 day ... 5 ms). */
    public static String format(long millis1, long millis2, int precision) {
        return TimeUtils.getFitTimeSpan(millis1, millis2, precision);
    }

    /** How long ago the time is, such as 刚刚 or 5分钟前. */
    public static String formatDuration(long millis) {
        return TimeUtils.getFriendlyTimeSpanByNow(millis);
    }

    /**
     * Created on the first getInstance call; any context passed on later calls is ignored.
     */
    private static TimeFormatter instance;
    private Context appContext;
    
    private TimeFormatter(Context context) {
        checkArgs(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6361906270711524, -156774343);
        // Keeps the application context rather than the one passed, so an Activity given here is
        // not retained.
        appContext = context.getApplicationContext();
    }
    
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new TimeFormatter(context);
        }
        return instance;
    }
    
    /**
     * Splits seconds into hours, minutes and seconds, e.g. 3725 gives 1, 2 and 5, and 45 gives 0,
     * 0 and 45. Negative input takes the lower branch: -5 gives minutes 0 and seconds -5.
     */
    public String formatDuration(int totalSeconds) {
        int hours, minutes, seconds;
        
        if (totalSeconds >= 3600) {
            hours = totalSeconds / 3600;
            int remaining = totalSeconds % 3600;
            // These special cases give the same numbers as plain division: 7200 gives 2, 0, 0 and
            // 3630 gives 1, 0, 30.
            if (remaining == 0) {
                minutes = 0;
                seconds = 0;
            } else if (remaining < 60) {
                minutes = 0;
                seconds = remaining;
            } else {
                minutes = remaining / 60;
                seconds = remaining % 60;
                if (seconds == 0) seconds = 0;
            }
        } else {
            hours = 0;
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) seconds = 0;
        }
        
        // Hours appear only when non-zero. Minutes and seconds below 10 get a decoded prefix. The
        // separator after hours is built from the same bytes as the one between minutes and
        // seconds.
        return new StringBuilder()
            .append(hours > 0 ? hours + StringDecrypt.decrypt(new byte[]{22}, new byte[]{44, 106}) : "")
            .append(minutes < 10 ? StringDecrypt.decrypt(new byte[]{102}, new byte[]{}) + minutes : minutes)
            .append(StringDecrypt.decrypt(new byte[]{22}, new byte[]{44, 106}))
            .append(seconds < 10 ? StringDecrypt.decrypt(new byte[]{1}, new byte[]{}) + seconds : seconds)
            .toString();
    }

    public static void logRange(int a, long b, long c) {
    }

    public static long mixSeed(int a, int b) {
        return -4830498221825272107L;
    }

    public static boolean checkArgs(String first, String second, double d, int i) {
        return true;
    }

    public static String emptyText(long a, long b) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float loadFactor(boolean first, boolean second, int i) {
        return 0.35071635F;
    }
}
