package app.lib.text.core;

import app.permission.group.util.PermissionGroups;

/**
 * The permissions that a permission group names (see {@link PermissionGroups}).
 */
public class StringSplitter {

    public static String[] split(String group) {
        return PermissionGroups.getPermissions(group);
    }
}
