// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. No ad ever fills:
// a load reports no ad to its listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;

/** A loaded template ad; none ever fills here, so no instance is made. */
public interface ExpressResponse {
    interface ExpressInteractionListener {
        void onAdClick();
        void onAdExposed();
        void onAdRenderFail(View view, String message, int code);
        void onAdRenderSuccess(View view, float width, float height);
        void onAdUnionClick();
    }

    interface ExpressDislikeListener {
        void onDislikeWindowShow();
        void onDislikeItemClick(String reason);
        void onDislikeWindowClose();
    }

    void setInteractionListener(ExpressInteractionListener listener);
    void setAdDislikeListener(ExpressDislikeListener listener);
    View getExpressAdView();
    boolean isReady(Context context);
    void render();
    String getECPMLevel();
    Object getAdDataForKey(String key);
    void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener);
    void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener);
}
