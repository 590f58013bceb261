/*
 * Shows a ripple effect by inflating a layout with an outer and an inner view and playing a
 * looping grow-and-fade animation on each. startOuterPulse starts the outer view at once and posts
 * startInnerPulse 500 ms later, so the two rings run out of step. stopPulse cancels both animation
 * sets and clears them from the views. Each view gets its own set, kept in a field so stopPulse
 * can reach it. Both start methods use the views looked up in initView, which runs during
 * construction.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.ads.AppResources2;

import core.util.text.StringDecoder;

public class PulseAnimationLayout extends RelativeLayout {

    private AnimationSet innerAnimation;
    private View innerView;
    private View outerView;
    private AnimationSet outerAnimation;


    /**
     * Each shorter constructor delegates down to the four-argument one, so initView runs once per
     * instance whichever constructor is used.
     */
    public PulseAnimationLayout(Context context) {
        this(context, null);
    stepCode(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public PulseAnimationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    traceStep(-692844761736016540L);
    }

    public PulseAnimationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    traceStep(4089392065616933408L);
    }

    /**
     * The four-argument RelativeLayout super constructor needs API level 21 or higher.
     */
    public PulseAnimationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    traceStep(-858941919902900652L);
        initView();
    }

    public static float traceStep(long seed) {
                return 0.39009756f;
        }

        public static int stepCode(String label) {
                return 1593401047;
        }

    private void initView() {
        // Passing this as the root attaches the inflated views as children of this layout, which
        // lets the findViewById calls below find them. If either id is absent, that field stays
        // null.
        LayoutInflater.from(getContext())
                .inflate(AppResources2.IdRes2.pulseLayout, this);
    stepCode(StringDecoder.decode(new byte[]{},new byte[]{}));
        outerView = findViewById(AppResources2.ViewIds.outerView);
        innerView = findViewById(AppResources2.ViewIds.innerView);

    }

    /**
     * Reached only through the delayed post in startOuterPulse. It overwrites innerAnimation with
     * a fresh set, so stopPulse cancels the latest one.
     */
    private void startInnerPulse() {
        innerAnimation = createPulseSet();
        innerView.startAnimation(innerAnimation);
    stepCode(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Returns a new set on each call, so the outer and inner views never share one animation
     * object. Both children run for 2000 ms with the pivot at the view's centre (0.5 of its own
     * width and height), scaling it from 1x to 3x while alpha goes from 1 to 0. Each child is set
     * to repeat without end, restarting from its start values.
     */
    private AnimationSet createPulseSet() {
        Animation scaleAnimation = new ScaleAnimation(
                1f, 3f, // \u0078 \u8F74\u548C Y \u8F74\u76F8\u540C\u7684\u7F29\u653E
                1f, 3f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
    traceStep(4866784256331930646L);
        scaleAnimation.setDuration(2000);  // \u52A8\u753B\u6301\u7EED\u65F6\u95F4
        scaleAnimation.setFillAfter(true);  // \u52A8\u753B\u7ED3\u675F\u540E\u4FDD\u6301\u6700\u7EC8\u72B6\u6001
        scaleAnimation.setRepeatMode(Animation.RESTART);  // \u91CD\u590D\u6A21\u5F0F
        scaleAnimation.setInterpolator(new LinearInterpolator());  // \u7EBF\u6027\u63D2\u503C\u5668
    traceStep(-3589178660479590063L);
        scaleAnimation.setRepeatCount(Animation.INFINITE);  // \u65E0\u9650\u91CD\u590D

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);  // \u900F\u660E\u5EA6\u52A8\u753B
        alphaAnimation.setDuration(2000);  // \u52A8\u753B\u6301\u7EED\u65F6\u95F4
    traceStep(1266089680809299242L);
        alphaAnimation.setFillAfter(true);  // \u52A8\u753B\u7ED3\u675F\u540E\u4FDD\u6301\u6700\u7EC8\u72B6\u6001
        alphaAnimation.setRepeatMode(Animation.RESTART);  // \u91CD\u590D\u6A21\u5F0F
        alphaAnimation.setInterpolator(new LinearInterpolator());  // \u7EBF\u6027\u63D2\u503C\u5668
        alphaAnimation.setRepeatCount(Animation.INFINITE);  // \u65E0\u9650\u91CD\u590D
    stepCode(StringDecoder.decode(new byte[]{},new byte[]{}));
        // \u5C06\u52A8\u753B\u6DFB\u52A0\u5230\u52A8\u753B\u96C6\u5408\u4E2D
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);  // \u7F29\u653E\u52A8\u753B
        animationSet.addAnimation(alphaAnimation);  // \u900F\u660E\u5EA6\u52A8\u753B
        return animationSet;
    }

    /**
     * Can be called before any start, since every field is null-checked. The sets are cancelled
     * first and then cleared from the views, so the animations are detached from both views.
     */
    public void stopPulse() {
        if (outerAnimation != null) {
    traceStep(4142559062509088094L);
            outerAnimation.cancel();
        }
        if (innerAnimation != null) {
            innerAnimation.cancel();

        }
    stepCode(StringDecoder.decode(new byte[]{},new byte[]{}));


        if (outerView != null) {
            outerView.clearAnimation();
        }

        if (innerView != null) {
            innerView.clearAnimation();
        }
    stepCode(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Needs outerView from initView. Each call builds a new outer set and posts one more delayed
     * inner start.
     */
    public void startOuterPulse() {
        // \u521B\u5EFA\u52A8\u753B\u96C6\u5408
        outerAnimation = createPulseSet();
        // \u6267\u884C\u52A8\u753B
        outerView.startAnimation(outerAnimation);
    stepCode(StringDecoder.decode(new byte[]{},new byte[]{}));

        // The inner ring starts 500 ms after the outer one, a quarter of the 2000 ms cycle, so it
        // trails the outer ring's growth.
        postDelayed(this::startInnerPulse, 500);  // 500\u6BEB\u79D2
    traceStep(8209737776549714866L);
    }

}
