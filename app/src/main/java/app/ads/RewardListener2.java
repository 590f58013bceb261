/*
 * Receives a reward ad's result with its unit id; the closing and verification callbacks default
 * to doing nothing.
 */
package app.ads;

public interface RewardListener2 {

    void onRewardResult(boolean success, String unitId);

    default void onRewardClosed() {

    }

    default void onRewardVerify() {}

    static boolean shouldShow(float value, double targetValue) {
        return false;
    }
}
