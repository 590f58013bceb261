package lib.base.util.text;

import app.permission.group.util.PermissionGroups;

/**
 * The permissions of a permission group (see {@link PermissionGroups}).
 */
public class PermissionSets {

    public static String[] forKey(String group) {
        return PermissionGroups.getPermissions(group);
    }
}
