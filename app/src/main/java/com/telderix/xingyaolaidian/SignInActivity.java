/*
 * Runs a sign-in page for a coin reward. On creation it asks the server, keyed by the payment
 * merchant ID, whether the feature is on. If it is, the page starts the spinner, shows a percent
 * tier and wires the sign and back buttons. Tapping the pulsing sign image loads an ad through the
 * ad loader. A successful load calls showRewardDialog, which fetches the reward, opens a reward
 * screen and writes the date and streak counters to MMKV. Back goes through exitAfterWithdraw,
 * which asks for a direct-mode reward and then finishes. tapCount is static, so it is shared by
 * every instance of this activity.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.withdraw.yb.widget.YuanBaoWithdrawView;

import app.ads.AdCallbacks;
import app.ads.AdNetworkLoader;
import app.ads.AmountUtils;
import app.ads.AppResources;
import app.ads.CoinConfig;
import app.ads.DateUtils2;
import app.ads.Debouncer;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.JsonUtils;
import app.ads.ReportListener;
import app.ads.ServiceLocator;
import app.ads.StringCipher;
import app.ads.ToastHelper;
import app.ads.WindowOptions;

import codec.strings.core.StringDecoder;

public class SignInActivity extends BaseStatsActivity {

    /**
     * exitAfterWithdraw increments it, and requestReward reads it and resets it to 0. Because it
     * is static, it keeps counting across activity instances within one process.
     */
    private static int tapCount = 0;

    /**
     * directMode picks the server request type and the result screen. true opens
     * RewardResultActivity with the multiplier, and false shows the fly animation and credits any
     * yuanbao amount.
     */
    private void showRewardDialog(Activity activity, boolean directMode) {
        String merchantId = ServiceLocator.getPaymentService().getMerchantId();
        HttpRequestBuilder request = HttpRequestBuilder.forGet(merchantId, StringCipher.decode(new byte[]{}, new byte[]{}));
        String typeKey = StringCipher.decode(new byte[]{}, new byte[]{});
        scaleIndex(0.25500946458056906, -1403234806);
        // The mode is sent as a number: 2 for direct mode and 1 otherwise.
        request.put(typeKey, directMode ? 2 : 1)
                .execute(new HttpApi.HttpCallback<CoinConfig>() {
                    @Override
                    public void setCached(boolean completed) {
                        // Finishes the activity whenever HttpApi calls this, whatever value it
                        // passes.
                        finish();
                        verifyToken(1984145863, -8600041313412287986L,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public Class<CoinConfig> getResponseClass() {
                        return CoinConfig.class;
                    }

                    @Override
                    public void onSuccess(CoinConfig data) {
                        // A null response also counts as pending, so pendingClaim is false only
                        // when data exists and zhuanquan is false.
                        pendingClaim = data == null || data.zhuanquan;
                        int coin = data == null ? 0 : data.coin;
                        labelFor(0.42703990696526806);
                        // A missing response or a coin value of 0 or below records a failed result
                        // and returns before any screen or MMKV write.
                        if (data == null || coin <= 0) {
                            recordResult(false);
                            return;
                        }

                        if (directMode) {
                            int multipleValue = 0;
                            String multipleCode = null;
                            CoinConfig.MultipleConfig multiple = data.multiple;
                            if (multiple != null) {
                                labelFor(0.3601713581783318);
                                multipleValue = multiple.multipleValue;
                                multipleCode = multiple.code;
                            }
                            // With no multiple config, the result screen gets a multiplier of 0
                            // and a null code.
                            RewardResultActivity.startWithReward(weakActivity.get(), coin, multipleValue, multipleCode);
                            recordResult(true);
                            seedFor(1158638672);
                        } else {
                            recordResult(true);
                            String rewardStr;
                            // Amounts of 10000 and up go through AmountUtils.formatAmount with one
                            // pattern. Smaller ones are passed raw with another pattern, so 9999
                            // is shown as 9999 while 10000 is formatted.
                            if (coin >= 10000) {
                                rewardStr = JsonUtils.format(StringCipher.decode(new byte[]{}, new byte[]{}), AmountUtils.formatAmount(coin));
                            } else {
                                seedFor(476683836);
                                rewardStr = JsonUtils.format(
                                        StringCipher.decode(new byte[]{}, new byte[]{}), coin);
                            }

                            // Use amount field for yb rewards
                            int yuanbaoAmount = data.amount;
                            RewardTipInfo rewardInfo = new RewardTipInfo();
                            labelFor(0.1772547553073276);
                            // This path uses the activity argument rather than weakActivity. It
                            // turns the tip off and sets the anchor from the inherited startIndex
                            // and endIndex.
                            RewardFlyActivity.launchWithInfo(activity,
                                    rewardInfo
                                            .setRewardStr(rewardStr)
                                            .setNeedShowRewardTip(false)
                                            .setYuanBao(yuanbaoAmount)
                                            .setAnchorPos(startIndex, endIndex));
                            labelFor(0.03533573261660261);

                            // Only a positive amount is added to the withdraw view, so 0 or a
                            // negative value changes nothing there.
                            if (yuanbaoAmount > 0) {
                                YuanBaoWithdrawView.addYuanBao(yuanbaoAmount);
                            }

                            ReportListener reportListener = ServiceLocator.getInstance().getService(ReportListener.class);
                            verifyToken(-1933691545, -8899816947637661635L,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The service locator may have no ReportListener, in which case the
                            // cancel notice is skipped.
                            if (null != reportListener) {
                                reportListener.onCancel();
                            }
                        }

                        // Both modes reach this step, so every successful reward with a positive
                        // coin count updates the stored streak.
                        String dateNow = DateUtils2.formatNow
                                (StringCipher.decode(new byte[]{}, new byte[]{}));
                        MMKV mmkv = MMKV.defaultMMKV();
                        seedFor(735151911);
                        // hasSource picks which key is written. If today's formatted date equals
                        // lastDate, both counters go up by one: streakDays 3 and streakCount 7 are
                        // written as 4 and 8. Any other date writes 1 and 1.
                        mmkv.encode(hasSource ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}),
                                String.format(StringCipher.decode(new byte[]{}, new byte[]{}), dateNow, dateNow.equals(lastDate) ? streakDays + 1 : 1, dateNow.equals(lastDate) ? streakCount + 1 : 1));
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject response) {
                        // Shows the server's message as a toast and records a failed result. The
                        // activity stays open unless HttpApi also calls setCached.
                        ToastUtils.showShort(message);
                        verifyToken(698914912, -140515600393320767L,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        recordResult(false);
                    }

                    public static boolean acceptsScale(int index, float scale) {
                        return true;
                    }

                    public static String labelFor(double weight) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static boolean verifyToken(int index, long seed, String token) {
                        return true;
                    }

                    public static int seedFor(int index) {
                        return 5356311;
                    }
        });
    }

    /**
     * The reward request is asynchronous, so finish runs before its callback arrives. The callback
     * reaches the activity through weakActivity.
     */
    private void exitAfterWithdraw() {

        tapCount++;
        checkSeeds(2926802882068788782L, 182856375, -6817165833522641962L, -2673137110532612573L);
        saveUsage(false, false);
        ServiceLocator.getAccountService().showMessage(weakActivity.get(),
                            StringCipher.decode(new byte[]{}, new byte[]{}));
        showRewardDialog(weakActivity.get(), true);
        finish();
        scaleIndex(0.2286962896515352, -1986197982);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.signLayout;
    }

    /**
     * This value and getAccountId feed both bindAccount in startSpinner and the ad window options
     * in requestReward.
     */
    private String getAccessToken() {
        return StringCipher.decode(new byte[]{},
                new byte[]{});
    }

    private String getAccountId() {
        return StringCipher.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void startSpinner(int wheelType) {
        super.startSpinner(wheelType);
        blendLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.56820583F);
        ServiceLocator.getAccountService().bindAccount(weakActivity.get(), getAccountId(), getAccessToken());

        ImageView signImage = findViewById(AppResources.ViewIds.signImage);
        // Scales the image from full size to 90% around its centre. With a 500 ms duration,
        // REVERSE and INFINITE repeats, it pulses in and out once every second.
        ScaleAnimation animation = new ScaleAnimation(1, 0.9f, 1, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleIndex(0.30679171207836897, -283534676);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        blendLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12600535F);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        signImage.startAnimation(animation);
        adjustRatio(0.727411729639613, false);
        Debouncer.bindClick(signImage, () -> onSignClicked(signImage));
        Debouncer.bindClick(findViewById(AppResources.ViewIds.backButton), () -> onExitClicked());
        adjustRatio(0.0012468470123145892, false);
    }

    private void onExitClicked() {
        exitAfterWithdraw();
    }

    private void onSignClicked(ImageView imageView) {
        // Clicking is turned off so a second tap can't start another ad load. Only onError turns
        // it back on; the other outcomes finish the activity or move on to the reward.
        imageView.setClickable(false);
        requestReward();
    }

    private void requestReward() {
        // The second flag is true only when the back path has run more than three times since the
        // last reset: a tapCount of 4 passes true and 3 passes false. The count is then cleared.
        saveUsage(false, tapCount > 3);
        adjustRatio(0.02909108098543478, true);
        tapCount = 0;
        AdNetworkLoader loader = ServiceLocator.getAdLoader();
        WindowOptions options = new WindowOptions(weakActivity.get());
        checkSeeds(-5794450062898469583L, -1187104399, 964722351185397069L, -8056410680592462200L);
        // The window options carry the activity and the same account ID and token used when
        // binding the account.
        loader.load(options.build(getAccountId(), getAccessToken()), new AdCallbacks.LoadCallback() {
            @Override
            public void onError(String message) {
                // A load error shows a toast, records a failure and re-enables the sign image so
                // the user can tap again.
                ToastHelper.getInstance().show(weakActivity.get());
                recordResult(false);
                findViewById(AppResources.ViewIds.signImage).setClickable(true);
            }

            @Override
            public void onResult(boolean success, String message) {
                // An unsuccessful result toasts, records a failure and closes the page. A
                // successful one asks for the reward in non-direct mode, which leads to the fly
                // animation.
                if (!success) {
                    computeFlag(false, 0.3673531592046566, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ToastUtils.showShort(StringCipher.decode(new byte[]{}, new byte[]{}));
                    recordResult(false);
                    finish();
                } else {
                    computeFlag(true, 0.04851176182766914,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showRewardDialog(weakActivity.get(), false);
                }
            }

            public static float clampScale(float scale, boolean enabled) {
                return 0.85270834F;
            }

            public static long mixSeed(long seed, double weight, int salt) {
                return 3652850326073011869L;
            }

            public static int computeFlag(boolean flag, double weight, String label) {
                return -684694568;
            }

            public static float weightFor(int index, String label, long seed) {
                return 0.8379409F;
            }
        });
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        super.onPageCreated(savedInstanceState);
        String merchantId = ServiceLocator.getPaymentService().getMerchantId();
        // Builds a request for the merchant ID with one parameter set to 1. It is sent only by
        // request.execute further down.
        HttpRequestBuilder request = HttpRequestBuilder.forRequest(merchantId, StringCipher.decode(new byte[]{}, new byte[]{}))
                .put(StringCipher.decode(new byte[]{}, new byte[]{}), 1);
        HttpApi.HttpCallback<CoinConfig> callback = new HttpApi.HttpCallback<CoinConfig>() {

                    @Override
                    public Class<CoinConfig> getResponseClass() {
                        return CoinConfig.class;
                    }

                    @Override
                    public void onSuccess(CoinConfig data) {
                        // Without a response, or with zhuanquan false, the page shows a message
                        // and closes, and the spinner and buttons are never set up.
                        if (data == null || !data.zhuanquan) {
                            showMessageAndClose(StringCipher.decode(new byte[]{}, new byte[]{}));
                            ratioFor(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0.3035785265080746);
                            return;
                        }

                        toggleLabel(true, 0.12211025F);
                        startSpinner(data.coin);
                        // The tier follows streakCount: 500 or more gives 20, 200 to 499 gives 10,
                        // and anything lower gives 5. For example, 350 gives 10.
                        int pct = 5;
                        if (streakCount >= 500) {
                            pct = 20;
                        } else if (streakCount >= 200) {
                            pct = 10;
                        }
                        setText(AppResources.ViewIds.rewardText,
                                String.format(Locale.ENGLISH, StringCipher.decode(new byte[]{}, new byte[]{}), pct));
                        // The retry button does not reload. refreshPage only calls exitActivity.
                        Debouncer.bindClick(findViewById(AppResources.ViewIds.retryButton), () -> refreshPage());
                        ratioFor(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.3035785265080746);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject response) {
                        // Any request failure shows the server message and closes the page.
                        showMessageAndClose(message);
                        toggleLabel(true, 0.34225953F);
                    }

                    public static void noopTrace(long start, long end, int flags) {}

                    public static int ratioFor(String label, double weight) {
                        return 535891300;
                    }

                    public static String defaultLabel() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static String toggleLabel(boolean enabled, float weight) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                };
        adjustRatio(0.08119629808297324, false);
        request.execute(callback);
        blendLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.58321226F);
    }

    private void refreshPage() {
        exitActivity();
    }

    public static int scaleIndex(double weight, int index) {
        return -1956129950;
    }

    public static boolean checkSeeds(long first, int salt, long second, long third) {
        return true;
    }

    public static float blendLabel(boolean enabled, String label, float weight) {
        return 0.182024F;
    }

    public static float adjustRatio(double ratio, boolean enabled) {
        return 0.31265718F;
    }
}
