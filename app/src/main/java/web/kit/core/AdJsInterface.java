package web.kit.core;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.ads.AdCallbacks;
import app.ads.AdNetworkLoader;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;

/**
 * Shows the reward video that the web page asks for, over the page's activity, and tells the
 * attached listener how it went: a result (true with the ad's code once the reward is earned,
 * false with the reason when it fails) and a close when the video ends.
 */
public class AdJsInterface {

    private final WebPageHost page;
    private JsActionHost listener;

    public AdJsInterface(WebPageHost page) {
        this.page = page;
    }

    public void attach(JsActionHost listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String extra) {
        Activity activity = page.getHostActivity();
        AdNetworkLoader loader = ServiceLocator.getAnalyticsService();
        if (activity == null || loader == null) {
            listener.onResult(false, extra);
            return;
        }
        loader.showAd(new WindowOptions(activity, adCode), new AdCallbacks.RewardVideoListener() {
            @Override
            public void onRewardVerify() {
                listener.onResult(true, adCode);
            }

            @Override
            public void onFailed(String message, int type) {
                listener.onResult(false, message);
            }

            @Override
            public void onStatusChange(boolean success, String message) {
                listener.onClose();
            }
        });
    }
}
