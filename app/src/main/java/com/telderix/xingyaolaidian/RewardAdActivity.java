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
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.common.AdManager;
import app.ads.ActivityUtils;
import app.ads.ParamSigner;
import app.ads.DeviceUtils;
import app.ads.CenteredImageSpan;
import app.ads.AdSelector;
import app.ads.ImageLoader3;
import app.ads.common.R;

import text.codec.core.StringDecoder;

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
    private ObjectAnimator spinnerAnimator;
    private Context context;

    private void initData() {
        Intent intent = getIntent();
        currentTime();
        info = (RewardInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info == null) {
            finish();
            return;
        }

        String fromUrl = info.fromUrl;
        if (fromUrl != null && !fromUrl.equals("")) {
            currentTime();
            adUnitId = ParamSigner.md5(info.fromUrl);
        }

        int win_width = ActivityUtils.getScreenWidth(this) - ActivityUtils.dp2px(this, 76.0f);
        trace(false, -757130687639164008L, 7555745441910039743L);
        adRequest = new AdRequestBuilder().adCode(info.adCode).adViewAcceptedSize(win_width, 0).build();
        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -1941598240, 0.41430658f);
        adInfo = AdSelector.loadAd(adRequest.getAdCode(), 0);
        currentTime();
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -2050795711, 0.5414284f);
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
        spinnerAnimator = ObjectAnimator.ofFloat(spinnerImage, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
        spinnerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinnerAnimator.setInterpolator(new LinearInterpolator());
        spinnerAnimator.setDuration(5000);
        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 1401237592, 0.55345494f);
        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rewardView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        topButtonText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void openUrlFrom(RewardAdActivity rewardAdActivity, String str) {
        rewardAdActivity.openUrl(str);
    }

    private void handleTargetUrl(String url) {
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

    private CountDownTimer createCountDownTimer(int waitSec) {
        closeLayout.setEnabled(false);
        logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -1627595228, 0.16523874f);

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
                if (getTickInfo(RewardAdActivity.this).topCloseButton == null) {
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

    public static TextView getCountdownView(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.countdownText;
    }

    public static RelativeLayout getCloseLayout(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.closeLayout;
    }

    public static RewardInfo getInfo(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.info;
    }

    public static ImageView getCloseIcon(RewardAdActivity rewardAdActivity) {
        return rewardAdActivity.closeIcon;
    }

    public static RewardInfo getTickInfo(RewardAdActivity rewardAdActivity) {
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

    private void bindView() {
        loadIcon();
        if (!DeviceUtils.isNullOrEmpty(info.coinDesc)) {
            CenteredImageSpan coinImageSpan = new CenteredImageSpan(this, R.drawable.first_coin);
            trace(false, 1432170610154789569L, 1525142848554373035L);
            SpannableString coinSpannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + info.coinDesc);
            coinSpannableString.setSpan(coinImageSpan, 4, 5, 17);
            coinText.setText(coinSpannableString);
        } else {
            trace(true, 3835758643136732881L, -1427861814749881726L);
            if (AdManager.getSettings() == null || AdManager.getSettings().getUser() == null) {
                coinText.setVisibility(View.GONE);
            } else {
                logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -1161234987, 0.3400947f);
                int currentCoin = AdManager.getSettings().getUser().getCoin();
                CenteredImageSpan coinImageSpan2 = new CenteredImageSpan(this, R.drawable.first_coin);
                SpannableString coinSpannableString2 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCoin);
                coinSpannableString2.setSpan(coinImageSpan2, 4, 5, 17);
                coinText.setText(coinSpannableString2);
            }
        }
        trace(true, 2574206247112626067L, -8574863488051141070L);
        ExtraButtonInfo extraButtonInfo = info.extraButton;
        if (extraButtonInfo == null || DeviceUtils.isNullOrEmpty(extraButtonInfo.text)) {
            extraButton.setVisibility(View.GONE);
        } else {
            coinText.setVisibility(View.GONE);
            extraButton.setVisibility(View.VISIBLE);
            extraButton.setText(info.extraButton.text);
            trace(true, 8063001233509865934L, 4701522838513324469L);
            extraButton.setOnClickListener(this);
        }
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
        if (info.hasReward == 1) {
            rewardView.setDuration(1000);
            info.rewardCount = info.rewardCount.replaceAll(" ", "");
            if (!DeviceUtils.isNullOrEmpty(info.rewardCount)) {
                logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -243635016, 0.6655467f);
                String rewardText = info.rewardCount + " " + info.rewardUnit;
                if (rewardText.startsWith("+")) {
                    rewardView.setPrefixString(rewardText.subSequence(0, 1).toString());
                }
                marker();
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
        int skipIntercept = info.noIntercept;
        if (skipIntercept == 1) {
            closeSplash();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        marker();
        if (id == R.id.topButtonLayout) {
            openUrl(info.topButtonInfo.data);
        } else if (id == R.id.closeLayout || id == R.id.closeButton) {
            logLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 406032068, 0.5816507f);
            String closeUrl = null;
            if (info.topCloseButton != null && !DeviceUtils.isNullOrEmpty(info.topCloseButton.data)) {
                closeUrl = info.topCloseButton.data;
            } else {
                CloseButtonInfo closeButtonInfo = info.closeButton;
                if (closeButtonInfo != null && !DeviceUtils.isNullOrEmpty(closeButtonInfo.data)) {
                    currentTime();
                    closeUrl = info.closeButton.data;
                }
            }
            if (!DeviceUtils.isNullOrEmpty(closeUrl)) {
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
        if (loadPending) {
            openUrl(pendingUrl);
        }
    }

    @Override
    public void onAdReady() {
        ObjectAnimator objectAnimator = spinnerAnimator;
        if (objectAnimator != null) {
            currentTime();
            objectAnimator.start();
        }
    }

    @Override
    public void onAdFailed() {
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
        ObjectAnimator objectAnimator = spinnerAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
            marker();
            spinnerAnimator = null;
        }
    }

    @Override
    public void prepareAdView() {
        closeLayout.setVisibility(View.INVISIBLE);
        marker();
        CloseButtonInfo closeButtonInfo = info.closeButton;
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
}
