// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.anythink.nativead.api;

public interface NativeAd {
    default void destory() {  }
    default com.anythink.core.api.ATAdInfo getAdInfo() { return null; }
    default boolean isValid() { return false; }
    default void prepare(com.anythink.nativead.api.ATNativeAdView p0, Object p1) {  }
    default void renderAdContainer(com.anythink.nativead.api.ATNativeAdView p0, Object p1) {  }
    default Object setDislikeCallbackListener(com.anythink.nativead.api.ATNativeDislikeListener p0) { return null; }
    default Object setNativeEventListener(com.anythink.nativead.api.ATNativeEventExListener p0) { return null; }
}
