/*
 * Shows a splash ad screen: it reads an ad code and a cold-start flag from the launching intent,
 * sizes the ad slot by screen orientation, asks AdSelector for ad data and hands it to a provider
 * that renders the ad into the container. A countdown timer gates the skip control, keeping it
 * disabled until the count reaches zero, and restarts once the ad reports it was shown. The shared
 * flags adShown, adClicked and skipRequested, set by the provider callbacks and the skip handler,
 * decide whether a skip tap closes the screen at once. onCreate must run data setup before view
 * setup and ad loading, because the provider needs the slot and ad data, and the callbacks touch
 * the views.
 */
package com.telderix.xingyaolaidian;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityUtils;
import app.ads.AdContainer;
import app.ads.AdProviderFactory;
import app.ads.AdSelector;
import app.ads.DeviceUtils;
import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

public class SplashAdActivity3 extends AppCompatActivity {

    private RelativeLayout adContainer;
    private RelativeLayout skipLayout;
    private TextView countdownText;
    private ImageView logoView;
    private RelativeLayout backgroundLayout;

    /**
     * Built in initData from the ad code, the computed width and the orientation, then passed to
     * the provider factory.
     */
    private AdInfo2 adSlot;
    /**
     * Stays 0 unless the ad data carries a non-empty channel; 0 makes a skip tap close the screen
     * immediately.
     */
    private int adType;
    /**
     * Pixel width from computeAdSize, used both for the slot (height passed as 0) and for the
     * container layout.
     */
    private int adWidth;
    private AdInfo adInfo;
    private String adCode;
    private boolean coldStart;
    private int videoOrientation = AdInfo2.VIDEO_ORIENTATION_VERTICAL;

    private CountDownTimer countDownTimer;
    private boolean adShown = false;       // 广告是否已展示
    private boolean adClicked = false;     // 广告是否已被点击
    private AdContainer adProvider;        // 当前广告提供商
    private boolean skipRequested = false; // 用户已请求跳过

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The enter and exit animations are set before super.onCreate, so they apply to this
        // screen's opening transition.
        overridePendingTransition(ResourceIds.AnimationResourceIds.splash_enter, ResourceIds.AnimationResourceIds.splash_exit);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutResourceIds.activity_splash_ad);
        isPortrait();
        // initData must come first: computeAdSize, the slot and adInfo are all read later by
        // initView and loadAd.
        initData();
        initView();
        setupAdLayout();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A missing or empty ad code ends the activity before any ad is requested.
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        coldStart = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (DeviceUtils.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        // Must run before the builder, which reads adWidth and videoOrientation.
        computeAdSize();
        adSlot = new AdInfoBuilder().adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(videoOrientation)
                .build();

        adInfo = AdSelector.loadAd(adSlot.getAdCode(), 0);
        // No ad data or an empty ad id means there is nothing to show, so the screen closes.
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!DeviceUtils.isNullOrEmpty(adInfo.getChannel())) {
            adType = AdSelector.getStyle(adCode, adInfo.getChannel());
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        backgroundLayout = findViewById(ResourceIds.ViewResourceIds.rl_background);
        adContainer = findViewById(ResourceIds.ViewResourceIds.rl_ad_container);

        skipLayout = findViewById(ResourceIds.ViewResourceIds.rl_skip);
        skipLayout.setEnabled(false);
        logoView = findViewById(ResourceIds.ViewResourceIds.iv_logo);
        countdownText = findViewById(ResourceIds.ViewResourceIds.tv_countdown);

        skipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With style 0 there is no deferred-dismiss handling; any tap on the enabled skip
                // control finishes the screen.
                if (adType == 0) {
                    finish();
                } else {
                    // 已点击广告，直接关闭
                    if (adClicked) {
                        finish();
                        return;
                    }
                    // 如果已请求跳过，直接关闭
                    if (skipRequested) {
                        finish();
                        overridePendingTransition(ResourceIds.AnimationResourceIds.splash_enter, ResourceIds.AnimationResourceIds.splash_exit);
                        return;
                    }
                    // 标记请求跳过
                    skipRequested = true;
                    // The first tap only marks the request; onAdDismissed closes the screen when
                    // no ad was shown, otherwise the screen stays and the next tap takes the
                    // skipRequested branch.
                    onAdDismissed();
                }
            }
        });
        applyBackground(coldStart);
    }

    /**
     * 根据方向计算广告位宽度
     * <p>
     * 1、横竖屏广告位宽度变化
     * 2、横竖屏开屏样式变化
     */
    private void computeAdSize() {
        if (isPortrait()) {
            // Portrait keeps a 76 dp margin; e.g. a 1080 px screen at density 3 gives 1080 - 228 =
            // 852 px.
            adWidth = ActivityUtils.getScreenWidth(this) - ActivityUtils.dp2px(this, 76f);
            videoOrientation = AdInfo2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the screen minus 47 dp; e.g. 2400 px at density 3 gives 1200 -
            // 141 = 1059 px.
            adWidth = ActivityUtils.getScreenWidth(this) / 2 - ActivityUtils.dp2px(this, 47f);
            videoOrientation = AdInfo2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 加载广告并设置广告容器宽度
     */
    private void setupAdLayout() {
        // The ad is requested before the container width is applied; applyAdWidth still runs even
        // if loadAd has already called finish.
        loadAd(adContainer);
        applyAdWidth();
    }

    /**
     * 应用广告位宽度
     */
    private void applyAdWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * 应用背景和跳过按钮样式
     *
     * @param coldStart 是否冷启动
     */
    private void applyBackground(boolean coldStart) {
        // When the flag is false, the background and skip drawable from the layout are kept
        // unchanged.
        if (coldStart) {
            backgroundLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            skipLayout.setBackground(getDrawable(ResourceIds.DrawableResourceIds.bg_skip_cold_start));
        }
    }

    public void loadAd(RelativeLayout viewGroup) {
        // 创建广告提供商
        adProvider = AdProviderFactory.createAd(adInfo, adSlot, this);
        // The factory can return no provider for this ad data, in which case the screen closes
        // without a countdown.
        if (adProvider == null) {
            finish();
            return;
        }
        adProvider.showAd(viewGroup, new AdContainer.DislikeListener() {

            @Override
            public void onAdShow(@NonNull AdReportInfo adBase) {
                adShown = true;
                // Restarting here makes the skip wait count from the moment the ad is actually
                // displayed rather than from the request.
                restartCountdown();
            }

            @Override
            public void onError(int code, String message) {
                // Only visibility changes; the skip control stays disabled until the running
                // countdown reaches zero.
                skipLayout.setVisibility(View.VISIBLE);
            }


            @Override
            public void onAdClick(@NonNull AdReportInfo adBase) {
                // 记录广告已被点击
                adClicked = true;
            }

            @Override
            public void onAdLoaded(@NonNull AdReportInfo adBase) {
            }

            @Override
            public void onDislike() {
            }

            @Override
            public void onAdStateChanged(boolean ready, @NonNull AdReportInfo adBase) {
            }

            @Override
            public void onAdVideoStateChanged(boolean completed, @NonNull AdReportInfo adBase) {
            }

        });
        // This countdown starts as soon as showAd returns, whether or not any callback has fired.
        showCountdown();
    }

    /**
     * 隐藏跳过按钮并开始倒计时
     */
    private void showCountdown() {
        // INVISIBLE keeps the skip control's space in the layout, unlike GONE.
        skipLayout.setVisibility(View.INVISIBLE);
        startCountdown(3).start();
    }

    private CountDownTimer startCountdown(int skipTime) {
        skipLayout.setEnabled(false);
        // Both a skipTime of 3 and any non-positive value give 4000 ms, so ticks arrive near 3999,
        // 2999, 1999 and 999 ms, showing 3, 2, 1 and then enabling skip.
        long millisInFuture = (skipTime > 0) ? (skipTime + 1) * 1000L : 4 * 1000L;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 999 ms becomes 0 and triggers the else
                // branch.
                int second = (int) millisUntilFinished / 1000;
                if (second > 0) {
                    countdownText.setText("" + second);
                    logoView.setVisibility(View.GONE);
                } else {
                    countdownText.setText("");
                    logoView.setVisibility(View.VISIBLE);
                    skipLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Also makes the skip control visible, which covers the case where showCountdown
                // hid it and no ad was ever shown.
                countdownText.setText("");
                logoView.setVisibility(View.VISIBLE);
                skipLayout.setEnabled(true);
                skipLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    public void restartCountdown() {
        if (countDownTimer != null) {
            // Cancelling the previous timer prevents two timers from writing the countdown text
            // and toggling skip at the same time.
            countDownTimer.cancel();
        }
        skipLayout.setVisibility(View.VISIBLE);
        startCountdown(3).start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void onAdDismissed() {
        // Without a shown ad there is nothing to dismiss, so the first skip tap closes the screen.
        if (!adShown) {
            // 无广告内容，直接关闭
            finish();
        } else {
            // 有广告展示过，获取广告位在屏幕上的位置
            try {
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception ignored) {
            }
        }
    }
}
