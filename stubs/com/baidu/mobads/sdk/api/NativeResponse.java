// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. No ad ever fills:
// a load reports no ad to its listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;

/** A loaded native ad; none ever fills here, so no instance is made. */
public interface NativeResponse {
    enum MaterialType {
        VIDEO
    }

    interface AdInteractionListener {
        void onAdClick();
        void onADExposed();
        void onADExposureFailed(int reason);
        void onADStatusChanged();
        void onAdUnionClick();
    }

    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImageUrl();
    List<String> getMultiPicUrls();
    int getMainPicWidth();
    int getMainPicHeight();
    MaterialType getMaterialType();
    String getBrandName();
    String getPublisher();
    long getAppSize();
    String getAppVersion();
    String getAppPermissionLink();
    String getAppPrivacyLink();
    String getActButtonString();
    int getAdActionType();
    int getDownloadStatus();
    boolean isReady(Context context);
    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);
    String getECPMLevel();
    Object getAdDataForKey(String key);
    void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener);
    void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener);
}
