package core.data.text.util;

import com.blankj.utilcode.util.GsonUtils;

/**
 * An item as JSON text.
 */
public class ItemSerializer {

    public static String serialize(Object item) {
        return GsonUtils.toJson(item);
    }
}
