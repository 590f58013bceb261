/*
 * A FrameLayout that shows a coin reward entry. It inflates a layout chosen by attribute and
 * fetches welfare config once at construction to bind two RewardCountdownView children and record
 * a task code. It then mirrors RewardProgressManager state into icons and animations. The view is
 * its own LifecycleOwner, stepping its registry from attach, detach and window-visibility
 * callbacks, and it is the owner for the manager observers registered on attach. Delta and result
 * updates both end in refreshState, which picks between the arrow, the pulsing glow, the coin
 * animation and the stepped progress image. Taps go through onRewardClicked, which either opens
 * RewardActivity or starts a reward window whose outcome is reported back to the manager.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.airbnb.lottie.LottieAnimationView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lib.annotation.core.AdSource;

import app.ads.ApiCallback;
import app.ads.ApiClient3;
import app.ads.Debouncer;
import app.ads.DisplayUtils;
import app.ads.PlayerSettings;
import app.ads.core.R;
import app.ads.RewardTask;
import app.ads.ServiceLocator;
import app.ads.StringDecryptor2;
import app.ads.ToastHelper2;
import app.ads.WelfareConfig;
import app.ads.WindowOptions;

public class CoinRewardView extends FrameLayout implements LifecycleOwner {
    private final String className = CoinRewardView.class.getName();
    /**
     * Driven by hand from the callbacks below; it stays INITIALIZED until the view is attached.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private TextView amountText;
    private View clickTarget;
    private ImageView badgeIcon;
    private LottieAnimationView coinLottie;
    private AnimationSet coinAnim; // combined fade and rise animation for coin feedback

    private ImageView glowIcon; // pulsing icon shown when the reward is ready
    /**
     * One pulsing animation, built once in initViews and started on glowIcon only when glowIcon
     * has none attached.
     */
    private Animation scaleAnim;

    private ImageView progressIcon;
    private LottieAnimationView loadingLottie;
    /**
     * Integer part of the last PlayerSettings speed; updateProgressIcon divides it by 20 to choose
     * a step image.
     */
    private int currentProgress; // local cache for task progress from sync manager

    private String label; // optional task label
    /**
     * Task code from the chargingReward incentive, or an empty string when absent; onRewardClicked
     * replaces an empty value from StringDecryptor2 before use.
     */
    private String coinCode;
    private int lastStep = -1; // -1 so we always refresh icon on first paint

    /**
     * Five images, indexed 0 to 4 by the step computed in updateProgressIcon.
     */
    @DrawableRes
    private int[] stepImages = {
            R.mipmap.milu1,
            R.mipmap.milu2,
            R.mipmap.milu3,
            R.mipmap.milu4,
            R.mipmap.milu5
    };

    /**
     * Passed to loadCoinData and called once the request ends, on success and on error alike.
     */
    public interface OnFinishListener {
        void onFinish();
    }

    @Override
    @NonNull
    @AdSource
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * CREATED is set before subscribing, so the manager receives an owner that is already created;
     * both observers use this view as owner.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        RewardProgressManager.getInstance().observeDelta(this, this::onCoinAmountChanged);
        RewardProgressManager.getInstance()
                .observeResult(this, this::onProgressUpdate);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Observers are removed explicitly before the registry reaches DESTROYED.
        RewardProgressManager.getInstance().removeDeltaObservers(
                this);
        RewardProgressManager.getInstance()
                .removeResultObservers(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs whenever this view or an ancestor becomes visible: the tip guide is requested and
        // the target guide is hidden.
        if (visibility == View.VISIBLE) {
            TipGuideView.showGuideOnce(getActivity());
            TargetGuideView.hideGuideIfShown(getActivity());
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // START then RESUME when the window shows, PAUSE then STOP when it hides, in the same
        // order an Activity's lifecycle uses.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public CoinRewardView(@NonNull Context context) {
        this(context, null);
    }

    public CoinRewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinRewardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads the optional layoutRef attribute, falling back to view_coin_reward. Any replacement
     * layout must contain every id that initViews and the later findViewById calls look up, or
     * those calls return null.
     */
    public CoinRewardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoinRewardView);
        int layoutRes = typedArray.getResourceId(R.styleable.CoinRewardView_layoutRef, R.layout.view_coin_reward);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(layoutRes, this);
        initViews();
    }

    /**
     * Requires the view's context to be an Activity itself; any other context, including a
     * wrapper, makes this cast throw ClassCastException.
     */
    private Activity getActivity() {
        return (Activity) getContext();
    }

    /**
     * Built lazily and reused. The listener shows amountText only while the animation runs and
     * then sets it INVISIBLE, so its layout space stays reserved.
     */
    private AnimationSet getCoinAnim() {
        if (coinAnim == null) {
            // Build a quick fade and rise animation for the +amount feedback.
            AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.1f);
            alpha.setInterpolator(new LinearInterpolator());
            // The y offset moves from +5dp to -10dp, a 15dp rise, while the alpha fades from 1.0
            // to 0.1.
            TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, DisplayUtils.dpToPx(getContext(), 5.0f), Animation.ABSOLUTE,
                    DisplayUtils.dpToPx(getContext(), -10.0f));
            translate.setInterpolator(new LinearInterpolator());
            coinAnim = new AnimationSet(true);
            coinAnim.addAnimation(alpha);
            coinAnim.addAnimation(translate);
            // Setting the duration on the set pushes the same 500 ms to both child animations.
            coinAnim.setDuration(500);
            coinAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    amountText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    amountText.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return coinAnim;
    }

    /**
     * Builds a new animation on each call: it scales from 1.0 to 1.1 around the centre over 800 ms
     * and reverses without end, so one full pulse out and back takes 1.6 s.
     */
    private Animation getScaleAnimation() {
        Animation scale = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(800);
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new LinearInterpolator());
        return scale;
    }

    public void setName(String label) {
        this.label = label;
    }

    /**
     * Visibility is read before it is written so repeated refreshes leave an unchanged view alone;
     * hiding uses GONE.
     */
    private void setArrowVisible(boolean show) {
        if (show) {
            if (badgeIcon.getVisibility() != View.VISIBLE) {
                badgeIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (badgeIcon.getVisibility() == View.VISIBLE) {
                badgeIcon.setVisibility(View.GONE);
            }
        }
    }

    private void setGlowVisible(boolean show) {
        if (show) {
            if (glowIcon.getVisibility() != View.VISIBLE) {
                glowIcon.setVisibility(View.VISIBLE);
            }
            // Starting only when no animation is attached keeps repeated refreshes from restarting
            // the pulse; clearAnimation on hide lets the next show start it again.
            if (glowIcon.getAnimation() == null) {
                glowIcon.startAnimation(scaleAnim);
            }
        } else {
            if (glowIcon.getVisibility() == View.VISIBLE) {
                glowIcon.setVisibility(View.GONE);
            }
            if (glowIcon.getAnimation() != null) {
                glowIcon.clearAnimation();
            }
        }
    }

    private void initViews() {
        scaleAnim = getScaleAnimation();
        amountText = findViewById(R.id.tv_count);
        clickTarget = findViewById(R.id.tv_name);
        coinLottie = findViewById(R.id.lottie_coin);
        badgeIcon = findViewById(R.id.iv_arrow);
        glowIcon = findViewById(R.id.iv_star);
        progressIcon = findViewById(R.id.iv_progress);
        loadingLottie = findViewById(R.id.lottie_loading);

        // Loads welfare data right away with no listener; loadCoinData can be called again later
        // with a callback.
        loadCoinData(null);
        // Debouncer wraps the name view's click. Taps on layout_info are forwarded with
        // performClick, so they go through the same debounced handler.
        Debouncer.bindClick(
                clickTarget, this::onRewardClicked);
        findViewById(R.id.layout_info).setOnClickListener(v -> onRootClick(v));
    }

    private void onRootClick(View v) {
        clickTarget.performClick();
    }

    /**
     * State is refreshed for every delta, but the floating amount plays only for positive values.
     * The amount is floored to two decimals and trailing zeros are stripped: 0.1f widens to
     * 0.10000000149 and shows as 0.1, 2.999 shows as 2.99, 3.0 shows as 3. clearAnimation first
     * cuts a running fade so it restarts.
     */
    private void onCoinAmountChanged(Float increment) {
        refreshState();
        if (increment > 0.0F) {
            amountText.clearAnimation();
            amountText.setText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) + BigDecimal.valueOf(increment).setScale(2, RoundingMode.FLOOR).stripTrailingZeros());
            amountText.startAnimation(getCoinAnim());
        }
    }

    /**
     * Sends the base URL and token from ServiceLocator. On success it binds the video and lucky
     * sections to their countdown views, passing them to bind even when null, and records the
     * charging task code.
     */
    public void loadCoinData(OnFinishListener listener) {
        ApiClient3.getInstance().getService().fetchWelfare(ServiceLocator.getInstance().getConfig().getBaseUrl(), ServiceLocator.getRequiredWallpaperService().getToken())
                .enqueue(new ApiCallback<WelfareConfig>() {
            @Override
            public void onSuccess(WelfareConfig data) {
                // With a null response nothing is bound and coinCode keeps its previous value, but
                // the listener still fires.
                if (data != null) {
                    if (data.videoWelfare != null) {
                        data.videoWelfare.coin = 88;
                    }

                    ((RewardCountdownView) findViewById(R.id.rv_video)).bind(data.videoWelfare);

                    if (data.luckyWelfare != null) {
                        data.luckyWelfare.coin = 38;
                    }
                    ((RewardCountdownView) findViewById(R.id.rv_red_packet)).bind(data.luckyWelfare);
                    RewardTask coinTask = data.chargingReward;
                    // An empty string here is what onRewardClicked treats as a missing code.
                    coinCode = coinTask != null && coinTask.incentive != null ? coinTask.incentive.code : "";
                }
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                // Notify the listener on failure too
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * Branches on the manager's enabled flag and its truncated progress. When the flag is off and
     * progress is zero or less, it shows a toast if a task is pending or finished, and otherwise
     * starts RewardActivity. In every other case it opens a reward window for an amount computed
     * below.
     */
    private void onRewardClicked() {
        boolean enabled = RewardProgressManager.getInstance().isEnabled();
        // The cast truncates, so a progress of 0.7 counts as 0 and, with the flag off, takes the
        // launch branch.
        int progress = (int) RewardProgressManager.getInstance().getProgress();
        if (!enabled && progress <= 0) {
            if (RewardProgressManager.getInstance().isPending() || RewardProgressManager.getInstance().isFinished()) {
                ToastHelper2.showPlainToast(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            Context context = getContext();
            Intent intent = new Intent(context, RewardActivity.class);
            // NEW_TASK lets startActivity run from any context type; NO_ANIMATION suppresses the
            // transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            getContext().startActivity(intent);
            return;
        } else {
            if (TextUtils.isEmpty(coinCode)) {
                coinCode = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
            }
        }

        // When enabled the amount is a fixed 200. Otherwise it is the smaller of the current count
        // and progress: count 30 with progress 45 gives 30, and count 60 with progress 45 gives
        // 45.
        int increment = enabled ? 200 : Math.min(RewardProgressManager.getInstance().getCurrentCount(), progress);
        // The result lambda receives the enabled flag and amount captured here, not values re-read
        // from the manager later.
        ServiceLocator.getAnalyticsService()
                .bindAudioListener(
                        new WindowOptions(getActivity())
                                .setItems(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), increment, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                                .setWideMode(false)
                                .setTarget(coinCode), (granted, message) -> onRewardResult(enabled, increment, granted, message));
    }

    /**
     * The enabled feature is switched off whether or not the reward was granted. A grant hands the
     * activity, the flag and the amount to submitAndOpen, and a refusal requests status again with
     * true and -1.
     */
    private void onRewardResult(boolean enabled, int amount, boolean granted, String message) {
        if (enabled) {
            RewardProgressManager.getInstance().disableFeature();
        }
        if (granted) {
            RewardProgressManager.getInstance().submitAndOpen(getActivity(), enabled, amount);
        } else {
            RewardProgressManager.getInstance().requestStatus(true, -1);
        }
    }

    /**
     * Swaps the static progress image for the looping loading animation. updateProgressIcon does
     * the reverse, so after either call only one of the two is visible.
     */
    private void showLoadingView() {
        if (!loadingLottie.isAnimating()) {
            loadingLottie.playAnimation();
        }
        if (loadingLottie.getVisibility() != View.VISIBLE) {
            loadingLottie.setVisibility(View.VISIBLE);
        }
        if (progressIcon.getVisibility() == View.VISIBLE) {
            progressIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Anchors the tip guide on clickTarget and routes the choice to onDialogResult.
     */
    public void showMenu() {
        TipGuideView.showGuideOnView(getActivity(), clickTarget, this::onDialogResult);
    }

    /**
     * Choice 1 performs the reward click, and choice 0 or any other value does nothing. In every
     * case the video entry's tutorial is attempted afterwards.
     */
    private void onDialogResult(int which) {
        switch (which) {
            case 0:
                break;
            case 1:
                clickTarget.performClick();
                break;
        }
        showTutorial();
    }

    /**
     * Does nothing when the video entry is not visible. In the guide, choice 1 clicks that entry.
     */
    private void showTutorial() {
        RewardCountdownView completeView = findViewById(R.id.rv_video);
        if (completeView.getVisibility() != View.VISIBLE) {
            return;
        }

        TargetGuideView.showGuide(getActivity(), completeView, (which) -> {
            if (which == 1) {
                completeView.performClick();
            }
        });
    }

    /**
     * Caches the truncated speed and writes the raw float into tv_progress through a format
     * string. A null state skips both steps but still refreshes using the previously cached
     * progress.
     */
    private void onProgressUpdate(PlayerSettings state) {
        if (state != null) {
            currentProgress = (int) state.getSpeed();
            ((TextView) findViewById(R.id.tv_progress)).setText(String.format(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), Float.valueOf(state.getSpeed())));
        }
        refreshState();
    }

    /**
     * When the manager is idle, progress is zero or less and the feature is disabled, only the
     * arrow is shown. Every other case hides the arrow. Complete shows the glow and the static
     * progress image with the coin animation hidden; not complete shows the coin animation with no
     * glow.
     */
    private void refreshState() {
        if (RewardProgressManager.getInstance().isIdle()) {
            if (RewardProgressManager.getInstance().getProgress() <= 0.0f && !RewardProgressManager.getInstance().isEnabled()) {
                setLoadingState(false);
                setGlowVisible(false);
                setArrowVisible(true);
                return;
            }
        }
        boolean accepted = RewardProgressManager.getInstance().isComplete();
        setLoadingState(!accepted);
        setGlowVisible(accepted);
        setArrowVisible(false);
    }

    /**
     * With true, the coin animation is made visible. It is paused beside the stepped image when
     * the manager is finished or idle, and played beside the loading animation otherwise. With
     * false, the stepped image is shown and the coin animation is paused and hidden.
     */
    private void setLoadingState(boolean yes) {
        if (yes) {
            if (coinLottie.getVisibility() != View.VISIBLE) {
                coinLottie.setVisibility(View.VISIBLE);
            }
            if (RewardProgressManager.getInstance().isFinished() || RewardProgressManager.getInstance().isIdle()) {
                if (coinLottie.isAnimating()) {
                    coinLottie.pauseAnimation();
                }
                updateProgressIcon();
            } else {
                if (!coinLottie.isAnimating()) {
                    coinLottie.playAnimation();
                }
                showLoadingView();
            }
        } else {
            updateProgressIcon();
            if (coinLottie.isAnimating()) {
                coinLottie.pauseAnimation();
            }
            if (coinLottie.getVisibility() == View.VISIBLE) {
                coinLottie.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Cancels rather than pauses the loading animation, so it restarts from the beginning the next
     * time showLoadingView plays it.
     */
    private void updateProgressIcon() {
        if (loadingLottie.isAnimating()) {
            loadingLottie.cancelAnimation();
        }
        if (loadingLottie.getVisibility() == View.VISIBLE) {
            loadingLottie.setVisibility(View.GONE);
        }
        if (progressIcon.getVisibility() != View.VISIBLE) {
            progressIcon.setVisibility(View.VISIBLE);
        }

        // Integer division groups progress in bands of 20. Bands 0 and 1 share the first image,
        // later bands shift down by one, and the result is capped at the last index. For example
        // 35 gives 1 and then 0, 40 gives 2 and then 1, 100 gives 5 and then 4, 150 gives 7 and is
        // capped to 4, and negative values fall to 0.
        int step = currentProgress / 20;
        if (step < 2) {
            step = 0;
        } else {
            step -= 1;
        }
        if (step >= stepImages.length) {
            step = stepImages.length - 1;
        }
        // Skips setImageResource when the step is unchanged, so repeated refreshes do not reset
        // the same drawable.
        if (step != lastStep) {
            lastStep = step;
            progressIcon.setImageResource(stepImages[step]);
        }
    }

}
