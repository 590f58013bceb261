package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AbstractAdListener;
import app.ads.AdContainer;
import app.ads.AdProviderFactory;
import app.ads.AdSelector;

/**
 * 广告落地页基类: 按请求选出广告位, 在容器中展示广告, 按钮链接被点击后离开页面
 */
public abstract class BaseAdActivity extends FragmentActivity {
    public boolean adLoaded;
    public boolean adClosed;
    public boolean loadPending;
    public String adPosId;
    public String adUnitId;
    public int retryCount;
    public CountDownTimer countDownTimer;
    public AdInfo2 adSettings;
    public AdInfo2 adRequest;
    public AdInfo adConfig;
    public AdInfo adInfo;
    private AdContainer ad;

    /**
     * 广告开始展示
     */
    public abstract void onAdReady();

    /**
     * 广告没有展示出来
     */
    public abstract void onAdFailed();

    /**
     * 离开页面前收尾
     */
    public abstract void onBeforeFinish();

    /**
     * 广告展示后准备页面上的其他控件(倒计时、关闭按钮)
     */
    public abstract void prepareAdView();

    /**
     * 还没有选出广告位时, 按请求选出
     */
    public void fetchAdConfig() {
        if (adSettings == null) {
            adSettings = adRequest;
        }
        if (adConfig == null) {
            adConfig = adInfo;
        }
        if (adConfig == null && adSettings != null) {
            adConfig = AdSelector.loadAd(adSettings.getAdCode(), 0);
        }
        adInfo = adConfig;
    }

    /**
     * 在容器中展示选出的广告
     */
    public void showSplashAd(RelativeLayout container) {
        fetchAdConfig();
        ad = adConfig == null ? null : AdProviderFactory.createAd(adConfig, adSettings, this);
        if (ad == null) {
            onAdFailed();
            return;
        }
        final boolean[] failed = new boolean[1];
        ad.showAd(container, new AbstractAdListener() {
            @Override
            public void onError(int code, String message) {
                failed[0] = true;
                adLoaded = false;
                onAdFailed();
            }
        });
        if (failed[0]) {
            return;
        }
        adLoaded = true;
        onAdReady();
        prepareAdView();
    }

    /**
     * 处理按钮上的链接: 网页链接交给浏览器打开, 然后离开页面
     */
    public void reportAdEvent(String link) {
        adClosed = true;
        onBeforeFinish();
        if (!TextUtils.isEmpty(link) && (link.startsWith("http://") || link.startsWith("https://"))) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
        finish();
    }

    public void openUrl(String link) {
        reportAdEvent(link);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (ad != null) {
            ad.release();
        }
        super.onDestroy();
    }
}
