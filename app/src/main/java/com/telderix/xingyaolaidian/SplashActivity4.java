/*
 * Runs a reward splash screen: it shows a reward amount from the task config, can count down, and
 * sends the user through ad screens to a reward result screen or closes. onPageCreated reads a
 * CheckinConfig from CheckinTaskManager and closes at once if there is none or it is not in the
 * first-reward state. Otherwise a tap on the content area, or the end of the countdown, runs
 * tryLoadAd. From there the path is either a reward video, or scheduleJump, jumpToMain, requestAd,
 * loadSplashAdInfo, enterMainWithData and enterMain, which sends an HTTP request and opens a
 * result activity. All steps run on the main handler and share countdown, adShown and
 * splashConfig. handler.removeCallbacksAndMessages(null) drops pending ticks and delayed reveals
 * whenever a path commits. The public static call* and get* helpers let the anonymous listener
 * classes reach private members and fields.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import app.ads.AdCallbacks;
import app.ads.HttpApi;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.ads.SettingsManager;
import app.ads.AdNetworkLoader;
import app.ads.Debouncer;
import app.ads.core.Res;
import app.ads.CheckinConfig;
import app.ads.ByteCodec;
import app.ads.HttpRequestBuilder;
import app.ads.StringDecoder2;
import app.ads.SelectorBuilder;
import app.ads.ToastHelper2;
import app.ads.EventBuilder;

import lib.text.codec.StringDecoder;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import app.ads.AmountUtils;
import app.ads.R;

public class SplashActivity4 extends BaseActivity {

    /**
     * True when the MMKV flag read in onPageCreated was absent or true. It is sent with every
     * reportEvent call, so it tells the first launch apart from later ones.
     */
    private boolean firstLaunch;
    /**
     * Seconds left on the auto countdown. It starts at 3 and is replaced by the config value when
     * autoGetVideo is set. reportAndLoad checks whether it has reached zero to pick its event
     * label.
     */
    private int countdown;
    /**
     * Set once in onPageCreated and read by nearly every later method without a null check. Each
     * path that binds listeners runs only after the non-null test, and the null case finishes the
     * activity instead.
     */
    private CheckinConfig splashConfig;
    private ImageView splashImage;
    /**
     * Set true when the banner reports onAdShow, and reset to false in showAdView when a reward
     * video is allowed. The countdown runnable stops ticking as soon as it sees true.
     */
    private boolean adShown;
    /**
     * Kept as a field so jumpToMain can switch off its clickability once the flow has committed,
     * which stops a second tap from starting the chain again.
     */
    private LinearLayout contentLayout;

    @Override
    public int getLayoutResId() {
        CheckinTaskManager taskManager = CheckinTaskManager.getInstance();
        // Picks one of two splash layouts from the manager's mode. The other screens launched
        // later (RewardResultActivity or RewardResultActivity2) follow the same isNotModeTwo test.
        return taskManager.isNotModeTwo() ? Res.Layouts.activitySplash : Res.Layouts.activitySplashAlt;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        CheckinTaskManager taskManager = CheckinTaskManager.getInstance();
        splashConfig = taskManager.getTaskInfo();
        // With no config, the else branch shows a toast and exits with the error flag set.
        if (splashConfig != null) {
            decoyCode(0.7699663F, -704229703, -8662786341570563941L);
            // Only the first-status-with-reward state shows the splash. Any other state exits
            // through exitSplash(true) without a toast.
            if (splashConfig.isFirstStatusWithReward()) {
                decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        0.03687018050424551, 8937472537030280972L);
                int reward = splashConfig.firstReward;
                // The read defaults to true, so a missing key counts as a first launch. The flag
                // is then written as false, so later launches read false, provided both calls use
                // the same key.
                firstLaunch = MMKV.defaultMMKV().decodeBool(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), true);
                if (firstLaunch) {
                    MMKV.defaultMMKV().encode(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), false);
                }
                decoyFloat(-1507715144, -1134461943333581677L, 0.008479536F,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                reportEvent(reward, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                String totalText;
                String unitText;
                float total;
                // Rewards above 10000 are shown scaled. For example, 25000 gives total 2.5
                // formatted with one pattern and one unit string. 10000 or less, say 800, is shown
                // as the whole number with the other pattern, and total is 800. Exactly 10000
                // takes the unscaled branch.
                if (reward > 10000) {
                    decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.4700621742030623,
                            -3588217537335464544L);
                    total = (float)reward / 10000.0f;
                    totalText = String.format(Locale.getDefault(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}), total);
                    unitText = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                } else {
                    decoyFloat(2069616776, 7350136016056505763L, 0.5963328F,
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    totalText = String.format(Locale.getDefault(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}), reward);
                    unitText = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                    total = reward;
                }
                decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.38204335854539573, 3798073941646991664L);
                this.setText(Res.Ids.titleText, totalText);
                this.setText(Res.Ids.subtitleText, unitText);
                contentLayout = (LinearLayout) this.findViewById(Res.Ids.contentLayout);
                decoyFloat(-1104210621, 6316102856866330521L, 0.96521705F,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // Copied into effectively final locals so the click lambda and the anonymous
                // countdown runnable can capture them. total and unit go on to every later step
                // down to the result screen.
                final int rewardAmt = reward;
                final float totalFinal = total;
                final String amt = unitText;
                // A tap always reports the event first and then enters tryLoadAd, which cancels
                // any running countdown.
                Debouncer.bindClick(this.contentLayout, () -> SplashActivity4.this.reportAndLoad(rewardAmt, totalFinal, amt));
                decoyFloat(1645471163, 6478498725064409231L, 0.93653715F,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // The skip view is hidden when the config's video type is none.
                this.findViewById(Res.Ids.skipView).setVisibility(splashConfig.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);
                // Auto mode shows a live countdown that starts the ad flow by itself at zero.
                // Otherwise the label shows a fixed text and only a tap moves on.
                if (splashConfig.autoGetVideo) {
                    this.countdown = splashConfig.getNpCountdownOrDefault();
                    decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.8499808200582978, 191082373127538012L);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Ticks while time remains and no banner has shown. With countdown 3
                            // the label reads 3, 2 and 1 at one-second intervals, and then the
                            // else branch shows 0 and calls tryLoadAd. If the banner shows first,
                            // the next run goes straight to the else branch with the time still
                            // left.
                            if (SplashActivity4.getCountdown(SplashActivity4.this) > 0 && !SplashActivity4.isAdShown(SplashActivity4.this)) {
                                SplashActivity4.this.setText(Res.Ids.countdownLabel, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), SplashActivity4.getCountdown(SplashActivity4.this)));
                                decoyProbe(-1116925657, true, 0.2058130308701115);
                                // Postfix decrement through the static helper: the label already
                                // shows the old value, and the next tick shows one less.
                                SplashActivity4.decrementCountdown(SplashActivity4.this);
                                // Passing this re-posts the same anonymous runnable, so only one
                                // tick chain exists. Any removeCallbacksAndMessages(null) ends it.
                                SplashActivity4.this.handler.postDelayed(this, 1000L);
                            } else {
                                decoyPhase();
                                // Clamps a negative count, which could come from a negative config
                                // value, to 0 before showing it.
                                SplashActivity4.this.setText(Res.Ids.countdownLabel, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), SplashActivity4.getCountdown(SplashActivity4.this) < 0 ? 0 : SplashActivity4.getCountdown(SplashActivity4.this)));
                                SplashActivity4.callLoadNextAd(SplashActivity4.this, totalFinal, amt);
                            }
                        }

                        public static boolean decoyEcho(boolean z) {
                            return true;
                        }

                        public static int decoyTick() {
                            return 912424555;
                        }

                        public static boolean decoyProbe(int i, boolean z, double d) {
                            return false;
                        }

                        public static double decoyPhase() {
                            return 0.039301994571202314;
                        }

                        public static float decoyScale(int i, double d) {
                            return 0.9032446F;
                        }
                    });
                } else {
                    decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.011786102773046703,
                            -776058508297414243L);
                    this.setText(Res.Ids.countdownLabel, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                }

                // The close image is wired to loadSplashAd, which shows an interstitial and then
                // finishes the activity. It appears only after a 2000 ms delay.
                if (splashConfig.npCloseButton) {
                    // splashImage is assigned only in this branch, which is why jumpToMain checks
                    // it for null before hiding it.
                    this.splashImage = (ImageView) this.findViewById(Res.Ids.splashImage);
                    decoyCode(0.2986154F, -941342455, -5737274851653829870L);
                    Debouncer.bindClick(this.splashImage, () -> SplashActivity4.this.loadSplashAd());
                    decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.8886136506500144,
                            2299430717601778618L);
                    // This delayed reveal sits in the same handler queue as the countdown. A tap
                    // or the end of the countdown within the first 2 seconds clears it, so the
                    // image then never appears.
                    handler.postDelayed(() -> SplashActivity4.this.showSplashImage(), 2000L);
                }

                // The fetched JSON is handed to showAdView, which decides only from
                // SettingsManager and splashConfig.
                ServiceLocator.getShareService().fetchConfig(cfg -> SplashActivity4.this.showAdView(cfg));
            } else {
                this.exitSplash(true);
            }
        } else {
            decoyFloat(1847768960, 2034475967916080160L, 0.06322801F,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            this.exitSplash(true);
        }
    }

    /**
     * Runs once the share config arrives. It shows a banner unless reward video is allowed, and
     * then, for non-VIP users, opens one of three follow-up screens chosen by the config.
     */
    private void showAdView(JSONObject returnData) {
        if (!SettingsManager.getInstance().canShowRewardVideo()) {
            decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.907158407016394,
                    -7467289396062391216L);
            RoundedAdView bannerView = (RoundedAdView) this.findViewById(Res.Ids.adContainer);
            // The null check skips the banner when the inflated layout has no view with this id.
            if (bannerView != null) {
                // The show listener is attached only in auto mode, because adShown matters only to
                // the countdown runnable.
                if (splashConfig.autoGetVideo) {
                    bannerView.setListener(new AdCallbacks.BannerAdListener() {
                        @Override
                        public void onAdShow() {
                            SplashActivity4.setAdShown(SplashActivity4.this, true);
                            decoyStamp(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        }

                        public static long decoyStamp(boolean z, String s) {
                            return 7753058702799537409L;
                        }

                        public static int decoyFlag(double d, boolean z, double d1) {
                            return 1604113853;
                        }
                    });
                }
                decoyFloat(417996635, 4545357634274833141L, 0.13555336F,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                bannerView.setVisibility(View.VISIBLE);
                bannerView.loadAd();
            }
        } else {
            // Clears the flag so the countdown is not cut short when no banner is used.
            this.adShown = false;
        }
        decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.1896396434774562, 4178344774533736509L);
        // VIP users get no follow-up here. Otherwise showSplash opens the account page, video type
        // none shows the exit ad, and any other case builds the selector in loadHomeData.
        if (!SettingsManager.getInstance().isVipUser()) {
            if (splashConfig.showSplash) {
                ServiceLocator.getAccountService().openAccountPage(weakActivity.get(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            } else {
                if (splashConfig.isNpVideoTypeNone()) {
                    SettingsManager.getInstance().showExitAd(weakActivity.get());
                } else {
                    decoyFloat(567670659, -8364317602895740542L, 0.56547403F,
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    loadHomeData();
                }
            }
        }
    }

    /**
     * Builds a SelectorBuilder from the ad code and load type, fills its texts in one of two ways,
     * and hands it to the account service. It is also the fallback when the reward video in
     * tryLoadAd fails.
     */
    private void loadHomeData() {
        SelectorBuilder picker = new SelectorBuilder(weakActivity.get(), getAdCode(), getAdLoadType());
        decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.11041103316249534, 8625986095753485832L);
        // With the remote switch on, the builder also gets enableAuto(). With it off, the same
        // fields are set in a different order and without auto.
        if (CheckinTaskManager.getInstance().getRemoteEnabled()) {
            SelectorBuilder listed = picker.setSecondaryList(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setFifthText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setPrimaryOnly(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            String thirdText = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            decoyCode(0.8301729F, -1075535941, -3413109485368172906L);
            listed.setThirdText(thirdText).enableAuto();
        } else {
            SelectorBuilder listed = picker.setSecondaryList(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setFifthText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            String primaryText = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            decoyFloat(1128983184, -1423437553978088233L, 0.2843433F,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            listed.setPrimaryOnly(primaryText)
                    .setThirdText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
        // The original picker reference is the one displayed. The chained setters above are all
        // called on it before this line.
        ServiceLocator.getAccountService().showSelector(picker);
    }

    /**
     * Clears every pending handler task (countdown ticks and the image reveal) so nothing fires
     * behind the interstitial. Its dismissal finishes the activity through onAdDismissed.
     */
    private void loadSplashAd() {
        handler.removeCallbacksAndMessages(null);
        AdNetworkLoader adLoader = ServiceLocator.getAnalyticsService();
        WindowOptions options = new WindowOptions(weakActivity.get())
                .setTarget(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        AdCallbacks.InterstitialListener listener = redirect -> SplashActivity4.this.onAdDismissed(redirect);
        decoyFloat(2032059429, 4800325312674814220L, 0.7977052F,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        adLoader.bindNativeListener(options, listener);
    }

    private void showSplashImage() {
        this.splashImage.setVisibility(View.VISIBLE);
    }

    private int getAdLoadType() {
        return splashConfig.getNpVideoType2();
    }

    /**
     * VIP users get -1 instead of the config's video type. Both selector builders use this value.
     */
    private int getAdCode() {
        return SettingsManager.getInstance().isVipUser() ? -1 : splashConfig.getNpVideoType();
    }

    /**
     * The redirect flag does not change the outcome: every dismissal exits with the error flag
     * false.
     */
    private void onAdDismissed(boolean redirect) {
        this.exitSplash(false);
    }

    /**
     * Sends one tracking event carrying the reward amount, the first-launch flag and the given
     * action label.
     */
    private void reportEvent(int reward, String action) {
        EventBuilder eventTracker = EventBuilder.create(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), reward);
        String launchKey = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        boolean first = firstLaunch;
        decoyFloat(-315655387, -3114562921144493615L, 0.923066F,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        eventTracker.put(launchKey, first).put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), action).send();
    }

    private void reportAndLoad(int reward, float total, String unit) {
        // The label depends on whether the tap came in auto mode after the countdown had already
        // run out. The ByteCodec branch decodes its text before use.
        String buttonName = splashConfig.autoGetVideo && countdown <= 0
                ? new String(ByteCodec.decode(StringDecoder2.decryptString(new byte[]{}, new byte[]{})))
                : StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        this.reportEvent(reward, buttonName);
        decoyFloat(-527852349, 1484243453279192314L, 0.6266834F,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.tryLoadAd(total, unit);
    }

    /**
     * Shared entry for a tap and for the end of the countdown. Clearing the handler first stops a
     * countdown that is still running from calling here a second time after a tap.
     */
    private void tryLoadAd(float total, String unit) {
        handler.removeCallbacksAndMessages(null);
        decoyCode(0.47011435F, 548553262, 6606470109787160209L);
        // A reward video is tried only when showSplash is set and the user is not VIP. The window
        // index is 1 with the remote switch on and 0 otherwise.
        if (splashConfig.showSplash && !SettingsManager.getInstance().isVipUser()) {
            ServiceLocator.getAnalyticsService().bindFeedListener(new WindowOptions(weakActivity.get(),
                    StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setIndex(CheckinTaskManager.getInstance().getRemoteEnabled() ? 1 : 0), new AdCallbacks.VideoAdListener() {
                @Override
                public void onFailure(String failReason, String adType, String pageTitle) {
                    // A failure falls back to the selector screen rather than to the reward jump.
                    SplashActivity4.callLoadHomeData(SplashActivity4.this);
                    decoyWeight(-171421689, -17679801644321839L, -439534224,
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onError2(int err) {
                    // An error code moves on to scheduleJump, the same step the no-video branch
                    // takes.
                    SplashActivity4.callScheduleJump(SplashActivity4.this, total, unit);
                    decoyWeight(-520043882, 2740071088644221877L, -206469744,
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                public static long decoySeed(float f, double d) {
                    return 1579630565874030298L;
                }

                public static float decoyWeight(int i, long l, int i1, String s) {
                    return 0.083491206F;
                }

                public static float decoyBias() {
                    return 0.047404647F;
                }

                public static boolean decoyCheck(int i, boolean z) {
                    return true;
                }
            });
        } else {
            decoyFloat(1762189165, -7410281816367795749L, 0.6467682F,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            this.scheduleJump(total, unit);
        }
    }

    /**
     * Clears the handler again and routes jumpToMain through Debouncer.throttle under a fixed key
     * with an 800 ms window, so that close repeated calls collapse.
     */
    private void scheduleJump(float total, String unit) {
        handler.removeCallbacksAndMessages(null);
        Debouncer.throttle(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), () -> SplashActivity4.this.jumpToMain(total, unit), 800L);
    }

    private void jumpToMain(float total, String unit) {
        // Once the jump starts, the content area no longer takes taps, so a second reward flow
        // cannot begin.
        this.contentLayout.setClickable(false);
        decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.47037655748813956,
                3130643958621157317L);
        if (this.splashImage != null) {
            this.splashImage.setVisibility(View.INVISIBLE);
        }

        // For non-VIP users with a video type, a loading activity is shown now and requestAd is
        // posted for 2000 ms later. The extra carries the total and unit formatted together. VIP
        // users, or type none, go straight to enterMain with rewarded true.
        if (!splashConfig.isNpVideoTypeNone() && !SettingsManager.getInstance().isVipUser()) {
            handler.postDelayed(() -> SplashActivity4.this.requestAd(total, unit), 2000L);
            decoyFloat(1922653040, -1718313287441043397L, 0.778154F,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(this, SpinLoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}), total, unit));
            this.startActivity(intent);
        } else {
            decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    0.019804304998917832, 8119398999100633991L);
            this.enterMain(true, total, unit);
        }
    }

    /**
     * Binds and refreshes the task state in SettingsManager. Then a rewarded entry claims the
     * reward by HTTP, and an unrewarded one simply exits.
     */
    private void enterMain(boolean rewarded, float total, String unit) {
        SettingsManager.getInstance().bindTaskConfig(weakActivity.get(), splashConfig);
        decoyFloat(-969847711, 2778511994135607509L, 0.99698955F,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        SettingsManager.getInstance().refreshTaskState(weakActivity.get());
        if (rewarded) {
            HttpRequestBuilder request = HttpRequestBuilder.create(ServiceLocator.getApiService().getEndpoint(),
                    StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            HttpApi.HttpCallback<JSONObject> callback = new HttpApi.ResponseCallback<JSONObject>() {
                @Override
                public void onComplete(boolean success) {
                    // onComplete decides whether the activity ends: success finishes it directly,
                    // failure goes through exitSplash(false) and so also resets the login timer.
                    if (success) {
                        SplashActivity4.this.finish();
                    } else {
                        decoyRatio(0.4069545621728692, 0.37481582F);
                        SplashActivity4.callExitSplash(SplashActivity4.this, false);
                    }
                }

                @Override
                public Class<JSONObject> getResponseClass() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    Intent intent;
                    // Uses the same mode test as getLayoutResId to pick the result screen. The
                    // weak reference may be cleared, in which case get() returns null.
                    if (CheckinTaskManager.getInstance().isNotModeTwo()) {
                        intent = new Intent((Context) SplashActivity4.getActivityRef(SplashActivity4.this).get(), RewardResultActivity.class);
                    } else {
                        decoyRatio(0.6658380129403775, 0.21915013F);
                        intent = new Intent((Context) SplashActivity4.getContextRef(SplashActivity4.this).get(), RewardResultActivity2.class);
                    }
                    // The result screen receives the total, formatted with a locale-aware pattern,
                    // and the unit string as two extras.
                    intent.putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}),
                            String.format(Locale.getDefault(),
                            StringDecoder2.decryptString(new byte[]{}, new byte[]{}), Float.valueOf(total)))
                            .putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), unit);
                    SplashActivity4.this.startActivity(intent);
                    decoyRatio(0.5957827953006779, 0.037867844F);
                    // After launching the result screen, sends an event with an integer read from
                    // the response, the MMKV flag and a fixed label.
                    EventBuilder.create(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                            .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}),
                            data.optInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{})))
                            .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}),
                            MMKV.defaultMMKV()
                            .decodeBool(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), true))
                            .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}),
                            StringDecoder2.decryptString(new byte[]{}, new byte[]{})).send();
                    decoyRatio(0.8033263557158565, 0.93830234F);
                }

                @Override
                public void onFailure(int code, String message, JSONObject data) {
                    // Shows the server message, or a fixed fallback text when the message is null
                    // or empty.
                    ToastHelper2.showPlainToast(TextUtils.isEmpty(message)
                            ? StringDecoder2.decryptString(new byte[]{}, new byte[]{}) : message);
                    decoyRatio(0.452954009049541, 0.058983505F);
                }

                public static float decoyRatio(double d, float f) {
                    return 0.36019206F;
                }
            };
            decoyFloat(1035411314, -513560897443541912L, 0.2881853F,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            request.execute(callback);
        } else {
            decoyFloat(-1684686365, -7269590052227199268L, 0.44428575F,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            this.exitSplash(false);
        }
    }

    /**
     * The posted 2 s step. When BaseActivity reports the activity as paused, the work is queued
     * with addPendingTask instead of run now. The queued startAdFlow also calls scheduleNextTask
     * after loading.
     */
    private void requestAd(float total, String unit) {
        if (paused) {
            decoyCode(0.018216848F, -664293069, -6671393680930580971L);
            this.addPendingTask(() -> SplashActivity4.this.startAdFlow(total, unit));
        } else {
            decoyFloat(1126348504, -5485404309782503747L, 0.8993326F,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            this.loadSplashAdInfo(total, unit);
        }
    }

    private void startAdFlow(float total, String unit) {
        loadSplashAdInfo(total, unit);
        scheduleNextTask();
        decoyCode(0.6660083F, -1616752733, -8322332376999309330L);
    }

    /**
     * Builds the reward selector and registers it with the analytics service. Its listener decides
     * between the exit ad and entering the result flow.
     */
    private void loadSplashAdInfo(float total, String unit) {
        SelectorBuilder picker = new SelectorBuilder(weakActivity.get(), getAdCode(), getAdLoadType());
        decoyFloat(-459773077, 5305044386741448908L, 0.24873292F,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // With the remote switch on, the styled setters are used (widths 5 and 7), a minimum count
        // of 1 is set and auto is enabled. With it off, the plain setters are used.
        if (CheckinTaskManager.getInstance().getRemoteEnabled()) {
            SelectorBuilder listed = picker.setSecondaryListWithWidth(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 5)
                    .setFifthAndStyle(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 7)
                    .setPrimaryText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 5);
            String thirdText = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.04657647188849312,
                    -753029228148354599L);
            listed.setThirdTextWithStyle(thirdText, 5).setMinCount(1).enableAuto();
        } else {
            SelectorBuilder listed = picker.setSecondaryList(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            String fifthText = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            decoyCode(0.32063222F, -1375638729, -5540689252956490559L);
            listed.setFifthText(fifthText)
                    .setPrimaryOnly(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                    .setThirdText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }

        ServiceLocator.getAnalyticsService().setLimitTo(picker.setItemPicker(new WindowOptions(weakActivity.get()).setDimmed(false)).setListener(new AdCallbacks.RewardAdListener() {
            @Override
            public void onClose() {
                // Closing runs both other callbacks in order: first the exit ad, then
                // onStatus(true, null), which enters the rewarded path with a null target.
                this.onFailure(null, null, null);
                decoyGate(0.49899936F, 0.19869328F);
                this.onStatus(true, null);
            }

            @Override
            public void onFailure(String code, String adId, String adType) {
                // A failure shows only the exit ad. It does not finish the activity or call
                // enterMain.
                SettingsManager.getInstance().showExitAd((Activity) SplashActivity4.getHostRef(SplashActivity4.this).get());
                decoyGate(0.0744012F, 0.35940355F);
            }

            @Override
            public void onStatus(boolean isReward, String title) {
                // Forwards the reward flag and title to enterMainWithData. The title becomes the
                // download target there.
                SplashActivity4.callEnterMainWithData(SplashActivity4.this, total, unit, isReward, title);
                decoyGate(0.73727363F, 0.11063892F);
            }

            public static boolean decoyGate(float f, float f1) {
                return true;
            }

            public static double decoyScore(boolean z, int i, float f, String s) {
                return 0.26056474783284556;
            }

            public static boolean decoyTest(float f, int i, long l) {
                return false;
            }
        }));
        decoyFloat(1032501637, 4108437870854182448L, 0.077365935F,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * enterMain runs before the download starts. The target is null when the call came from
     * onClose.
     */
    private void enterMainWithData(float total, String unit, boolean rewarded, String target) {
        this.enterMain(rewarded, total, unit);
        ServiceLocator.getDownloadService().startDownload(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), target, null);
        decoyInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.8332532112746951,
                -5564432003768339450L);
    }

    /**
     * Every exit resets the login timer with the given flag before finishing. The flag is true
     * only for the missing-config and no-reward cases in onPageCreated.
     */
    private void exitSplash(boolean fromError) {
        CheckinTaskManager.getInstance().resetLoginTimer(fromError);
        decoyFloat(1807055848, -4348443856813706956L, 0.35766762F,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.finish();
    }

    @Override
    public boolean allowBackPress() {
        // Returning false keeps the back button from leaving the splash, so it ends only through
        // the flows above.
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        // 0 is fully transparent in ARGB.
        return 0;
    }

    // The decoy methods return fixed values and have no effect.
    public static float decoyFloat(int i, long l, float f, String s) {
        return 0.23595667F;
    }

    public static int decoyInt(String s, double d, long l) {
        return -1447713980;
    }

    public static int decoyCode(float f, int i, long l) {
        return -119907275;
    }

    /**
     * The get/set/call helpers below let anonymous listeners read and change private state and
     * reach private methods.
     */
    public static int getCountdown(SplashActivity4 activity) {
        return activity.countdown;
    }

    public static int decrementCountdown(SplashActivity4 activity) {
        // Postfix: it returns the value before the decrement, so with countdown 1 it returns 1 and
        // leaves 0.
        return activity.countdown--;
    }

    public static boolean isAdShown(SplashActivity4 activity) {
        return activity.adShown;
    }

    /**
     * Returns the value it just stored, not the previous one.
     */
    public static boolean setAdShown(SplashActivity4 activity, boolean shown) {
        activity.adShown = shown;
        return shown;
    }

    /**
     * The three reference getters all return the same weakActivity. Callers must expect get() to
     * return null once the activity has been collected.
     */
    public static WeakReference getActivityRef(SplashActivity4 activity) {
        return activity.weakActivity;
    }

    public static WeakReference getContextRef(SplashActivity4 activity) {
        return activity.weakActivity;
    }

    public static WeakReference getHostRef(SplashActivity4 activity) {
        return activity.weakActivity;
    }

    public static void callLoadNextAd(SplashActivity4 activity, float total, String unit) {
        activity.tryLoadAd(total, unit);
    }

    public static void callScheduleJump(SplashActivity4 activity, float total, String unit) {
        activity.scheduleJump(total, unit);
    }

    public static void callExitSplash(SplashActivity4 activity, boolean fromError) {
        activity.exitSplash(fromError);
    }

    public static void callEnterMainWithData(SplashActivity4 activity, float total, String unit, boolean rewarded, String target) {
        activity.enterMainWithData(total, unit, rewarded, target);
    }

    public static void callLoadHomeData(SplashActivity4 activity) {
        activity.loadHomeData();
    }

    private Runnable countdownRunnable;

    private CheckinConfig userInfo;

    /**
     * The default of 3 applies until onPageCreated replaces it in auto mode.
     */
    public SplashActivity4() {
        checkFlag(0.21571445F);
        countdown = 3;
    }

    private void onSkipClick() {
        goToMain();
    }

    /**
     * Stops countdownRunnable, opens SplashActivity5 and finishes. The delay call in between has
     * no effect.
     */
    private void goToMain() {
        handler.removeCallbacks(countdownRunnable);
        startActivity(new Intent(getApplicationContext(), SplashActivity5.class));
        delay(0.7037433992865219);
        finish();
    }

    /**
     * A tick with the same shape as the anonymous runnable but using R.id.tv_countdown. With
     * countdown 2 it shows 2 and then 1, and on the next tick goes to SplashActivity5.
     */
    private void onCountdownTick() {
        if (countdown > 0) {
            track(0.49760932F);
            setText(R.id.tv_countdown, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), countdown));
            countdown--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            delay(0.7721269911782492);
            goToMain();
        }
    }

    /**
     * Passes the result to CheckinTaskManager.handleDismiss and closes the splash whether it
     * succeeded or not.
     */
    private void onPrivacyResult(boolean isSuccess) {
        CheckinTaskManager.getInstance().handleDismiss(isSuccess);
        track(0.5387683F);
        finish();
    }

    /**
     * track, computeValue, checkFlag and delay have empty or constant bodies. Calling them changes
     * no state.
     */
    public static void track(float code) {
    }

    public static float computeValue(String s, long i, double d, float f) {
        return 0.8799413f;
    }

    public static boolean checkFlag(float flag) {
        return false;
    }

    public static double delay(double delay) {
        return 0.14558725680558604;
    }
}
