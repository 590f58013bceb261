package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import base.common.core.AdListener;
import app.ads.AdManager;
import base.common.core.AdPreloader;
import base.common.core.AdRes;
import base.common.core.AppUser;
import base.common.core.NativeAd;
import base.common.core.SplashAd;

import app.ads.StringCipher;

public class SplashAdActivity extends AppCompatActivity {

    private static AdListener sAdListener;

    private  AdConfig adConfig;
    private AdInfo adInfo; // 存储adInfo

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAd splashAd;

    private final List<NativeAd> nativeAds = new ArrayList<>();
    private int adCount = 0;
    private int loadedCount = 0;

    public static void showSplashAdByCid(Activity activity, String cid, AdListener listener) {
        showSplashAd(activity, cid, null, listener);
    }
    public static void launchSplash(Activity activity, AdConfig config, AdListener listener) {

        showSplashAd(activity, null, config, listener);
    }

    private static void showSplashAd(Activity activity, String sCid, AdConfig config, AdListener listener) {
        if (activity == null || (TextUtils.isEmpty(sCid) && (config == null || TextUtils.isEmpty(config.getCid())))) {
            // 参数无效
            if (listener != null) {
                listener.onError(-1, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String cid = TextUtils.isEmpty(sCid) ? config.getCid() : sCid;
        AdManager.getInstance().getPreloader(activity).preloadSplash(cid, config != null && config.getSPlatform() == 2, new AdPreloader.Callback() {
            @Override
            public void onSuccess() {
                // 预加载完成，跳转 Splash
                Intent intent = new Intent(activity, SplashAdActivity.class);
                intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), sCid);
                intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), config);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                activity.startActivity(intent);

                setListener(listener);
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AdRes.layout.activity_splash_layout);

        // 从Intent中获取cid字符串
        Intent intent = getIntent();
        String cid = "";
        if (intent != null) {
            cid = intent.getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            adConfig  = (AdConfig) intent.getSerializableExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        if (TextUtils.isEmpty(cid) && adConfig != null) {
            cid = adConfig.getCidS();
        }

        if (TextUtils.isEmpty(cid)) {
            notifyError(-1, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }

        loadSplashAd(cid);

        if (adConfig == null || (adConfig.getF1Platform() == 0 && adConfig.getF2Platform() == 0)) {
            scheduleSkipButtonDelayed(3000);
        }

    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd(String cid) {
        AdInfo2 adInfo = new AdRequestBuilder()
                .adCode(cid)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUser.getUserId())
                .build();
        if (adConfig != null && adConfig.getSPlatform() == 2) {
            splashAd = AdManager.getInstance().createKsSplashAd(adInfo, this);
        } else {
            splashAd = AdManager.getInstance().createSplashAd(adInfo, this);
        }

        if (splashAd == null) {
            notifyError(-1, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }

        splashAd.show((ViewGroup) findViewById(AdRes.id.container), new AdListener() {
            @Override
            public void onAdLoaded(@NonNull AdInfo adInfo) {
                SplashAdActivity.this.adInfo = adInfo; // 存储adInfo

                if (getListener() != null) {
                    getListener().onAdLoaded(adInfo);
                }

                if (adConfig != null) {
                    if (adConfig.getF1Platform() != 0) {
                        AdManager.getInstance().getPreloader(SplashAdActivity.this).preloadNative(adConfig.getCidF1(), adConfig.getF1Platform() == 2, null);
                    }

                    if (adConfig.getF2Platform() != 0) {
                        AdManager.getInstance().getPreloader(SplashAdActivity.this).preloadNative(adConfig.getCidF2(), adConfig.getF2Platform() == 2, null);
                    }
                }

            }

            @Override
            public void onAdClicked(@NonNull AdInfo adInfo) {
                if (getListener() != null) {
                    getListener().onAdClicked(adInfo);
                }
            }

            @Override
            public void onAdShown(@NonNull AdInfo adInfo) {

            }

            @Override
            public void onAdReward(boolean isVideoPlayCompleted, @NonNull AdInfo adInfo) {

            }

            @Override
            public void onError(int code, String msg) {
                notifyError(code, msg);
            }

            @Override
            public void onAdClosed(boolean isAuto, @NonNull AdInfo adInfo) {
                adCount = 0;
                loadedCount = 0;
                if (adConfig != null) {
                    if (adConfig.getF1Platform() != 0) {
                        adCount++;
                    }

                    if (adConfig.getF2Platform() != 0) {
                        adCount++;
                    }
                }

                if (adCount > 0) {
                    //启动广告关闭后有原生广告
                    scheduleSkipButtonDelayed(2000);

                    findViewById(AdRes.id.container).setVisibility(View.INVISIBLE);
                    findViewById(AdRes.id.ll_native_layout).setVisibility(View.VISIBLE);

                    loadNativeAdInto(adConfig.getF1Platform(), findViewById(AdRes.id.fl_native_ad), adConfig.getCidF1());
                    loadNativeAdInto(adConfig.getF2Platform(), findViewById(AdRes.id.fl_native_ad_1), adConfig.getCidF2());

                    startAutoClose();

                } else {
                    finishSplash(isAuto);
                }
            }
        }, true);
    }

    private void startAutoClose() {
        if (adConfig == null) {
            return;
        }

        int closeSeconds = adConfig.getAutoCloseSecond();

        if (closeSeconds <= 0) {
            return;
        }

        handler.postDelayed(()->closeSplash(), closeSeconds * 1000L);
    }
    private void closeSplash() {
        // 直接close
        finishSplash(false);
        return;

    }

    /**
     * 延迟显示跳过按钮
     */
    private void scheduleSkipButtonDelayed(long delay) {
        handler.postDelayed(() -> showSkipButton(), delay);
    }
    private void showSkipButton() {
        View btnSkip = findViewById(AdRes.id.tv_skip);

        if (btnSkip == null) {
            return;
        }
        btnSkip.setVisibility(View.VISIBLE);
        btnSkip.setOnClickListener(this::onSkipClicked);
    }
    private void onSkipClicked(View v) {
        if (sAdListener != null) {
            sAdListener.onAdClosed(false, adInfo); // 传递adInfo
            sAdListener = null;
        }
        finish();

    }

    /**
     * 加载原生广告
     */
    private void loadNativeAdInto(int platform, ViewGroup container, String cid) {
        if (platform == 0) {
            return;
        }

        boolean isKs = platform == 2;

        AdInfo2 adInfo = new AdRequestBuilder()
                .adCode(cid)
                .build();

        NativeAd ad;
        if (isKs) {
            ad = AdManager.getInstance().createKsNativeAd(adInfo, this);
        } else {
            ad = AdManager.getInstance().createNativeAd(adInfo, this);
        }

        if (ad == null) {
            loadedCount++;
            if (loadedCount == adCount) {
                finishSplash(false);
            }
            return;
        }

        nativeAds.add(ad);

        ad.show(container, new NativeAd.Listener() {
            @Override
            public void onAdLoaded(@NonNull AdInfo adInfo) {
            }

            @Override
            public void onAdShown(@NonNull AdInfo adInfo) {

            }

            @Override
            public void onAdReward(boolean isVideoPlayCompleted, @NonNull AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(@NonNull AdInfo adInfo) {

            }

            @Override
            public void onDislike() {

            }
            @Override
            public void onAdClosed(boolean isAuto, @NonNull AdInfo adInfo) {

            }

            @Override
            public void onError(int errCode, String errMsg) {
                loadedCount++;

                if (loadedCount == adCount) {
                    finishSplash(false);
                    return;
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }

        for (NativeAd ad : nativeAds) {
            if (ad != null) ad.release();
        }
    }

    private void notifyError(int code, String msg) {
        // 通知异常时关闭
        if (sAdListener != null) {
            sAdListener.onError(code, msg);
            sAdListener = null;
        }

        finish();
    }
    private void finishSplash(boolean isAuto) {
        if (sAdListener != null) {
            sAdListener.onAdClosed(isAuto, adInfo); // 传递adInfo
            sAdListener = null;
        }

        finish();
    }

    public static AdListener getListener() {
        return sAdListener;
    }

    public static AdListener setListener(AdListener listener) {
        sAdListener = listener;

        return listener;
    }
}
