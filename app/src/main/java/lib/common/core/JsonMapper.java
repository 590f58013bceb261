package lib.common.core;

import app.base.util.common.StringUtils;

/**
 * Checks on the strings of JSON fields (see {@link StringUtils}).
 */
public class JsonMapper extends StringUtils {
}
