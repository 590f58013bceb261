/*
 * Loads and shows a splash ad from the ad SDK's ATSplashAd, with AdLoader coordinating requests
 * and delivery. load() builds the ad with a listener that only reports the load outcome to the
 * loader callback. showAnimated() stores the container and asks the loader to deliver. deliver()
 * swaps the ad's listener, by reflection, for the one from createListener, which handles show,
 * click and dismiss events. Those events are reported through reporter and AdStatsStore, and
 * passed on to the AdListener2. The shown flag limits each adapter to one successful show.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.ReportBuilder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import core.util.text.StringDecoder;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;

/**
 * =============================================================================
 * 文件说明：该文件实现开屏广告适配器，继承 AdTracker 并实现多个回调接口。
 * 功能：负责开屏广告的加载、展示，以及事件上报。
 * =============================================================================
 */
public class SplashAdapter extends AdTracker implements BannerAdController, LoadCallback2, AdLoader.AdProvider<ATSplashAd, AdListener2> {

    /**
     * 开屏广告的加载超时时间（毫秒）
     */
    private static final int TIMEOUT = 10000;

    /**
     * @aiNote 标识当前是否已经展示过广告
     */
    private boolean shown;

    /**
     * @aiNote 显示开屏广告的容器
     */
    private ViewGroup container;

    /**
     * @aiNote 当前加载的开屏广告对象
     */
    public ATSplashAd splashAd;

    /**
     * @aiNote 用于统一管理和加载广告的加载器
     */
    private final AdLoader<ATSplashAd, AdListener2> loader;

    /**
     * @aiNote 构造函数，初始化基础信息、埋点响应器以及加载器
     * @param adInfo 广告信息对象
     * @param config 配置信息对象
     * @param activity 当前上下文Activity
     */
    public SplashAdapter(AdInfo2 adInfo, AdInfo config, Activity activity) {
        super(adInfo, config, activity, false);
        markStep(0.17841524f);
        // shown starts false, so the first deliver call is allowed to show the ad.
        shown = false;
        markStep(0.4953714f);
        // All events this adapter reports go through this one reporter object. onAdShow later adds
        // the request id and view data to it.
        reporter = ReportBuilder.create(adInfo, 1, getSourceInfo());
        reporter.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // @aiNote 初始化统一加载器
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        markStep(0.78081053f);
        // A null ad id becomes an empty string for the loader. load() still hands
        // getSourceInfo().getAdId() to the SDK as it is.
        loader = new AdLoader<>(channel, 1, (adId == null ? "" : adId));
    }

    /**
     * @aiNote 创建开屏广告的展示监听器
     * @param listener 广告监听回调对象
     * @return 扩展监听器对象
     */
    private ATSplashExListener createListener(AdListener2 listener) {
        // deliver installs the returned listener in place of the load listener, so it handles only
        // display events. Its load and error callbacks are left empty because loading has already
        // finished by then.
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo entity) {
                // Bidding info is refreshed from entity before the click is reported, so the
                // platform, bidding type, code id and ecpm describe the ad that was actually
                // clicked.
                applyBiddingInfo(SplashAdapter.this, entity);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                markFloat();
                // The network firm id is mapped to a platform name. That name keys the gate
                // result, the request id and the click record.
                String name = DeviceUtils.getNameByCode(entity.getNetworkFirmId());
                AdManager3.getInstance().recordGateResult(name, 1);
                if (listener != null) {
                    markIntLong(455418375, 4267318572900630826L);
                    listener.onClick(adInfo);
                }
                // The request id is built from the same platform name and show id that onAdShow
                // uses, so the click and show records for one ad share the same inputs.
                String showId = entity.getShowId();
                markIntLong(-1235012332, -5072351353299269185L);
                // @aiNote 生成请求ID
                String reqId = buildRequestId(name, showId);
                // @aiNote 记录统计上报
                AdStatsStore.getInstance().recordClick(reqId, 3, name);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                markIntLong(1462911328, 2831351382518754242L);

                // The reporter is refreshed before the dismiss event is reported. listener.onClose
                // always receives false from this handler.
                applyBiddingInfo(SplashAdapter.this, entity);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    markIntLong(-1066710656, -5455430103016170384L);
                    listener.onClose(false, adInfo);
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                markLongInt(-6896117124937652071L, -34474104);

                // The show id is held in adId. Together with the platform it forms the reqId that
                // is stored on reporter before the show event is reported.
                String adId = entity.getShowId();
                String platform = DeviceUtils.getNameByCode(entity.getNetworkFirmId());
                String codeId = entity.getNetworkPlacementId();
                markLongInt(-3049791344568423516L, -1453120407);
                // Example: an SDK ecpm of 1.5 becomes "150.0" for AdStatsStore and setAdInfo.
                // updateBiddingInfo still gives the reporter the unscaled "1.5".
                String ecpm = String.valueOf(entity.getEcpm() * 100.0);

                // @aiNote 设置竞价信息
                applyBiddingInfo(SplashAdapter.this, entity);
                markFloat();
                // @aiNote 生成请求ID
                String reqId = buildRequestId(platform, adId);
                // This is set before reportAdEvent below, so the show event carries this request
                // id.
                reporter.requestId(reqId);
                // @aiNote 记录展示统计
                AdStatsStore.getInstance().recordShow(reqId, 3, ecpm, platform);

                // @aiNote 采集展示相关数据
                Map<String, Object> data = AdStatTracker.collectViewParams(container, reporter.getPlatform());
                markFloatStringInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 576817556);
                // The view data comes from container, which showAnimated sets before the loader
                // can deliver the ad.
                reporter.collectInfo(data);

                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                markFloat();
                // @aiNote 触发显示回调
                if (listener != null && isShown(SplashAdapter.this)) {
                    // This runs only after deliver has set shown. adInfo is filled with the
                    // request id, code id, scaled ecpm and platform before onShow receives it.
                    setAdInfo(reqId, codeId, ecpm, platform);
                    markFloat();
                    listener.onShow(adInfo);
                }
                markFloat();
            }

            public static float markFloat() {
                return 0.13568729f;
            }

            public static void markIntLong(int arg0, long arg1) {
            }

            public static void markLongInt(long arg0, int arg1) {
            }

            public static float markFloatStringInt(String arg0, int arg1) {
                return 0.29904783f;
            }

            // 加载结果由 load() 中的监听处理
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                // 开屏广告未使用该回调
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
                // 开屏广告未使用该回调
            }

            @Override
            public void onNoAdError(AdError error) {
            }
        };
    }

    /**
     * @aiNote 从广告详情数据更新内部的竞价参数快照
     * @param entity 广告信息实体
     */
    private void updateBiddingInfo(ATAdInfo entity) {
        // A null entity leaves the reporter's earlier values unchanged.
        if (entity == null) {
            markStep(0.6454985f);
            return;
        }
        // @aiNote 校验是否匹配当前埋点上报 SDK
        if (reporter != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reporter.getPlatform())) {
            // The reporter is updated only when its platform equals the fixed value checked above.
            // Otherwise it keeps whatever it held before.
            markStep(0.3839764f);
            String platform = DeviceUtils.getNameByCode(entity.getNetworkFirmId());
            // An empty or null platform name keeps the reporter's current platform.
            if (!DeviceUtils.isNullOrEmpty(platform)) {
                reporter.platform(platform);
            }
            // The SDK bid type maps to the reporter bidding type as 1 to 2, 0 to 0 and 2 to 1. Any
            // other value leaves biddingType as it was.
            switch (entity.getBidType()) {
                case 1 : {
                    markTiming(-554308133367514546L);
                    reporter.biddingType(2);
                    break;
                }
                case 0 : {
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -6183226066242388243L);
                    reporter.biddingType(0);
                    break;
                }
                case 2 : {
                    reporter.biddingType(1);
                    break;
                }
            }
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -7264660402249672192L);
            String ecpm = String.valueOf(entity.getEcpm());
            // Here ecpm is the raw SDK value as text, not the value multiplied by 100 that
            // onAdShow uses.
            reporter.codeId(entity.getNetworkPlacementId()).ecpm(ecpm);
        }
        markStep(0.9049326f);
    }

    /**
     * @aiNote 代理获取广告展示的容器
     * @return 返回容器的 ViewGroup
     */
    public static ViewGroup getContainer(SplashAdapter adapter) {
        return adapter.container;
    }

    /**
     * @aiNote 检查当前广告是否已展示
     * @return 展示状态标示
     */
    public static boolean isShown(SplashAdapter adapter) {
        return adapter.shown;
    }

    /**
     * @aiNote 代理应用竞价信息方法
     * @param entity 广告信息实体
     */
    public static void applyBiddingInfo(SplashAdapter adapter, ATAdInfo entity) {
        // The click, dismiss and show handlers call this before each report so the reporter
        // matches the current entity.
        adapter.updateBiddingInfo(entity);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onError3(int code, String message, AdListener2 listener) {
        // The failure is reported with message. The listener always gets code 12100, and the code
        // argument is not passed on.
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        markTiming(-4012516357851846924L);
        if (listener != null) {
            listener.onError(12100, message);
        }
    }

    @Override
    public void onCallback(@NonNull LoadCallback3 callback) {
        // The callback goes to AdLoader, with this adapter passed as the AdLoader.AdProvider that
        // loads and delivers.
        loader.requestWithCallback(this, callback);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -4158930304275118793L);
    }

    @Override
    public void load(AdLoader.LoadCallback<ATSplashAd> listener) {
        // Without an Activity from AdTracker, no ATSplashAd can be built, so the load fails at
        // once with 12100.
        Activity activity = getActivity();
        if (activity == null) {
            markTiming(-2975055196965825750L);
            if (listener != null) {
                listener.onFailed(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        isDisabled();
        // Each load builds a new ATSplashAd with its own listener, which only finishes the load.
        // Its display callbacks stay empty because deliver later swaps in the listener from
        // createListener.
        splashAd = new ATSplashAd(activity, getSourceInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoadTimeout() {
                // @aiNote 容器存在时通过容器投递回调
                if (getContainer(SplashAdapter.this) != null) {
                    // When a container exists, the failure is posted to its view queue. Before
                    // showAnimated has run, container is null and the listener is called directly
                    // on the calling thread.
                    getContainer(SplashAdapter.this).post(() -> {
                        if (listener != null) {
                            markVoid();
                            // @aiNote 加载超时
                            listener.onFailed(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    markDouble(0.42298812f, 0.4494719214871886, -513681988);
                    if (listener != null)
                        listener.onFailed(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markDoubleDoubleString(0.5561268137777081, 1497514621, 0.8784226535952068, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (listener != null) {
                    markVoid();
                    // The loader receives the adapter's current splashAd under the source ad id.
                    listener.onLoaded(getSourceInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                // @aiNote 仅如果监听器不为空时才处理
                if (listener != null) {
                    // The message is formatted from the SDK error code and its full error info.
                    // The callback code is still 12100.
                    String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    markDoubleFloatDouble(0.094578564f, 0.43488244865437375, 0.14377248f);
                    if (getContainer(SplashAdapter.this) != null) {
                        // This uses the same posting rule as onAdLoadTimeout: post through the
                        // container when it exists, otherwise call directly.
                        getContainer(SplashAdapter.this).post(() -> listener.onFailed(12100, errorMessage));
                    } else
                        listener.onFailed(12100, errorMessage);
                }
                markDoubleFloatDouble(0.37372988f, 0.3975391844365477, 0.6904187f);
            }

            public static void markVoid() {
            }

            public static double sampleIntLong(int arg0, long arg1) {
                return 0.2371899768217155;
            }

            public static double markDoubleFloatDouble(float arg0, double arg1, float arg2) {
                return 0.6286594337981712;
            }

            public static double markDoubleDoubleString(double arg0, int arg1, double arg2, String arg3) {
                return 0.5798611738286662;
            }

            public static double markDouble(float arg0, double arg1, int arg2) {
                return 0.9699315607125251;
            }

            // 展示事件由 createListener() 创建的监听处理
            @Override
            public void onAdClick(ATAdInfo entity) {
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                // 开屏广告未使用该回调
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
                // 开屏广告未使用该回调
            }
        }, TIMEOUT);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -7105361417078197862L);
        // The configured width, height and a boolean flag are given to the SDK as local extras.
        // They are set before loadAd starts the request.
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getAdWidth());
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getAdHeight());
        markTiming(7126294743252000631L);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localExtras);
        markStep(0.77916324f);
        splashAd.loadAd();
    }

    @Override
    public void show(ViewGroup container, @NonNull AdListener2 listener) {
        // A plain show is showAnimated with showImmediately false, so any pending loader request
        // is cancelled first.
        showAnimated(container, listener, false);
    }

    @Override
    public void showAnimated(ViewGroup container, @NonNull AdListener2 listener, boolean showImmediately) {
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -3955414093612086452L);
        // deliver shows the ad in this stored container. onAdShow reads view data from it, and the
        // load callbacks post failures through it.
        this.container = container;
        // A container that is INVISIBLE or GONE fails with 12100, and the loader is never asked
        // for the ad.
        if (this.container.getVisibility() != View.VISIBLE) {
            isDisabled();
            listener.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // With showImmediately false, loader.cancel() runs before the new request. With true, the
        // current request is left alone.
        if (!showImmediately) {
            markStep(0.7115644f);
            loader.cancel();
        }
        loader.requestWithListener(this, listener);
    }

    @Override
    public void deliver(ATSplashAd splashAd, AdListener2 listener) {
        // Once an ad has been shown, later deliver calls do nothing.
        if (!shown) {
            // 通过反射替换广告对象内的监听器
            try {
                Class<?> cls = splashAd.getClass();
                // getDeclaredField searches only the runtime class, not its superclasses. A field
                // declared in a parent class throws NoSuchFieldException, which the catch below
                // handles.
                Field field = cls.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                markStep(0.74934876f);
                field.setAccessible(true);
                // From here on, the SDK's display callbacks reach createListener's handlers with
                // this listener.
                field.set(splashAd, createListener(listener));
            } catch (Throwable th) {
                // Any failure, such as a missing field or denied access, goes through onError3 and
                // the ad is not shown. shown stays false, so a later deliver can try again.
                onError3(12100, String.valueOf(th), listener);
                return;
            }
            isDisabled();
            Activity activity = getActivity();
            if (activity == null) {
                // Without an Activity the ad cannot be shown, even though its listener has already
                // been replaced. shown stays false.
                onError3(12100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
                return;
            }
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3809257456970361696L);
            // shown is set only after show returns, so the error paths above leave it false.
            splashAd.show(activity, container);
            shown = true;
        }
        markStep(0.41549188f);
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int logEvent(String arg0, String arg1, long arg2) {
        return 1846725979;
    }

    public static long markStep(float arg0) {
        return 5353461432083527611L;
    }

    public static double markTiming(long arg0) {
        return 0.7245942307981115;
    }
}
