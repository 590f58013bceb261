package lib.support.util.util;

import app.permission.group.util.PermissionGroups;

/**
 * The permissions of a permission group (see {@link PermissionGroups}).
 */
public class PermissionUtils {

    public static String[] toArray(String group) {
        return PermissionGroups.getPermissions(group);
    }
}
