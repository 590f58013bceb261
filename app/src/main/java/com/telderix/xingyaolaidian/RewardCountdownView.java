/*
 * A badge view that counts a reward interval down once a second on the main thread and, at zero,
 * shows a configured text and starts an optional animation. bind() takes a RewardTask, stores its
 * id and coin value, starts a countdown if none is running and wires a debounced click. A click
 * after the countdown either opens a window through the analytics service and, on success,
 * requests the reward, or requests it at once. The response can set a new interval, change the
 * title and open a follow-up dialog. contentId, remainingSeconds and the shared Handler and
 * Runnable pair are the state these steps share.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.ads.AdConfig;
import app.ads.ReportBuilder;
import app.ads.RewardTask;
import app.ads.Debouncer;
import app.ads.JsonUtils;
import app.ads.StringDecryptor2;
import app.ads.ApiClient3;
import app.ads.DialogStyles;
import app.ads.ToastHelper2;
import app.ads.ApiCallback;

import lib.text.codec.StringDecoder;

public class RewardCountdownView extends LinearLayout {

    /**
     * Set by bind(); while it is null, attaching to a window does not start ticking.
     */
    private String contentId; // 内容ID
    /**
     * Starts from the rewardBadgeText attribute and is replaced by a non-empty task title in
     * bind(); tick() shows it once the count reaches zero.
     */
    private String countdownText; //倒计时结束后显示的文字
    /**
     * Coin value of the bound task, handed to the click handler as coinCount.
     */
    private int sourceType; // 金币
    /**
     * Seconds still to count; tick() shows it and then decrements it, and claimReward() ignores
     * clicks while it is above zero.
     */
    private long remainingSeconds;

    /**
     * From the rewardBadgeForceVisible attribute; when true, the badge is shown even if the
     * network service reports it is unavailable.
     */
    private boolean forceVisible;

    private int animResId;
    /**
     * Main-looper handler and the runnable that calls tick(); each restart removes pending posts
     * first, so two chains never decrement the count twice a second.
     */
    private Handler uiHandler;
    private Runnable tickRunnable;

    public RewardCountdownView(Context context) {
        this(context, null);
        sampleMetric(true, 0.692428376516556);
    }

    public RewardCountdownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(0.9611277853511038, -6353356172245349261L, 0.6315884239944194,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public RewardCountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads the rewardBadge attributes, inflates the layout into this view, sets the icon,
     * attaches the animation and moves the title down by the configured offset; the view then
     * stays GONE until bind() accepts a task.
     */
    public RewardCountdownView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceState(-4989457459265221521L, -1637676139,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1778913780);

        // 读取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, DialogStyles.Styleable.rewardBadge);
        // getDimension returns pixels, and -6 is used when the attribute is absent.
        float topOffset = ta.getDimension(DialogStyles.Styleable.rewardBadgeTopOffset, -6);
        forceVisible = ta.getBoolean(DialogStyles.Styleable.rewardBadgeForceVisible, false);
        int badgeImageRes = ta.getResourceId(DialogStyles.Styleable.rewardBadgeIcon, 0);

        animResId = ta.getResourceId(DialogStyles.Styleable.rewardBadgeAnim, 0);
        setLoading(true);

        countdownText = ta.getString(DialogStyles.Styleable.rewardBadgeText);

        // Every attribute is read before recycling, because a recycled TypedArray must not be read
        // again.
        ta.recycle();

        // 加载布局
        LayoutInflater.from(context).inflate(DialogStyles.Layout.rewardBadge, this);
        ImageView badge = findViewById(DialogStyles.Id.badgeIcon);
        badge.setImageResource(badgeImageRes);
        traceState(-6834270080653693324L, 1473193232,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1136344738);

        // Valid resource ids are positive, so a missing attribute (0) skips loading an animation.
        if (animResId > 0) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), animResId);
            setAnimation(animation);
        }
        sampleMetric(true, 0.6133055745451305);

        setLoading(false);
        // Hidden until bind() shows it.
        setVisibility(GONE);

        // 应用顶部偏移
        TextView titleText = findViewById(DialogStyles.Id.badgeTitle);
        // The cast needs the title's params to be LinearLayout.LayoutParams, or it throws. Only
        // the top margin changes, truncated to int, so -6.5 px becomes -6.
        LayoutParams params = (LayoutParams) titleText.getLayoutParams();
        params.setMargins(params.leftMargin, (int) topOffset, params.rightMargin, params.bottomMargin);
        titleText.setLayoutParams(params);

        uiHandler = new Handler(Looper.getMainLooper());
        tickRunnable = () -> tick();
        trackEvent(0.12484152089837075, -4145182260165258622L, 0.14107835190295515,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Asks the ad service for the task's config with the app key, the network service's
     * wallpaper-service value and the task id. An error shows its message as a toast, and a
     * success can restart the countdown.
     */
    private void requestReward(String id) {
        ApiClient3.getInstance().getService().requestAd(ServiceLocator.getInstance().getConfig().getAppKey(),
                        ServiceLocator.getNetworkService().getRequiredWallpaperService(),
                        id).
                enqueue(new ApiCallback<AdConfig>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        traceMonth(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ToastHelper2.showPlainToast(message);
                    }

                    @Override
                    public void onSuccess(AdConfig result) {
                        // A null body changes nothing.
                        if (result == null) {
                            return;
                        }
                        logStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), -8452077074144435088L, -510130688, 0.759403F);
                        // Only status 1 applies anything; any other status leaves the view as it
                        // is.
                        if (result.status == 1) {
                            // The response's refreshInterval becomes the new countdown length
                            // before any tick is posted.
                            setRemainingSeconds(RewardCountdownView.this, result.refreshInterval);
                            // With a title, the text is set and no tick is posted here, so the new
                            // interval waits for a later post. Without one, pending posts are
                            // cleared and a tick is posted at once.
                            if (!TextUtils.isEmpty(result.title)) {
                                updateText(RewardCountdownView.this, result.title);
                                logStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), -4007952766159351645L, 690816125, 0.75553983F);
                                // Unless the id equals the fixed decrypted id, the click listener
                                // is removed.
                                if (!StringDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(id)) {
                                    setOnClickListener(null);
                                }
                            }else {
                                getUiHandler(RewardCountdownView.this).removeCallbacksAndMessages(null);
                                traceMonth(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                getUiHandler(RewardCountdownView.this).post(getTickRunnable(RewardCountdownView.this));
                            }

                            // For that id the click is bound again with the response's
                            // incentiveConfig, so the next claim uses the new incentive.
                            if (StringDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(id)) {
                                startRewardCheck(RewardCountdownView.this, id, getSourceType(RewardCountdownView.this), result.incentiveConfig);
                            }
                            logStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), -7274393607258664966L, -1698516736, 0.682257F);
                            // The dialog fields are copied into a ReportBuilder (title as app id,
                            // value as timestamp text, rewardUnit as device id, feedCode as
                            // source) and loaded against the host activity.
                            if (result.dialogConfig != null) {
                                ReportBuilder builder = new ReportBuilder()
                                        .setAppId(result.dialogConfig.title)
                                        .setTimestampText(String.valueOf(result.dialogConfig.value))
                                        .setDeviceId(result.dialogConfig.rewardUnit)
                                        .setSource(result.dialogConfig.feedCode)
                                        .setActive(true)
                                        .setStatus(0)
                                        .setUseAltKeyFlag(true)
                                        .setDebug(true);
                                logStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), -8822363192164885788L, 386294555, 0.6787012F);
                                traceMonth(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                ServiceLocator.getAnalyticsService().loadAd(getActivity(), null, builder, null);
                            }
                        }
                    }

                    public static void logStatus(String tag, long seed, int code, float ratio) {}

                    public static float traceMonth(String tag) {
                        return 0.8222827F;
                    }

                    public static void recordTick(long seed, int code) {}
                });
        refreshState(false, true);
    }

    /**
     * The single title view shows both the running time and the final text.
     */
    private void setText(CharSequence text) {
        TextView titleText = findViewById(DialogStyles.Id.badgeTitle);
        titleText.setText(text);
        traceState(-4893425505603555656L, 1254908377,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1808875231);
    }

    /**
     * The cast requires the view to have been inflated with an Activity context; a wrapped context
     * throws ClassCastException.
     */
    public Activity getActivity(){
        return (Activity) getContext();
    }

    /**
     * On reattach with a bound task, the countdown resumes from the stored remainingSeconds.
     * Removing first keeps it to one tick chain.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (contentId != null) {
            uiHandler.removeCallbacks(tickRunnable);
            uiHandler.post(tickRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops rescheduling while detached; remainingSeconds keeps its value for the next attach.
        uiHandler.removeCallbacks(tickRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Routes clicks through Debouncer.bindClick to claimReward with the id, coin count and
     * incentive given here.
     */
    private void postClaim(String id, int coinCount, RewardTaskInfo incentive) {
        Debouncer.bindClick(this, () -> {
            claimReward(incentive, id, coinCount);
        });
        setLoading(false);
    }

    /**
     * A click before the countdown ends returns at once. After it, an incentive with a code opens
     * a window styled by its type and targeted by its code, and the result goes to onClaimResult;
     * otherwise the reward is requested directly.
     */
    private void claimReward(RewardTaskInfo incentive, String id, int coinCount) {
        boolean isRemainingTime = remainingSeconds > 0;
        if (isRemainingTime) {
            return;
        }
        sampleMetric(false, 0.18531991498271627);
        // A null incentive or an empty code takes the direct request path.
        if (incentive != null && !TextUtils.isEmpty(incentive.code)) {
            traceState(-4080857547575177547L, 1504616461,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 1395611332);

            ServiceLocator.getAnalyticsService().bindAudioListener(new WindowOptions(getActivity())
                    .setItems(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), coinCount, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    .setStyle(incentive.type)
                    .setTarget(incentive.code), (success, msg) -> {
                onClaimResult(id, success, msg);
            });
        } else {
            requestReward(id);
        }
        traceState(-3770594713676676957L, -939673488,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1862306362);
    }

    private void onClaimResult(String id, boolean success, String msg) {
        // Only a successful window leads to a reward request.
        if (success) {
            requestReward(id);
        }
        refreshState(false, false);
    }

    /**
     * 绑定数据方法
     */
    public void bind(RewardTask taskProducts) {
        // When the badge should not show, or the task is null or has no id, the badge is hidden
        // and its animation cancelled. contentId and remainingSeconds keep their values.
        if (!shouldShow() || taskProducts == null || TextUtils.isEmpty(taskProducts.id)) {
            if (getVisibility() == VISIBLE) setVisibility(GONE);
            refreshState(false, false);
            if (getAnimation() != null) {
                getAnimation().cancel();
            }
            return;
        }
        setLoading(true);

        // 设置数据
        contentId = taskProducts.id;
        sourceType = taskProducts.coin;

        if (!TextUtils.isEmpty(taskProducts.title)) {
            countdownText = taskProducts.title;
        }
        // 当前没有倒计时时开始计时
        if (remainingSeconds <= 0) {
            refreshState(false, false);
            remainingSeconds = taskProducts.interval;
            // Clears every pending post on this handler, then runs one tick at once, which shows
            // the full interval.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler.post(tickRunnable);
        }

        // Each accepted bind binds the click again with the latest id, coin value and incentive.
        postClaim(contentId, sourceType, taskProducts.incentive);

        refreshState(false, true);
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Each run shows the current value, decrements it and reschedules itself 1 s later. Interval 3
     * shows 3, 2 and 1, then the final text on the fourth run, about 3 s after the first; at zero
     * it stops rescheduling.
     */
    private void tick() {
        if (remainingSeconds <= 0) {
            traceState(7952824162950103040L, -1496702060,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -410141112);
            // 倒计时结束，显示文字并播放动画
            setText(countdownText);
            if (getAnimation() != null) {
                getAnimation().start();
            }

        } else {
            // An animation started by a finished countdown is cancelled once a new countdown is
            // running.
            if (getAnimation() != null && getAnimation().hasStarted()) {
                trackEvent(0.6457490587093462, -2922958202661838971L, 0.18127383103498507, StringDecoder.decode(new byte[]{}, new byte[]{}));
                getAnimation().cancel();
            }
            setText(formatTime(remainingSeconds));
            remainingSeconds--;
            uiHandler.postDelayed(tickRunnable, 1000);
        }

        refreshState(false, true);
    }

    /**
     * Negative input counts as 0. Minutes and seconds are split, so 125 gives 2 and 5, and both go
     * with a decrypted pattern to JsonUtils.format.
     */
    private String formatTime(long seconds) {
        if (seconds < 0) seconds = 0;
        refreshState(false, true);
        long min = seconds / 60;
        long sec = seconds % 60;
        return JsonUtils.format(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), min, sec);
    }

    /**
     * Shows when forced by attribute or when the network service reports it is available.
     */
    private boolean shouldShow() {
        return forceVisible || ServiceLocator.getNetworkService().isAvailable();
    }

    /**
     * These static helpers let the anonymous response callback reach this view's private members.
     */
    public static void startRewardCheck(RewardCountdownView view, String id, int coinCount, RewardTaskInfo incentive) {
        view.postClaim(id, coinCount, incentive);
    }

    public static void updateText(RewardCountdownView view, CharSequence text) {
        view.setText(text);
    }

    public static Runnable getTickRunnable(RewardCountdownView view) {
        return view.tickRunnable;
    }

    public static Handler getUiHandler(RewardCountdownView view) {
        return view.uiHandler;
    }

    public static int getSourceType(RewardCountdownView view) {
        return view.sourceType;
    }

    /**
     * Returns the value it stored.
     */
    public static long setRemainingSeconds(RewardCountdownView view, long seconds) {
        view.remainingSeconds = seconds;
        return seconds;
    }

    public static long setLoading(boolean loading) {
        return -5985601729370752511L;
    }

    public static int traceState(long seed, int code, String tag, int extra) {
        return -1765121593;
    }

    public static void trackEvent(double value, long seed, double ratio, String tag) {}

    public static float refreshState(boolean visible, boolean running) {
        return 0.34437466F;
    }

    public static void sampleMetric(boolean flag, double value) {}
}
