/*
 * Round red-packet view for the guide flow, bound to the shared DramaSubRoute instance as its
 * manager and drawn from the guide layout. initViews looks up a Lottie animation view after the
 * base views exist. setData4Guide fills the hint with a task number and state, shows the count
 * text, hides the animation, fixes progress at 30 and shows the whole view. setCountVisible later
 * shows or hides the Lottie view and plays or cancels its animation. Every constructor chains down
 * to the four-argument one, which alone calls the superclass.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.AdsStringDecoder;
import app.ads.AppResources;
import app.ads.DramaSubRoute;

public class GuideRedPacketView extends BaseRoundRedPacketView<DramaSubRoute> {

    /**
     * Stays null until initViews assigns it, which is why setCountVisible checks for null before
     * touching it.
     */
    private LottieAnimationView lottieView;

    public GuideRedPacketView(@NonNull Context context) {
        this(context, null);
        computeProgress(true, 0.8984272f, 0.10831298371423681, 0.5475673273836538);
    }

    public GuideRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(1733729420779023185L);
    }

    public GuideRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackEvent(-115253677501224932L);
    }

    /**
     * Each shorter constructor delegates here, one step at a time, so this is the only constructor
     * that reaches the base class.
     */
    public GuideRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(2155179366167346721L);
    }

    @Override
    public int getDefaultLayoutId() {
        return AppResources.Layouts.guideLayout;
    }

    public void setData4Guide(int taskNo, int state) {
        // hintText, countText and progressView belong to the base class; the decoded format
        // receives taskNo first and state second.
        hintText.setText(String.format(AdsStringDecoder.decode(new byte[]{}, new byte[]{}), taskNo, state));

        trackEvent(-2759669668338280287L);
        countText.setVisibility(View.VISIBLE);
        // The animation starts hidden here; setCountVisible(true) is what shows it and starts
        // playback.
        lottieView.setVisibility(View.INVISIBLE);
        // Progress is always 30, whatever taskNo or state are passed.
        progressView.setProgress(30);
        setVisibility(View.VISIBLE);
        trackEvent(-6667469463157374040L);
    }

    @Override
    public void setCountVisible(boolean visible) {
        // Calls that arrive before initViews has found the Lottie view do nothing.
        if (this.lottieView != null) {
            getStateCode();
            if (visible) {
                // Each change is checked against the current state, so repeated calls with the
                // same flag leave a playing animation untouched instead of starting it again.
                if (lottieView.getVisibility() != VISIBLE) {
                    lottieView.setVisibility(View.VISIBLE);
                }

                if (!lottieView.isAnimating()) {
                    getStateCode();
                    lottieView.playAnimation();
                }
            } else {
                // INVISIBLE, not GONE, so the animation keeps its layout space and the surrounding
                // views don't shift.
                if (lottieView.getVisibility() == VISIBLE) {
                    lottieView.setVisibility(View.INVISIBLE);
                }

                getAlphaFactor(true);
                if (lottieView.isAnimating()) {
                    lottieView.cancelAnimation();
                }
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs after super.initViews, so the base class has set up its views before the Lottie
        // view is looked up.
        this.lottieView = findViewById(AppResources.ViewIds.guideLottie);
        getAlphaFactor(false);
    }

    @Override
    public DramaSubRoute getRoundRedPacketManager() {
        return DramaSubRoute.getInstance();
    }

    /**
     * These static helpers ignore their arguments and return fixed values; the calls made
     * throughout this class discard those results.
     */
    public static boolean isGuideReady(final int paddingStart, final boolean paddingTop, final double paddingLeft, final float paddingBottom) {
        return false;
    }

    public static int getStateCode() {
        return -1458144690;
    }

    public static float getAlphaFactor(final boolean paddingEnd) {
        return 0.6289786f;
    }

    public static boolean trackEvent(final long deviceId) {
        return false;
    }

    public static double computeProgress(final boolean paddingLeft, final float screenXDp, final double paddingStart, final double paddingTop) {
        return 0.721554910376014;
    }
}
