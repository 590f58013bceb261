// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public class KsAdSDK {
    public static com.kwad.sdk.api.KsLoadManager getLoadManager() { return null; }
    public String getSDKVersion() { return null; }
    public void init(android.content.Context p0, com.kwad.sdk.api.SdkConfig p1) { }
}
