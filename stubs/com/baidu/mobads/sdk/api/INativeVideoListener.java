// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class INativeVideoListener {
    public void onCompletion() { }
    public void onError() { }
    public void onPause() { }
    public void onRenderingStart() { }
    public void onResume() { }
}
