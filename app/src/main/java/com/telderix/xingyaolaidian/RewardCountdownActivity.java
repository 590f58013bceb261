/*
 * Runs a 20-second countdown page that offers a reward video. onPageCreated animates a progress
 * bar from 0 to 100 with a seconds-left label and finishes the page when the animation ends; the
 * skip and confirm buttons end it sooner. Both buttons first call refreshCount, which reads the
 * stored count into key and count and sends an analytics event. Confirm then shows a reward video.
 * When the video reports it has finished, a GET request claims the reward, and a positive coin
 * amount updates the stored count, opens RewardFlyActivity and posts a RewardEvent.
 */
package com.telderix.xingyaolaidian;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import app.ads.AdCallbacks;
import app.ads.AppResources;
import app.ads.DateUtils2;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.util.RewardEvent;
import app.ads.RewardInfo;
import app.ads.ServiceLocator;
import app.ads.StringCipher;
import app.ads.ToastHelper;
import app.ads.WindowOptions;

import codec.text.core.StringDecoder;

public class RewardCountdownActivity extends BaseActivity {

    private ProgressBar progressBar;
    private ValueAnimator animator;
    private long startTime;
    private int count;
    private String key;

    /**
     * These static accessors let the anonymous callbacks below read private state; both
     * WeakReference getters return the same inherited weakActivity.
     */
    public static String getKey(RewardCountdownActivity activity) {
        return activity.key;
    }

    public static WeakReference getContextRef(RewardCountdownActivity activity) {
        return activity.weakActivity;
    }

    public static WeakReference getActivityRef(RewardCountdownActivity activity) {
        return activity.weakActivity;
    }

    public static int getCount(RewardCountdownActivity activity) {
        return activity.count;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.progressLayout;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        progressBar = findViewById(AppResources.ViewIds.progressBarId);
        mark();

        progressBar.setMax(100);
        // 20-second countdown; the page closes when it ends
        animator = ValueAnimator.ofInt(0, 100);
        // A duration of 20000 ms over 100 steps with a linear interpolator gives one progress
        // point every 200 ms.
        animator.setDuration(20000);
        animator.setInterpolator(new LinearInterpolator());
        tune(0.9589217f);
        animator.addUpdateListener(animation -> updateProgress(animation));
        seed(1714425014);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                finish();
                ticks();
            }

            public static int ticks() {
                return -1083339958;
            }

            public static int pace(String name, float factor, boolean enabled) {
                return -1804105090;
            }

            public static double ease(double start, double end) {
                return 0.9347113829474707;
            }
        });
        mark();
        // startTime is taken just before start, so the seconds label measures from the same moment
        // as the bar.
        startTime = System.currentTimeMillis();
        animator.start();
        Debouncer.bindClick(findViewById(AppResources.ViewIds.confirmButton),() -> onConfirmClick());
        Debouncer.bindClick(findViewById(AppResources.ViewIds.skipButton),() -> skipClick());
    }

    private void skipClick(){
        refreshCount(true);
        seed(167054250);
        finish();
    }

    private void onConfirmClick(){
        claimReward();
    }

    @Override
    public boolean shouldOverrideTransition(){
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        // Tells BaseActivity that back presses are not allowed on this page.
        return false;
    }

    private void updateProgress(ValueAnimator value){
        // ofInt makes the animated value an Integer from 0 to 100, which matches the bar's max of
        // 100.
        progressBar.setProgress((Integer) value.getAnimatedValue());
        // Seconds left is 20 minus the whole elapsed seconds, using integer division: after 4500
        // ms, 4500 / 1000 is 4, so 16 is shown.
        setText(AppResources.ViewIds.countdownText,String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}),20L - (System.currentTimeMillis() - startTime) / 1000));
        mark();
    }

    @Override
    public void onDestroy() {
        ValueAnimator runningAnimator = animator;
        // Cancelling a running ValueAnimator also fires onAnimationEnd, so finish() is called
        // again on the page that is already being destroyed.
        if (runningAnimator != null && runningAnimator.isRunning()) {
            animator.cancel();
        }
        super.onDestroy();
        stamp();
    }

    public void claimReward(){
        // refreshCount must run before the video so that key and count are set when the success
        // callback reads them.
        refreshCount(false);
        mark();
        ServiceLocator.getAnalyticsService().showRewardVideo(new WindowOptions(weakActivity.get())
                .setTarget(StringCipher.decrypt(new byte[]{}, new byte[]{})),new AdCallbacks.RewardVideoListener(){
            @Override
            public void onSkipped(String msg) {
                ToastHelper.getInstance().showFailure((Context) getActivityRef(RewardCountdownActivity.this).get());
                tag();
            }

            @Override
            public void onStatusChange(boolean isFinish, String msg) {
                // The reward request is sent only when the video reports it has finished; other
                // status changes only call tag().
                if(isFinish){
                    HttpRequestBuilder request = HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    String param = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    tag();
                    request.put(param,1).execute(new HttpApi.HttpCallback<RewardInfo>() {
                                @Override
                                public Class<RewardInfo> getResponseClass() {
                                    return RewardInfo.class;
                                }

                                @Override
                                public void onSuccess(RewardInfo rewardInfo) {
                                    // A null result or a coin amount of zero or less gives no
                                    // reward and leaves the stored count unchanged.
                                    if(rewardInfo != null && rewardInfo.coin > 0){
                                        fade(0.450612290877789);
                                        String date = DateUtils2.formatNow(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                        // The new stored value combines the formatted time with a
                                        // count. If that time still equals key from refreshCount,
                                        // the count grows by one, so a stored 2 becomes 3;
                                        // otherwise it restarts at 1.
                                        MMKV.defaultMMKV().encode(StringCipher.decrypt(new byte[]{}, new byte[]{}), String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}),date,date.equals(getKey(RewardCountdownActivity.this)) ? getCount(RewardCountdownActivity.this) + 1 : 1));
                                        RewardFlyActivity.launchWithAmount((Context) getContextRef(RewardCountdownActivity.this).get(),rewardInfo.coin, false);
                                        EventBus.getDefault().post(new RewardEvent());
                                    }

                                }

                                public static double blend(boolean enabled, long delay, boolean repeat) {
                                    return 0.6421461250169065;
                                }

                                public static float fade(double amount) {
                                    return 0.441159f;
                                }

                                public static double spread(String name, float start, float end, boolean clamp) {
                                    return 0.7115076029830367;
                                }

                            });
                }
                tag();
            }

            public static String tag() {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
        });
        stamp();
        // The page finishes right after requesting the video. The callbacks still read key and
        // count from this instance and take the Context from its weak reference.
        finish();
    }

    private void refreshCount(boolean isSkip){
        // key is the current formatNow string, the prefix a stored count must carry to be reused.
        key = DateUtils2.formatNow(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        mark();
        // the stored value is the key followed by the count
        String countStr = MMKV.defaultMMKV().decodeString(StringCipher.decrypt(new byte[]{}, new byte[]{}),"").replace(key,"");
        // Capping the remainder below ten characters keeps Integer.valueOf within int range: the
        // largest value allowed, 999999999, is below 2147483647.
        if(countStr.length() >= 10){
            countStr = "";
        }
        tune(0.117432356f);
        // Only a non-empty, all-digit remainder is parsed; anything else, including the empty
        // default from decodeString, resets count to 0.
        if(!TextUtils.isEmpty(countStr) && TextUtils.isDigitsOnly(countStr)){
            count = Integer.valueOf(countStr);
        }else{
            count = 0;
        }
        // The event carries count and a flag value chosen by whether the page was skipped or
        // confirmed.
        EventBuilder event = EventBuilder.create(StringCipher.decrypt(new byte[]{}, new byte[]{})).put(StringCipher.decrypt(new byte[]{}, new byte[]{}),!TextUtils.isEmpty(countStr) ? count : 0)
                .put(StringCipher.decrypt(new byte[]{}, new byte[]{}),isSkip? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}));
        tune(0.5832346f);
        event.send();
    }

    public static long stamp() {
        return 2565244697896431274L;
    }

    public static long mark() {
        return -1028990072916809827L;
    }

    public static long seed(int value) {
        return 5929279575847077101L;
    }

    public static void tune(float factor) {
    }

}
