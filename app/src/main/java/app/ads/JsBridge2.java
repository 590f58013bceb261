package app.ads;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * Shows the reward video that a web page asks for and tells the page's host how it went.
 */
public class JsBridge2 {
    private final AdActivityHost host;

    public JsBridge2(AdActivityHost host) {
        this.host = host;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String extra) {
        Activity activity = host.getActivity2();
        AdNetworkLoader loader = ServiceLocator.getAnalyticsService();
        if (activity == null || loader == null) {
            host.onFail(adType, extra);
            return;
        }
        host.onShow(adCode);
        loader.showAd(new WindowOptions(activity, adCode), new AdCallbacks.RewardVideoListener() {
            @Override
            public void onRewardVerify() {
                host.onReward();
            }

            @Override
            public void onFailed(String message, int type) {
                host.onFail(type, message);
            }

            @Override
            public void onStatusChange(boolean success, String message) {
                host.onStatus(success, message);
                host.onClose();
            }
        });
    }
}
