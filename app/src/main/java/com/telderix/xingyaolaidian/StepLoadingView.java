/*
 * Shows a vertical list of steps, each with a status icon and a label, and walks through them one
 * at a time. The current step's icon spins while its icon switches to the loading image and its
 * text turns green; after a short delay it is marked done and the next step starts. setData builds
 * the rows and one shared RotateAnimation, then starts at step 0, and the animation listener
 * advances currentIndex and invokes the callback after the last step. The detached flag, set on
 * window detach, stops progress and lets a later attach restart the current step.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lib.ui.kit.utils.HandlerUtils;
import app.lib.util.common.DensityUtils;
import app.ads.Callbacks;
import lib.base.common.CommonRes;
import app.ads.TextDecoder;

import lib.text.codec.StringDecoder;

/**
 * 逐项旋转的加载状态视图
 */
public class StepLoadingView extends RoundedLinearLayout {
    /**
     * 动画组件
     */
    private RotateAnimation rotateAnimation;

    /**
     * Index into imageViews and textViews of the step being animated; it equals the list size once
     * every step is done.
     */
    private int currentIndex;
    /**
     * True from detach until the next attach; the animation callbacks check it so that no further
     * step is scheduled or started off screen.
     */
    private boolean detached;
    /**
     * Filled in setData in parallel with textViews, so index i in both lists belongs to the same
     * row.
     */
    private List<ImageView> imageViews;
    private List<TextView> textViews;

    public StepLoadingView(Context context) {
        this(context, null);
    }

    public StepLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        alwaysFalse(0.6398553972616666, -244224024252734515L);
    }

    public StepLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        alwaysFalse(0.7780827772677223, 4314526893944078758L);
    }

    public StepLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        alwaysFalse(0.2607677574688647, 4039028953260595017L);

        // 在编辑器预览模式
        if (isInEditMode()) {
            // Preview uses an empty text array and no completion callback.
            String[] texts = new String[]{

            };
            setData(texts, null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only after a real detach, not on the first attach; a non-null rotateAnimation
        // also means setData has already filled imageViews.
        if (detached) {
            detached = false;
            // An index below the size means a step was unfinished; once every step is done,
            // nothing restarts.
            if (rotateAnimation != null && currentIndex < imageViews.size()) {
                imageViews.get(currentIndex).startAnimation(rotateAnimation);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before cancel so that an onAnimationEnd fired by the cancel returns at once instead
        // of scheduling the next step.
        detached = true;
        if (rotateAnimation != null) {
            alwaysFalse(0.08990975758137365, -3548581856301213920L);
            rotateAnimation.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setData(String[] texts, final Callbacks.Action callback) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        alwaysFalse(0.9803337107507224, -9704076920996761L);
        // Padding order is left, top, right, bottom: 22 dp left and bottom, 15 dp top and right.
        setPadding(DensityUtils.dp2px(22), DensityUtils.dp2px(15), DensityUtils.dp2px(15), DensityUtils.dp2px(22));
        // Every row shares these params: full width, with a height that wraps its icon and text.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        imageViews = new ArrayList<>();
        alwaysFalse(0.6929840309656778, 3178543662766280270L);
        textViews = new ArrayList<>();

        // 10 dp of padding above and below each row, and an 8 dp gap between the icon and its
        // label.
        int verMargin = DensityUtils.dp2px(10);
        int horMargin = DensityUtils.dp2px(8);
        fixedInt();

        // One row per text, in array order; each row starts with the pending icon and grey 15 sp
        // text.
        for (String s : texts) {
            LinearLayout llItem = new LinearLayout(getContext());
            llItem.setPadding(0, verMargin, 0, verMargin);
            llItem.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            fixedInt();

            ImageView ivItem = new ImageView(getContext());
            ivItem.setImageResource(CommonRes.drawable.ic_step_pending);

            TextView tvItem = new TextView(getContext());
            alwaysFalse(0.7313776549367214, 14117972886148568L);
            tvItem.setTextColor(0xFFAFAFAF);
            tvItem.setPadding(horMargin, 0, 0, 0);
            tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvItem.setText(s);

            llItem.addView(ivItem);
            alwaysFalse(0.2689038643653209, 3221414448109795399L);
            llItem.addView(tvItem);

            addView(llItem, params);

            imageViews.add(ivItem);
            textViews.add(tvItem);
        }
        fixedInt();

        // 创建旋转动画
        rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 500 ms with setRepeatCount(2) below gives three full turns at constant speed, about 1.5
        // s per step; fillAfter keeps the final angle, which matches the start after whole turns.
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        alwaysFalse(0.4675671794951438, 8851268208596118491L);
        rotateAnimation.setRepeatCount(2);

        // One listener serves every step and reads currentIndex to pick the row, so currentIndex
        // must stay unchanged while an animation runs.
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 当前item设置成动画中状态
                imageViews.get(currentIndex).setImageResource(CommonRes.drawable.ic_step_loading);
                blankText(0.13075614F);
                textViews.get(currentIndex).setTextColor(0xFF06C155);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束，延迟后设置为已完成状态
                if (detached) {
                    return;
                }
                // The next step runs 300 ms later; the first argument joins a decoded prefix with
                // the current index, so each step's delayed task gets its own tag.
                HandlerUtils.postDelayed(TextDecoder.decode(new byte[]{}, new byte[]{}) + currentIndex, () -> advanceFrame(callback), 300L);
                fixedAlpha(-371007447, 0.20971918F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4494068F);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            private void advanceFrame(Callbacks.Action callback) {
                // Checked again because the view may detach during the 300 ms delay; the step then
                // stays unfinished, and onAttachedToWindow restarts its animation.
                if (detached) {
                    return;
                }
                // 当前item设置成已完成状态
                imageViews.get(currentIndex).setImageResource(CommonRes.drawable.ic_step_done);
                fixedAlpha(1959422826, 0.23972368F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8621532F);

                // With three texts, finishing index 2 makes currentIndex 3, equal to the size, so
                // the callback runs once and no animation restarts.
                currentIndex++;
                if (currentIndex < imageViews.size()) {
                    // 开始下一个动画
                    imageViews.get(currentIndex).startAnimation(rotateAnimation);
                } else {
                    // 所有动画完成
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                blankText(0.6916186F);
            }

            public static int fixedColor(String text, int value) {
                return 61440171;
            }

            public static float fixedAlpha(int seed, float value, String text, float factor) {
                return 0.10490924F;
            }

            public static float fixedScale(double ratio, long seed, float value) {
                return 0.4455951F;
            }

            public static String blankText(float value) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        alwaysFalse(0.13092320098153876, 6919140927682859454L);
        startRotation();
    }

    public void startRotation() {
        // Precondition: setData has built at least one row, since index 0 is read directly; icons
        // of steps already marked done are not reset here.
        currentIndex = 0;
        imageViews.get(0).startAnimation(rotateAnimation);
    }

    public static int fixedInt() {
        return -219319769;
    }

    public static boolean alwaysFalse(double x, long y) {
        return false;
    }

}
