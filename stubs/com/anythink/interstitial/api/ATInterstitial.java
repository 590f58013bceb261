// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. No ad
// ever fills: a load reports no fill to its listener.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Collections;
import java.util.List;

public class ATInterstitial {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATInterstitialExListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onInterstitialAdLoadFail(AdError.NO_FILL));
        }
    }

    public boolean isAdReady() { return false; }

    public List<ATAdInfo> checkValidAdCaches() { return Collections.emptyList(); }

    public void show(Activity activity) {
    }
}
