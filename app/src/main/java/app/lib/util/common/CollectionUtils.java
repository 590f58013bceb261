package app.lib.util.common;

import app.base.util.common.ListUtils;

/**
 * Null-safe helpers on lists (see {@link ListUtils}).
 */
public class CollectionUtils extends ListUtils {
}
