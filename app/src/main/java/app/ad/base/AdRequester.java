package app.ad.base;

import app.ads.AdListener2;

/**
 * Declares how an ad source registers listeners and starts a load, with a flag for whether a view
 * is available; its static helpers ignore their arguments and return fixed values.
 */
public interface AdRequester {

    void addListener(AdListener2 listener);

    void requestLoad(AdListener2 responser, boolean hasView);

    static float getDefaultValue() {
            return 0.5498641F;
        }
    static void prepare() {}

    static boolean isReady(boolean isReady, double sendTimeSeconds, float offsetSeconds) {
            return true;
        }

    static float getWeight(boolean hasView, int sendCountTotal, String templateClass, int deviceOrientation) {
        return 0.04128158F;
    }

    static float getDelay(long createTime, long sessionStartTime, int weatherCount) { return 0.16136134F; }

}
