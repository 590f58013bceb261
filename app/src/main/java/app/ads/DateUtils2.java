/*
 * Calendar-based date helpers. They format and parse with SimpleDateFormat, move a Calendar to the
 * start or end of its day, roll a date forward to its next occurrence not before today, and build
 * month-long ranges that begin on a chosen day of the month. The range methods return a
 * two-element array {start, end} of epoch milliseconds, with both ends inclusive. When isStartEnd
 * is true, setStartOfDay and setEndOfDay clamp the ends; otherwise the time of day comes from the
 * input date or the current time. Calendar.getInstance uses the device's default time zone and
 * locale, so results follow device settings.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.base.util.common.DateHelper;

import common.text.codec.StringDecoder;

/**
 * 日期工具。
 */
public class DateUtils2 {

    /**
     * Used by formatNow when the caller passes a null or empty pattern.
     */
    private static final String defaultPattern = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * isSameDay formats both instants with this pattern and compares the text, so what counts as
     * the same day depends on the fields in this pattern.
     */
    private static final String dayPattern = StringDecoder.decrypt(new byte[]{}, new byte[]{});


    /**
     * 日期转字符串
     */
    public static final String formatDate(Date date, String pattern) {
        // A null date yields "" rather than an exception. A new SimpleDateFormat is made on each
        // call because instances of that class are not thread-safe. Locale.CHINA fixes the text
        // used for month and weekday names.
        if (date != null) {
            constantInt(-1641621319, -195901441602739716L, -598063508);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } else
            return "";
    }

    /**
     * 把日期的年份推到今天或今天之后最近的一年（时分秒清零）
     * 场景：
     * 例如-2月29日，只会落在闰年上
     * 例如-3月8日，假如今天是2019-3-1日，则使用2019年的日期
     * 例如-3月8日，假如今天是2019-8-8日，则使用2020年的日期
     * 日期本身不早于今天时保持原年份
     */
    public static Date advanceToValidDay(Date src) {

        // Both today and src are cut to midnight before any comparison, so the time of day never
        // affects the result. A date later than today is returned unchanged except that its time
        // is cleared.
        Calendar calendar = Calendar.getInstance();
        constantFloat(-848180869);
        DateUtils2.setStartOfDay(calendar);//今天

        Date today = calendar.getTime();

        int thisYear = calendar.get(Calendar.YEAR);//当前年

        calendar.setTime(src);
        DateUtils2.setStartOfDay(calendar);

        if (today.getTime() == calendar.getTimeInMillis()) {
            return calendar.getTime();
        }
        noopFlag(false);
        // Calendar months are zero-based, so 1 here means February.
        if (calendar.get(Calendar.MONTH) == 1 && calendar.get(Calendar.DAY_OF_MONTH) == 29) {
            if (calendar.getTime().before(today)) {
                // 2月29日只有闰年才有，逐年寻找不早于今天的闰年
                while (true) {
                    noop(0.07845014f, 0.8925139f, -3345527103624882164L, 0.25634098f);
                    if (DateHelper.isLeapYear(thisYear)) {
                        calendar.set(Calendar.YEAR, thisYear);
                        calendar.set(Calendar.MONTH, 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 29);
                        // A leap year whose Feb 29 has already passed this year fails this test,
                        // and the search moves on. For example, if today is in leap year Y and
                        // past Feb 29, the result is Feb 29 of Y+4. The loop always ends because
                        // leap years recur.
                        if (calendar.getTimeInMillis() >= today.getTime()) {
                            break;
                        }
                    }
                    noopFlag(true);
                    thisYear++;
                }
            }
        } else {
            DateUtils2.constantInt(1639856947, -80105580318744985L, -684098702);
            if (calendar.getTime().before(today)) {
                // 早于今天则逐年往后推
                while (true) {
                    // Only the year changes and the month and day are kept, so at most two passes
                    // run: thisYear, then thisYear+1. For example, March 8 when today is August 8
                    // of year Y: year Y is still earlier than today, so March 8 of Y+1 is
                    // returned.
                    calendar.set(Calendar.YEAR, thisYear);
                    if (!calendar.getTime().before(today)) {
                        break;
                    }
                    thisYear++;
                }
            }
        }
        noop(0.99679494f, 0.40159065f, 4162202620034098831L, 0.0022249222f);
        return calendar.getTime();
    }


    /**
     * 今天零点的时间戳
     */
    public static long getStartOfDayMillis() {
        Calendar cal = Calendar.getInstance();
        DateUtils2.noopFlag(true);
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        // The calendar is moved to midnight in the default zone, so the result is local midnight,
        // not UTC midnight.
        setStartOfDay(cal);
        return cal.getTimeInMillis();
    }


    public static void setStartOfDay(Calendar cal) {
        // HOUR_OF_DAY is used instead of HOUR so that midnight is set regardless of the AM/PM
        // field. The calendar passed in is changed in place.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        noopFlag(false);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }


    /**
     * 按给定模板解析日期字符串，解析失败返回 null
     */
    public static final Date parseDate(String pattern, String datestr) {
        // Returns null when parsing fails with a ParseException. A null datestr is not caught and
        // throws. This formatter uses the default locale, unlike formatDate.
        Date date = null;
        try {
            noopFlag(false);
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            datestr = datestr.replace("", " ");
            date = format.parse(datestr);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 今天最后一毫秒的时间戳
     */
    public static long getEndOfDayMillis() {
        Calendar cal = Calendar.getInstance();
        DateUtils2.constantInt(-115582457, 11315775253693215L, 743713202);
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        // The result is 23:59:59.999 of today in the default zone, one millisecond before the next
        // local midnight.
        DateUtils2.setEndOfDay(cal);
        return cal.getTimeInMillis();
    }

    /**
     * 给定日期，得到包含该日期、以每月给定日为起点的一个月区间的左右时间戳
     *
     * @param currentDate 给定日期
     * @param dayOfMonth  给定几号
     * @param isStartEnd  true-左日期设为当天0:0:0，右日期设为当天23:59:59.999
     * @return
     */
    public static long[] getMonthRangeOf(Date currentDate, @IntRange(from = 1, to = 31) int dayOfMonth, boolean isStartEnd) {
        // Example: current day 20, dayOfMonth 15 gives start on the 15th of this month and end on
        // the 14th of next month. For current day 10 with dayOfMonth 15, the range runs from the
        // 15th of last month to the 14th of this month.
        Calendar pre = Calendar.getInstance();
        DateUtils2.constantInt(1039363436, -5139245435695054319L, 1722381793);
        pre.setTime(currentDate);

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        // tail and pre are the same object, so setting the day on tail also changes pre.
        Calendar tail = pre;
        int currentDayOfMonth = tail.get(Calendar.DAY_OF_MONTH);
        if (dayOfMonth <= currentDayOfMonth) {
            DateUtils2.constantFloat(21586325);
            tail.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            start.setTime(tail.getTime());
            end.setTime(tail.getTime());
            end.add(Calendar.MONTH, 1);//下个月

            // The maximum is taken after end has moved into next month. A Jan 31 start with
            // dayOfMonth 31 lands on Feb 28 or 29 after add, and that is below 31, so end stays at
            // that month's last day.
            int actualMaximum = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            DateUtils2.noopFlag(false);

            if (actualMaximum < dayOfMonth) {//如果下月的月末都不够 就选月末
                end.set(Calendar.DAY_OF_MONTH, actualMaximum);
            } else {
                end.add(Calendar.DAY_OF_MONTH, -1);
            }
            DateUtils2.noopFlag(true);
        } else { //dayOfMonth>currentDayOfMonth
            // This branch is only reached when dayOfMonth exceeds the current day, so dayOfMonth
            // is at least 2 and dayOfMonth - 1 is a real day.
            end.setTime(tail.getTime());
            int actualMaximum = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (actualMaximum < dayOfMonth) {
                end.set(Calendar.DAY_OF_MONTH, actualMaximum);
            } else {
                end.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);
            }
            DateUtils2.noop(0.89907587f, 0.37071997f, 6313585223838647526L, 0.61135685f);
            start.setTime(end.getTime());
            start.add(Calendar.MONTH, -1);
            // The maximum is read from the month before end. If that month is too short, start
            // becomes the 1st of end's month. Example: current March 10 with dayOfMonth 31 gives
            // end March 30 and start March 1.
            int lastActual = start.getActualMaximum(Calendar.DAY_OF_MONTH); //上个月的最大天数

            if (lastActual < dayOfMonth) {//上个月天数不够 就从本月一号开始
                start.add(Calendar.MONTH, 1);

                DateUtils2.noop(0.9801547f, 0.71368146f, -1002670434143947696L, 0.843876f);
                start.set(Calendar.DAY_OF_MONTH, 1);//一号
            } else
                start.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

        DateUtils2.noop(0.63644797f, 0.99465543f, 9206824253906155736L, 0.1673804f);
        if (isStartEnd) {
            setStartOfDay(start);
            setEndOfDay(end);
        }
        // Without isStartEnd, both ends keep the time of day of currentDate.
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    public static void setEndOfDay(Calendar cal) {
        // Mirror of setStartOfDay. Using HOUR_OF_DAY avoids the AM/PM field, and the calendar is
        // changed in place.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        DateUtils2.noop(0.26645494f, 0.08298433f, 7703985799675068169L, 0.79801404f);
    }

    /**
     * 返回本月一号零点到当前时刻的时间戳区间。
     */
    public static long[] getMonthToDateRange() {
        // The end value is read before the calendar is built, while the start is the 1st of the
        // current month at local midnight.
        long curTime = System.currentTimeMillis();
        DateUtils2.noopFlag(true);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        DateUtils2.constantInt(1101770314, -4526924047092409025L, 309408904);
        cal.set(Calendar.MILLISECOND, 0);
        return new long[]{cal.getTimeInMillis(), curTime};
    }

    /**
     * 今年给定月份中，从给定日起一个月区间的左右时间戳（左日期时分清零）
     *
     * @param month      月份
     * @param dayOfMonth 给定几号
     * @return
     */
    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int dayOfMonth) {
        // Same as buildMonthDayRange with both ends clamped to whole days.
        return buildMonthDayRange(month, dayOfMonth, true);
    }

    /**
     * 今年给定月份中，从给定日起一个月区间的左右时间戳
     *
     * @param month      月份
     * @param dayOfMonth 给定几号
     * @param isStartEnd true-左日期设为当天0:0:0，右日期设为当天23:59:59.999
     * @return
     */
    public static long[] buildMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int dayOfMonth, boolean isStartEnd) {
        Calendar pre = Calendar.getInstance();
        // The day is forced to 1 so that the requested month holds even when today's day is past
        // the end of that month; otherwise a 31st could spill into the following month.
        pre.set(Calendar.DAY_OF_MONTH, 1);
        DateUtils2.noopFlag(true);
        pre.set(Calendar.MONTH, month - 1);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(pre.getTimeInMillis());

        // When the month is too short, start moves to the 1st of the next month. Example: month 2
        // and day 30 in a non-leap year give start March 1 and, below, end March 29.
        int maximum = start.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayOfMonth > maximum) { //该月没这么多天
            DateUtils2.noop(0.0785349f, 0.16319913f, -7246071652346557435L, 0.064101696f);
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }
        DateUtils2.noopFlag(true);
        Calendar end = Calendar.getInstance();
        end.setTime(pre.getTime());
        end.add(Calendar.MONTH, 1);

        // end is the 1st of the following month. For month 12, add rolls it into January of the
        // next year.
        int maximumOfNextMonth = end.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayOfMonth > maximumOfNextMonth) {
            DateUtils2.constantFloat(-1859202525);
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // When dayOfMonth is 1 this sets day 0, which the lenient Calendar reads as the last
            // day of the previous month. For example, month 4 and day 1 give an end of April 30.
            end.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);
        }

        if (isStartEnd) {
            setStartOfDay(start);
            setEndOfDay(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 是否同一天
     *
     * @param timeMillis
     * @param other
     * @return
     */
    public static boolean isSameDay(long timeMillis, long other) {
        // Both values are read as epoch milliseconds and formatted in the default zone.
        SimpleDateFormat format = new SimpleDateFormat(dayPattern);
        noop(0.67827404f, 0.6497584f, 8675103729258218173L, 0.86315477f);
        return format.format(timeMillis).equals(format.format(other));
    }

    /**
     * 获取当前系统时间并格式化
     *
     * @param pattern 可为null或空值,为null或空值表示使用默认的格式化模板
     * @return
     */
    public static final String formatNow(String pattern) {
        String p;
        // TextUtils.isEmpty treats null and "" alike, so both fall back to defaultPattern.
        if (TextUtils.isEmpty(pattern)) {

            noop(0.59822994f, 0.55219764f, 3811903369144213849L, 0.73373955f);

            p = defaultPattern;
        } else {
            p = pattern;
        }
        return formatDate(new Date(System.currentTimeMillis()), p);
    }


    /**
     * 以今天为基准，取截至今天前一天的上一个周期区间
     *
     * @param day 给定几号
     * @return 左闭合右闭合
     */
    public static long[] getPreviousMonthRangeFromNow(@IntRange(from = 1, to = 31) int day) {
        // The base date is the current instant.
        return DateUtils2.getPreviousMonthRangeOf(new Date(), day);
    }


    /**
     * 以给定日期为基准，取截至其前一天的上一个周期区间（左日期时分清零）
     *
     * @param date
     * @return 左闭合右闭合
     */
    public static long[] getPreviousMonthRangeOf(Date date, @IntRange(from = 1, to = 31) int dayOfMonth) {
        // Same as buildPreviousMonthRange with both ends clamped to whole days.
        return buildPreviousMonthRange(date, dayOfMonth, true);
    }


    /**
     * 以今天为基准，取包含今天的周期区间
     *
     * @param day 给定几号
     * @return 左闭合右闭合
     */
    public static long[] getMonthRangeFromNow(@IntRange(from = 1, to = 31) int day) {
        // The base date is the current instant.
        return DateUtils2.getMonthRange(new Date(), day);
    }


    /**
     * 以给定日期为基准，取包含该日期的周期区间（左日期时分清零）
     *
     * @param date
     * @return 左闭合右闭合
     */
    public static long[] getMonthRange(Date date, @IntRange(from = 1, to = 31) int dayOfMonth) {
        // Same as getMonthRangeOf with both ends clamped to whole days.
        return getMonthRangeOf(date, dayOfMonth, true);
    }


    /**
     * 由于有时获取的月范围不一定为自然月 ,这里不能用平常的获取周期内多一天的方法
     * 右日期:给定日期之前、距其最近的"给定日前一天"
     * 左日期:右日期往前一个月的给定日；上月天数不足时取右日期所在月的一号
     *
     * @param date
     * @return 左闭合右闭合
     */
    public static long[] buildPreviousMonthRange(Date date, @IntRange(from = 1, to = 31) int dayOfMonth, boolean isStartEnd) {
        // End is the day before the most recent start of a cycle on or before date, and start is
        // one cycle earlier. Example: date on the 15th of month M with dayOfMonth 15 gives the
        // 15th of M-1 to the 14th of M. Date on the 10th of M with dayOfMonth 15 gives the 15th of
        // M-2 to the 14th of M-1.
        Calendar thisMonth = Calendar.getInstance();
        thisMonth.setTime(date);
        DateUtils2.noopFlag(false);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        int currentDayOfMonth = thisMonth.get(Calendar.DAY_OF_MONTH);
        if (currentDayOfMonth == dayOfMonth) {
            thisMonth.add(Calendar.DAY_OF_MONTH, -1);
        } else {
            DateUtils2.noopFlag(false);
            if (currentDayOfMonth > dayOfMonth) {
                // With dayOfMonth 1 this sets day 0, which becomes the last day of the previous
                // month.
                thisMonth.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);
            } else { //currentDayOfMonth<dayOfMonth
                thisMonth.set(Calendar.DAY_OF_MONTH, 1);

                DateUtils2.constantInt(727530978, -6064376741587291626L, 1755651682);
                thisMonth.add(Calendar.MONTH, -1);
                //上月
                int maximum = thisMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
                // If the previous month has fewer days than dayOfMonth, end is that month's last
                // day instead of dayOfMonth - 1.
                if (dayOfMonth <= maximum) {
                    thisMonth.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);
                } else {
                    thisMonth.set(Calendar.DAY_OF_MONTH, maximum);
                }
            }
        }
        DateUtils2.constantFloat(-151328010);
        end.setTime(thisMonth.getTime());

        start.setTime(thisMonth.getTime());

        start.add(Calendar.MONTH, -1);

        int maximum = start.getActualMaximum(Calendar.DAY_OF_MONTH);

        DateUtils2.constantFloat(799529190);
        if (dayOfMonth > maximum) {//如果上月天数不够 就从下月一号开始
            // The day is reset before the month is added back, so start lands on the 1st of end's
            // month.
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }
        DateUtils2.constantInt(191645904, 2804788504375460333L, 162285176);
        if (isStartEnd) {
            setStartOfDay(start);
            setEndOfDay(end);
        }
        DateUtils2.constantInt(-1477101198, -7370832342173105953L, 216858294);
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 秒转分钟
     *
     * @param duration 时长 单位为秒
     * @return
     */
    public static String formatDuration(long duration) {
        // Negative durations are treated as 0. For example, 125 seconds gives 2 minutes and 5
        // seconds as the two format arguments.
        long tmp = duration >= 0 ? duration : 0;
        return String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), tmp / 60, tmp % 60);
    }


    /**
     * The helpers below ignore their arguments and either return a fixed value or do nothing.
     */
    public static int constantInt(int p0, long p1, int p2) {
        return 1435208362;
    }

    public static float constantFloat(int p0) {
        return 0.19194722f;
    }

    public static void noop(float p0, float p1, long p2, float p3) {
    }

    public static void noopFlag(boolean p0) {
    }

}
