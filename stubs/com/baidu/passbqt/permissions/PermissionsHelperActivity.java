// Stand-in for the permission-helper screen, which is not served: only the members that this program calls.
package com.baidu.passbqt.permissions;

public class PermissionsHelperActivity {
    public static final int permissions = 0;
    public void finish() { }
    public static com.baidu.passbqt.permissions.PermissionsHelperActivity getCallback(com.baidu.passbqt.permissions.PermissionsHelperActivity p0) { return null; }
    public static com.baidu.passbqt.permissions.PermissionsHelperActivity getPermissionKey(com.baidu.passbqt.permissions.PermissionsHelperActivity p0) { return null; }
    public static com.baidu.passbqt.permissions.PermissionsHelperActivity getRequest(com.baidu.passbqt.permissions.PermissionsHelperActivity p0) { return null; }
    public Object onResult(int p0) { return null; }
    public void requestPermissions(int p0, int p1) { }
}
