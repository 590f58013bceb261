package app.util;

import app.base.util.common.StringUtils;

/**
 * Checks on strings (see {@link StringUtils}).
 */
public class StringChecker extends StringUtils {
}
