// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.rewardvideo.api;

public class ATRewardVideoExListener {
    public void onAgainReward(com.anythink.core.api.ATAdInfo p0) { }
    public void onAgainRewardFailed(com.anythink.core.api.ATAdInfo p0) { }
    public void onDeeplinkCallback(com.anythink.core.api.ATAdInfo p0, boolean p1) { }
    public void onDownloadConfirm(android.content.Context p0, com.anythink.core.api.ATAdInfo p1, com.anythink.core.api.ATNetworkConfirmInfo p2) { }
    public void onReward(com.anythink.core.api.ATAdInfo p0) { }
    public void onRewardFailed(com.anythink.core.api.ATAdInfo p0) { }
    public void onRewardedVideoAdAgainPlayClicked(com.anythink.core.api.ATAdInfo p0) { }
    public void onRewardedVideoAdAgainPlayEnd(com.anythink.core.api.ATAdInfo p0) { }
    public void onRewardedVideoAdAgainPlayFailed(com.anythink.core.api.AdError p0, com.anythink.core.api.ATAdInfo p1) { }
    public void onRewardedVideoAdAgainPlayStart(com.anythink.core.api.ATAdInfo p0) { }
    public void onRewardedVideoAdClosed(com.anythink.core.api.ATAdInfo p0) { }
    public void onRewardedVideoAdFailed(com.anythink.core.api.AdError p0) { }
    public void onRewardedVideoAdLoaded() { }
    public void onRewardedVideoAdPlayClicked(com.anythink.core.api.ATAdInfo p0) { }
    public void onRewardedVideoAdPlayEnd(com.anythink.core.api.ATAdInfo p0) { }
    public void onRewardedVideoAdPlayFailed(com.anythink.core.api.AdError p0, com.anythink.core.api.ATAdInfo p1) { }
    public void onRewardedVideoAdPlayStart(com.anythink.core.api.ATAdInfo p0) { }
}
