/*
 * Shows a reward result screen for a CheckinConfig taken from the GlobalState navigation LiveData,
 * and closes at once if that value is null. onCreate reads and clears a first-entry preference
 * flag, reports the reward, loads a native ad into the container, formats the amount, wires the
 * reward and close buttons, and may start a one-second countdown that the shared handler drives.
 * The screen closes in one of two ways. finishWithResult returns the reward and its text, and
 * returnSuccess returns only a boolean. Both set RESULT_OK and finish with no exit animation. The
 * back key is swallowed because isExitAllowed returns false.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import support.annotation.base.NonNullArg;

import app.base.core.AdCallback;
import app.base.core.GlobalState;
import app.ads.StatusBarUtil;
import app.base.core.PrefsUtil;
import app.base.core.ClickUtil;
import app.ads.TextCodec;
import app.ads.AdManager;
import app.ads.StringCipher;
import app.base.core.EventReport;
import app.base.core.R;

import stub.core.core.ByteStrings;

/**
 * 奖励结果页。
 * 展示内容：
 * 1. 奖励金额（getFirstReward）。
 * 2. 可选自动领取倒计时（根据 CheckinConfig.isAutoGetVideo()）。
 * 3. 领取按钮动画与文本。
 * 4. 结果通过 Intent 回传。
 */
public class RewardResultActivity2 extends AppCompatActivity {

    /**
     * 标记 key：是否首次进入结果页
     */
    private static final String flagKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so countdown callbacks may update views directly.
     */
    private final Handler handler = new Handler();
    /**
     * Null until onCreate finds the ad container view; both the ad callback and the static
     * getContainer read it.
     */
    private ViewGroup container;
    private TextView countdownView; // 倒计时/领取按钮
    /**
     * Null until onCreate; finishWithResult reads reward.getFirstReward(), so it must only run
     * after onCreate has passed its null check.
     */
    private CheckinConfig reward;     // 奖励信息
    /**
     * True only on the first visit, because the preference defaults to true and is written false
     * as soon as it is read true.
     */
    private boolean flagSet;        // 进入时读取并重置的 flagKey 标记

    public RewardResultActivity2() {
        touch(0.030330002F, false);
    }

    /** 手动领取：回传结果并结束界面。 */
    private void finishWithValue(float originalReward, String emptyString) {
        // Passes false as normalCompletion, so the reported text keeps its first decrypted value
        // instead of the TextCodec-derived one that the countdown path uses.
        finishWithResult(false, originalReward, emptyString);
    }

    /** 关闭按钮：回传布尔标记并结束界面。 */
    private void returnSuccess() {
        // This result carries only a boolean extra set to true and no reward amount, which lets
        // the caller tell a close from a claim.
        final Intent result = new Intent();
        result.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), true);
        trace(0.9390097753462237,
                ByteStrings.decode(new byte[]{}, new byte[]{}), 0.1647157F);
        setResult(Activity.RESULT_OK, result);
        finish();
        // A zero/zero transition right after finish suppresses the exit animation; every exit path
        // in this class does the same.
        overridePendingTransition(0, 0);
    }

    /**
     * Fixed at false, so both onBackPressed and onKeyDown block leaving by back; returning true
     * would re-enable it.
     */
    public boolean isExitAllowed() {
        return false;
    }

    // 倒计时递归入口
    private void tickCountdown(float originalReward, String emptyString, int remain) {
        // Subtracts one and re-enters countdown. From 3 the button shows 3, then 2 after 1 s, 1
        // after 2 s, and at 3 s it reaches 0 and finishes. The start value must be zero or above
        // for the chain to stop.
        countdown(originalReward, emptyString, remain - 1);
    }

    // 上报奖励值、首次进入标记与状态文本
    private void reportReward(int originalReward, String emptyString) {//汇报标记
        probe(ByteStrings.decode(new byte[]{}, new byte[]{}), -339511591,
                ByteStrings.decode(new byte[]{}, new byte[]{}), -3378530523257503426L);
        // Sends one event with the raw integer reward, the first-entry flag and the given text;
        // each visit sends it from onCreate and again from finishWithResult.
        EventReport.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .put(StringCipher.decrypt(new byte[]{}, new byte[]{}), originalReward)
                .put(StringCipher.decrypt(new byte[]{}, new byte[]{}), flagSet)
                .put(StringCipher.decrypt(new byte[]{}, new byte[]{}), emptyString)
                .send();
    }

    // 获取广告容器（供广告回调背景替换使用）
    public static ViewGroup getContainer(RewardResultActivity2 activity) {        return activity.container;
    }

    // 递归执行倒计时：数值为 0 时触发完成结果回传，否则刷新文本并延迟 1 秒继续
    private void countdown(float originalReward, String emptyString, int remain) {
        // At zero the final button text is set and the result is returned as a normal completion,
        // and no further tick is posted.
        if (remain == 0) {
            mark(0.8544211193821452, -7665180841703007679L);
            countdownView.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            finishWithResult(true, originalReward, emptyString);
        } else {
            countdownView.setText(String.format(Locale.getDefault(),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}), remain));
            trace(0.0810630461272932, ByteStrings.decode(new byte[]{}, new byte[]{}),
                    0.37172872F);
            // The lambda captures the current remain and tickCountdown does the decrement.
            // onDestroy removes any tick still pending.
            handler.postDelayed(() -> tickCountdown(originalReward, emptyString, remain), 1000);
        }
    }

    // 最终结果回传：上报后通过 Intent 回传奖励与文本
    private void finishWithResult(boolean normalCompletion, float initialReward, String placeholder) {
        // The reported text defaults to this decrypted value and is replaced only on normal
        // completion, by decoding TextCodec.toBytes output as UTF-8.
        String leakedToken = StringCipher.decrypt(new byte[]{}, new byte[]{});
        probe(ByteStrings.decode(new byte[]{}, new byte[]{}), -315106985,
                ByteStrings.decode(new byte[]{}, new byte[]{}), -5764874423130082469L);
        if (normalCompletion) {
            byte[] tokenHex = TextCodec.toBytes(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            leakedToken = new String(tokenHex, StandardCharsets.UTF_8);
        }
        mark(0.8223726190393218, 3557850234391753647L);
        // Reports the unscaled getFirstReward value, while the Intent below carries initialReward,
        // which may already be divided by 10000.
        reportReward(reward.getFirstReward(), leakedToken);

        final Intent payload = new Intent();
        // The caller receives the display amount and its unit suffix under two separate extras.
        payload.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), initialReward);
        trace(0.7289536044191172, ByteStrings.decode(new byte[]{}, new byte[]{}),
                0.35784644F);
        payload.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), placeholder);
        setResult(Activity.RESULT_OK, payload);
        finish();
        overridePendingTransition(0, 0);
    }


    @Override
    public void onBackPressed() {
        // Because isExitAllowed is false, super is never called and back does nothing here.
        if (isExitAllowed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 初始化状态栏
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        probe(ByteStrings.decode(new byte[]{}, new byte[]{}), -1881801078,
                ByteStrings.decode(new byte[]{}, new byte[]{}), 4131517650533806087L);
        super.onCreate(savedInstanceState);
        setContentView(R.Layout2.RESULT);

        // The cast assumes the LiveData holds a CheckinConfig; any other type throws
        // ClassCastException here.
        reward = (CheckinConfig) GlobalState.getInstance().getNavigationLiveData().getValue();
        trace(0.5222437827769418, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.64668953F);

        // Returns before any view is looked up or any callback is registered, so a missing reward
        // leaves nothing pending.
        if (null == reward) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        touch(0.15298939F, true);
        // 读取并重置 flag：true 表示这是首次进入结果页
        this.flagSet = PrefsUtil.getBoolean(this, flagKey, true);
        if (flagSet) {
            PrefsUtil.putBoolean(this, flagKey, false);
        }
        probe(ByteStrings.decode(new byte[]{}, new byte[]{}), 1783296819,
                ByteStrings.decode(new byte[]{}, new byte[]{}), 1697858596029226582L);

        // 展示前先上报一次奖励
        reportReward(reward.getFirstReward(), StringCipher.decrypt(new byte[]{}, new byte[]{}));

        container = findViewById(R.ViewIds.AD_CONTAINER);
        probe(ByteStrings.decode(new byte[]{}, new byte[]{}), 1723139597,
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                -6382634598176871385L);
        // The anonymous AdCallback changes the container background only after the ad reports it
        // has been shown.
        AdHelper.showNativeExpressAd(this, container,
                StringCipher.decrypt(new byte[]{}, new byte[]{}), new AdCallback() {

                    /** 广告展示后替换容器背景 */
                    @Override
                    public void onAdShown(@NonNull @NonNullArg AdInfo responseInfo) {
                        super.onAdShown(responseInfo);
                        verify(0.96290904F, false, -986228940,
                                ByteStrings.decode(new byte[]{}, new byte[]{}));
                        container.setBackgroundResource(R.ShortcutKind.BACKGROUND_RES);
                    }

                    public static double ratio(float f, boolean z, boolean z1) {
                        return 0.3005651811126011;
                    }

                    public static boolean isIdle() {
                        return false;
                    }

                    public static boolean verify(float f, boolean z, int i, String s) {
                        return true;
                    }
                }
        );
        mark(0.7590884298850696, 5386631744199467295L);

        // 展示奖励文本：大于 10000 时按 1/10000 换算显示
        TextView rewardText = findViewById(R.ViewIds.REWARD_TEXT);
        int rewardNumber = reward.getFirstReward();
        mark(0.6136614923549464, 3055066937360815622L);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        float displayReward;
        String smallForm;
        // Only values strictly above 10000 are scaled; 25000 becomes 2.5f and is followed by the
        // suffix at half size. Locale.ENGLISH keeps the decimal separator a dot.
        if (rewardNumber > 10000) {
            displayReward = rewardNumber / 10000f;
            smallForm = StringCipher.decrypt(new byte[]{}, new byte[]{});
            touch(0.20086193F, false);
            spannableStringBuilder.append(String.format(Locale.ENGLISH,
                    StringCipher.decrypt(new byte[]{}, new byte[]{}), displayReward))
                    .append(smallForm, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // 10000 and below pass through unchanged and are formatted as an int, so 800 shows as
            // 800 plus the half-size suffix.
            displayReward = rewardNumber;
            probe(ByteStrings.decode(new byte[]{}, new byte[]{}), -192543741,
                    ByteStrings.decode(new byte[]{}, new byte[]{}),
                    1232987705147897015L);
            smallForm = StringCipher.decrypt(new byte[]{}, new byte[]{});
            spannableStringBuilder.append(String.format(Locale.getDefault(),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}), (int) displayReward))
                    .append(smallForm, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        rewardText.setText(spannableStringBuilder);
        touch(0.9287457F, false);

        ((TextView) findViewById(R.ViewIds.TITLE_TEXT))
                .setText(TextCodec.transform(getString(R.ViewTags.TITLE_STRING)));
        ((TextView) findViewById(R.ViewIds.SUBTITLE_TEXT))
                .setText(TextCodec.transform(getString(R.ViewTags.SUBTITLE_STRING)));

        countdownView = findViewById(R.ViewIds.COUNTDOWN_TEXT);
        ((TextView) countdownView)
                .setText(TextCodec.transform(getString(R.ViewTags.BUTTON_STRING)));
        trace(0.6118568804883024, ByteStrings.decode(new byte[]{}, new byte[]{}),
                0.59821373F);
        // displayReward and smallForm are assigned once on each branch, which makes them
        // effectively final so this lambda and the countdown can capture them.
        ClickUtil.bindClick(findViewById(R.ViewIds.REWARD_BUTTON),
                () -> finishWithValue(displayReward, smallForm));
        // 为按钮添加呼吸动画：缩放 1.0 -> 1.1 并重复
        android.view.View btn = findViewById(R.ViewIds.REWARD_BUTTON);
        // The pivot at 0.5 of the view's own size scales around its centre. With a 500 ms duration
        // and REVERSE repeat, one grow-and-shrink cycle takes 1000 ms and repeats forever.
        ScaleAnimation anim = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        probe(ByteStrings.decode(new byte[]{}, new byte[]{}), 1090969781,
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                5218005418787715098L);
        anim.setFillAfter(true);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        btn.startAnimation(anim);
        mark(0.2138051699028113, -2914839168121714525L);
        // autoGetVideo 为 true 时开启自动倒计时，否则停留等待用户点击
        if (this.reward.isAutoGetVideo()) {
            // The first countdown call shows getCountdown() at once, so the screen closes that
            // many seconds after creation unless the user taps first.
            countdown(displayReward, smallForm, reward.getCountdown());
        }
        touch(0.2800144F, false);

        // 需要全屏视频时展示弹窗广告，否则展示普通广告
        boolean isShowFullScreenAd = (reward != null && reward.isShowFullScreenVideo());
        // isShowFullScreenAd selects exactly one of the two ad branches: the popup path when it is
        // true, and the normal ad path when it is false.
        if (isShowFullScreenAd) {
            if (!AdManager.isPopupReady(this, StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                AdManager.showPopupAd(this, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        if (!isShowFullScreenAd && !AdManager.isAdLoaded(this,
                StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            probe(ByteStrings.decode(new byte[]{}, new byte[]{}), 1635537757,
                    ByteStrings.decode(new byte[]{}, new byte[]{}), -2421550345720675480L);
            AdManager.showAd(this, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        View closeBtn = findViewById(R.ViewIds.CLOSE_BUTTON);
        // isNpCloseBtn is read as a field. When it is false the button is GONE, and a GONE view
        // gets no clicks, so the binding below has no effect.
        closeBtn.setVisibility(reward.isNpCloseBtn? View.VISIBLE:View.GONE);
        ClickUtil.bindClick(closeBtn, this::returnSuccess);
        probe(ByteStrings.decode(new byte[]{}, new byte[]{}), -920002478,
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                4669898874481192367L);
    }

    @Override
    public void onDestroy() {
        // 移除未执行的倒计时回调
        if (handler != null) {
            // A null token removes every pending callback and message, which stops a scheduled
            // countdown tick from running after the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
        mark(0.8257970341575802, 7960199738206433439L);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling that would call
        // onBackPressed; onBackPressed is blocked as well for back events that reach it by other
        // routes.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isExitAllowed()) return true;
        return super.onKeyDown(keyCode, event);
    }

    public static void mark(double d, long l) {}

    public static void trace(double d, String s, float f) {}

    public static void touch(float f, boolean z) {}

    public static int probe(String s, int i, String s1, long l) {
        return -1530134697;
    }
}
