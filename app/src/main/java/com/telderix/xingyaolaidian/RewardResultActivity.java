/*
 * Shows a reward amount and, depending on the extras, either lets the user close after a short
 * countdown or offers a further claim through a rewarded video. launch carries the amount and a
 * second decoded string extra, while startWithReward also carries the current reward count and an
 * optional position id. onPageCreated reads the extras, formats the amount, and takes the claim
 * path when the current reward is positive and the slot id is not empty. On the claim path,
 * requestReward plays the video and its success leads to submitReward. A successful server reply
 * then opens a new display-only result page with the adjusted amount.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import app.ads.AdCallbacks;
import app.ads.AmountUtils;
import app.ads.AppResources;
import app.ads.Debouncer;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ServiceLocator;
import app.ads.StringCipher;
import app.ads.ToastHelper;
import app.ads.WindowOptions;

/**
 * 奖励结果页
 *
 * 展示获得的金额；带有领取信息时，点击领取会播放激励视频，成功后提交奖励。
 */
public class RewardResultActivity extends BaseActivity {

    /**
     * In claim mode, the close button becomes visible only after this many milliseconds.
     */
    private static final int CLOSE_BUTTON_DELAY = 3000;
    /**
     * Length in milliseconds of each countdown tick in display mode.
     */
    private static final int COUNTDOWN_INTERVAL = 1000;

    private TextView countdownText;
    private LinearLayout claimButton;
    /**
     * Counts down from 3 in display mode; the claim button becomes usable when it reaches 0.
     */
    private int secondsLeft = 3;
    private int rewardAmount;

    /**
     * 启动奖励结果页（仅展示）
     */
    public static void launch(Activity activity, int rewardAmount) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), rewardAmount);
        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        activity.startActivity(intent);
    }

    /**
     * 启动奖励结果页，并携带再次领取所需的信息
     */
    public static void startWithReward(Activity activity, int rewardAmount, int currentReward, String posId) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), rewardAmount);
        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), currentReward);
        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(posId)) {
            intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), posId);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.rewardResult;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        countdownText = findViewById(AppResources.ViewIds.countdownText);
        claimButton = findViewById(AppResources.ViewIds.claimButton);

        // getStringExtra returns null for an absent extra, so posId and slotId can be null;
        // TextUtils.isEmpty treats null as empty for slotId.
        String posId = getIntent().getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // An absent int extra yields 0, and a currentReward of 0 or below always selects the
        // countdown path.
        rewardAmount = getIntent().getIntExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0);
        int currentReward = getIntent().getIntExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0);
        String slotId = getIntent().getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        ServiceLocator.getAccountService().openPage(weakActivity.get(), posId);

        // 有领取信息时显示再次领取入口，否则倒计时结束后可关闭
        boolean hasClaimInfo = currentReward > 0 && !TextUtils.isEmpty(slotId);

        // 显示金额
        SpannableStringBuilder spannable = new SpannableStringBuilder("+");
        String unit;
        // Amounts of 10000 and above go through AmountUtils.format with no unit; smaller amounts
        // show the plain number with the decoded unit, so 2500 appears as "+2500" followed by the
        // unit.
        if (rewardAmount >= 10000) {
            spannable.append(AmountUtils.format(rewardAmount));
            unit = "";
        } else {
            unit = StringCipher.decrypt(new byte[]{}, new byte[]{});
            spannable.append(String.valueOf(rewardAmount));
        }
        // The unit is drawn at 20 dp, since the true flag makes the size density-independent; when
        // the unit is empty, the span covers no text.
        spannable.append(unit,
                new AbsoluteSizeSpan(20, true),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ((TextView) findViewById(AppResources.ViewIds.rewardAmountView)).setText(spannable);

        if (hasClaimInfo) {
            // The hint shows the next claim number, so a currentReward of 2 shows 3.
            setText(AppResources.ViewIds.rewardHintView,
                    String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), currentReward + 1)
            ).setVisibility(View.VISIBLE);
            findViewById(AppResources.ViewIds.hintView).setVisibility(View.VISIBLE);
            countdownText.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            claimButton.setBackgroundResource(AppResources.Drawables.claimEnabled);
            // The close button's click is bound now, but the button only becomes visible through
            // showCloseButton after CLOSE_BUTTON_DELAY.
            Debouncer.bindClick(findViewById(AppResources.ViewIds.closeButton), this::closeScreen);
            handler.postDelayed(this::showCloseButton, CLOSE_BUTTON_DELAY);
            // slotId is passed as requestReward's posId parameter, and currentReward is above 0
            // here, which the division in submitReward relies on.
            Debouncer.bindClick(claimButton, () -> requestReward(slotId, currentReward));
        } else {
            // The first run is posted at once and each run reposts itself after
            // COUNTDOWN_INTERVAL. With secondsLeft at 3, the text shows 3, 2 and 1 at 0 s, 1 s and
            // 2 s with the disabled background. At 3 s the button turns enabled and its click
            // finishes the page.
            countdownText.post(new Runnable() {
                @Override
                public void run() {
                    if (secondsLeft > 0) {
                        countdownText.setText(String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), secondsLeft));
                        claimButton.setBackgroundResource(AppResources.Drawables.claimDisabled);
                        secondsLeft--;
                        handler.postDelayed(this, COUNTDOWN_INTERVAL);
                    } else {
                        countdownText.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        claimButton.setBackgroundResource(AppResources.Drawables.claimEnabled);
                        Debouncer.bindClick(claimButton, () -> RewardResultActivity.this.finish());
                    }
                }
            });
        }

        ((RoundedAdView) findViewById(AppResources.ViewIds.adContainer)).setSlotId(posId);
    }

    private void showCloseButton() {
        findViewById(AppResources.ViewIds.closeButton).setVisibility(View.VISIBLE);
    }

    private void closeScreen() {
        finish();
    }

    /**
     * 播放奖励视频
     */
    private void requestReward(String posId, int currentReward) {
        ServiceLocator.getAnalyticsService().showRewardVideo(new WindowOptions(weakActivity.get())
                        .setTarget(StringCipher.decrypt(new byte[]{}, new byte[]{})),
                new AdCallbacks.RewardVideoListener() {
                    @Override
                    public void onStatusChange(boolean success, String message) {
                        // The page finishes whether or not the video succeeded, so submitReward's
                        // request is still running after finish has been called.
                        if (success) {
                            submitReward(posId,currentReward);
                        }
                        finish();
                    }

                    @Override
                    public void onSkipped(String message) {
                        // A skip does not finish the page: it stays open with the claim button
                        // still bound to requestReward.
                        ServiceLocator.getAccountService().openPage(weakActivity.get(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        ToastHelper.getInstance().showToast(weakActivity.get());
                    }
                });
    }

    private void submitReward(String posId, int currentReward) {
        // Sends posId and currentReward as two parameters to a path under the payment service's
        // base URL, and parses the reply as a JSONObject.
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getBaseUrl(), StringCipher.decrypt(new byte[]{}, new byte[]{})).put(StringCipher.decrypt(new byte[]{}, new byte[]{}), posId).put(StringCipher.decrypt(new byte[]{}, new byte[]{}), currentReward).execute(new HttpApi.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null reply or a false decoded flag ends here, with no new page and no message.
                if (data == null || !data.optBoolean(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    return;
                }
                int baseReward = data.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // Integer division adds baseReward / currentReward on top, so a baseReward of 300
                // with a currentReward of 2 gives 300 + 150 = 450, and 301 gives 451.
                // currentReward is never 0 here, because only the claim path calls requestReward.
                launch(weakActivity.get(), baseReward + (baseReward / currentReward));
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                // Shows the server message as a short toast, and the request is not retried.
                ToastUtils.showShort(msg);
            }
        });
    }
}
