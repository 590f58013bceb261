// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.nativead.api;

public class ATNative {
    public com.anythink.nativead.api.NativeAd getNativeAd() { return null; }
    public void makeAdRequest() { }
    public void onNativeAdLoadFail(com.anythink.core.api.AdError p0) { }
    public void onNativeAdLoaded() { }
    public void setLocalExtra(java.util.HashMap<String,Object> p0) { }
}
