// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. The SDK starts,
// but no ad ever fills: a load reports no ad to its listener.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADLoaded(long expireTimestamp);
    void onADPresent();
    void onADExposure();
    void onADTick(long millisUntilFinished);
    void onADClicked();
    void onADDismissed();
    void onNoAD(AdError error);
}
