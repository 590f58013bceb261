// Stand-in for Pangle's ad SDK with its GroMore mediation, which is not served: only the members that this program
// calls. The SDK starts, but no ad ever fills: a load reports no ad to its listener.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderFail(View view, String msg, int code);
    void onRenderSuccess(View view, float width, float height, boolean isExpress);
    void onAdClick();
    void onAdShow();
}
