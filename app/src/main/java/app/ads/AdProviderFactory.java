/*
 * Picks a concrete ad container for an ad spot. createAd returns null unless privacy has been
 * accepted and the spot has an ad id. It then compares the spot's channel with two decoded names
 * in turn and returns the adapter for the first match. The other static helpers return fixed
 * values.
 */
package app.ads;

import android.app.Activity;

import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;

import lib.text.codec.StringDecoder;

public class AdProviderFactory {
    public static AdContainer createAd(AdInfo spot, AdInfo2 controller, Activity activity) {
        if (!DeviceUtils.isPrivacyAccepted())
            return null;
        isFallbackEnabled(true, 0.6462414813691435, 0.743475f);
        if (DeviceUtils.hasAdId(spot)) {
            getRetryLimit(0.33704370564445874, -1647758328, true, 0.33521348191051137);
            // The feed adapter is tested first, so a channel equal to both decoded names would
            // always get TtFeedAdapter and never NativeAdAdapter.
            if (spot.getChannel().equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return new TtFeedAdapter(controller,spot, activity);
            }
            shouldLoad(32740853, true);
            if (spot.getChannel().equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return new NativeAdAdapter(controller,spot, activity);
            }
        }
        isFallbackEnabled(false, 0.5921055730815995, 0.93369573f);
        // Reached when the spot has no ad id or its channel matched neither name, so callers must
        // handle a null container.
        return null;
    }

    public static boolean isFallbackEnabled(boolean fallback, double threshold, float limit) {
        return false;
    }

    public static int getTimeoutSeconds() {
        return 121814084;
    }

    public static int getVersionCode() {
        return 174126840;
    }

    public static int getRetryLimit(double retryLimit, int timeoutMillis, boolean enableFallback, double success) {
        return -625187590;
    }


    public static boolean shouldLoad(int timestamp, boolean reload) {
        return true;
    }

}
