/*
 * Asks the payment service for a reward amount once remote config is ready and, if it is positive,
 * shows it as coloured text. At the same time five icons fly from the view's centre toward a
 * screen point the caller supplies, the whole view dims and the centre image spins. The path is
 * start, then fetchReward, then onSuccess, which stores the amount in the shared count field
 * before displayCount runs. Icons are built once; their animation sets are built on the first
 * display after layout and reused afterwards. When the set at index 0 ends, the view hides and the
 * stored count goes to the wallet.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.payment.viewmodel.WalletViewModel;

import app.ads.HttpApi;
import app.ads.ServiceLocator;
import app.ads.ResIds;
import app.ads.Debouncer;
import app.sdk.core.StringDecoder2;
import app.ads.RemoteConfigManager;
import app.ads.HttpRequestBuilder;

import lib.text.codec.StringDecoder;

/**
 * 金币动画
 * 金币图标
 * 金币数量
 * 请求放在内部，然后吧进账的总数刷到钱包里面、
 * 使用开始动画即可
 */
public class CoinAnimView extends BaseFrameLayout {

    /*动画坐标*/
    private int[] location;

    private ImageView centerImage;
    private TextView countText;
    private RelativeLayout container;

    /* 飞的图标 */
    private List<ImageView> iconViews;

    /* 飞的动画 */
    private List<AnimationSet> animationSets;

    /* 飞的图标配置 */
    private RelativeLayout.LayoutParams layoutParams;

    private Animation fadeAnimation;
    private RotateAnimation rotateAnimation;

    /**
     * Amount parsed from the last successful response. It is read both for the second figure in
     * the text and for the wallet update at the end, so a new start before the end overwrites what
     * gets credited.
     */
    private int count;

    public CoinAnimView(@NonNull Context context) {
        this(context, null);
    }

    public CoinAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CoinAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Reused two-slot buffer for getLocationOnScreen, holding x then y.
        location = new int[2];
        inflate(context, ResIds.LayoutIds.layout, this);

        centerImage = findViewById(ResIds.ViewIds.centerImageView);
        countText = findViewById(ResIds.ViewIds.countTextView);
        container = findViewById(ResIds.ViewIds.containerView);
        iconViews = new ArrayList<ImageView>();
        animationSets = new ArrayList<AnimationSet>();

        // One params instance shared by all five icons, so all of them sit at the same centred
        // spot.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.leftMargin = -200;

        // Dims the whole view from 1 to 0.2 between 1200 ms and 2000 ms, so it ends together with
        // the 2000 ms spin.
        fadeAnimation = getAlphaAnimation();
        fadeAnimation.setInterpolator(new AccelerateInterpolator());
        fadeAnimation.setDuration(800L);
        fadeAnimation.setStartOffset(1200L);

        // One full turn about its own centre, kept at the end position.
        rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, .5f,
                RotateAnimation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(2000L);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);

        // Hidden until a reward is shown; the layout editor still shows it.
        if (!isInEditMode()) {
            setVisibility(View.GONE);
        }
    }

    /* 淡出 */
    private Animation getAlphaAnimation() {
        // Fades only to 0.2, and fillAfter holds that value after the end.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, .2f);
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        return alphaAnimation;
    }

    /* 缩放 */
    private Animation getScaleAnimation() {
        // Shrinks to half size around the view's centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, .5f, 1f, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f,
                RotateAnimation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

        return scaleAnimation;
    }

    // 位置移动
    private Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {

        // Deltas are pixels relative to the icon's own laid-out position.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        translateAnimation.setDuration(1000L);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        return translateAnimation;
    }

    /* 金币数量展示 */
    private void displayCount(int count, int fromXDelta, int fromYDelta) {
        setVisibility(View.VISIBLE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getSafeString(StringDecoder2.decode(new byte[]{},
                new byte[]{})));
        spannableStringBuilder
                .append(formatString(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), count), new ForegroundColorSpan(Color.YELLOW),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(getSafeString(StringDecoder2.decode(new byte[]{},
                new byte[]{})));
        // Second figure is the stored count divided by 10000, floored to 4 places, with trailing
        // zeros stripped. For example 12345 gives "1.2345", 15000 gives "1.5", and 100000 gives
        // "10", since toPlainString avoids "1E+1".
        spannableStringBuilder.append(
                formatString(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                        BigDecimal.valueOf(this.count).divide(BigDecimal.valueOf(10000.0), 4, RoundingMode.FLOOR)
                                .stripTrailingZeros().toPlainString()),
                new ForegroundColorSpan(0xFFFFD400), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        countText.setText(spannableStringBuilder);

        // Icons are created and added to the container only on the first display, then reused.
        if (iconViews.size() <= 0) {
            for (int i = 0; i < 5; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(ResIds.DrawableIds.flyIcon);
                iconViews.add(imageView);
                container.addView(imageView, layoutParams);
            }
        }

        if (animationSets.size() <= 0) {
            // Posting defers measurement until the icon has been laid out, so getLocationOnScreen
            // returns real coordinates. Later calls reuse the cached sets, so their fromXDelta and
            // fromYDelta do not change the path.
            iconViews.get(0).post(() -> prepareFlyAnimations(fromXDelta, fromYDelta));
        } else {
            /* 存在现成的，开始动画 */
            startIconAnimations();
        }
    }

    private void prepareFlyAnimations(int fromXDelta, int fromYDelta) {
        View targetView = iconViews.get(0);
        targetView.getLocationOnScreen(location);
        // An icon still reported at the origin is treated as not placed yet, and the container's
        // position is used instead.
        if (location[0] <= 0 && location[1] <= 0) {
            targetView = container;
            targetView.getLocationOnScreen(location);
        }

        // Adding the pivot, which defaults to the view's centre, turns the top-left corner into
        // the centre point on screen.
        location[0] += targetView.getPivotX();
        location[1] += targetView.getPivotY();

        // Distance from the icon centre to the caller's point. For example, a target of (500, 300)
        // with a centre at (540, 1200) gives -40 and -900.
        int toXDelta = fromXDelta - location[0];
        int toYDelta = fromYDelta - location[1];

        for (int i = 0; i < 5/* 预准备5个图标位置飞入（复用） */; i++) {
            AnimationSet animationSet = createSetAnimation(i, 0, toXDelta, 0, toYDelta);
            // Offsets run from 1000 ms for index 0 down to 200 ms for index 4, so index 0 starts
            // last and finishes last, at 2000 ms.
            animationSet.setStartOffset((5 - i) * 200);
            animationSets.add(animationSet);
        }

        startIconAnimations();
    }

    /*
     * 创建聚合动画
     */
    private AnimationSet createSetAnimation(final int index, float fromXDelta, float toXDelta, float fromYDelta,
            float toYDelta) {

        // Passing true makes the children use the set's interpolator instead of their own.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(getScaleAnimation());
        animationSet.addAnimation(getAlphaAnimation());
        animationSet.addAnimation(createTranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta));
        // The set's duration is pushed to all three children, giving 1000 ms each.
        animationSet.setDuration(1000L);
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // empty
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // empty
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Only index 0 ends the sequence, because it finishes last. The visibility check
                // keeps the hide and wallet update from running again if the view is already gone.
                if (index == 0/* 最有一个结束后才算结束 */) {
                    if (getVisibility() == View.VISIBLE) {
                        setVisibility(View.GONE);
                        clearAnimation();
                        centerImage.clearAnimation();

                        /* 全部结束后，刷新数据 */
                        Debouncer.throttle(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                                () -> {
                                    WalletViewModel.getInstance().addYuanbao(count);
                                },
                                1000L);
                    }
                }

                // Each icon is hidden and cleared so its held end state does not carry into the
                // next run.
                iconViews.get(index).setVisibility(View.GONE);
                iconViews.get(index).clearAnimation();
            }
        });

        return animationSet;
    }

    /**
     * 开始动画
     */
    public void start(int count, int fromXDelta, int fromYDelta) {
        // The fetch waits for remote config and does nothing when ready is false.
        RemoteConfigManager.getInstance().whenReady(ready -> fetchReward(count, fromXDelta, fromYDelta, ready));

    }


    private void fetchReward(int count, int fromXDelta, int fromYDelta, Boolean ready) {
        if (ready) {
            // GET to the payment service's base URL; the response arrives through the callback.
            HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(),
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}))
                    .execute(new HttpApi.HttpCallback<JSONObject>() {

                        @Override
                        public void onSuccess(JSONObject result) {
                            // A null result or a missing key both give 0, and a non-positive
                            // amount shows nothing.
                            CoinAnimView.this.count = result != null
                                    ? result.optInt(
                                            StringDecoder2.decode(new byte[]{},
                                                    new byte[]{}))
                                    : 0;
                            if (CoinAnimView.this.count > 0) {
                                displayCount(count, fromXDelta, fromYDelta);
                            }
                        }

                        @Override
                        public Class<JSONObject> getResponseClass() {
                            // Tells HttpApi to parse the response body as a JSONObject.
                            return JSONObject.class;// 明确指定 class
                        }
                    });
        }
    }

    /**
     * 开始飞图标动画
     */
    private void startIconAnimations() {
        // Walks from the last icon down, pairing each icon with the set of the same index built
        // earlier.
        for (int i = iconViews.size() - 1; i >= 0; i--) {
            iconViews.get(i).setVisibility(View.VISIBLE);
            iconViews.get(i).startAnimation(animationSets.get(i));
        }

        // The view fade and the centre spin start together with the icon flights.
        startAnimation(fadeAnimation);
        centerImage.startAnimation(rotateAnimation);
    }
}
