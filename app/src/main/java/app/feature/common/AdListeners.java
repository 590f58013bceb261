package app.feature.common;

import app.ads.AdCallbacks;

/**
 * Listeners of the ads that a page shows (see {@link AdCallbacks}).
 */
public interface AdListeners {

    interface RewardListener extends AdCallbacks.RewardVideoListener {
    }

    interface InterstitialListener extends AdCallbacks.InterstitialListener {
    }
}
