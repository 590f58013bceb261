// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static final int StringDecoder = 0;
    public int adCode;
    public int adType;
    public int time;
    public AdSettings() {}
    public static String getSDKVersion() { return null; }
    public void setShowAdClose(boolean p0) { }
}
