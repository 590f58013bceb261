/*
 * Adds a string-valued onValue callback to RewardListener2, plus a constant default ratio.
 */
package app.ads;

public interface TextValueCallback extends RewardListener2 {
    void onValue(String value);

    public static float getDefaultRatio() {
        return 0.8335698F;
    }
}
