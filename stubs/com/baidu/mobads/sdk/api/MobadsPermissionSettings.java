// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionAppList(boolean p0) { }
    public static void setPermissionLocation(boolean p0) { }
    public static void setPermissionReadDeviceID(boolean p0) { }
    public static void setPermissionStorage(boolean p0) { }
}
