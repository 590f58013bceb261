// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.nativead.api;

public class ATNativeAdView {
    public ATNativeAdView(android.app.Activity p0) {}
    public ATNativeAdView(android.content.Context p0) {}
    public void destory() { }
    public boolean getParent() { return false; }
    public void removeAllViews() { }
    public Object setLayoutParams(Object p0) { return null; }
    public void setVisibility(int p0) { }
}
