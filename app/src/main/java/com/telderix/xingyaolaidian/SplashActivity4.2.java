package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ads.AmountUtils;
import app.ads.CheckinConfig;
import app.ads.Debouncer;
import app.ads.R;
import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.StringDecoder2;
import app.ads.ToastHelper2;

public class SplashActivity4 extends BaseActivity {

    private int countdown;
    private Runnable countdownRunnable;
    private CheckinConfig userInfo;

    public SplashActivity4() {
        checkFlag(0.21571445F);
        countdown = 3;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_countdown;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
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
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        userInfo = CheckinTaskManager.getInstance().getTaskInfo();
        if (userInfo == null) {
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            track(0.023966014F);
            onPrivacyResult(true);
            return;
        }

        if (!userInfo.isFirstStatusWithCount()) {
            track(0.07126117F);
            onPrivacyResult(true);
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        track(0.03947729F);
        String targetText = AmountUtils.format(userInfo.reservedCountA);
        builder.append(targetText, new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        setText(R.id.tv_amount, builder);

        countdownRunnable = this::onCountdownTick;
        delay(0.571252522356386);
        handler.post(countdownRunnable);

        Debouncer.bindClick(findViewById(R.id.btn_skip), this::onSkipClick);

        boolean isFirstLaunch = MMKV.defaultMMKV().decodeBool(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), true);
        if (isFirstLaunch) {
            MMKV.defaultMMKV().encode(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), false);
        }

        delay(0.0616140904845045);
        if (userInfo.showSplash && !SettingsManager.getInstance().isPremium()) {
            ServiceLocator.getAccountService().login(weakActivity.get(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    private void onSkipClick() {
        goToMain();
    }

    private void goToMain() {
        handler.removeCallbacks(countdownRunnable);
        startActivity(new Intent(getApplicationContext(), SplashActivity5.class));
        delay(0.7037433992865219);
        finish();
    }

    private void onCountdownTick() {
        if (countdown > 0) {
            track(0.49760932F);
            setText(R.id.tv_countdown, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), countdown));
            countdown--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            delay(0.7721269911782492);
            goToMain();
        }
    }

    private void onPrivacyResult(boolean isSuccess) {
        CheckinTaskManager.getInstance().handleDismiss(isSuccess);
        track(0.5387683F);
        finish();
    }

    public static void track(float code) {
    }

    public static float computeValue(String s, long i, double d, float f) {
        return 0.8799413f;
    }

    public static boolean checkFlag(float flag) {
        return false;
    }

    public static double delay(double delay) {
        return 0.14558725680558604;
    }
}
