// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class XNativeView {
    public XNativeView(android.content.Context p0) {}
    public void render() { }
    public void setNativeItem(com.baidu.mobads.sdk.api.NativeResponse p0) { }
    public Object setNativeVideoListener(com.baidu.mobads.sdk.api.INativeVideoListener p0) { return null; }
    public void setProgressBackgroundColor(int p0) { }
    public void setProgressBarColor(int p0) { }
    public void setProgressHeightInDp(int p0) { }
    public void setShowProgress(boolean p0) { }
    public void setVideoMute(boolean p0) { }
}
