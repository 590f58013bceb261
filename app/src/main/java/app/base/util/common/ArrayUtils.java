package app.base.util.common;

/**
 * Null-safe helpers on arrays.
 */
public class ArrayUtils {

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static <T> void forEachIndexed(T[] array, ListUtils.IndexedAction<? super T> action) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length; i++) {
            action.invoke(i, array[i]);
        }
    }
}
