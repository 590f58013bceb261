package app.base.util.common;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Facts about dates.
 */
public class DateHelper {

    public static boolean isLeapYear(int year) {
        return TimeUtils.isLeapYear(year);
    }
}
