// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. No ad
// ever fills (a load reports no ad to its listener), and its content pages need Kuaishou's servers: none is made.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd extends BaseKSAd {
    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    View getFeedView(Context context);
    void setAdInteractionListener(AdInteractionListener listener);
}
