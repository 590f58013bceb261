package app.util.text.core;

import app.base.util.common.StringUtils;

/**
 * Checks on strings (see {@link StringUtils}).
 */
public class TextTools extends StringUtils {
}
