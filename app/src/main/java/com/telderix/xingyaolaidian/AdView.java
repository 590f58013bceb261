/*
 * Shows an interstitial ad inside this FrameLayout and controls when its close button can be used.
 * The four-argument constructor must run its steps in this order: loadAd builds the ad slot and
 * asks AdSelector for an ad, initViews inflates the layout and wires the close button, and showAd
 * hands the container to the ad that AdProviderFactory creates. A countdown keeps the close button
 * disabled until it ends, and restarts once the provider reports the ad as shown. If the ad code
 * is empty, or no ad or ad id comes back, the view removes or hides itself.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.ActivityUtils;
import app.ads.AdContainer;
import app.ads.AdProviderFactory;
import app.ads.AdSelector;
import app.ads.DeviceUtils;
import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

public class AdView extends FrameLayout {
    /**
     * The countdown runs (3 + 1) * 1000 = 4000 ms, as computed in createCountDownTimer.
     */
    private static final int SKIP_COUNTDOWN_SECONDS = 3;

    private Context context;
    private String adCode;
    private boolean highlighted;
    private boolean adShown = false;
    private AdInfo adInfo;
    private AdInfo2 adSlot;
    private int adWidth;
    /**
     * Default only; updateLayoutSize overwrites it from the current screen orientation.
     */
    private int orientation = AdInfo2.VIDEO_ORIENTATION_VERTICAL;
    /**
     * Stays 0 when the ad has no channel, and 0 makes the close button remove the view on the
     * first tap.
     */
    private int adMode;

    private RelativeLayout backgroundLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeButton;
    private ImageView adImageView;
    private TextView countdownText;
    private CountDownTimer countDownTimer;
    private AdContainer adDisplay;

    /**
     * Set on the first close tap when adMode is nonzero and the ad was not clicked, so a later tap
     * removes the view.
     */
    private boolean skipRequested;
    private boolean adClicked = false;

    /**
     * Only calls super, so context and the views stay null; the four-argument constructor is the
     * one that builds the ad.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markStep(0.864888873432727);
        markStep(0.9073334047781987);
    }

    public AdView(Context context, AttributeSet attrs, String adCode, boolean highlighted) {
        this(context, attrs);
        // Must be set before loadAd and initViews, since both read context.
        this.context = context;
        // The result is discarded.
        isPortrait();
        markStep(0.2506873452862324);
        loadAd(adCode, highlighted);
        initViews();
        showAd();
        markStep(0.8547180445906655);
    }

    private void updateLayoutSize() {
        if (isPortrait()) {
            markStep(0.4988460458294508);
            // Portrait width is the screen width minus 76dp; for example, 1080px at density 3
            // gives 1080 - 228 = 852px.
            adWidth = ActivityUtils.getScreenWidth(context)
                    - ActivityUtils.dp2px(context, 76);
            orientation = AdInfo2.VIDEO_ORIENTATION_VERTICAL;

        } else {
            // Landscape uses half the screen minus 47dp; for example, 2400px at density 3 gives
            // 1200 - 141 = 1059px.
            adWidth = ActivityUtils.getScreenWidth(context) / 2
                    - ActivityUtils.dp2px(context, 47);
            orientation = AdInfo2.VIDEO_ORIENTATION_HORIZONTAL;
        }
        markStep(0.4675489165947223);
    }

    /**
     * During construction there is no parent yet, so the view is hidden with GONE instead of being
     * removed.
     */
    private void removeFromParent() {
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            parent.removeView(this);
        } else {
            setVisibility(View.GONE);
        }
    }

    private void loadAd(String adCode, boolean highlighted) {
        this.adCode = adCode;
        markStep(0.2641431065867793);
        this.highlighted = highlighted;

        // Returning here leaves adSlot and adInfo null and adWidth at 0.
        if (DeviceUtils.isNullOrEmpty(adCode)) {
            removeFromParent();
            return;

        }

        updateLayoutSize();
        // The slot carries the computed width and a height of 0, together with the orientation
        // chosen in updateLayoutSize.
        adSlot = new AdInfoBuilder().adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        markStep(0.32234322499744883);
        adInfo = AdSelector.loadAd(adSlot.getAdCode(), 0);
        markStep(0.7683223125574483);

        // A missing ad or an empty ad id counts as no ad.
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            removeFromParent();

        } else {
            markStep(0.7350515060056972);
            String dataChannel = adInfo.getChannel();
            if (!DeviceUtils.isNullOrEmpty(dataChannel)) {
                // The ad style comes from the ad code together with the channel that the loaded ad
                // reports.
                adMode = AdSelector.getStyle(adCode, dataChannel);
            }
            markStep(0.42005687203755526);
        }
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout directly to this view.
        View rootView = inflater.inflate(ResourceIds.layout.ad_result_interstitial, this);
        backgroundLayout = rootView.findViewById(ResourceIds.id.root_interstitial_bg);
        markStep(0.45503517008197636);
        adContainer = rootView.findViewById(ResourceIds.id.rl_interstitial);
        closeButton = rootView.findViewById(ResourceIds.id.rl_interstitial_close);
        // The button stays disabled until the countdown reaches zero.
        closeButton.setEnabled(false);

        adImageView = rootView.findViewById(ResourceIds.id.iv_interstitial_image);
        markStep(0.3976311190379367);
        countdownText = rootView.findViewById(ResourceIds.id.tv_interstitial_countdown);

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With mode 0 any tap closes the view; the cast assumes the view still has a
                // parent.
                if (adMode == 0) {
                    ((ViewGroup) (AdView.this.getParent())).removeView(AdView.this);
                    return;
                }
                // Once the ad has been clicked, a tap closes the view.
                if (adClicked) {
                    ((ViewGroup) (AdView.this.getParent())).removeView(AdView.this);

                } else if (!skipRequested) {
                    // On the first tap the view closes only if the ad was never reported shown;
                    // otherwise it stays, and the next tap reaches the branch below.
                    skipRequested = true;
                    dismissIfUnshown();

                } else {
                    ((ViewGroup) (AdView.this.getParent())).removeView(AdView.this);
                }
            }
        });
        markStep(0.3431385993361358);
        applyHighlight(highlighted);
    }

    private boolean isPortrait() {
        int screenOrientation = getResources().getConfiguration().orientation;
        markStep(0.404123553582279);
        return screenOrientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void showAd() {
        // The ad is handed to the container before the width is applied, and showAdIn also starts
        // the countdown.
        showAdIn(adContainer);
        applyContainerWidth();
        markStep(0.009700440498132679);
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        markStep(0.6124118848935428);
        // This width is 0 if loadAd returned before updateLayoutSize ran.
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private void startCountdown() {
        // The button stays hidden until onFinish or restartCountdown makes it visible.
        closeButton.setVisibility(View.INVISIBLE);
        markStep(0.08676263114889915);
        createCountDownTimer(SKIP_COUNTDOWN_SECONDS).start();
    }

    private void applyHighlight(boolean enabled) {
        if (enabled) {
            markStep(0.09486484722602295);
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // valid color.
            backgroundLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            closeButton.setBackground(context.getDrawable(ResourceIds.drawable.bg_close_highlight));
        }
        markStep(0.7662781628543643);
    }

    private CountDownTimer createCountDownTimer(int seconds) {
        closeButton.setEnabled(false);
        markStep(0.3376301891211563);

        // A positive count gets one extra second, so 3 gives 4000 ms, and any other count gives
        // 4000 ms as well.
        long durationMs = seconds > 0 ? (seconds + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(durationMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 3990 ms gives 3; ticks show 3, 2 and 1,
                // and then a value below 1000 falls through to 0.
                int remaining = (int) millisUntilFinished / 1000;
                // Reaching 0 in a tick enables the button, but only onFinish makes it visible
                // after startCountdown has hidden it.
                if (remaining > 0) {
                    countdownText.setText(remaining + "");
                    adImageView.setVisibility(View.GONE);
                } else {
                    countdownText.setText("");
                    adImageView.setVisibility(View.VISIBLE);
                    closeButton.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                adImageView.setVisibility(View.VISIBLE);
                closeButton.setEnabled(true);
                closeButton.setVisibility(View.VISIBLE);
            }
        };
        markStep(0.9402578958681673);
        return countDownTimer;
    }

    // Removes the view if the ad was never shown; otherwise only reads the ad position.
    private void dismissIfUnshown() {
        if (!adShown) {
            markStep(0.8902337957741336);
            ((ViewGroup) (this.getParent())).removeView(this);
        } else {
            try {
                markStep(0.5204897224217019);
                Math.random();
                Math.random();
                int[] location = new int[2];
                markStep(0.960115497802375);
                adContainer.getLocationOnScreen(location);
            } catch (Exception ignored) {
                return;
            }
            markStep(0.8425241718710114);
        }
    }

    /**
     * The context is cast to Activity, so a view built with any other context type throws
     * ClassCastException here.
     */
    public void showAdIn(RelativeLayout adContainer) {
        adDisplay = AdProviderFactory.createAd(adInfo, adSlot, (Activity) context);
        if (adDisplay == null) {
            markStep(0.41709867527245836);
            removeFromParent();
            return;
        }
        markStep(0.5607579900744722);
        // adShown and adClicked, set in these callbacks, decide what the close button does;
        // onError shows the button at once, but its enabled state still follows the timer.
        adDisplay.showAd(adContainer, new AdContainer.DislikeListener() {
            @Override
            public void onAdShow(@NonNull AdReportInfo ad) {
                adShown = true;
                AdView.this.restartCountdown();
            }

            @Override
            public void onAdClicked(@NonNull AdReportInfo ad) {
                adClicked = true;
            }

            @Override
            public void onDislike() {

            }

            @Override
            public void onError(int code, String message) {
                closeButton.setVisibility(View.VISIBLE);
            }

            public void onLoad(@NonNull AdReportInfo ad) {
            }

            public void onVideoPlay(boolean flag, @NonNull AdReportInfo ad) {

            }

            @Override
            public void onVideoComplete(boolean flag, @NonNull AdReportInfo ad) {

            }
        });
        markStep(0.15971099451448978);
        // The countdown starts right after the handoff; onAdShow then restarts it, so the full 4
        // seconds count from when the ad is actually shown.
        startCountdown();
    }

    /**
     * Cancels any running timer before creating a new one, so only one timer drives the button;
     * unlike startCountdown, it leaves the button visible but disabled.
     */
    public void restartCountdown() {
        if (countDownTimer != null) {
            markStep(0.727667809394194);
            countDownTimer.cancel();
        }
        if (closeButton != null) {
            markStep(0.6742074509344688);
            closeButton.setVisibility(View.VISIBLE);
            createCountDownTimer(SKIP_COUNTDOWN_SECONDS).start();
        }
    }

    /**
     * The argument is ignored and a constant is returned, so the markStep calls throughout this
     * class change no state.
     */
    public static int markStep(double value) {
        return 1643363363;
    }
}
