// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. No ad
// ever fills: a load reports no fill to its listener.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    public void destory() {
        removeAllViews();
    }
}
