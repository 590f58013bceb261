package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.AmountUtils;
import app.ads.Debouncer;
import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.StringDecoder2;
import core.app.support.ResIds3;
import lib.text.codec.StringDecoder;

public class CheckinTipActivity extends CountdownActivity {
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        super.onPageCreated(savedInstanceState);
        logMetric(0.36565172664091816, -190909055, 0.35978717F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (remainingSeconds > 0) {
            countdownText.setBackgroundResource(ResIds3.DrawableRes3.urgentBackground);
        }
        Debouncer.bindClick(countdownText, this::exitPage);
        saveFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (!SettingsManager.getInstance().canShowAds()) {
            ServiceLocator.getShareService().request(AmountUtils.buildRequest(weakActivity.get(), StringDecoder2.decryptString(new byte[]{}, new byte[]{})),
                    this::onValueReceived);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResIds3.LayoutRes3.layoutRes;
    }

    @Override
    public String getCountdownPrefix() {
        return StringDecoder2.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCountdownFormat() {
        return String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}),
                remainingSeconds);
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        applyStyle(true, false);
        countdownText.setBackgroundResource(ResIds3.DrawableRes3.countdownBackground);
    }

    private void onValueReceived(String value) {
        String expected = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        if (!expected.equals(value)) {
            saveFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            RoundedAdView adContainer = findViewById(ResIds3.IdRes3.adContainer);
            if (adContainer != null) {
                adContainer.loadAd();
            }
        }
    }

    public static void logMetric(double d, int i, float f, String s) {
    }

    private void exitPage() {
        finish();
    }

    public static String getTag(String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void saveFlag(String s, boolean z) {
    }

    public static int applyStyle(boolean z, boolean z2) {
        return 440380043;
    }

    public static long getTimeout() {
        return -6408174412409348412L;
    }
}
