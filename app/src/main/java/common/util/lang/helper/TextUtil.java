package common.util.lang.helper;

import app.base.util.common.StringUtils;

/**
 * Checks on strings (see {@link StringUtils}).
 */
public class TextUtil extends StringUtils {
}
