package common.util.lang.helper;

import app.base.util.common.ListUtils;

import java.util.List;

/**
 * Null-safe helpers on lists (see {@link ListUtils}).
 */
public class ListHelper extends ListUtils {

    /** Keeps in the list only the items that pass. */
    public static <T> void retainIf(List<T> list, Predicate<? super T> keep) {
        filter(list, keep);
    }
}
