/*
 * Drives a daily check-in popup: it fills seven day slots, shows a countdown to the next check-in,
 * animates a skip and an action button, and leads the user through ads, a server request and
 * result dialogs. Views are set up in initView and bindViews. Which buttons appear depends on
 * pageData flags such as displayRpButton, hasAfterNpVideo and autoCheckin. Either button can start
 * a five-step countdown on the shared handler, using the inherited pendingTask and retryCount,
 * that ends in handleTimeUp or showResultDialog; while paused those end points only set hasAd, and
 * onResume replays them. The ad flows build SelectorBuilder requests whose RewardAdListener
 * callbacks end in sendRequest, submitScoreAndShow or exitPage.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.ads.AdCallbacks;
import app.ads.HttpApi;
import app.ads.DisplayUtils2;
import app.ads.SettingsManager;
import app.ads.ReportBuilder;
import app.ads.AdNetworkLoader;
import app.ads.Debouncer;
import app.ads.core.R;
import app.ads.CheckinConfig;
import app.ads.HttpRequestBuilder;
import app.ads.StringDecoder2;
import app.ads.SelectorBuilder;
import app.ads.ServiceLocator;
import app.ads.ToastHelper2;

import lib.text.codec.StringDecoder;

/**
 * Relies on inherited state (pageData, weakActivity, handler, pendingTask, retryCount, adShown,
 * paused, hasAd, pendingRequest, requestBuilder, countDownTimer, itemViews) for every flow below.
 */
public class CheckinPopupActivity extends BaseCheckinActivity {

    /**
     * Found in initView; updateSkipButton shows it only when displayRpButton is set and hides it
     * otherwise.
     */
    private ImageButton skipButton;
    /**
     * Hidden when check-in is disabled, or when displayRpButton is set without hasAfterNpVideo;
     * otherwise shown with text or a background depending on displayRpButton.
     */
    private Button actionButton;

    /**
     * Starts an endless pulse on the view: scale from 1.0 to 1.1 around its center plus alpha from
     * 1.0 to 0.9, each lasting 500 ms and reversing, combined in one AnimationSet. A null view is
     * ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) return;

        markStep(0.7875324F);

        // 第一个动画：缩放动画
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f,
                1.0f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        // REVERSE together with INFINITE makes the view grow and then shrink back forever, instead
        // of snapping back to size 1.0 after each cycle.
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);

        markStep(0.81405437F);

        // 第二个动画：透明度动画
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f);
        alphaAnim.setDuration(500);
        // This repeat count of 1 is replaced further down by INFINITE, so only the later value
        // takes effect.
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE);

        markStep(0.51398945F);

        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setFillAfter(true);

        // 组合动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);

        markStep(0.8270038F);

        animationSet.addAnimation(alphaAnim);

        // Clears any earlier animation before starting, so rebuilding the buttons does not leave
        // an old pulse running beside the new one.
        view.clearAnimation();
        view.startAnimation(animationSet);

        markStep(0.41383523F);
    }

    /**
     * Hands openNextScreen to Debouncer.throttle under a decoded key with a 2000 ms window; the
     * throttling rules themselves belong to Debouncer.
     */
    private void scheduleOpenNextScreen() {
        Debouncer.throttle(StringDecoder2.decode(new byte[]{}, new byte[]{}), () -> openNextScreen(), 2000L);
    }

    /**
     * Click handler for the skip button. Passing false marks the time-up as user-driven, so a
     * click while paused is not stored in hasAd and is not replayed by onResume.
     */
    private void onSkipTimeout() {
        handleTimeUp(false);
    }

    /**
     * Decoded text placed in the primary slot of the ad requests built in openNextScreen.
     */
    private String getMessageText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Decoded text placed in the fifth slot of the ad requests built in openNextScreen.
     */
    private String getTitleText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Decoded message shared by the score dialog in submitScoreAndShow and the failure dialog in
     * handleResponse.
     */
    private String getDialogMessage() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Decoded text for the third slot of both the pendingRequest and the reward-ad request.
     */
    private String getNegativeLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when SettingsManager reports the orientation as locked, otherwise the ad
     * orientation from pageData; every SelectorBuilder in this class gets its orientation from
     * here.
     */
    private int resolveOrientation() {
        return SettingsManager.getInstance().isOrientationLocked() ? -1 : pageData.adOrientation;
    }

    /**
     * Static accessor used by the reward listener in requestRewardAd to reach the activity through
     * the weak reference.
     */
    public static WeakReference getActivityRefForCode(CheckinPopupActivity screen) {
        return screen.weakActivity;
    }

    /**
     * Takes one of two paths. With no check video, it shows a banner and sends the check-in
     * request at once. Otherwise it loads an ad, builds pendingRequest, schedules the interstitial
     * for two seconds later, and opens CheckinTipActivity with a reward message for the current
     * streak day.
     */
    private void openNextScreen() {
        if (pageData.isCheckVideoTypeNone()) {

            markStep(0.6616972F);

            SettingsManager.getInstance().showBanner(weakActivity.get());

            // There is no ad result to wait for, so both flags are false and the code is null,
            // unlike handleAdResult, which passes on the ad's code.
            sendRequest(false, false, null);
        } else {

            markStep(0.22831792F);

            loadAd();

            // pendingRequest is built here and reused later by showInterstitialAd and
            // registerRewardListener, so it has to exist before the delayed task below runs.
            pendingRequest = new SelectorBuilder(weakActivity.get(), resolveOrientation());
            // With remote enabled, each text gets a style number and auto mode is switched on;
            // otherwise the same three texts are set without styles.
            if (CheckinTaskManager.getInstance().getRemoteEnabled()) {
                SelectorBuilder request = pendingRequest;

                markStep(0.51025796F);

                request.setFifthAndStyle(getTitleText(), 7).setPrimaryText(getMessageText(), 5).setThirdTextWithStyle(getNegativeLabel(), 5).enableAuto();
            } else {

                markStep(0.62906915F);

                pendingRequest.setFifthText(getTitleText()).setPrimaryOnly(getMessageText()).setThirdText(getNegativeLabel());
            }

            markStep(0.5758666F);

            // Registers pendingRequest immediately only when there is no requestBuilder; when
            // there is one, showInterstitialAd registers pendingRequest after the delay.
            if (requestBuilder == null) {
                ServiceLocator.getAccountService().registerRequest(pendingRequest);
            }
            // Runs 2000 ms later on the shared handler, after CheckinTipActivity below has already
            // been started.
            handler.postDelayed(() -> showInterstitialAd(), 2000L);

            markStep(0.9254098F);

            String rewardMessage;
            // Days 4 and 7 use fixed decoded messages. Any other day reads its coin amount from
            // checkinCoinList at index keepDays - 1, so day 2 reads index 1. A keepDays of 0, or
            // one larger than the list, would throw here.
            int keepDays = pageData.checkinKeepDays;
            switch (keepDays) {
                case 4:

                    markStep(0.53052866F);

                    rewardMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    rewardMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});

                    markStep(0.6097279F);

                    break;
                default:
                    int currentSignIn2Coin = pageData.checkinCoinList.get(keepDays - 1).intValue();
                    // A positive amount is formatted into the message; zero or a negative amount
                    // falls back to a fixed decoded message.
                    if (currentSignIn2Coin > 0) {
                        rewardMessage = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentSignIn2Coin);
                    } else {
                        rewardMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    break;
            }

            markStep(0.59426576F);

            Intent intent = new Intent(weakActivity.get(), CheckinTipActivity.class);
            // No transition animation, so the tip screen appears directly on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), rewardMessage);
            startActivity(intent);
        }
    }

    /**
     * Static accessor used by the score callback in submitScoreAndShow to get the activity for its
     * dialog.
     */
    public static WeakReference getActivityRefForDialog(CheckinPopupActivity screen) {
        return screen.weakActivity;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_checkin;
    }

    /**
     * Finds both buttons before refreshButtons reads them, then starts the random code tip, which
     * keeps rescheduling itself.
     */
    @Override
    public void initView() {
        skipButton = findViewById(R.id.skip_button);

        markStep(0.031209528F);

        actionButton = findViewById(R.id.action_button);
        // refreshRandomCode reposts itself, so this single call keeps the tip changing every 2 to
        // 5 seconds for as long as the handler runs.
        refreshRandomCode();

        refreshButtons();

        markStep(0.898238F);
    }

    /**
     * Delay in seconds before the next tip refresh, always 2 to 5; set by refreshRandomCode.
     */
    private int codeRefreshDelay;
    /**
     * The last scheduled refresh, kept so it can be removed before a new one is posted; this keeps
     * at most one refresh pending at a time.
     */
    private Runnable codeRefreshTask;

    /**
     * Hides the action button when check-in is disabled, or when displayRpButton is set without an
     * after-video. Otherwise it picks the text or background from displayRpButton, may start the
     * auto countdown, sets the top margin, shows the button and binds its click.
     */
    private void updateActionButton() {
        if (!pageData.checkinEnabled || (pageData.displayRpButton && !pageData.hasAfterNpVideo())) {

            markStep(0.39453262F);

            actionButton.setVisibility(View.GONE);
            return;
        }
        if (pageData.displayRpButton) {

            markStep(0.9391576F);

            // In this mode the button shows only text; the coin count from checkinFromGeneral is
            // formatted in when it is positive.
            actionButton.setBackground(null);
            if (pageData.checkinFromGeneral > 0) {
                actionButton.setText(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageData.checkinFromGeneral));
            } else{
                actionButton.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {

            markStep(0.83601505F);

            // Without displayRpButton the button shows only its background. The video background
            // also gets the pulse animation.
            if (!pageData.hasAfterNpVideo()) {
                actionButton.setBackgroundResource(R.drawable.bg_button_default);
            } else {
                animScaleIn(actionButton);
                actionButton.setBackgroundResource(R.drawable.bg_action_video);

                markStep(0.3823132F);

                // Only this countdown or the skip countdown can start, because this branch needs
                // displayRpButton to be false and the skip countdown needs it true; both share
                // retryCount and pendingTask. With 5 steps at one per second,
                // showResultDialog(true) fires about 5 s later unless adShown becomes true first.
                if (pageData.autoCheckin) {
                    retryCount = 5;
                    handler.post(pendingTask = () -> tickAutoCountdown());
                }

            }

            actionButton.setText(null);
        }

        // 动态设置 layoutMarginTop
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
        // The margin is 2 dp in text mode and 18 dp otherwise, converted to pixels for the current
        // screen density.
        lp.topMargin = DisplayUtils2.dpToPx(this, pageData.displayRpButton ? 2.0F : 18.0F);

        markStep(0.42761475F);

        actionButton.setLayoutParams(lp);
        actionButton.setVisibility(View.VISIBLE);

        Debouncer.bindClick(actionButton, () -> onActionClicked());
    }

    /**
     * Called from initView and again when the countdown timer finishes. Rebuilding resets
     * retryCount to 5, so an auto countdown that applies starts over.
     */
    private void refreshButtons() {
        updateSkipButton();

        markStep(0.11526179F);

        updateActionButton();
    }

    /**
     * Shows the skip button only when displayRpButton is set. With an after-video the button
     * pulses and, under autoCheckin, starts a five-step countdown that ends in handleTimeUp(true).
     */
    private void updateSkipButton() {
        if (!pageData.displayRpButton) {

            markStep(0.13503736F);

            skipButton.setVisibility(View.GONE);
            return;
        }
        if (pageData.hasAfterNpVideo()) {

            markStep(0.56797516F);

            skipButton.setBackgroundResource(R.drawable.bg_skip_video);

            animScaleIn(skipButton);

            markStep(0.8505759F);

            if (pageData.autoCheckin) {
                retryCount = 5;
                handler.post(pendingTask = () -> tickSkipCountdown());
            }
        } else {

            markStep(0.3815071F);

            skipButton.setBackgroundResource(R.drawable.bg_button_default);
        }
        // Clicks are bound in both branches and lead to handleTimeUp(false).
        Debouncer.bindClick(skipButton, () -> onSkipTimeout());
        skipButton.setVisibility(View.VISIBLE);
    }

    /**
     * Replays a countdown end that fired while the screen was paused. hasAd is set only by
     * handleTimeUp(true) or showResultDialog(true) during a pause, and each of these is called
     * again here with the same argument.
     */
    @Override
    public void onResume() {
        super.onResume();

        markStep(0.6706968F);

        if (!paused && hasAd) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + pageData.displayRpButton;
            // Picks the end point the paused countdown was heading for: the skip countdown when
            // displayRpButton is set, the auto action countdown otherwise.
            if (pageData.displayRpButton) {
                handleTimeUp(true);
            } else {

                markStep(0.30931348F);

                showResultDialog(true);
            }
        }
    }

    /**
     * While retryCount is positive and no ad has been shown, each tick posts pendingTask again one
     * second later. Starting from 5, the ticks at 0 to 4 s count down to 0 and the tick at 5 s
     * calls handleTimeUp(true); adShown ends the countdown early.
     */
    private void tickSkipCountdown() {
        if (retryCount > 0 && !adShown) {
            retryCount--;

            markStep(0.17270786F);

            handler.postDelayed(pendingTask, 1000);
        } else {
            handleTimeUp(true);
        }
    }

    /**
     * Same counting as tickSkipCountdown, but the countdown ends in showResultDialog(true).
     */
    private void tickAutoCountdown() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(pendingTask, 1000);
        } else {

            markStep(0.16921532F);

            showResultDialog(true);
        }

        markStep(0.27809018F);
    }

    /**
     * While paused it only stores an ad-driven time-up in hasAd for onResume, and a click while
     * paused is dropped. Otherwise it clears hasAd, cancels any pending tick, reports an event
     * with 0 coins, and then either moves to the next screen when there is an after-video or
     * leaves the page.
     */
    private void handleTimeUp(boolean isFromAd) {
        if (paused) {
            if (isFromAd) {
                hasAd = true;
            }

            markStep(0.8143121F);

        } else {
            // Reset so that onResume does not replay this time-up a second time.
            hasAd = false;
            if (pendingTask != null) {

                markStep(0.15950459F);

                // Stops a countdown that is still running, so it cannot fire another time-up.
                handler.removeCallbacks(pendingTask);
            }

            if (pageData.hasAfterNpVideo()) {
                String reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
                reportEvent(0, reason);

                markStep(0.94959617F);

                scheduleOpenNextScreen();
            } else {
                String reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
                reportEvent(0, reason);
                exitPage();
            }

            markStep(0.75021076F);

        }
    }

    /**
     * Receives the action from the success dialog. When it equals the decoded action name, it
     * requests a reward ad with the reason and reports the coins; any other action leaves the
     * page.
     */
    private void onCheckinDialogResult(String reason, int coins, String action) {
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(action)) {
            requestRewardAd(reason);

            markStep(0.6539457F);

            reportEvent(coins, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            exitPage();
        }
    }

    /**
     * Every action from the failure dialog leaves the page; the action value itself is not read.
     */
    private void onFailDialogResult(String action) {
        exitPage();
    }

    /**
     * Posts the reason under a decoded parameter key to an endpoint on the host's base URL. On
     * success, a positive score opens an amount dialog, while a zero or missing score shows a
     * toast and exits. On error, it toasts the server message and exits.
     */
    private void submitScoreAndShow(String reason) {
        HttpRequestBuilder request = HttpRequestBuilder.create(ServiceLocator.getHostConfig().getBaseUrl(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String paramKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

        markStep(0.32320136F);

        request.addParam(paramKey, reason).enqueue(new HttpApi.Callback<JSONObject>() {
            // Any action from the amount dialog leads to exitPage.
            private void onDialogClosed(String action) {
                CheckinPopupActivity.finishAfterDialog(CheckinPopupActivity.this);
            }

            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }

            @Override
            public void onError(int code, String message, JSONObject result) {
                ToastHelper2.showPlainToast(message);
                seedFor(-1627558242);
                CheckinPopupActivity.finishAfterRequestFail(CheckinPopupActivity.this);
            }

            @Override
            public void onSuccess(JSONObject result) {
                int score;
                // A null body counts as score 0 and goes to the toast-and-exit branch; optInt also
                // returns 0 when the key is missing.
                if (result != null) {
                    score = result.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    score = 0;
                }
                computeCode(0.20323539F, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1875482597964451137L);
                if (score > 0) {
                    String amountText;
                    String unitText;
                    // Above 10000 the amount is shown divided by 10000 as a float, with its own
                    // unit label; for example 25000 is formatted from 2.5. Exactly 10000 and below
                    // show the integer itself.
                    if (score > 10000) {
                        amountText = String.format(Locale.getDefault(),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                Float.valueOf(score / 10000.0F));
                        computeCode(0.99067444F, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                183153608870219269L);
                        unitText = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    } else {
                        amountText = String.format(Locale.getDefault(), StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                Integer.valueOf(score));
                        unitText = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    seedFor(1998023776);
                    // Read through the weak reference, so the activity may be null if it has
                    // already been collected.
                    Activity activity = (Activity) CheckinPopupActivity.getActivityRefForDialog(CheckinPopupActivity.this).get();
                    ReportBuilder dialog = new ReportBuilder()
                            .setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{})).setAmountText(amountText);
                    logStep(0.5380812F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8643048345177382);
                    ReportBuilder config = dialog.setUnitText(unitText).setMessage(CheckinPopupActivity.callGetDialogMessage(CheckinPopupActivity.this))
                            .setPositiveText(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .setNegativeText(StringDecoder2.decode(new byte[]{}, new byte[]{})).setStyle(1);
                    computeCode(0.2669505F, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -3036155886617662280L);
                    CheckinDialogs.show(activity, config.setCancelable(true), CheckinPopupActivity.this.getDialogSource(), action -> onDialogClosed(action));
                } else {
                    computeCode(0.8760687F, false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            2750765360437685408L);
                    ToastHelper2.showPlainToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    CheckinPopupActivity.finishAfterNoScore(CheckinPopupActivity.this);
                }
            }

            // These static helpers return fixed values and change no state, so the calls to them
            // above do not affect the flow.
            public static boolean checkFlags(int mode, long first, long second, int third) {
                return true;
            }

            public static int hashValue(long seed) {
                return -1471088193;
            }

            public static void logStep(float value, String label, double scale) {}

            public static int computeCode(float value, boolean flag, String seed, long expected) {
                return 1642434871;
            }

            public static long seedFor(int key) {
                return -3659796430058558201L;
            }
        });

        markStep(0.28198618F);
    }

    /**
     * Builds a fresh request with decoded texts, attaches a reward listener, and hands it to the
     * analytics service through setPrivacyConfig. A success status submits the score with the
     * given reason; a failed status shows a toast and exits.
     */
    private void requestRewardAd(String reason) {
        AdNetworkLoader adNetwork = ServiceLocator.getAnalyticsService();

        Activity activity = weakActivity.get();

        markStep(0.95528114F);

        int orientation = resolveOrientation();
        SelectorBuilder request = new SelectorBuilder(activity, orientation)
                .setFifthText(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setPrimaryOnly(StringDecoder2.decode(new byte[]{}, new byte[]{})).setThirdText(getNegativeLabel());
        AdCallbacks.RewardAdListener listener = new AdCallbacks.RewardAdListener() {
            @Override
            public void onClose() {
                onFailure(null, null, null);
                onStatus(true, null);
                traceClose(109181511990880506L, true);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, String placementName) {
                // Shows a banner on the activity when it is still reachable; this does not end the
                // flow.
                SettingsManager.getInstance().showBanner((Activity) CheckinPopupActivity.getActivityRefForCode(CheckinPopupActivity.this).get());
            }

            @Override
            public void onStatus(boolean success, String code) {
                if (success) {
                    CheckinPopupActivity.callSubmitScore(CheckinPopupActivity.this, reason);
                } else {
                    checksum(0.29084732873650576, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -7584789966010860222L, -1034221656);
                    ToastHelper2.showPlainToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    CheckinPopupActivity.finishAfterRewardFail(CheckinPopupActivity.this);
                }
            }

            // Helpers with empty bodies or fixed return values; calling them changes nothing.
            public static void idle() {}

            public static void traceClose(long seed, boolean flag) {}

            public static void idleStep() {}

            public static int checksum(double value, String label, long seed, int salt) {
                return 1843801719;
            }
        };

        markStep(0.9024368F);

        adNetwork.setPrivacyConfig(request.setListener(listener));

        markStep(0.80704623F);

    }

    /**
     * Attaches a reward listener to pendingRequest and submits it. Status results go to
     * handleAdResult. pendingRequest must already be set, which openNextScreen does before any
     * path can reach this method.
     */
    private void registerRewardListener() {
        pendingRequest.setListener(new AdCallbacks.RewardAdListener() {
            @Override
            public void onClose() {
                // As in requestRewardAd, a close shows a banner and then counts as success, which
                // leads to sendRequest with a null code.
                onFailure(null, null, null);
                onStatus(true, null);
                ratioFor(false);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, String placementName) {
                SettingsManager.getInstance().showBanner((Activity) CheckinPopupActivity.getActivityRefForAd(CheckinPopupActivity.this).get());
                ratioFor(false);
            }

            @Override
            public void onStatus(boolean success, String code) {
                CheckinPopupActivity.callHandleAdResult(CheckinPopupActivity.this, success, code);
            }

            public static float ratioFor(boolean flag) {
                return 0.64088523F;
            }
        });

        markStep(0.48869115F);

        ServiceLocator.getAnalyticsService().setPrivacyConfig(pendingRequest);
    }

    /**
     * On success it sends the check-in request with the ad's code; on failure it leaves the page.
     */
    private void handleAdResult(boolean success, String code) {
        if (success) {

            markStep(0.46866143F);

            sendRequest(false, false, code);
        } else {
            exitPage();
        }

        markStep(0.77317816F);

    }

    /**
     * When requestBuilder exists, it registers pendingRequest, gives requestBuilder a listener
     * whose outcomes fall through to registerRewardListener, and submits requestBuilder. Without
     * requestBuilder it goes straight to the reward request on pendingRequest.
     */
    private void showInterstitialAd() {
        if(requestBuilder != null){

            markStep(0.70394427F);

            // Read once before the listener is set. With auto-select on, a failure does not
            // schedule the delayed fallback.
            boolean isAutoSelect = requestBuilder.isAutoSelect();
            ServiceLocator.getAccountService().registerRequest(pendingRequest);
            requestBuilder.setListener(new AdCallbacks.RewardAdListener() {

                // Set only by deferredCheck, so the delayed fallback runs at most once. onClose
                // does not check it, and onStatus only reads it.
                private boolean rewardGiven;

                private void deferredCheck() {
                    if (!rewardGiven) {
                        rewardGiven = true;
                        CheckinPopupActivity.callRegisterRewardListener(CheckinPopupActivity.this);
                    }

                    markRatio(915937842);

                }

                @Override
                public void onClose() {
                    CheckinPopupActivity.callRegisterRewardListener(CheckinPopupActivity.this);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg, String placementName) {
                    if(!isAutoSelect){
                        // Three seconds after a failure, the fallback registers the reward
                        // listener unless it has already run.
                        CheckinPopupActivity.this.handler.postDelayed(() -> deferredCheck(), 3000L);
                    }
                    idle();
                }

                @Override
                public void onStatus(boolean success, String code) {
                    // Skipped once deferredCheck has already registered the reward listener.
                    if(!rewardGiven){
                        CheckinPopupActivity.callRegisterRewardListener(CheckinPopupActivity.this);
                    }
                    statusCode();
                }

                public static void idle() {}

                public static long mixSeed(float value, boolean flag) {
                    return -2738311311758570411L;
                }

                public static float markRatio(int key) {
                    return 0.04205382F;
                }

                public static int statusCode() {
                    return -341097812;
                }
            });

            markStep(0.61138403F);

            ServiceLocator.getAnalyticsService().setPrivacyConfig(requestBuilder);
        }else{
            registerRewardListener();
        }
    }

    /**
     * Manual click; passing false means a click while paused is not replayed by onResume.
     */
    private void onActionClicked() {
        showResultDialog(false);
    }

    /**
     * Follows handleTimeUp for the action path. While paused, only an auto call is stored in
     * hasAd. Otherwise it clears hasAd, cancels the pending tick, and exits when there is no
     * after-video; if there is one, it launches a dialog, reports an auto or manual event, and
     * calls refresh.
     */
    private void showResultDialog(boolean isAuto) {
        if (paused) {

            markStep(0.073566675F);

            if (isAuto) {
                hasAd = true;
            }
        } else {
            hasAd = false;

            markStep(0.62972146F);

            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }

            if (!pageData.hasAfterNpVideo()) {
                exitPage();
                return;
            }

            markStep(0.5890533F);

            SettingsManager.getInstance().launchDialog(weakActivity.get());
            reportEvent(0, isAuto ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));

            refresh();

            markStep(0.20062476F);
        }
    }

    /**
     * Builds the tip text from a prefix, six random lowercase letters, a three-digit number, a
     * middle text, a text picked by weighted chance, and a suffix. It colors the picked text and
     * reschedules itself after 2 to 5 seconds.
     */
    private void refreshRandomCode() {
        Random random = new Random();

        markStep(0.2279262F);

        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Math.random() is in [0, 1), so times 26 plus 'a' gives characters 'a' to 'z'.
            letters.append((char) (Math.random() * 26 + 'a'));
        }
        // nextInt(899) returns 0 to 898, so the code below is 100 to 998.
        int nextInt = random.nextInt(899);

        markStep(0.43785667F);

        int code = nextInt + 100;
        // chance is an integer from 0 to 99, so the fractional bounds form these bands: 0-15 (16
        // values), 16-23 (8), 24-32 (9), 33-41 (9), 42-61 (20), 62-70 (9), 71-80 (10) and 81-99
        // (19), which add up to 100.
        int chance = random.nextInt(100);

        markStep(0.1408065F);

        String date;
        if (chance <= 15) {
            date = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (chance <= 23.75) {
            date = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {

            markStep(0.84899396F);

            if (chance <= 32.5) {
                date = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (chance <= 41.25) {
                date = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {

                markStep(0.8750649F);

                if (chance <= 61.25) {
                    date = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (chance <= 70) {
                    date = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {

                    markStep(0.4980824F);

                    if (chance <= 80) {
                        date = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    } else {
                        date = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }

        markStep(0.62123436F);

        String prompt = StringDecoder2.decode(new byte[]{}, new byte[]{})
                + letters + code
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + date
                + StringDecoder2.decode(new byte[]{}, new byte[]{});

        SpannableStringBuilder builder = new SpannableStringBuilder(prompt);
        // The color starts at index 14. The letters always take 6 characters and the code 3, so
        // the decoded prefix and middle text together must take 5 characters for the span to cover
        // exactly the picked text.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}))), 14, 14 + date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        markStep(0.14041024F);

        setText(R.id.tv_code_tip, builder);
        // nextInt(4) + 2 gives a delay of 2 to 5 seconds.
        codeRefreshDelay = random.nextInt(4) + 2;
        // Removing the previous task keeps a single pending refresh, even when this method is
        // called again before the last one has fired.
        if (codeRefreshTask != null) {

            markStep(0.71265423F);

            handler.removeCallbacks(codeRefreshTask);
        }
        handler.postDelayed(codeRefreshTask = () -> refreshRandomCode(), codeRefreshDelay * 1000);
    }

    /**
     * Static bridges used by the anonymous callbacks; each one forwards to the private method or
     * field of the given screen.
     */
    public static void finishAfterRequestFail(CheckinPopupActivity screen) {
        screen.exitPage();
    }

    public static void callHandleAdResult(CheckinPopupActivity screen, boolean success, String code) {
        screen.handleAdResult(success, code);
    }

    public static WeakReference getActivityRefForAd(CheckinPopupActivity screen) {
        return screen.weakActivity;
    }

    public static void callSubmitScore(CheckinPopupActivity screen, String reason) {
        screen.submitScoreAndShow(reason);
    }

    public static void finishAfterRewardFail(CheckinPopupActivity screen) {
        screen.exitPage();
    }

    public static void finishAfterDialog(CheckinPopupActivity screen) {
        screen.exitPage();
    }

    public static void finishAfterNoScore(CheckinPopupActivity screen) {
        screen.exitPage();
    }

    public static void callRegisterRewardListener(CheckinPopupActivity screen) {
        screen.registerRewardListener();
    }

    /**
     * Used by the countdown timer's onFinish to rebuild both buttons once check-in time has been
     * reached.
     */
    public static void callRefreshButtons(CheckinPopupActivity screen) {
        screen.refreshButtons();
    }

    public static String callGetDialogMessage(CheckinPopupActivity screen) {
        return screen.getDialogMessage();
    }

    /**
     * Fills slot day (1 to 7) from itemViews[day - 1] in one of three states compared with
     * checkinKeepDays: the current day with check-ins remaining, a future day, or a done day. Day
     * 7 uses big backgrounds and icons, day 3 has its own icon, and neither gets coin text.
     */
    @Override
    public void setItemValue(int day, int coins) {
        View itemView = itemViews[day - 1];

        markStep(0.19458991F);

        TextView num = itemView.findViewById(R.id.tv_day);
        ImageView icon = itemView.findViewById(R.id.iv_reward);
        boolean big = day == 7;
        if (day != 3 && day != 7) {
            TextView coinText = itemView.findViewById(R.id.tv_coin);
            coinText.setText(String.valueOf(coins));
        }

        markStep(0.047651947F);

        int keepDays = pageData.checkinKeepDays;
        // Treated as current only while checkinRemain is positive; when it is 0, the keepDays slot
        // falls through to the done branch because day is not greater than keepDays.
        if (day == keepDays && pageData.checkinRemain > 0) {
            num.setBackgroundResource(big ? R.drawable.bg_day_current_big : R.drawable.bg_day_current);
            num.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}) + pageData.checkinRemain + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // 在对应的 itemView 中找到动画组件
            LottieAnimationView anim = itemView.findViewById(R.id.lottie_current);

            markStep(0.62903374F);

            // The guard keeps an animation that is already playing from restarting when views are
            // bound again.
            if (!anim.isAnimating()) {
                anim.setVisibility(View.VISIBLE);
                anim.playAnimation();
                anim.setRepeatCount(LottieDrawable.INFINITE);

            }

            markStep(0.6586045F);

            icon.setImageResource(big ? R.drawable.ic_reward_big : (day == 3 ? R.drawable.ic_reward_day3 : R.drawable.ic_reward_coin));
        } else if (day > keepDays) {
            num.setText(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), day));

            markStep(0.7939662F);

            num.setBackgroundResource(big ? R.drawable.bg_day_future_big : R.drawable.bg_day_future);
            icon.setImageResource(day == 7 ? R.drawable.ic_reward_big : (day == 3 ? R.drawable.ic_reward_day3 : R.drawable.ic_reward_coin));
        } else {
            num.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            markStep(0.28293216F);

            num.setBackgroundResource(big ? R.drawable.bg_day_done_big : R.drawable.bg_day_done);
            icon.setImageResource(day == 7 ? R.drawable.ic_reward_big_done : (day == 3 ? R.drawable.ic_reward_day3_done : R.drawable.ic_reward_coin_done));
        }

        markStep(0.011884749F);

    }

    @Override
    public void bindViews() {
        super.bindViews();

        markStep(0.41423488F);

        // 倒计时
        TextView countdownTv = findViewById(R.id.tv_countdown);
        long remainSeconds = pageData.getCheckinRemainSeconds();
        if (remainSeconds <= 0 && pageData.checkinRemain > 0) {
            countdownTv.setVisibility(View.GONE);
        } else {

            markStep(0.03080666F);

            countdownTv.setVisibility(View.VISIBLE);
            if (pageData.checkinRemain <= 0) {
                countdownTv.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                // Cancels a previous timer, so binding again does not leave two timers that would
                // both refresh the buttons.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                markStep(0.25053322F);

                // Adds 300 ms to the total with a 1000 ms interval; for example, 60 s remaining
                // gives 60300 ms, so the first tick shows 60 and onFinish comes just after zero.
                countDownTimer = new CountDownTimer(remainSeconds * 1000 + 300, 1000) {
                    @Override
                    public void onFinish() {
                        // Zeroes the stored countdown in pageData before rebuilding the buttons,
                        // so later reads see that the time is up.
                        getStateHolder(CheckinPopupActivity.this).checkinCountdown = 0L;
                        finishLabel();
                        callRefreshButtons(CheckinPopupActivity.this);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        countdownTv.setText(StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + CheckinPopupActivity.this.formatTime((int) millisUntilFinished / 1000));
                        tickRatio(0.7854682F);
                    }

                    public static String finishLabel() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static float tickRatio(float value) {
                        return 0.91115063F;
                    }

                    public static double tickScale(boolean flag, int code, float value) {
                        return 0.3722546316881734;
                    }

                    public static boolean tickCheck(float first, float second) {
                        return true;
                    }
                }.start();
            }
        }

        markStep(0.6863929F);

    }

    @Override
    public void handleResponse(boolean success, JSONObject result) {
        findViewById(R.id.loading_view).setVisibility(View.INVISIBLE);

        markStep(0.8836582F);

        int coins = result.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (success) {
            JSONObject extra = result.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A missing extra object gives an empty reason and 0 extra coins.
            String reason = extra != null ? extra.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})) : "";

            markStep(0.48679978F);

            int extraCoins = extra != null
                    ? extra.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})) : 0;
            Activity activity = weakActivity.get();
            ReportBuilder dialog = new ReportBuilder()
                    .setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .setCoins(coins)
                    .setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String subMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});

            markStep(0.36353648F);

            ReportBuilder config = dialog.setSubMessage(subMessage)
                    .setPositiveText(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .setNegativeText(StringDecoder2.decode(new byte[]{}, new byte[]{})).setStyle(1);

            markStep(0.4435163F);

            CheckinDialogs.show(activity,
                    config.setExtraCoins(extraCoins).setExtraText(StringDecoder2.decode(new byte[]{}, new byte[]{})).setShowExtra(true)
                    .setCancelable(true), getDialogSource(), action -> onCheckinDialogResult(reason, coins, action));

            markStep(0.4259621F);
        } else {
            Activity activity = weakActivity.get();
            ReportBuilder dialog = new ReportBuilder()
                    .setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{})).setCoins(coins);

            markStep(0.97761655F);

            ReportBuilder config = dialog.setMessage(getDialogMessage())
                    .setPositiveText(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .setNegativeText(StringDecoder2.decode(new byte[]{}, new byte[]{})).setStyle(1);

            markStep(0.9125851F);

            CheckinDialogs.show(activity, config.setCancelable(true), getDialogSource(), action -> onFailDialogResult(action));
        }
    }

    @Override
    public void onDataReady() {
    }

    /**
     * Exposes pageData to the timer callback, which writes checkinCountdown through it.
     */
    public static CheckinConfig getStateHolder(CheckinPopupActivity screen) {
        return screen.pageData;
    }

    /**
     * Returns a fixed number and touches no state, so the markStep calls throughout this class
     * change neither results nor call order.
     */
    public static int markStep(float value) {
        return 293366343;
    }

}
