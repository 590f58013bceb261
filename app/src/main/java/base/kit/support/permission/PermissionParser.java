package base.kit.support.permission;

import app.permission.group.util.PermissionGroups;

/**
 * The permissions of a permission group (see {@link PermissionGroups}).
 */
public class PermissionParser {

    public static String[] parse(String group) {
        return PermissionGroups.getPermissions(group);
    }

    public static String[] parsePermissions(String group) {
        return parse(group);
    }
}
