/*
 * Interface whose static helpers return fixed constants whatever their arguments, plus one
 * abstract callback, onMessage, that implementers supply to receive a text message.
 */
package app.ads;

public interface AdConfigValues {


    static float getRetryRatio() {
        return 0.26600128f;
    }

    static float getScore(double unitWidth, float originX) {
        return 0.9727109f;
    }

    static float getWeight(double albumWidth, float pageIndex, int columnCount) {
        return 0.047581017f;
    }

    static long getDelayMillis(double triggerDist) {
        return 4177595854747079377L;
    }

    void onMessage(String message);
}
