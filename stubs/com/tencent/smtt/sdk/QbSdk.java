// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.tencent.smtt.sdk;

public class QbSdk {
    public static void initTbsSettings(java.util.HashMap<String,Object> p0) { }
    public static Object initX5Environment(android.app.Application p0, Object p1) { return null; }
    public static class PreInitCallback {
        public void onCoreInitFinished() { }
        public void onViewInitFinished(boolean p0) { }
    }
}
