// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. No ad
// ever fills: a load reports no fill to its listener.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

/** A loaded native ad; none ever fills here, so no instance is made. */
public interface NativeAd {
    ATAdInfo getAdInfo();
    boolean isValid();
    void setNativeEventListener(ATNativeEventExListener listener);
    void setDislikeCallbackListener(ATNativeDislikeListener listener);
    void renderAdContainer(ATNativeAdView view, View selfRenderView);
    void prepare(ATNativeAdView view, View clickView);
    void destory();
}
