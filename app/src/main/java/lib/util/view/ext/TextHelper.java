package lib.util.view.ext;

import app.base.util.common.StringUtils;

/**
 * Checks on strings (see {@link StringUtils}).
 */
public class TextHelper extends StringUtils {
}
