package app.permission.group.util;

import com.blankj.utilcode.constant.PermissionConstants;

/**
 * The permissions of a permission group (such as STORAGE or CAMERA); a name that is no group is
 * taken as one permission.
 */
public class PermissionGroups {

    public static String[] getPermissions(String group) {
        return PermissionConstants.getPermissions(group);
    }

    public static String[] permissionsOf(String group) {
        return getPermissions(group);
    }

    public static String[] resolve(String group) {
        return getPermissions(group);
    }
}
