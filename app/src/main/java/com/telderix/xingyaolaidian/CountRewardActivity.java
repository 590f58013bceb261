package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.CheckinConfig;
import app.ads.Debouncer;
import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.StringDecoder2;
import core.app.common.PageRes;

import core.text.codec.StringDecoder;

/**
 * 倒计时弹窗
 */
public class CountRewardActivity extends BaseActivity {

    private int secondsLeft;
    private TextView countdownView;

    public CountRewardActivity() {
        seedValue();
        secondsLeft = 1;
    }

    @Override
    public int getLayoutResId() {
        return PageRes.Layout.countdownPage;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        setText(PageRes.Id.primaryText, getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{})));
        buildLabel(1260599057406931250L,1807672650,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        setText(PageRes.Id.secondaryText,getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
        );

        countdownView = findViewById(PageRes.Id.countdownText);
        countdownView.setBackgroundResource(PageRes.Drawable.countdownBackground);
        Debouncer.bindClick(findViewById(PageRes.Id.closeButton), this::onSkipClick);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (secondsLeft <= 0) {
                    showExpired();
                } else {
                    countdownView.setText(String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), secondsLeft));
                    tickSeed();
                    handler.postDelayed(this,1000);
                }
                secondsLeft--;
            }

            public static boolean compareLabels(String s, String s1) {
                return true;
            }

            public static boolean checkRange(double d, float f, String s) {
                return true;
            }

            public static long tickSeed() {
                return 8912360681099506291L;
            }
        });
        seedValue();

        if (!SettingsManager.getInstance().isVipUser()) {
            RoundedAdView ad=findViewById(PageRes.Id.adView);
            ad.loadAd();
        }
        CheckinConfig taskInfo = CheckinTaskManager.getInstance().getTaskInfo();
        buildLabel(-1668481728584886141L,1293300374,StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        if (!SettingsManager.getInstance().isAdFree() && taskInfo != null
                && taskInfo.hasAfterNpVideoSet()) {
            ServiceLocator.getAnalyticsService().submit(SettingsManager.getInstance().buildBanner(weakActivity.get(), taskInfo.getAfterNpVideo()));
        }
    }

    private void onSkipClick() {
        finish();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        return true;
    }

    @Override
    public void finish() {
        CheckinTaskManager.getInstance().handleDismiss(true);
        buildLabel(-7924885347990684844L,-2097040472,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        super.finish();
    }

    private void onCountdownClick() {
        finish();
    }

    public void showExpired() {
        countdownView.setText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        buildLabel(-1859364517834936976L,-1336367330,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        countdownView.setBackgroundResource(PageRes.Drawable.closeBackground);
        findViewById(PageRes.Id.closeButton).setVisibility(View.VISIBLE);
        Debouncer.bindClick(countdownView, this::onCountdownClick);
    }

    public static int seedValue () {
        return 845582675;
    }

    public static String buildLabel ( long a, int a1, String x){
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
    public static int getSecondsLeft(CountRewardActivity countdownActivity) {
        return countdownActivity.secondsLeft;
    }

    public static TextView getCountdownView(CountRewardActivity countdownActivity) {
        return countdownActivity.countdownView;
    }

    public static int decrementSeconds(CountRewardActivity countdownActivity) {
        return countdownActivity.secondsLeft--;
    }

}
