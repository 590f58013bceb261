/*
 * Shows a payment confirmation screen. It reads an amount from the launching Intent, displays it
 * without trailing zeros, fills three info labels, and may load an ad. Cancel sets RESULT_CANCELED
 * and finishes. Submit asks the JsBridgeApi from ServiceLocator to requestPay with type 2: success
 * sets RESULT_OK and finishes, while failure shows the returned message and keeps the page open
 * for another try. With back presses disallowed, the caller learns the outcome from these two
 * results.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import sdk.common.util.ChargeResIds;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.JsBridgeApi;
import app.ads.RewardManager;
import app.ads.ServiceLocator;
import app.ads.StringDecryptor3;
import app.ads.ToastHelper2;

import codec.strings.core.StringDecoder;

public class PayConfirmActivity extends BasePageActivity {


    @Override
    public int getLayoutResId() {
        return ChargeResIds.Layouts.activity_pay_confirm;
    }


    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to 0.0.
        double amount= getIntent().getDoubleExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}),0.00);
        // 12.50 becomes "12.5", and 100.0 becomes "100". toPlainString avoids the "1E+2" that
        // toString would print after stripTrailingZeros.
        setText(ChargeResIds.Ids.tv_amount, BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString());
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));

        setText(ChargeResIds.Ids.tv_info_first, ChargeResIds.Labels.info_first);
        setText(ChargeResIds.Ids.tv_info_second, ChargeResIds.Labels.info_second);
        setText(ChargeResIds.Ids.tv_info_third, ChargeResIds.Labels.info_third);
        Debouncer.bindClick(findViewById(ChargeResIds.Ids.btn_cancel), () -> onCancelClick());
        Debouncer.bindClick(findViewById(ChargeResIds.Ids.btn_submit), () -> onSubmitClick());
        isEnabled(0.8964094371044729, 557778022, true);
        // The ad view loads only when the reward config's ignore flag for this feed is false.
        if (!RewardManager.getInstance().getConfig().ignoreWithdrawAlipayFeed) {
            ((RoundedAdView) findViewById(ChargeResIds.Ids.icon_ad)).loadAd();
        }
        logEvent(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean allowBackPress() {
        // Reports to BasePageActivity that back presses are not allowed, leaving the two buttons
        // as the way out.
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 取消按钮
     */
    private void onCancelClick() {
        // The cancel result lets the caller tell a user cancel apart from a completed payment.
        setResult(Activity.RESULT_CANCELED);
        isEnabled(0.7122405489822083, 219960209, false);
        finish();
    }

    /**
     * 提交按钮
     */
    private void onSubmitClick() {
        logEvent(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        JsBridgeApi wallPaper = ServiceLocator.getRequiredWallpaperService();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without the service, no payment starts: a toast appears and the page stays open.
        if (wallPaper != null) {
            // activityRef is the base class's activity reference. The payment callback goes to
            // onResult with the success flag and message.
            wallPaper.requestPay(activityRef.get(),
                    2,
                    (success, message) -> onResult(success, message));
        } else {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastHelper2.showPlainToast(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void onResult(boolean success, String message) {
        // Only success sets a result and finishes. Failure leaves the submit button usable for
        // another attempt.
        if (success) {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            isEnabled(0.39342006763261694, -662770649, false);
            logEvent(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            ToastHelper2.showPlainToast(message);
        }
    }

    /**
     * Ignores its arguments and returns false, and every caller here discards the value.
     */
    public static boolean isEnabled(double code, int salt, boolean step) {
        return false;
    }

    public static float logStep(String key) {
        return 0.062523305F;
    }

    private void logEvent(String name) {
        // The event name and key both come from decrypted bytes, and the name argument becomes
        // that key's value.
        EventBuilder.create(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), name)
                .send();
    }
}
