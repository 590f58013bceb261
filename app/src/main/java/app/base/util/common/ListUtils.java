package app.base.util.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Null-safe helpers on lists.
 */
public class ListUtils {

    public interface Predicate<T> {
        boolean test(T item);
    }

    public interface IndexedAction<T> {
        void invoke(int index, T item);
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return isEmpty(list);
    }

    /** No item to choose from. */
    public static boolean isNoneSelectable(List<?> list) {
        return isEmpty(list);
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }

    public static boolean hasItems(List<?> list) {
        return isNotEmpty(list);
    }

    public static boolean isNotNull(List<?> list) {
        return isNotEmpty(list);
    }

    /** A new list that may grow, holding the given items. */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return asList(items);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return asList(items);
    }

    @SafeVarargs
    public static <T> List<T> newList(T... items) {
        return asList(items);
    }

    /** Keeps in the list only the items that pass. */
    public static <T> void filter(List<T> list, Predicate<? super T> keep) {
        if (list == null) {
            return;
        }
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            if (!keep.test(it.next())) {
                it.remove();
            }
        }
    }

    public static <T> void filterList(List<T> list, Predicate<? super T> keep) {
        filter(list, keep);
    }

    /** Takes out of the list the items that pass. */
    public static <T> void removeIf(List<T> list, Predicate<? super T> remove) {
        filter(list, item -> !remove.test(item));
    }

    /** The first item that passes, or null. */
    public static <T> T find(List<T> list, Predicate<? super T> test) {
        if (list != null) {
            for (T item : list) {
                if (test.test(item)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static <T> T findFirst(List<T> list, Predicate<? super T> test) {
        return find(list, test);
    }

    public static <T> void forEach(List<T> list, IndexedAction<? super T> action) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            action.invoke(i, list.get(i));
        }
    }

    public static <T> void forEachIndexed(List<T> list, IndexedAction<? super T> action) {
        forEach(list, action);
    }

    public static <T> void forEachWithIndex(List<T> list, IndexedAction<? super T> action) {
        forEach(list, action);
    }
}
