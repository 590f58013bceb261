/*
 * A full-screen splash host whose onCreate takes one of two paths. When the intent carries a cid,
 * directly or through a PlatformConfig, it loads a splash ad via AdManager. When the splash
 * closes, it may show up to two native ads with a delayed skip button and an auto-close, then
 * reports to the static sAdListener and finishes. Without a cid, it reads the source, padding,
 * notification and position extras, hands the container to SplashManager, and finishes on that
 * manager's state callback. showSplashAdByCid and launchSplash preload the splash first, and only
 * on success start this activity and store the listener.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import support.annotation.core.AttrsAnnotation;

import app.ads.AdEventListener3;
import app.ads.AppResources4;
import app.ads.StatusBarHelper;
import app.ads.StringDecoder4;

import lib.text.codec.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;
import app.ads.AdListener2;
import app.ads.AdManager;
import app.ads.KeyValueAdStore;
import base.common.core.AdRes;
import app.ads.AppFacade;
import app.ads.AdContainer;
import app.ads.BannerAdController;
import app.ads.StringCipher;

public class SplashAdActivity extends FragmentActivity {
    /**
     * Set in the constructor, then replaced by the intent extra on the SplashManager path, which
     * can make it null if the extra is absent.
     */
    private String source;
    private boolean hidePadding;
    private int position;
    private boolean fromNotification;

    public SplashAdActivity() {
        super();
        initScale();
        source = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Always false, so both onBackPressed and onKeyDown swallow back presses.
     */
    public boolean canFinish() {
        return false;
    }

    /**
     * onCreate reads source, hidePadding, fromNotification and position back only if it uses the
     * same decoded keys as these puts.
     */
    public static void start(Activity activity, String source, boolean hideAd,
                             boolean simplePage, int sourceType) {
        Intent intent = new Intent(activity, SplashAdActivity.class);
        String sourceKey = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        initScale();
        activity.startActivity(intent.putExtra(sourceKey, source)
                .putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), hideAd)
                .putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                        simplePage)
                .putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), sourceType));
    }

    /**
     * fromNotif is passed in the simplePage slot, and sourceType is always 0.
     */
    public static void startWithDefaults(Activity activity, String source, boolean hidePadding, boolean fromNotif) {
        start(activity, source, hidePadding, fromNotif, 0);
        initScale();
    }

    @Override
    public void onBackPressed() {
        if (canFinish()) {
            super.onBackPressed();
        }
        getResultCode(5444554620425444257L, 0.287134F);
    }

    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        StatusBarHelper.makeStatusBarTransparent(this);
        logState(true, 4001651716968139333L, 0.13938695F);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before any setContentView, which is why it comes before
        // both content branches below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 由 cid 或配置启动（showSplashAdByCid / launchSplash）：从Intent中获取cid字符串，加载开屏广告
        String cid = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
        adConfig = (PlatformConfig) getIntent().getSerializableExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
        // When the intent has no cid, the value falls back to config.getCidS().
        if (TextUtils.isEmpty(cid) && adConfig != null) {
            cid = adConfig.getCidS();
        }
        if (!TextUtils.isEmpty(cid)) {
            setContentView(AdRes.layout.activity_splash_layout);
            loadSplashAd(cid);
            // With no config, or neither native slot configured, the skip button appears after
            // 3000 ms. Otherwise it is scheduled at 2000 ms after the splash closes.
            if (adConfig == null || (adConfig.getF1Platform() == 0 && adConfig.getF2Platform() == 0)) {
                scheduleSkipButtonDelayed(3000);
            }
            // This return keeps the SplashManager path below from running as well.
            return;
        }
        setContentView(AppResources4.Layout2.activitySplashAd);
        getDefaultTarget(0.10831850839775636, false, 0.9878159698331442);
        if (getIntent() != null) {
            source = getIntent().getStringExtra(
                    StringDecoder4.decrypt(new byte[]{},
                            new byte[]{}));
            hidePadding = getIntent().getBooleanExtra(
                    StringDecoder4.decrypt(new byte[]{},
                            new byte[]{}),
                    false);
            fromNotification = getIntent().getBooleanExtra(
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                    false);
            logSetup(0.4725871983150871, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43218172F);
            position = getIntent().getIntExtra(StringDecoder4.decrypt(new byte[]{},
                    new byte[]{}), 0);
        }
        ViewGroup container = findViewById(AppResources4.ViewIds.container);
        logSetup(0.9555615614667867,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.5361874F);
        container.setTag(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        if (hidePadding) {
            container.setPadding(0, 0, 0, 0);
        }
        logSetup(0.04269402462634597, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0349558F);
        // Any state change finishes with no animation. onAdFailed does nothing, so finishing
        // depends on a state change arriving.
        SplashManager.getInstance().addListenerAt(0, new AdEventListener3() {
            @Override
            public void onAdStateChanged(int state) {
                finish();
                overridePendingTransition(0, 0);
            }

            public static double ratio() {
                return 0.7953439930363183;
            }

            @Override
            public void onAdFailed(String adType, String adId, String cause) {

            }
        });
        initScale();
        String tag = StringDecoder4.decrypt(new byte[]{}, new byte[]{})
                + source;
        // The fourth argument is true whenever source differs from the decoded constant, including
        // when source is null.
        SplashManager.getInstance().showSplashWithType(this, container, source,
                !StringDecoder4.decrypt(new byte[]{}, new byte[]{}).equals(source), fromNotification, position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed while canFinish() is false; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!canFinish()) {
                getDefaultTarget(0.9305279344061762, false, 0.6548707337797749);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static int getResultCode(long l, float v) {
        return -1506804693;
    }

    public static float initScale() {
        return 0.39497524F;
    }

    public static void logState(boolean b, long l, float v) {

    }

    public static String getDefaultTarget(double v, boolean b, double v1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logSetup(double v, String s, float v1) {
    }

    /**
     * Static, so it is shared across instances. Set in preload onSuccess. onSkipClicked,
     * notifyError and finishSplash each null it after calling, so a listener gets at most one
     * closing callback.
     */
    private static AdListener2 sAdListener;

    private  PlatformConfig adConfig;

    private AdReportInfo adInfo;

    // 存储adInfo

                private final Handler handler = new Handler(Looper.getMainLooper());

    private BannerAdController splashAd;

    /**
     * Every native ad created is kept here so onDestroy can release it.
     */
    private final List<AdContainer> nativeAds = new ArrayList<>();

    /**
     * adCount is the number of configured native slots (0 to 2). loadedCount counts slots whose ad
     * was null or failed. When the two are equal, the splash finishes.
     */
    private int adCount = 0;

    private int loadedCount = 0;

    public static void showSplashAdByCid(Activity activity, String cid, AdListener2 listener) {
        showSplashAd(activity, cid, null, listener);
    }

    public static void launchSplash(Activity activity, PlatformConfig config, AdListener2 listener) {

        showSplashAd(activity, null, config, listener);
    }

    private static void showSplashAd(Activity activity, String sCid, PlatformConfig config, AdListener2 listener) {
        // The request is invalid when activity is null or neither sCid nor config.getCid() is
        // non-empty. The listener then gets code -1 and nothing is preloaded.
        if (activity == null || (TextUtils.isEmpty(sCid) && (config == null || TextUtils.isEmpty(config.getCid())))) {
            // 参数无效
            if (listener != null) {
                listener.onError(-1, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // An explicit sCid wins over config.getCid().
        String cid = TextUtils.isEmpty(sCid) ? config.getCid() : sCid;
        // A config splash platform of 2 selects the Ks variant for preload, matching the factory
        // choice in loadSplashAd.
        AdManager.getInstance().getPreloader(activity).preloadSplash(cid, config != null && config.getSPlatform() == 2, new KeyValueAdStore.AdResultCallback() {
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

    /**
     * 加载开屏广告
     */
    private void loadSplashAd(String cid) {
        // Requests a 1080x1920 ad view and tags the request with the current user id.
        AdInfo2 adInfo = new AdInfoBuilder()
                .adCode(cid)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppFacade.getUserId())
                .build();
        if (adConfig != null && adConfig.getSPlatform() == 2) {
            splashAd = AdManager.getInstance().createKsSplashAd(adInfo, this);
        } else {
            splashAd = AdManager.getInstance().createSplashAd(adInfo, this);
        }

        // A null ad reports -1 through notifyError and finishes immediately.
        if (splashAd == null) {
            notifyError(-1, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }

        splashAd.showAnimated((ViewGroup) findViewById(AdRes.id.container), new AdListener2() {
            public void onAdLoaded(@NonNull AdReportInfo adInfo) {
                // Storing adInfo lets onClose pass it on later. The native slots are preloaded
                // while the splash is showing, so they can appear as soon as it closes.
                SplashAdActivity.this.adInfo = adInfo; // 存储adInfo

                if (getListener() != null) {
                    getListener().onLoaded(adInfo);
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
            public void onAdClicked(@NonNull AdReportInfo adInfo) {
                if (getListener() != null) {
                    getListener().onClick(adInfo);
                }
            }

            @Override
            public void onAdShown(@NonNull AdReportInfo adInfo) {

            }

            @Override
            public void onAdReward(boolean isVideoPlayCompleted, @NonNull AdReportInfo adInfo) {

            }

            @Override
            public void onError(int code, String msg) {
                notifyError(code, msg);
            }

            @Override
            public void onAdClosed(boolean isAuto, @NonNull AdReportInfo adInfo) {
                // Counters reset on every close. adCount then counts the F1 and F2 platforms that
                // are non-zero; for example F1=1 and F2=0 gives 1.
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

                    // Both calls are made, but loadNativeAdInto returns at once for platform 0
                    // without touching loadedCount, so only configured slots count toward adCount.
                    loadNativeAdInto(adConfig.getF1Platform(), findViewById(AdRes.id.fl_native_ad), adConfig.getCidF1());
                    loadNativeAdInto(adConfig.getF2Platform(), findViewById(AdRes.id.fl_native_ad_1), adConfig.getCidF2());

                    startAutoClose();

                } else {
                    // With no native follow-ups, the splash's own isAuto is passed straight to the
                    // listener.
                    finishSplash(isAuto);
                }
            }
        }, true);
    }

    private void startAutoClose() {
        if (adConfig == null) {
            return;
        }

        // A value of 0 or less disables auto-close. For example, 5 posts closeSplash after 5000
        // ms; multiplying by 1000L keeps the product in long.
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

    /**
     * Does nothing if tv_skip is missing from the current layout.
     */
    private void showSkipButton() {
        View btnSkip = findViewById(AdRes.id.tv_skip);

        if (btnSkip == null) {
            return;
        }
        btnSkip.setVisibility(View.VISIBLE);
        btnSkip.setOnClickListener(this::onSkipClicked);
    }

    /**
     * adInfo is still null if the skip button appears before the splash ever loaded.
     */
    private void onSkipClicked(View v) {
        if (sAdListener != null) {
            sAdListener.onClose(false, adInfo); // 传递adInfo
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

        AdInfo2 adInfo = new AdInfoBuilder()
                .adCode(cid)
                .build();

        AdContainer ad;
        if (isKs) {
            ad = AdManager.getInstance().createKsNativeAd(adInfo, this);
        } else {
            ad = AdManager.getInstance().createNativeAd(adInfo, this);
        }

        // A null ad counts as a finished slot, so the splash can still close when every slot
        // fails.
        if (ad == null) {
            loadedCount++;
            if (loadedCount == adCount) {
                finishSplash(false);
            }
            return;
        }

        nativeAds.add(ad);

        ad.showAd(container, new AdContainer.DislikeListener() {
            public void onAdLoaded(@NonNull AdReportInfo adInfo) {
            }

            @Override
            public void onAdShown(@NonNull AdReportInfo adInfo) {

            }

            @Override
            public void onAdReward(boolean isVideoPlayCompleted, @NonNull AdReportInfo adInfo) {

            }

            @Override
            public void onAdClicked(@NonNull AdReportInfo adInfo) {

            }

            @Override
            public void onDislike() {

            }
            @Override
            public void onAdClosed(boolean isAuto, @NonNull AdReportInfo adInfo) {

            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Only errors advance the count. When ads load successfully, closing relies on the
                // skip button or auto-close instead.
                loadedCount++;

                if (loadedCount == adCount) {
                    finishSplash(false);
                    return;
                }

            }
        });
    }

    public void onDestroy() {
        // Pending skip and auto-close callbacks are removed first, so they cannot run against a
        // destroyed activity; the splash and native ads are released after.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }

        for (AdContainer ad : nativeAds) {
            if (ad != null) ad.release();
        }
    }

    /**
     * Reports the error at most once, then finishes whether or not a listener was set.
     */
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
            sAdListener.onClose(isAuto, adInfo); // 传递adInfo
            sAdListener = null;
        }

        finish();
    }

    public static AdListener2 getListener() {
        return sAdListener;
    }

    /**
     * Returns its argument so callers can chain the call.
     */
    public static AdListener2 setListener(AdListener2 listener) {
        sAdListener = listener;

        return listener;
    }
}
