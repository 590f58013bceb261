package app.base.util.common;

import android.text.TextUtils;

/**
 * Checks on strings, and strings from the resources.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /** Empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static String getString(int resId) {
        return com.blankj.utilcode.util.StringUtils.getString(resId);
    }
}
