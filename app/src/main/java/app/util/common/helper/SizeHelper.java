package app.util.common.helper;

import app.base.util.common.DimenUtils;

/**
 * Converts between dp and pixels (see {@link DimenUtils}).
 */
public class SizeHelper extends DimenUtils {
}
