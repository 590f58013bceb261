// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.core.api;

public class ATSDK {
    public Object getSDKVersionName() { return null; }
    public static void init(android.app.Application p0, String p1, String p2) { }
    public static void initCustomMap(java.util.Map<String,Object> p0) { }
    public static void integrationChecking(android.app.Application p0) { }
}
