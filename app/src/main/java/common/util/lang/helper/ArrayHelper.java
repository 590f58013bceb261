package common.util.lang.helper;

import app.base.util.common.ListUtils;

/**
 * Lists from arrays (see {@link ListUtils}).
 */
public class ArrayHelper extends ListUtils {
}
