// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. No ad ever fills:
// a load reports no ad to its listener.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdFailed(String reason);
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onAdPresent();
    void onAdExposed();
    void onAdClick();
    void onAdSkip();
    void onAdDismissed();
    void onLpClosed();
}
