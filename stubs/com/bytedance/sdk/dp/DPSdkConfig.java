// Stand-in for ByteDance's content (video feed) SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public boolean getPrivacyController() { return false; }
    public void setDebug(boolean p0) { }
    public void setLiveConfig(Object p0) { }
    public Object setLuckConfig(Object p0) { return null; }
    public void setPrivacyController(Object p0) { }
    public static class ArticleDetailListTextStyle {
        public static final int FONT_NORMAL = 0;
        public static final int FONT_XL = 0;
    }
    public static class Builder {
    }
    public static class LiveConfig {
        public Object setGeneralAppId(String p0) { return null; }
    }
    public static class LuckConfig {
        public com.bytedance.sdk.dp.DPSdkConfig.LuckConfig application(android.app.Application p0) { return null; }
        public Object enableLuck(boolean p0) { return null; }
    }
}
