package app.data.codec.util;

import com.blankj.utilcode.util.GsonUtils;

/**
 * An item as the JSON text that it is kept under.
 */
public class ItemKeyCodec {

    public static String encodeKey(Object item) {
        return GsonUtils.toJson(item);
    }
}
