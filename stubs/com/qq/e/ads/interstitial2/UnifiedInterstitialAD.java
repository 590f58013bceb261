// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. The SDK starts,
// but no ad ever fills: a load reports no ad to its listener.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

public class UnifiedInterstitialAD implements LADI, IBidding {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(AdError.NO_AD));
    }

    public void show(Activity activity) {
    }

    public void destroy() {
    }

    @Override public boolean isValid() { return false; }
    @Override public int getECPM() { return 0; }
    @Override public Map<String, Object> getExtraInfo() { return Collections.emptyMap(); }
    @Override public void sendWinNotification(Map<String, Object> info) { }
    @Override public void sendLossNotification(Map<String, Object> info) { }
}
