/*
 * Decides whether ad, reward and page flows are suppressed for the current user, and launches them
 * through ServiceLocator services when they are not. On the first getInstance, the lazy holder
 * reads a JSON asset into the shared static config. The checks then combine a HistoryStore
 * membership test, boolean keys from that config and a settable enabled flag. Each show method
 * acts only when its matching check returns false. The builder methods assemble SelectorBuilder
 * requests whose layout depends on CheckinTaskManager's remote flag.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.CheckinTaskManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.util.common.AppContext;

public class SettingsManager {
    /**
     * Static and shared by all callers, and null until loaded. setConfig replaces it at any time,
     * which changes every later check.
     */
    private static JSONObject config;
    // The switch config is read once, when the instance is first requested.
    private static LazyHolder<SettingsManager> instance = new LazyHolder<SettingsManager>() {
        @Override
        public SettingsManager create() {
            // If the asset is empty or not valid JSON, config keeps its old value (null at first)
            // and every config flag reads false. The instance is still created.
            try {
                String content = FileUtils.readAsset(AppContext.getContext(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(content)) {
                    setConfig(new JSONObject(content));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new SettingsManager();
        }
    };

    /**
     * In memory only and false by default. It feeds the canShow checks but not isVipUser or
     * isPremium.
     */
    private boolean enabled;

    public static SettingsManager getInstance() {
        return instance.getValue();
    }

    /**
     * Returns its argument. Passing null turns every config flag off.
     */
    public static JSONObject setConfig(JSONObject config) {
        SettingsManager.config = config;
        return config;
    }

    /**
     * A missing key reads as false, as does a null config.
     */
    private boolean isConfigEnabled(String key) {
        return config != null && config.optBoolean(key);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * True if HistoryStore holds a decoded entry or a config key is set. Because it is first in
     * each check, a true here short-circuits the rest.
     */
    public boolean isVipUser() {
        return HistoryStore.getInstance().contains(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                || isConfigEnabled(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
    }

    public boolean isAdFree() {
        return isVipUser();
    }

    /** Whether the check-in page shows no reward ad: a member sees none. */
    public boolean isOrientationLocked() {
        return isVipUser();
    }

    /** Reloads the check-in task after the reward page closed. */
    public void refreshTaskState(Activity activity) {
        CheckinTaskManager.getInstance().refreshWithoutCallback();
    }

    public boolean isPremium() {
        return isVipUser() || isConfigEnabled(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
    }

    /**
     * True when VIP, when a config key is set, or when enabled is true. Any of these makes
     * showExitAd a no-op.
     */
    public boolean canShowAds() {
        return isVipUser() || isConfigEnabled(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) || enabled;
    }

    /**
     * With the remote flag on, four texts are set with styles 5, 7, 5 and 5, plus a minimum count
     * of 1 and auto mode. Otherwise the plain setters are used with no style, count or auto.
     */
    public SelectorBuilder buildRewardRequest(Activity activity, int rewardId, int loadingTipsRes) {
        SelectorBuilder builder = new SelectorBuilder(activity, rewardId, loadingTipsRes);
        if (CheckinTaskManager.getInstance().getRemoteEnabled()) {
            builder.setPrimaryText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 5)
                    .setFifthAndStyle(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 7)
                    .setThirdTextWithStyle(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 5)
                    .setSecondaryListWithWidth(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 5)
                    .setMinCount(1)
                    .enableAuto();
        } else {
            builder.setPrimaryOnly(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setFifthText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setThirdText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setSecondaryList(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public boolean canShowBanner() {
        return isVipUser() || isConfigEnabled(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) || enabled;
    }

    public boolean canShowVideo() {
        return isVipUser() || isConfigEnabled(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) || enabled;
    }

    public boolean canShowInterstitial() {
        return isVipUser() || isConfigEnabled(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) || enabled;
    }

    public boolean canShowSplash() {
        return isVipUser() || isConfigEnabled(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) || enabled;
    }

    public boolean canShowRewardVideo() {
        return isVipUser() || isConfigEnabled(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) || enabled;
    }

    /**
     * Opens the settings page only when canShowInterstitial is false: not VIP, its config key
     * unset and enabled false.
     */
    public void launchDialog(Activity activity) {
        if (!canShowInterstitial()) {
            ServiceLocator.getAccountService().openSettings(activity, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    public void showInterstitial(Activity activity) {
        // Gated by canShowSplash, not canShowInterstitial.
        if (!canShowSplash()) {
            showRewardOrPage(activity, StringDecoder2.decryptString(new byte[]{}, new byte[]{}), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asynchronous: the choice waits for onDataLoaded's result. A null object or a false flag
     * opens settings with rewardId, and true opens pageId instead.
     */
    public void showRewardOrPage(Activity activity, String rewardId, String pageId) {
        ServiceLocator.getShareService().onDataLoaded((object) -> {
            if (null != object && object.optBoolean(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))) {
                ServiceLocator.getAccountService().openPage(activity, pageId);
            } else {
                ServiceLocator.getAccountService().openSettings(activity, rewardId);
            }

        });
    }

    public void showExitAd(Activity activity) {
        if (!canShowAds()) {
            // If the network service is not initialized, nothing happens and nothing is retried.
            if (ServiceLocator.getNetworkService().isInitialized()) {
                ServiceLocator.getShareService().onStateChanged(AmountUtils.readMetaInt(activity, StringDecoder2.decryptString(new byte[]{}, new byte[]{})), s -> {
                    // The constant is on the left, so a null s is not equal and still opens
                    // settings.
                    if (!StringDecoder2.decryptString(new byte[]{}, new byte[]{}).equals(s)) {
                        ServiceLocator.getAccountService().openSettings(activity, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public void showBanner(Activity activity) {
        if (!canShowBanner()) {
            ServiceLocator.getAccountService().openSettings(activity, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    public void showRewardAd(Activity activity, CheckinConfig checkinConfig) {
        // Requires a non-VIP user, a non-null config and a set after-video id. The built request
        // goes to the account service.
        if (!isVipUser() && null != checkinConfig && checkinConfig.hasAfterNpVideoSet()) {
            ServiceLocator.getAccountService().onResult(buildBanner(activity, checkinConfig.getAfterNpVideo()));
        }
    }

    public void bindTaskConfig(Activity activity, CheckinConfig checkinConfig) {
        showRewardAd(activity, checkinConfig);
    }

    /**
     * Mirrors buildRewardRequest, but without a loading-tips resource or a minimum count, and its
     * setters run in the reverse order.
     */
    public SelectorBuilder buildBanner(Activity activity, int rewardId) {
        SelectorBuilder builder = new SelectorBuilder(activity, rewardId);
        if (CheckinTaskManager.getInstance().getRemoteEnabled()) {
            builder.setSecondaryListWithWidth(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 5)
                    .setFifthAndStyle(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 7)
                    .setThirdTextWithStyle(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 5)
                    .setPrimaryText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 5)
                    .enableAuto();
        } else {
            builder.setSecondaryList(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setFifthText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setThirdText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setPrimaryOnly(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
        return builder;
    }
}
