/*
 * Shows a reward dialog screen. It reads an AdConfig from the launching intent, picks an ad for
 * that config's ad code, and fills the title, reward amount, coin line and buttons from the
 * config. The close control stays locked behind a countdown until it is released. onCreate runs
 * initData, initView, fetchAdConfig and bindView in that order, and the overridden ad callbacks
 * (prepareAdView, onAdReady, onAdFailed, onBeforeFinish) then start the countdown, start the
 * spinner, restart the countdown or stop the animation. Clicks go through onClick to openUrl, and
 * one close target is deferred through handleTargetUrl using the loadPending and pendingUrl state
 * that onResume reads back. A second launch path (start, init, loadAd) passes tips, colours and a
 * reward count as extras, and a third path (onPageCreated, onRewardClick, finishWithReward) shows
 * an interstitial by index and opens a detail page when it closes.
 */
package com.telderix.xingyaolaidian;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AdManager;
import app.ads.ActivityUtils;
import app.ads.ParamSigner;
import app.ads.DeviceUtils;
import app.ads.CenteredImageSpan;
import app.ads.AdSelector;
import app.ads.ImageLoader3;
import app.ads.common.R;

import text.codec.core.StringDecoder;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;
import org.json.JSONException;
import org.json.JSONObject;
import app.ads.AdManager2;
import app.ads.AppResources2;
import app.ads.DeviceSettings;
import app.ads.EventBuilder;
import app.ads.ResponseHandler;
import app.ads.StringFogHelper;

import com.blankj.utilcode.util.ToastUtils;
import app.ads.AdCallbacks;
import app.ads.Album;
import app.ads.ConfigFetcher;
import app.ads.Debouncer;
import app.ads.ErrorListener;
import app.ads.ImageLoader4;
import app.ads.PageResult;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.XorStrings;

public class RewardAdActivity extends BaseAdActivity implements View.OnClickListener {
    private RelativeLayout rootLayout;
    private TextView titleText;
    private NumberTextView rewardView;
    private TextView topButtonText;
    private RelativeLayout topButtonLayout;
    private TextView multipleCountText;
    private ImageView videoIcon;
    private TextView extraButton;
    private TextView coinText;
    /**
     * Built in initView, started by onAdReady, and cancelled and cleared by onBeforeFinish; the
     * null checks in both callbacks rely on that clearing.
     */
    private ObjectAnimator spinnerAnimator;
    /**
     * Set to this in onCreate; bindView uses it to compute the 15 dp top margin when there is no
     * top button.
     */
    private Context context;
    /**
     * Reward configuration read from the intent in initData; every binding, click and close
     * decision reads it, and it is null only long enough for onCreate to stop.
     */
    private AdConfig info;
    private RelativeLayout closeLayout;
    private ImageView topCloseIcon;
    private ImageView closeIcon;
    private ImageView iconImage;
    private ImageView spinnerImage;
    private TextView countdownText;
    /**
     * Close target stored by handleTargetUrl when the ad has already loaded; onResume opens it
     * again whenever the screen resumes while loadPending is still set.
     */
    private String pendingUrl;

    private void initData() {
        Intent intent = getIntent();
        currentTime();
        info = (AdConfig) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without a config nothing can be bound, so the activity finishes and onCreate stops on
        // its own null check.
        if (info == null) {
            finish();
            return;
        }

        // When a source URL is given, its MD5 digest becomes the inherited adUnitId, so the same
        // source URL always yields the same unit id.
        String fromUrl = info.fromUrl;
        if (fromUrl != null && !fromUrl.equals("")) {
            currentTime();
            adUnitId = ParamSigner.md5(info.fromUrl);
        }

        // Accepted ad width is the screen width minus ActivityUtils.dp2px(this, 76); the accepted
        // height is passed as 0.
        int win_width = ActivityUtils.getScreenWidth(this) - ActivityUtils.dp2px(this, 76.0f);
        trace(false, -757130687639164008L, 7555745441910039743L);
        // The request is kept in the inherited adRequest field, and its ad code is read back for
        // AdSelector.loadAd on the next lines.
        adRequest = new AdInfoBuilder().adCode(info.adCode).adViewAcceptedSize(win_width, 0).build();
        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -1941598240, 0.41430658f);
        // With no ad, or an ad with an empty id, a fixed fallback target is opened and the method
        // returns; info is already set at that point, so onCreate still goes on to initView and
        // bindView.
        adInfo = AdSelector.loadAd(adRequest.getAdCode(), 0);
        currentTime();
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -2050795711, 0.5414284f);
        // retryCount is replaced only when the chosen ad names a channel; otherwise it keeps its
        // inherited value, and onClick treats 0 as the signal to open the fallback directly
        // instead of deferring.
        if (!DeviceUtils.isNullOrEmpty(adInfo.getChannel())) {
            retryCount = AdSelector.getStyle(info.adCode, adInfo.getChannel());
        }
    }

    private void initView() {
        titleText = findViewById(R.id.title);
        marker();
        rewardView = findViewById(R.id.rewardView);
        coinText = findViewById(R.id.coinText);
        rootLayout = findViewById(R.id.rootLayout);
        closeLayout = findViewById(R.id.closeLayout);
        // Close stays disabled until a countdown reaches zero, or until a callback with no wait
        // time enables it.
        closeLayout.setEnabled(false);
        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 676963279, 0.83270997f);
        topCloseIcon = findViewById(R.id.closeButton);
        closeIcon = findViewById(R.id.closeIcon);
        countdownText = findViewById(R.id.countDownText);
        spinnerImage = findViewById(R.id.spinner);
        marker();
        iconImage = findViewById(R.id.iconView);
        topButtonLayout = findViewById(R.id.topButtonLayout);
        topButtonText = findViewById(R.id.topButtonText);
        multipleCountText = findViewById(R.id.multipleCountText);
        currentTime();
        extraButton = findViewById(R.id.extraButton);
        videoIcon = findViewById(R.id.videoIcon);
        topButtonLayout.setOnClickListener(this);
        trace(true, -7238481698056178787L, 6166176166435156626L);
        // Animates a float property of the spinner from 0 to 359 over 5000 ms, linearly and
        // without end; the animation starts only in onAdReady.
        spinnerAnimator = ObjectAnimator.ofFloat(spinnerImage, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
        spinnerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinnerAnimator.setInterpolator(new LinearInterpolator());
        spinnerAnimator.setDuration(5000);
        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 1401237592, 0.55345494f);
        // These initial texts stand until bindView runs right after in onCreate; it always
        // replaces the title, and replaces the reward and top-button texts when the config
        // supplies them.
        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rewardView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        topButtonText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static bridge so the anonymous Runnable in handleTargetUrl can reach this instance's
     * openUrl.
     */
    public static void openUrlFrom(RewardAdActivity rewardAdActivity, String url) {
        rewardAdActivity.openUrl(url);
    }

    private void handleTargetUrl(String url) {
        // Before the ad has loaded, the target is opened after 500 ms on a Handler tied to the
        // calling thread's looper; once loaded, the target is kept in pendingUrl for onResume
        // instead.
        if (!adLoaded) {
            Handler handler = new Handler();
            trace(false, -1494180175114775430L, -124309969887610367L);
            handler.postDelayed(new Runnable() {
                public static String emptyTag(boolean flag1, boolean flag2, double threshold) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static long randomSeed(int seed) {
                    return 1162203879074331011L;
                }

                public static double ratioValue(float scale, double threshold) {
                    return 0.08767516319888224;
                }

                public static long baseSeed() {
                    return 1672044294097275778L;
                }

                @Override
                public void run() {
                    RewardAdActivity.openUrlFrom(RewardAdActivity.this, url);
                }
            }, 500);
        } else {
            logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -1531943338, 0.13459456f);
            pendingUrl = url;
            try {
                // Measures the root layout's centre and its position on screen
                int width = rootLayout.getMeasuredWidth();
                marker();
                int height = rootLayout.getMeasuredHeight();
                int centerX = width / 2;
                Math.random();
                int centerY = height / 2;
                Math.random();
                currentTime();
                int[] location = new int[2];
                rootLayout.getLocationOnScreen(location);
            } catch (Exception e) {
                trace(true, 7192708330786462139L, 8146820361972745270L);
                trace(true, -8066759616132948706L, -2208092952962236195L);
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Starts a countdown whose label shows the whole seconds left and which re-enables close at
     * zero; the timer is also stored in the inherited countDownTimer field, so onAdFailed can
     * cancel it before starting another.
     */
    private CountDownTimer createCountDownTimer(int waitSec) {
        closeLayout.setEnabled(false);
        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -1627595228, 0.16523874f);

        // One extra second is added because CountDownTimer ticks at once with slightly less than
        // the full time left. For example, waitSec 3 gives 4000 ms, the first tick sees about 3990
        // ms and shows 3, then 2 and 1 follow, and at zero onTick or onFinish clears the label and
        // enables close; a waitSec of 0 or below falls back to 4000 ms.
        long countdownDuration = 4000;
        if (waitSec > 0) {
            countdownDuration = (waitSec + 1) * 1000L;
        }

        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 1637216434, 0.17059255f);
        countDownTimer = new CountDownTimer(countdownDuration, 1000L) {
            public static float scaleFactor(float scale, String tag) {
                return 0.81977946f;
            }

            @Override
            public void onFinish() {
                // Without a top close button, the bottom close layout is put in its finished state
                // and made visible; with one, only the top close icon is revealed.
                if (getInfo(RewardAdActivity.this).topCloseButton == null) {
                    checkFlag(6730730170002127498L, 3701291696445356045L);
                    getCountdownView(RewardAdActivity.this).setText("");
                    getAdIconAlt(RewardAdActivity.this).setVisibility(View.VISIBLE);
                    getCloseButtonLayout(RewardAdActivity.this).setEnabled(true);
                    getCloseLayoutView(RewardAdActivity.this).setVisibility(View.VISIBLE);
                } else {
                    getTopCloseIcon(RewardAdActivity.this).setVisibility(View.VISIBLE);
                }
                checkFlag(-145594853992284099L, 535646555194409770L);
            }

            public static boolean checkFlag(long flag, long pattern) {
                return true;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks drive only the bottom countdown label; with a top close button they change
                // nothing, and only onFinish reveals the icon.
                if (getTickInfo(RewardAdActivity.this).topCloseButton == null) {
                    // Whole seconds come from integer division, so 2999 ms shows 2.
                    int remainingSec = ((int) millisUntilFinished) / 1000;
                    scaleFactor(0.8743975f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (remainingSec > 0) {
                        getCountdownLabel(RewardAdActivity.this).setText(remainingSec + "");
                        getCloseIcon(RewardAdActivity.this).setVisibility(View.GONE);
                    } else {
                        checkFlag(3703305218572429219L, -872828640911900752L);
                        getTimerText(RewardAdActivity.this).setText("");
                        getAdIcon(RewardAdActivity.this).setVisibility(View.VISIBLE);
                        getCloseLayout(RewardAdActivity.this).setEnabled(true);
                    }
                }
                checkFlag(-6403105067107376198L, 2736814832381757141L);
            }
        };
        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 643450840, 0.19988626f);
        return countDownTimer;
    }

    /**
     * Static accessors used by the anonymous timer. getCountdownView, getCountdownLabel and
     * getTimerText all return countdownText; getCloseLayout, getCloseButtonLayout and
     * getCloseLayoutView all return closeLayout; getCloseIcon, getAdIcon and getAdIconAlt all
     * return closeIcon; getInfo and getTickInfo both return info.
     */
    public static TextView getCountdownView(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.countdownText;
    }

    public static RelativeLayout getCloseLayout(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.closeLayout;
    }

    public static AdConfig getInfo(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.info;
    }

    public static ImageView getCloseIcon(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.closeIcon;
    }

    public static AdConfig getTickInfo(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.info;
    }

    public static RelativeLayout getCloseButtonLayout(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.closeLayout;
    }

    public static ImageView getTopCloseIcon(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.topCloseIcon;
    }

    public static TextView getCountdownLabel(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.countdownText;
    }

    public static ImageView getAdIcon(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.closeIcon;
    }

    public static ImageView getAdIconAlt(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.closeIcon;
    }

    /**
     * Uses the bundled ad logo when no icon URL is given; if the loader throws, the error is
     * printed and the icon is left as it was.
     */
    private void loadIcon() {
        if (DeviceUtils.isNullOrEmpty(info.iconUrl)) {
            iconImage.setImageDrawable(getDrawable(R.drawable.ad_logo));
        } else {
            try {
                logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -1009486514, 0.7632352f);
                ImageLoader3.loadImage(this, iconImage, info.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        marker();
    }

    public static TextView getTimerText(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.countdownText;
    }

    public static RelativeLayout getCloseLayoutView(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.closeLayout;
    }

    /**
     * Fills the views from info, so it needs initView's view references and initData's config; it
     * ends by passing rootLayout to the inherited showSplashAd.
     */
    private void bindView() {
        loadIcon();
        if (!DeviceUtils.isNullOrEmpty(info.coinDesc)) {
            // The coin image span covers the character at index 4 of the combined text, so that
            // text must be at least five characters long or setSpan throws
            // IndexOutOfBoundsException; the same holds for the user-coin branch below.
            CenteredImageSpan coinImageSpan = new CenteredImageSpan(this, R.drawable.first_coin);
            trace(false, 1432170610154789569L, 1525142848554373035L);
            SpannableString coinSpannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + info.coinDesc);
            coinSpannableString.setSpan(coinImageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            coinText.setText(coinSpannableString);
        } else {
            trace(true, 3835758643136732881L, -1427861814749881726L);
            // With no coin description, the line shows the user's current coin count from
            // AdManager settings, and is hidden when there are no settings or no user.
            if (AdManager.getSettings() == null || AdManager.getSettings().getUser() == null) {
                coinText.setVisibility(View.GONE);
            } else {
                logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -1161234987, 0.3400947f);
                int currentCoin = AdManager.getSettings().getUser().getCoin();
                CenteredImageSpan coinImageSpan2 = new CenteredImageSpan(this, R.drawable.first_coin);
                SpannableString coinSpannableString2 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCoin);
                coinSpannableString2.setSpan(coinImageSpan2, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                coinText.setText(coinSpannableString2);
            }
        }
        trace(true, 2574206247112626067L, -8574863488051141070L);
        ExtraButton extraButtonInfo = info.extraButton;
        // An extra button with text takes the coin line's place, so coinText is hidden whenever
        // the button is shown.
        if (extraButtonInfo == null || DeviceUtils.isNullOrEmpty(extraButtonInfo.text)) {
            extraButton.setVisibility(View.GONE);
        } else {
            coinText.setVisibility(View.GONE);
            extraButton.setVisibility(View.VISIBLE);
            extraButton.setText(info.extraButton.text);
            trace(true, 8063001233509865934L, 4701522838513324469L);
            extraButton.setOnClickListener(this);
        }
        // Only one close control gets a listener: the top icon when topCloseButton is set,
        // otherwise the bottom close layout.
        if (info.topCloseButton != null) {
            marker();
            closeLayout.setVisibility(View.GONE);
            topCloseIcon.setOnClickListener(this);
        } else {
            topCloseIcon.setVisibility(View.GONE);
            trace(true, -3780467534194549896L, 4292072377935878613L);
            closeLayout.setOnClickListener(this);
        }
        titleText.setText(info.title);
        trace(false, 6307539242653380970L, -8548954544527365108L);
        // A hasReward of 1 shows the number through NumberTextView with a 1000 ms duration, split
        // into an optional '+' prefix, the number and a ' unit' postfix. For example, rewardCount
        // '+ 50' with unit 'coins' becomes '+50 coins', giving prefix '+', postfix ' coins' and
        // number '50'. Any other value shows desc in 30 sp text instead.
        if (info.hasReward == 1) {
            rewardView.setDuration(1000);
            if (info.rewardCount != null) {
                // Spaces are removed in place, so the stripped value stays in info for later
                // reads.
                info.rewardCount = info.rewardCount.replaceAll(" ", "");
            }
            if (!DeviceUtils.isNullOrEmpty(info.rewardCount)) {
                logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -243635016, 0.6655467f);
                String rewardText = info.rewardCount + " " + info.rewardUnit;
                if (rewardText.startsWith("+")) {
                    rewardView.setPrefixString(rewardText.subSequence(0, 1).toString());
                }
                marker();
                // The postfix is the last length-of(' ' + unit) characters, which is exactly the
                // space and unit appended when rewardText was built.
                int unitLen = (" " + info.rewardUnit).length();
                rewardView.setPostfixString(rewardText.subSequence(rewardText.length() - unitLen, rewardText.length()).toString());
                String numStr = info.rewardCount;
                if (numStr.startsWith("+")) {
                    trace(false, 5238174749162584046L, 595058436794709171L);
                    numStr = numStr.substring(1, numStr.length());
                }
                rewardView.setNumberString(numStr);
            }
        } else {
            rewardView.setTextSize(30.0f);
            logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -2133545209, 0.666218f);
            rewardView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rewardView.setText(info.desc);
        }
        trace(true, 4644459177919857180L, -4432575869143291843L);
        if (info.topButtonInfo != null) {
            topButtonLayout.setVisibility(View.VISIBLE);
            topButtonText.setText(info.topButtonInfo.text);
            logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 898237130, 0.14318335f);
            // A multipleCount above 0 shows both the count and the video icon; otherwise the count
            // is hidden and the video icon depends only on isVideo.
            if (info.topButtonInfo.multipleCount > 0) {
                multipleCountText.setVisibility(View.VISIBLE);
                multipleCountText.setText(info.topButtonInfo.multipleCount + "");
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                currentTime();
                multipleCountText.setVisibility(View.GONE);
                if (info.topButtonInfo.isVideo > 0) {
                    videoIcon.setVisibility(View.VISIBLE);
                } else {
                    logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 1897260878, 0.36754698f);
                    videoIcon.setVisibility(View.GONE);
                }
            }
            int dp38 = ActivityUtils.dp2px(this, 38.0f);
            currentTime();
            ViewGroup.LayoutParams params = topButtonLayout.getLayoutParams();
            params.height = dp38;
            topButtonLayout.setLayoutParams(params);
        } else {
            currentTime();
            // With no top button, the reward view moves up into that space with only a 15 dp top
            // margin.
            RelativeLayout.LayoutParams margin = (RelativeLayout.LayoutParams) rewardView.getLayoutParams();
            margin.setMargins(0, ActivityUtils.dp2px(context, 15.0f), 0, 0);
            rewardView.setLayoutParams(margin);
            topButtonLayout.setVisibility(View.GONE);
        }
        marker();
        showSplashAd(rootLayout);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not close the screen here; only when
        // noIntercept is 1 does it report through reportAdEvent(null).
        int skipIntercept = info.noIntercept;
        if (skipIntercept == 1) {
            reportAdEvent(null);
        }
    }

    @Override
    public void onClick(View view) {
        // Only topButtonLayout, closeLayout, the top close icon (closeButton id) and extraButton
        // are given this listener, in initView and bindView.
        int id = view.getId();
        marker();
        if (id == R.id.topButtonLayout) {
            openUrl(info.topButtonInfo.data);
        } else if (id == R.id.closeLayout || id == R.id.closeButton) {
            logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 406032068, 0.5816507f);
            String closeUrl = null;
            // The top close button's target takes priority over the bottom one; if neither has
            // data, the click opens nothing.
            if (info.topCloseButton != null && !DeviceUtils.isNullOrEmpty(info.topCloseButton.data)) {
                closeUrl = info.topCloseButton.data;
            } else {
                CloseButton closeButtonInfo = info.closeButton;
                if (closeButtonInfo != null && !DeviceUtils.isNullOrEmpty(closeButtonInfo.data)) {
                    currentTime();
                    closeUrl = info.closeButton.data;
                }
            }
            if (!DeviceUtils.isNullOrEmpty(closeUrl)) {
                // One fixed close target is handled specially. After the ad has closed, when
                // retryCount is 0, or on a second press while a deferred open is pending, a fixed
                // fallback is opened; otherwise the first press sets loadPending and defers
                // through handleTargetUrl.
                if (closeUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClosed) {
                        trace(false, -2305808422429223071L, 4178335927868647169L);
                        openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        trace(true, -548133064264543084L, -9147732947931482416L);
                        if (retryCount == 0) {
                            openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            marker();
                            if (loadPending) {
                                trace(true, -2814781064881162357L, 6830295982235811335L);
                                openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                loadPending = true;
                                handleTargetUrl(closeUrl);
                            }
                        }
                    }
                } else {
                    openUrl(closeUrl);
                }
            }
            trace(false, 7818922442603223892L, -8942093863791200888L);
        } else if (id == R.id.extraButton) {
            openUrl(info.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Transition and orientation are set before the content. initData must run before initView
        // and bindView, and initView before bindView, because bindView reads both the config and
        // the view fields.
        overridePendingTransition(R.anim.reward_ad_fadein, R.anim.reward_ad_fadeout);
        trace(false, 8835107661230266562L, -7779864906331334438L);
        super.onCreate(savedInstanceState);
        this.context = this;
        trace(false, 7980491687071012866L, -3404950419008198428L);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.reward_ad_activity_layout);
        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -484349035, 0.57792586f);
        initData();
        // initData() has already called finish() when no reward info was passed
        if (info == null) {
            return;
        }
        initView();
        trace(false, 7180413969820561496L, 3733603758739490354L);
        fetchAdConfig();
        bindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trace(false, -5590292293438821753L, -8516586179450174509L);
    }

    @Override
    public void onResume() {
        super.onResume();
        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 688758096, 0.37881285f);
        // Reopens the deferred close target each time the screen comes back to the foreground
        // while loadPending is still set.
        if (loadPending) {
            openUrl(pendingUrl);
        }
    }

    @Override
    public void onAdReady() {
        // Starts the spinner once the ad is ready; after onBeforeFinish has cleared the field,
        // this does nothing.
        ObjectAnimator objectAnimator = spinnerAnimator;
        if (objectAnimator != null) {
            currentTime();
            objectAnimator.start();
        }
    }

    @Override
    public void onAdFailed() {
        // On failure the close control is restarted. The old timer is cancelled so two timers
        // never drive the same views, then a new countdown runs for the configured time, or close
        // is enabled at once when that time is 0 or less.
        if (info.topCloseButton != null) {
            trace(true, 5318023094388322608L, 487907992484803036L);
            topCloseIcon.setVisibility(View.INVISIBLE);
            CountDownTimer countDownTimer2 = countDownTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            trace(true, 3229485032036338678L, -6764300163153396611L);
            int time = info.topCloseButton.time;
            if (time > 0) {
                createCountDownTimer(time).start();
            } else {
                topCloseIcon.setVisibility(View.VISIBLE);
                marker();
                closeLayout.setEnabled(true);
            }
        } else {
            trace(true, 2953283662869757060L, 5245142275612501766L);
            // The bottom close layout is shown again only when its config marks it visible with 1;
            // otherwise it is hidden and no countdown starts.
            if (info.closeButton.visible == 1) {
                closeLayout.setVisibility(View.VISIBLE);
                CountDownTimer countDownTimer3 = countDownTimer;
                if (countDownTimer3 != null) {
                    trace(false, -7069584460136281235L, -3301383582497340624L);
                    countDownTimer3.cancel();
                }
                int time2 = info.closeButton.time;
                if (time2 > 0) {
                    marker();
                    createCountDownTimer(time2).start();
                } else {
                    closeLayout.setEnabled(true);
                }
            } else {
                marker();
                closeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBeforeFinish() {
        // Cancelling and clearing the animator stops the endless animation and keeps a late
        // onAdReady from restarting it.
        ObjectAnimator objectAnimator = spinnerAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
            marker();
            spinnerAnimator = null;
        }
    }

    @Override
    public void prepareAdView() {
        // INVISIBLE keeps the close layout's space while its countdown runs. With no closeButton
        // config a 3 second wait is used, which createCountDownTimer turns into 4000 ms.
        closeLayout.setVisibility(View.INVISIBLE);
        marker();
        CloseButton closeButtonInfo = info.closeButton;
        if (closeButtonInfo != null) {
            int time = closeButtonInfo.time;
            if (time > 0) {
                createCountDownTimer(time).start();
            } else {
                logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 1631215093, 0.5038904f);
                closeLayout.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        } else {
            logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -716812156, 0.72992826f);
            createCountDownTimer(3).start();
        }
        marker();
    }

    public static long currentTime() {
        return -1542347355781616456L;
    }

    public static String logLabel(String label, int code, float ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void trace(boolean flag, long first, long second) {}

    public static void marker() {}

    /**
     * Pulse layout found and started in init.
     */
    private PulseAnimationLayout adBanner;

    /**
     * Ad code read from the intent in init; loadAd returns early while it is empty.
     */
    private String adCode;

    private String startColor;

    private String endColor;

    /**
     * Launches the screen with colours, ad code, tips, button text and reward count as extras; a
     * null context is ignored. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK because Android
     * requires that flag to start an activity from outside an activity.
     */
    public static void start(Context context, String adCode,
            String tips, String buttonText, int rewardCount,
            String startColor, String endColor) {
        if (context == null) return;
        fixedCode();
        Intent intent = new Intent(context, RewardAdActivity.class);
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), startColor);
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), endColor);
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), adCode);
        fixedCode();
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), buttonText);
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), rewardCount);
        if (!(context instanceof Activity)) {
            noOp(0.5915901610888991, false);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Reports the reward to the listener registered in DeviceSettings, passing a JSON object that
     * holds 3 under one key and null as the last argument; with no listener it does nothing.
     */
    private void submitReward() {
        ResponseHandler listener = DeviceSettings.getInstance().getListener();
        noOp(0.009123276038110473, false);
        if (listener != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), 3);
            } catch (JSONException e) {
                fixedCode();
                e.printStackTrace();
            }
            listener.onFinish(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), StringFogHelper.decryptString(new byte[]{}, new byte[]{}), jsonObject, null);
        }
        noOp(0.27520872560822096, false);
    }

    /**
     * Asks the DeviceSettings callback to show a reward ad for adCode inside ad_container; it does
     * nothing without a callback or with an empty adCode. The container gets its background once
     * the ad shows and is hidden on error.
     */
    private void loadAd() {
        AdManager2 callback = DeviceSettings.getInstance().getCallback();
        fixedCode();
        if (callback != null) {
            if(TextUtils.isEmpty(adCode)) return;
            ViewGroup adContainer = findViewById(AppResources2.id.ad_container);
            noOp(0.1484212358001452, false);
            callback.showRewardAd(this, adContainer, adCode, new AdManager2.AdShowListener() {
                public void onAdShow() {
                    adContainer.setBackgroundResource(AppResources2.drawable.ad_background);
                }

                @Override
                public void onAdError(int code, String message) {
                    adContainer.setVisibility(View.GONE);
                    fixedRatio();
                }

                public static int fixedInt(double value, String tag) {
                    return -570768024;
                }

                public static boolean fixedFlag(String tag, boolean flag) {
                    return false;
                }

                public static void ignore(float value) {}

                public static float fixedRatio() {
                    return 0.6794957F;
                }
            });
            fixedCode();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Sends a claim event and then finishes; the reward itself was already reported by
     * submitReward in init.
     */
    private void onClaimClick(View view) {
        EventBuilder.create(StringFogHelper.decryptString(new byte[]{}, new byte[]{}))
                .put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), StringFogHelper.decryptString(new byte[]{}, new byte[]{}))
                .send();
        noOp(0.6462954005758503, false);
        finish();
    }

    /**
     * Builds a top-to-bottom gradient from the given colours; init uses it as the tips background.
     */
    public static GradientDrawable createGradient(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        noOp(0.08002947051157505, true);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * Moves the extras into views. The title shows the button text and finishes on click. A reward
     * count above 0 appends a suffix to the tips, shows the count and the claim button, and calls
     * submitReward at once, before any claim click. The tips background becomes a gradient, and
     * the reward ad is loaded last.
     */
    public void init() {
        adBanner = findViewById(AppResources2.id.pulse_layout);
        fixedCode();
        adBanner.startOuterPulse();
        Intent intent = getIntent();
        if (intent != null) {
            // adCode must be set here, because loadAd at the end of this method reads it.
            adCode = intent.getStringExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            fixedCode();
            String btnText = intent.getStringExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            TextView title = findViewById(AppResources2.id.title_text);
            title.setText(btnText);
            title.setOnClickListener(this::onBackClick);
            noOp(0.5623503164062578, true);
            String tips = intent.getStringExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            int rewardCount = intent.getIntExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), 0);
            if (rewardCount > 0) {
                tips += StringFogHelper.decryptString(new byte[]{}, new byte[]{});
                TextView tvRewardCount = findViewById(AppResources2.id.reward_count_text);
                fixedCode();
                tvRewardCount.setVisibility(View.VISIBLE);
                tvRewardCount.setText(String.valueOf(rewardCount));
                Button claimButton = findViewById(AppResources2.id.claim_button);
                claimButton.setVisibility(View.VISIBLE);
                noOp(0.07419669754140212, true);
                claimButton.setOnClickListener(this::onClaimClick);
                fixedCode();
                submitReward();
            }
            TextView tvtip = findViewById(AppResources2.id.tips_text);
            tvtip.setText(tips);
            try {
                fixedCode();
                View llTip = findViewById(AppResources2.id.tips_layout);
                llTip.setBackground(createGradient(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
            }catch (Exception ignore){
                // missing or invalid colors: keep the default background
            }
        }
        fixedCode();
        loadAd();
    }

    public static int fixedCode() {
        return 1429965078;
    }

    public static void noOp(double value, boolean flag) {}

    /**
     * Album whose showId openAdTarget passes to the detail page.
     */
    private Album album;

    /**
     * Gate for onRewardClick and finishWithReward; while it is false, both return without acting.
     */
    private boolean adReady;

    /**
     * Interstitial index taken from the intent in onPageCreated; -1 means the extra was missing or
     * there is no network.
     */
    private int adIndex;

    /**
     * Opens the detail page for the album's show id with a string extra from the intent, sends an
     * event and finishes.
     */
    private void openAdTarget() {
        DramaDetailFragment.start(album.showId, getIntent().getStringExtra(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        app.ads.EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                        XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
        finish();
    }

    private void onBackClick() {
        finishWithReward(true);
    }

    private void onSkipClick() {
        finishWithReward(true);
    }

    /**
     * Does nothing until adReady is set. It shows a toast unless adIndex is -1, then asks
     * RemoteConfigManager for an interstitial at adIndex; onStatus, whatever showSuccess is, and
     * onClose both lead to openAdTarget, while onFailure does nothing.
     */
    private void onRewardClick() {
        if (!adReady) {
            return;
        }
        trace(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.34109253F, -2047446840, 1723696859);
        if (adIndex != -1) {
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        }
        RemoteConfigManager.getInstance().showInterstitial(this, adIndex, new AdCallbacks.RewardAdListener() {
            public void onFailure(String adPlatFormName, String errorCode, String errorMsg) {
            }

            @Override
            public void onStatus(boolean showSuccess, String msg) {
                openAdTarget();
                tally(-5493284258671067340L, -1540806548);
            }

            @Override
            public void onClose() {
                onStatus(true, null);
            }

            public static void flag(boolean value) {
            }

            public static int tally(long value, int count) {
                return -1851432428;
            }

            public static String describe(String text, boolean value, double ratio, long stamp) {
                return lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        mark(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2008243918985546);
    }

    /**
     * Back and skip both arrive here with success true; while adReady is false the screen stays
     * open. Otherwise a success event is sent, ConfigFetcher is re-enabled and the screen
     * finishes.
     */
    private void finishWithReward(boolean success) {
        if (adReady) {
            if (success) {
                probe(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                app.ads.EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                        .put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                                XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
            }
            ConfigFetcher.getInstance().setEnabled(true);
            finish();
        }
        trace(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16758424F, 1352734295, -1051563094);
    }

    private void onExtraClick(View view) {
        // forwards the click to the reward button
        findViewById(ResIds.ViewIds.rewardButton).performClick();
    }

    /**
     * Layout used by the interstitial path; it differs from reward_ad_activity_layout, which
     * onCreate sets.
     */
    public int getLayoutResId() {
        return ResIds.LayoutIds.adActivity;
    }

    public boolean shouldOverrideTransition() {
        return true;
    }

    public int getStatusBarColor() {
        return 0;
    }

    public boolean allowBackPress() {
        return false;
    }

    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // Without an intent the index is 1; with one, a missing extra gives -1. No network forces
        // -1 whatever the extra says.
        adIndex = getIntent() == null ? 1 : getIntent().getIntExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), -1);
        mark(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5879234643397759);
        if (!ServiceLocator.getNetworkService().isConnected()) {
            adIndex = -1;
        }
        // Close and skip both go to finishWithReward(true), and the reward button goes to
        // onRewardClick.
        Debouncer.bindClick(findViewById(ResIds.ViewIds.closeButton), () -> onBackClick());
        Debouncer.bindClick(findViewById(ResIds.ViewIds.skipButton), () -> onSkipClick());
        tick();
        Debouncer.bindClick(findViewById(ResIds.ViewIds.rewardButton), () -> onRewardClick());
        tick();
        View extraView = findViewById(ResIds.ViewIds.extraButton);
        extraView.setOnClickListener(v -> onExtraClick(v));

        loadAd();
    }

    public static double mark(String text, double value) {
        return 0.824949585084725;
    }

    public static int tick() {
        return 529790740;
    }

    public static float trace(String text, float value, int first, int second) {
        return 0.98774856F;
    }

    public static float probe(String text) {
        return 0.57915395F;
    }
}
