package app.base.core;

import com.blankj.utilcode.util.StringUtils;

/**
 * Fills a format with its arguments.
 */
public class FormatUtils {

    public static String format(String format, Object... args) {
        return StringUtils.format(format, args);
    }
}
