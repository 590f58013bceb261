package app.lib.util.common;

import app.base.util.common.DimenUtils;

/**
 * Converts between dp and pixels (see {@link DimenUtils}).
 */
public class DensityUtils extends DimenUtils {
}
