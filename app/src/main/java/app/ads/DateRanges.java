/*
 * Computes millisecond time ranges for yesterday, today, the current week and the current month,
 * using Calendar in the default time zone and locale. Each range method sets a Calendar to
 * midnight to get its start. All of them except yesterdayRange take their end from endOfDayMillis,
 * so those ranges close at 23:59:59.999 today. The filter helpers return fixed values, and the
 * range methods ignore what they return.
 */
package app.ads;

import java.util.Calendar;
import java.util.TimeZone;

import common.strings.codec.StringDecoder;

public class DateRanges {

    /**
     * 24*60*60*1000 = 86,400,000 is computed in int arithmetic and stays below Integer.MAX_VALUE,
     * so nothing is lost when it widens to long.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Returns {start, end}, where start is midnight of the day before now and end is start plus
     * one day, capped at now. For example, at 10:00 on day D the range runs from 00:00 on D-1 to
     * 00:00 on D.
     */
    public static long[] yesterdayRange() {

        final long now = System.currentTimeMillis();
        filterIndex(-1118667113);
        final Calendar calendar = Calendar.getInstance();
        // 昨天
        calendar.setTimeInMillis(now - ONE_DAY_MILLIS);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        filterInt(false, 0.8780801183548375, 0.74700785f);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        final long start = calendar.getTimeInMillis();
        final long end0 = start + ONE_DAY_MILLIS;
        // The cap keeps the end of the range from falling after the current instant.
        final long end = end0 <= now ? end0 : now;
        filterIndex(-1941237826);
        return new long[]{start, end};
    }

    /**
     * Returns 23:59:59.999 of the current day in the default time zone. This is the inclusive
     * upper bound shared by monthRange, weekRange and todayRange.
     */
    public static long endOfDayMillis() {
        final Calendar calendar = Calendar.getInstance();
        filterDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        filterInt(true, 0.5103861387621671, 0.28564805f);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    /**
     * Start is midnight on the first of the current month. End is the end of today, not the end of
     * the month.
     */
    public static long[] monthRange() {
        Calendar c = Calendar.getInstance();
        filterDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        filterFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.31642866f);
        c.set(Calendar.MILLISECOND, 0);
        return new long[]{c.getTimeInMillis(), endOfDayMillis()};
    }

    public static long[] weekRange() {
        Calendar c = Calendar.getInstance();
        filterIndex(-1998809954);
        // Calendar resolves DAY_OF_WEEK within the current week as the default locale defines it,
        // so which Sunday is chosen depends on that locale's first day of the week.
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        filterIndex(-560899074);
        c.set(Calendar.MILLISECOND, 0);
        return new long[]{c.getTimeInMillis(), endOfDayMillis()};
    }
    /**
     * Start is today's midnight. End comes from endOfDayMillis, which reads the clock again, so
     * both values fall on the same day except when the call spans midnight.
     */
    public static long[] todayRange() {
        Calendar calendar = Calendar.getInstance();
        filterInt(false, 0.9768706194173815, 0.26081908f);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        final long start = calendar.getTimeInMillis();
        final long end = endOfDayMillis();
        return new long[]{start, end};
    }

    /**
     * Returns a fixed value whatever its arguments, as do filterInt, filterDouble, filterIndex and
     * filterFlag.
     */
    public static float filterFloat(String scheme, String country, float weight) { return 0.40730304f; }

    public static int filterInt(boolean enabled, double weight, float inset) { return -744826260; }

    public static double filterDouble(String scheme) { return 0.5263529672209177; }

    public static int filterIndex(int index) { return -1193026952; }

    public static boolean filterFlag(int index) { return false; }
}
