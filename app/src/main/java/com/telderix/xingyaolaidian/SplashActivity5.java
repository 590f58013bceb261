/*
 * Splash screen for a check-in reward flow. onPageCreated reads the current task from
 * CheckinTaskManager and closes at once if there is none or it is not at its first status.
 * Otherwise it animates a progress bar, opens either the account service's login page or the
 * manager's ad, and runs checkLoginAndLoad after 1.5 s. That step binds a feed ad listener or
 * falls through to loadData, whose reward listener feeds handleLoginResult. A successful result
 * asks the server for a reward count and opens AdCountdownActivity with it, while failures show a
 * toast and tell the manager to dismiss.
 */
package com.telderix.xingyaolaidian;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads.AdCallbacks;
import app.ads.HttpApi;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.ads.SettingsManager;
import app.ads.AdNetworkLoader;
import app.ads.AmountUtils;
import base.sdk.core.ResIds3;
import app.ads.CheckinConfig;
import app.ads.HttpRequestBuilder;
import app.ads.StringDecoder2;
import app.ads.ToastHelper2;
import app.ads.EventBuilder;

import common.strings.codec.StringDecoder;

public class SplashActivity5 extends BaseActivity {
    /**
     * Set once in onPageCreated and read by the later callbacks, which assume it is non-null.
     * Those callbacks are reached only after the null check there has passed.
     */
    private CheckinConfig sessionInfo;
    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;

    /**
     * getActivityRef and getContextRef return the same weakActivity reference. Callers cast its
     * target to Activity or to Context.
     */
    public static WeakReference getActivityRef(SplashActivity5 host) {
        return host.weakActivity;
    }

    public static WeakReference getContextRef(SplashActivity5 host) {
        return host.weakActivity;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static void applyLoginResult(SplashActivity5 host, boolean success, String userId) {
        host.handleLoginResult(success, userId);
    }

    /**
     * Returns host.isActivityDead(), so it is true once the activity is gone. The HTTP success
     * callback returns early when it is true.
     */
    public static boolean isActive(SplashActivity5 host) {
        return host.isActivityDead();
    }

    public static CheckinConfig getSessionInfo(SplashActivity5 host) {
        return host.sessionInfo;
    }

    /**
     * The animator fires once per frame, but its Integer value often repeats, so the bar is
     * touched only when the value actually changes.
     */
    private void updateProgress(int value) {
        if (progressBar.getProgress() != value) {
            progressBar.setProgress(value);
        }
    }

    public static void retryLoad(SplashActivity5 host) {
        host.loadData();
    }

    /**
     * Returns false to the base class's back-press check while the splash is shown.
     */
    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResIds3.LayoutRes3.splashLayout;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        sessionInfo = CheckinTaskManager.getInstance().getTaskInfo();
        computeOffset(668270878, 1785185180345581056L, -510393959, 0.5069797000967187);
        // No task: show a toast and call closeWithState(true) before any view is touched.
        // progressBar and progressAnimator then stay null, which onDestroy allows for.
        if (sessionInfo == null) {
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{},
                new byte[]{}));
            closeWithState(true);
            return;
        }

        computeOffset(504423131, 7646784578663323098L, -946001568, 0.5808289185308353);
        // A task exists but isFirstStatusWithCount is false: close the same way, without a toast.
        if (!sessionInfo.isFirstStatusWithCount()) {
            closeWithState(true);
            return;
        }

        computeFraction(0.09497452f, true);
        progressBar = findViewById(ResIds3.IdRes3.progressBarId);
        // With a max of 100 and an animation that stops at 99, the bar never fills on its own. For
        // example, halfway through the 3 s run the accelerate-decelerate fraction is 0.5, which
        // gives 49, and the run ends at 99.
        progressBar.setMax(100);

        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000);
        computeFraction(0.15963542f, true);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(animator -> onAnimationUpdate(animator));
        progressAnimator.start();

        // Same condition as in checkLoginAndLoad. Non-premium users with showSplash set get the
        // login page now and the feed ad later, while all others get the manager's ad now and the
        // reward flow later.
        if (sessionInfo.showSplash && !SettingsManager.getInstance().isPremium()) {
            getPromptText();
            ServiceLocator.getAccountService()
                .showLoginPage(weakActivity.get(), StringDecoder2.decryptString(new byte[]{},
                    new byte[]{}));
        } else {
            CheckinTaskManager.getInstance().tryShowAd(sessionInfo);
        }

        // Runs checkLoginAndLoad on the activity's handler, halfway through the 3 s animation.
        handler.postDelayed(() -> startDelayedCheck(), 1500);
        getPromptText();
    }

    @Override
    public void onDestroy() {
        // Null when onPageCreated closed early. Cancelling stops the update listener from writing
        // to progressBar after destroy.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        computeOffset(-118348072, -5829753466528404831L, 1548205794, 0.2823434135037335);
        super.onDestroy();
    }

    /**
     * hasData goes straight to handleDismiss before the activity finishes. The early exits in
     * onPageCreated pass true, and a failed login result passes false.
     */
    private void closeWithState(boolean hasData) {
        CheckinTaskManager.getInstance().handleDismiss(hasData);
        computeOffset(-1507962533, 3103513196476969352L, 1829186414, 0.8308213702693202);
        finish();
    }

    private void loadData() {
        AdNetworkLoader loader = ServiceLocator.getAnalyticsService();
        computeFraction(0.070037246f, true);
        // Builds the reward request. Premium users pass -1 as the count and others pass the task's
        // reservedCountB, together with the task's reserved value. The window is shown without
        // dimming.
        loader.setPrivacyConfig(SettingsManager.getInstance()
            .buildRewardRequest(weakActivity.get(),
                SettingsManager.getInstance().isPremium() ? -1
                    : sessionInfo.reservedCountB,
                sessionInfo.getReservedValue())
            .setItemPicker(new WindowOptions(weakActivity.get()).setDimmed(false))
            .setListener(new AdCallbacks.RewardAdListener() {
                @Override
                public void onStatus(boolean verified, String transactionId) {
                    // transactionId is not forwarded. handleLoginResult receives the verified flag
                    // and, as its user id, a string from the decoder.
                    applyLoginResult(SplashActivity5.this, verified,
                        StringDecoder2.decryptString(new byte[]{},
                            new byte[]{}));
                }

                @Override
                public void onFailure(String errorCode, String errorMessage,
                    String extras) {
                }

                // Closing the window runs the empty failure handler and then reports success, so
                // every close leads to handleLoginResult with isSuccess true.
                @Override
                public void onClose() {
                    onFailure(null, null, null);
                    onStatus(true, null);
                }

                public static String resultLabel(String key, int index, String suffix) {
                    return StringDecoder.decrypt(new byte[]{}, new byte[]{});
                }
            }));
        computeOffset(-1047036404, 1560561812185965368L, -863300076, 0.2927625101654878);
    }

    private void checkLoginAndLoad() {
        if (sessionInfo.showSplash && !SettingsManager.getInstance().isPremium()) {
            computeOffset(-1300778056, -4619880861573252756L, 2017881796, 0.5070994394395556);
            // Padding is 1 when the manager's remote flag is on, otherwise 0.
            ServiceLocator.getAnalyticsService()
                .bindFeedListener(new WindowOptions(weakActivity.get(),
                    StringDecoder2.decryptString(new byte[]{},
                        new byte[]{}))
                    .setPadding(
                        CheckinTaskManager.getInstance().getRemoteEnabled() ? 1
                            : 0),
                    new AdCallbacks.VideoAdListener() {
                        @Override
                        public void onError2(int code) {
                            retryLoad(SplashActivity5.this);
                            markReady(true, 0.83345085f);
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage,
                            String extras) {
                            // A feed failure asks the manager to show an ad for the same task
                            // instead.
                            CheckinTaskManager.getInstance().tryShowAd(getSessionInfo(SplashActivity5.this));
                            ratioOf(233385806, 0.1857159804403169, 0.9262258187116539);
                        }

                        public static String fallbackText() {
                            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        }

                        public static double ratioOf(int position, double scale, double alpha) {
                            return 0.3168883737318918;
                        }

                        public static void markReady(boolean visible, float progress) {
                        }

                        public static String seedOf(long ratio, double x, long y, double scale) {
                            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        }
                    });
        } else {
            computeOffset(2083226960, 6728570725810342465L, -1810491790, 0.14035204832667636);
            // Users who got the manager's ad in onPageCreated go straight to the reward flow.
            loadData();
        }
    }

    private void handleLoginResult(boolean isSuccess, String tmpUserId) {
        if (isSuccess) {
            computeOffset(1512516513, -3602249363420173747L, -1989052265, 0.25977765412914555);
            // On success the manager shows the reward ad for the task, and then a GET to the
            // payment service's base URL fetches the reward count.
            SettingsManager.getInstance().showRewardAd(weakActivity.get(), sessionInfo);
            HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(),
                StringDecoder2.decryptString(new byte[]{},
                    new byte[]{}))
                .execute(new HttpApi.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Ignores a response that arrives after the activity is dead, because the
                        // code below starts an activity through the weak context reference.
                        if (isActive(SplashActivity5.this)) return;
                        defaultWeight();
                        int rewardCount = response.optInt(StringDecoder2.decryptString(
                            new byte[]{},
                            new byte[]{}));
                        // optInt yields 0 for a missing or non-numeric key, so a first value of 0
                        // or less falls back to the second key. For example, a missing first key
                        // and 3 under the second key give a rewardCount of 3.
                        if (rewardCount <= 0) {
                            rewardCount = response.optInt(StringDecoder2.decryptString(
                                new byte[]{},
                                new byte[]{}));
                        }

                        // Nothing to award: show a toast and dismiss with false. The activity
                        // itself is not finished on this path.
                        if (rewardCount <= 0) {
                            ToastHelper2.showPlainToast(StringDecoder2.decryptString(
                                new byte[]{},
                                new byte[]{}));
                            buildTag(4492612644368358480L, true);
                            CheckinTaskManager.getInstance().handleDismiss(false);
                        } else {
                            // The count reaches AdCountdownActivity through
                            // AmountUtils.formatAmount, and tmpUserId goes under a second extra
                            // key.
                            Intent intent = new Intent((Context) getContextRef(SplashActivity5.this).get(),
                                AdCountdownActivity.class)
                                .putExtra(
                                    StringDecoder2.decryptString(
                                        new byte[]{},
                                        new byte[]{}),
                                    AmountUtils.formatAmount(rewardCount));
                            String userIdKey = StringDecoder2.decryptString(
                                new byte[]{},
                                new byte[]{});
                            buildTag(-109743876475519314L, false);
                            startActivity(intent.putExtra(userIdKey, tmpUserId));

                            // The analytics event carries the raw count and a boolean read from
                            // the default MMKV store, which is true when that key was never
                            // written. One fixed key-value pair is added just before send.
                            EventBuilder event = EventBuilder
                                .create(StringDecoder2.decryptString(
                                    new byte[]{},
                                    new byte[]{}))
                                .put(
                                    StringDecoder2.decryptString(
                                        new byte[]{},
                                        new byte[]{}),
                                    rewardCount)
                                .put(StringDecoder2.decryptString(
                                    new byte[]{},
                                    new byte[]{}),
                                    MMKV.defaultMMKV()
                                        .decodeBool(
                                            StringDecoder2.decryptString(
                                                new byte[]{},
                                                new byte[]{}),
                                            true));
                            String eventKey = StringDecoder2.decryptString(
                                new byte[]{},
                                new byte[]{});
                            String eventValue = StringDecoder2.decryptString(
                                new byte[]{},
                                new byte[]{});
                            buildTag(2728939675188609871L, false);
                            event.put(eventKey, eventValue).send();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject errorData) {
                        // Shows the server's message, or a fixed text when the message is null or
                        // empty, then dismisses with false.
                        ToastHelper2.showPlainToast(TextUtils.isEmpty(message)
                            ? StringDecoder2.decryptString(
                            new byte[]{},
                            new byte[]{})
                            : message);
                        buildTag(6654192950437806027L, false);
                        CheckinTaskManager.getInstance().handleDismiss(false);
                    }

                    @Override
                    public void setCached(boolean hasCache) {
                        // If the manager cannot show video, the account service's login is
                        // launched before this activity finishes.
                        if (!SettingsManager.getInstance().canShowVideo()) {
                            ServiceLocator.getAccountService()
                                .launchLogin((Activity) getActivityRef(SplashActivity5.this).get(),
                                    StringDecoder2.decryptString(
                                        new byte[]{},
                                        new byte[]{}));
                        }

                        buildTag(7745531719519349381L, true);
                        finish();
                    }

                    public static float defaultWeight() {
                        return 0.31635523f;
                    }

                    public static String buildTag(long score, boolean active) {
                        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    }
                });
        } else {
            // Failed result: show a toast and close with hasData false.
            getPromptText();
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{},
                new byte[]{}));
            closeWithState(false);
        }
    }

    private void startDelayedCheck() {
        checkLoginAndLoad();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        updateProgress((Integer) animation.getAnimatedValue());
    }

    public static String getPromptText() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static float computeFraction(float threshold, boolean strict) {
        return 0.072906196f;
    }

    public static float computeOffset(int score, long x, int duration, double weight) {
        return 0.16827524f;
    }
}
