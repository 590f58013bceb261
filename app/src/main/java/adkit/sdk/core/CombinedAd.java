package adkit.sdk.core;

import app.ads.AdListener2;

/**
 * One ad picked from several kinds (splash, reward video, full screen, interstitial), shown for a
 * scene.
 */
public interface CombinedAd {

    void show(AdListener2 listener, String scene);
}
