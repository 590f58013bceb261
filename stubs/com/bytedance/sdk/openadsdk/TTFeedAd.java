// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
    default void destroy() {  }
    default android.view.View getAdView() { return null; }
    default String getButtonText() { return null; }
    default Object getDescription() { return null; }
    default com.bytedance.sdk.openadsdk.TTAdDislike getDislikeDialog(android.app.Activity p0) { return null; }
    default com.bytedance.sdk.openadsdk.TTImage getIcon() { return null; }
    default boolean getImageList() { return false; }
    default int getImageMode() { return 0; }
    default int getInteractionType() { return 0; }
    default com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager getMediationManager() { return null; }
    default CharSequence getSource() { return null; }
    default Object getTitle() { return null; }
    default void registerViewForInteraction(android.app.Activity p0, android.view.ViewGroup p1, java.util.List<android.view.View> p2, java.util.List<android.view.View> p3, java.util.List<android.view.View> p4, Object p5, com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder p6) {  }
    default void render() {  }
    default void setDislikeCallback(android.app.Activity p0, Object p1) {  }
    default void setExpressRenderListener(com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener p0) {  }
}
