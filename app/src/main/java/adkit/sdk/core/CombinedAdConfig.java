package adkit.sdk.core;

import android.app.Activity;

/**
 * What a combined ad is asked with: the activity, the scene, and the ad code of each kind that
 * may show.
 */
public class CombinedAdConfig {

    private final Activity activity;
    private final String scene;
    private final String splashCode;
    private final String rewardVideoCode;
    private final String fullscreenCode;
    private final String interactionCode;
    private final String interactionFullCode;

    public CombinedAdConfig(Activity activity, String scene, String splashCode, String rewardVideoCode,
                            String fullscreenCode, String interactionCode, String interactionFullCode) {
        this.activity = activity;
        this.scene = scene;
        this.splashCode = splashCode;
        this.rewardVideoCode = rewardVideoCode;
        this.fullscreenCode = fullscreenCode;
        this.interactionCode = interactionCode;
        this.interactionFullCode = interactionFullCode;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getScene() {
        return scene;
    }

    public String getSplashCode() {
        return splashCode;
    }

    public String getRewardVideoCode() {
        return rewardVideoCode;
    }

    public String getFullscreenCode() {
        return fullscreenCode;
    }

    public String getInteractionCode() {
        return interactionCode;
    }

    public String getInteractionFullCode() {
        return interactionFullCode;
    }
}
