package adkit.sdk.core;

import app.ads.AdListener2;

/**
 * A full-screen interstitial ad, which reports its events to its listener.
 */
public interface InteractionFullAd {

    void setListener(AdListener2 listener);
}
