package app.core.common.util;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * Resource ids by name.
 */
public class ResUtils {

    /** The id of the view id resource of that name, 0 when there is none. */
    public static int getId(String name) {
        return ResourceUtils.getIdByName(name);
    }
}
