/*
 * Contract for reward-video loading callbacks: an error code with its message, or the loaded ad.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardAdListener extends ProbeFlags {
    void onAdError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
