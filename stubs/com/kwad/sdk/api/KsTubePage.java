// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. No ad
// ever fills (a load reports no ad to its listener), and its content pages need Kuaishou's servers: none is made.
package com.kwad.sdk.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;

import java.util.List;

/** Kuaishou's short dramas; they need Kuaishou's servers, so no page is made here. */
public interface KsTubePage {
    interface RewardCallback {
        void onRewardArrived();
        void onRewardFail(int code);
    }

    interface InteractListener {
        boolean isNeedBlock(KsContentPage.ContentItem item);
        void onTubeChannelClick(KSTubeChannelData data);
        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);
    }

    Fragment getFragment();
    boolean onBackPressed();
    void destroy();
    void requestTube(List<String> tubeIds, KSTubeLoadListener listener);
    KsContentPage loadTubeContentPage(KSTubeChannelData data);
    void playSelectPage(int index);
    void setPageInteractListener(InteractListener listener);
    void setPageListener(KsContentPage.PageListener listener);
    void setVideoListener(KsContentPage.VideoListener listener);
}
