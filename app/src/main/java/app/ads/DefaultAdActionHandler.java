package app.ads;

import android.app.Activity;

import com.telderix.xingyaolaidian.AdDataCallback;

/**
 * The ad actions when the host installs none of its own: it shows the reward video of the ad
 * module and reports each action to the listener.
 */
public class DefaultAdActionHandler implements AdActionHandler {

    @Override
    public void showAd(Activity activity, boolean useCache) {
        AdNetworkLoader loader = ServiceLocator.getAnalyticsService();
        if (loader != null && activity != null) {
            loader.loadAd(activity, null, null, null);
        }
    }

    @Override
    public void showAdWithTag(Activity context, String tag) {
        showAd(context, true);
    }

    @Override
    public void onAdEvent(ShowCallback.ShowListener listener, String action) {
        if (listener != null) {
            listener.onFailure(action);
        }
    }

    @Override
    public void onAdData(AdDataCallback callback) {
    }
}
