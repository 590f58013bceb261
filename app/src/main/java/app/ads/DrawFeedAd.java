/*
 * Fetches one draw-feed ad through the TTAdSdk mediation layer and shows it in a caller's
 * ViewGroup. A show request stores the container and hands this object to mLoader as its
 * AdLoader.AdProvider. Its load() builds the AdSlot, asks the SDK for the ad and wraps it in a
 * UuidHolder, and its deliver() takes that holder, accepts only express (template) ads and starts
 * rendering. The render listener then places the ad view in the stored container and records show,
 * click and bidding data. mContainer and mDrawAd are read by that listener, so both must be set
 * before its callbacks fire.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.telderix.xingyaolaidian.AdError;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.ReportBuilder;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.strings.StringDecoder;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;

public class DrawFeedAd extends AdTracker implements ViewTransition, LoadCallback2, AdLoader.AdProvider<UuidHolder<TTDrawFeedAd>, AdListener2> {
    /**
     * 加载器
     */
    private final AdLoader<UuidHolder<TTDrawFeedAd>, AdListener2> mLoader;
    /**
     * 视频容器
     */
    private ViewGroup mContainer;
    /**
     * Set at the start of deliver before any check, so it always holds the latest delivered
     * holder, even one whose ad is null. The render listener reads its UUID to build request ids.
     */
    private UuidHolder<TTDrawFeedAd> mDrawAd;
    /**
     * The type code 6 given to ReportBuilder is the same one given to AdLoader, adInfo.setAdType
     * and every stats call in this class. A null ad id becomes an empty string, so AdLoader always
     * gets a non-null id.
     */
    public DrawFeedAd(AdInfo2 requestInfo, AdInfo info, Activity activity) {
        super(requestInfo, info, activity, false);
        reporter = ReportBuilder.create(requestInfo, 6, getSourceInfo());
        checkFlags(true, false);
        reporter.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        checkFlags(true, true);
        if (adId == null) {
            adId = "";
        }
        mLoader = new AdLoader<>(channel, 6, adId);
        adInfo.setAdType(6);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 504765432, -238657658, -8888595544406766852L);
    }
    /**
     * 显示广告
     *
     * @param container   容器
     * @param adListener  监听事件
     * @param isRealShown 是否真实显示在手机屏幕上
     */
    @Override
    public void showInContainer(ViewGroup container, @NonNull AdListener2 adListener, boolean isRealShown) {
        // The event is reported before anything else. The container is stored before the request
        // because the render callbacks add the ad view to it and onAdShow passes it to
        // AdSelector.showBanner.
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        mContainer = container;
        checkFlags(true, false);

        // mLoader.cancel() is called first only when the ad is not really on screen; the request
        // below runs in both cases.
        if (!isRealShown) {
            mLoader.cancel();
        }
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1024024725, 237667034, -3262637875164967540L);

        mLoader.requestWithListener(this, adListener);
    }
    /**
     * 请求到后统一回调
     *
     * @param value 广告对象
     */
    @Override
    public void deliver(UuidHolder<TTDrawFeedAd> value, AdListener2 listener) {
        mDrawAd = value;
        AdError e;
        checkFlags(true, true);
        TTDrawFeedAd drawAd = value.getValue();
        if (drawAd == null) {
            e = AdError.DRAW_UNKNOWN_ERROR;
            onError3(e.getErrorCode(), e.getMessage(), listener);
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 767688113, 728236690, -2302559946604288851L);
            return;
        }

        // There are three outcomes: a null manager gives DRAW_UNKNOWN_ERROR, an express ad is
        // rendered, and any other ad fails with DRAW_TYPE_ERROR. Every error goes through
        // onError3, which reports it and tells the listener.
        MediationNativeManager mediationManager = drawAd.getMediationManager();
        if (mediationManager != null) {
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -304210396, 1218000357, 7457073997076230469L);
            if (mediationManager.isExpress()) {
                //渲染监听
                drawAd.setExpressRenderListener(createRenderListener(drawAd, listener));
                MediationAdEcpmInfo best = mediationManager.getBestEcpm();
                //上报竞价结果
                BiddingReporter.reportBidResult(value, best, mediationManager.getCacheList());
                checkFlags(false, false);
                drawAd.render();
            } else {
                //非模板广告
                String msg = "";
                // Worked example: best slot 123, SDK name abc and custom name xyz give msg "123
                // abc xyz". It is appended right after the error message with no separator, and
                // with no best eCPM the message stays unchanged.
                MediationAdEcpmInfo best = mediationManager.getBestEcpm();
                if (best != null) {
                    checkFlags(true, false);
                    msg = best.getSlotId() + " " + best.getSdkName() + " " + best.getCustomSdkName();
                }
                e = AdError.DRAW_TYPE_ERROR;
                onError3(e.getErrorCode(), e.getMessage() + msg, listener);
            }
        } else {
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -838370001, 887374100, 5639816585636205130L);
            e = AdError.DRAW_UNKNOWN_ERROR;
            onError3(e.getErrorCode(), e.getMessage(), listener);
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull AdListener2 adListener) {
        // Always passes isRealShown as true, so this path never cancels the loader first.
        showInContainer(container, adListener, true);
    }
    /**
     * 创建一个渲染监听
     *
     * @param drawAd   广告
     * @param listener 广告回调
     * @return 监听
     */
    private MediationExpressRenderListener createRenderListener(final TTDrawFeedAd drawAd, AdListener2 listener) {
        // Each callback uses the captured drawAd and listener, plus mDrawAd and mContainer from
        // the enclosing object. The listener may be null and is checked before each use.
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                String sdkName = null;
                renderLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8288684F);
                final MediationAdEcpmInfo bestCpmInfo = AdEcpmHelper.showEcpmOfFeed(drawAd);
                if (bestCpmInfo != null) {
                    sdkName = DeviceUtils
                            .getPlatformName(bestCpmInfo.getSdkName(),
                                    bestCpmInfo.getCustomSdkName());
                }
                renderLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.46037632F);
                String requestId = resolveRequestId(mDrawAd.getUuid(), bestCpmInfo, sdkName);
                AdStatsStore.getInstance().recordClick(requestId, 6, sdkName);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                renderLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5449052F);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkName)) {
                    AdManager3.getInstance().recordGateResult(adInfo.getSecondChannel(), 6);
                } else {
                    AdManager3.getInstance().recordGateResult(sdkName, 6);
                }
                renderLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7001933F);
                if (listener != null) {
                    listener.onClick(adInfo);
                }
            }
            @Override
            public void onAdShow() {
                // Two winners are read. showEcpmOfFeed gives the ad actually shown, whose slot,
                // SDK name and eCPM feed the main report, setAdInfo, the show stats, the template
                // cache and finishBidding. bestEcpmOfFeed gives the best ad at load time, which is
                // reported only through the load fields. With no show-time info, slotId, sdkName
                // and ecpm all stay null and are passed on as null.
                AdSelector.showBanner(mContainer);
                renderLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20539033F);
                String slotId = null, sdkName = null, ecpm = null;
                MediationAdEcpmInfo bestEcpm = AdEcpmHelper.showEcpmOfFeed(drawAd);
                if (bestEcpm != null) {
                    renderStep(1900764048, true);
                    slotId = bestEcpm.getSlotId();
                    sdkName = DeviceUtils.getPlatformName(bestEcpm.getSdkName(),
                            bestEcpm.getCustomSdkName());
                    // Platform and code id are set only for a non-empty SDK name, while the eCPM
                    // below is set whenever show-time info exists.
                    if (!DeviceUtils.isNullOrEmpty(sdkName)) {
                        reporter.platform(sdkName).codeId(slotId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    renderLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0380916F);
                    ecpm = bestEcpm.getEcpm();
                    reporter.ecpm(ecpm);
                }

                //此处可以准确获取到广告展示时的获胜广告源
                resolveRequestId(mDrawAd.getUuid(), bestEcpm, sdkName);
                String requestId = resolveRequestId(mDrawAd.getUuid(), bestEcpm, sdkName);
                renderLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.59675777F);
                reporter.requestId(requestId);

                //上报bidding事件
                MediationAdEcpmInfo best = AdEcpmHelper.bestEcpmOfFeed(drawAd);
                if (best != null) {
                    renderStep(-1014585261, false);
                    String loadBestSdkName = DeviceUtils.getPlatformName(best.getSdkName(),
                            best.getCustomSdkName());
                    String loadBestRequestId = resolveRequestId(mDrawAd.getUuid(), best, loadBestSdkName);
                    reporter.loadRequestId(loadBestRequestId)
                            .loadCodeId(best.getSlotId())
                            .loadPlatform(loadBestSdkName)
                            .loadEcpm(best.getEcpm());
                }
                renderStep(72566421, true);
                setAdInfo(requestId, slotId, ecpm, sdkName);
                //广告显示事件
                AdStatsStore.getInstance().recordShow(requestId, 6, ecpm, sdkName);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                renderStep(-419396279, false);
                TemplateStatsCache.saveTemplateCache(reporter.getType(), sdkName, ecpm);
                //上报竞价成功信息
                BiddingReporter.finishBidding(mDrawAd, requestId, ecpm, null);
                if (listener != null) {
                    renderLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.44519424F);
                    listener.onShow(adInfo);
                }
            }
            @Override
            public void onRenderFail(View view, String msg, int code) {
                final AdError errorCode = AdError.DRAW_RENDER_FAILED;
                renderStep(1653944778, true);
                String errorMsg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, msg);
                if (listener != null) {
                    listener.onError(errorCode.getErrorCode(), errorMsg);
                }
                renderLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.05007714F);
            }
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // A null ad view leaves the container untouched. Otherwise the view is detached
                // from any current parent, because Android throws IllegalStateException when
                // adding a view that already has one. The container is then cleared so it holds
                // only this ad, and mContainer must be non-null here.
                View expressView = drawAd.getAdView();
                //无特殊情况下，接入方无需关心这两种状态值，按模板广告显示即可
                renderStep(-859180743, false);
                if (expressView != null) {
                    ViewParent parent = expressView.getParent();
                    if (parent instanceof ViewGroup) {
                        //要转移时，为了防止crash，要把child从其原始parent中移除
                        ((ViewGroup) parent).removeView(expressView);
                    }
                    renderStep(-914780295, false);
                    mContainer.removeAllViews();
                    mContainer.addView(expressView);
                }
            }

            // Returns a fixed value; renderLabel below likewise returns a decoded string
            // regardless of its arguments.
            public static int renderStep(int value, boolean flag) {
                return -276401587;
            }

            public static String renderLabel(String label, String detail, float weight) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };
    }

    @Override
    public void onCallback(@NonNull LoadCallback3 loadCallback) {
        mLoader.requestWithCallback(this, loadCallback);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 2045651352, -867729566, 913037005337395428L);
    }

    @Override
    public void onError3(int code, String errorMsg, AdListener2 adListener) {
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        checkFlags(false, true);
        if (adListener != null) {
            adListener.onError(code, errorMsg);
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<UuidHolder<TTDrawFeedAd>> callback) {
        if (getActivity() == null) {
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1602763572, -331773544, -1944105586626653107L);
            AdError err = AdError.DRAW_LOAD_ERROR;
            if (callback != null) {
                callback.onFailed(err.getErrorCode(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1713007173, 1524432852, -4476639367605570010L);
            return;
        }
        // The holder is created first so its UUID can go into the slot's ext field. The same
        // holder, with the ad set, is what reaches the callback.
        final UuidHolder<TTDrawFeedAd> holder = new UuidHolder<>();
        checkFlags(false, true);
        TTAdNative mAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        checkFlags(true, false);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 169747780, -1566792198, 4647392703802808778L);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1020768807, -437778366, -7011792658994543788L);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1582535915, -237491523, 6396286082617952896L);
        // Asks for exactly one ad sized from adConfig, with bid notification on, two mediation
        // extras (a muted-autoplay VideoOption and RequestParameters) and the user id from
        // AdManager3.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight())
                .setAdCount(1)
                .setExt(holder.getUuid())
                .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new VideoOption.Builder().setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new RequestParameters.Builder().downloadAppConfirmPolicy(2)
                                        .build())
                        .setBidNotify(true)
                        .build())
                .setUserID(AdManager3.getInstance().getUniqueId())
                .build();
        mAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(final List<TTDrawFeedAd> ads) {
                // A null or empty list fails with DRAW_EMPTY_AD. Otherwise only the first ad is
                // used, so a list of three keeps ads.get(0) and drops the rest. With a null
                // callback the ad is not stored in the holder.
                AdError e;
                if (ads == null || ads.isEmpty()) {
                    e = AdError.DRAW_EMPTY_AD;
                    if (callback != null) {
                        loadWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.77191156F);
                        callback.onFailed(e.getErrorCode(), e.getMessage());
                    }
                    return;
                }
                loadWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.17975312F);
                if (callback != null) {
                    TTDrawFeedAd ad = ads.get(0);

                    holder.setValue(ad);
                    callback.onLoaded(getSourceInfo().getAdId(), holder);
                    loadLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), 2120629378, -2283099149226004016L);
                }
            }
            @Override
            public void onError(int code, String message) {
                AdError e = AdError.DRAW_LOAD_ERROR;
                loadLevel(StringDecoder.decode(new byte[]{}, new byte[]{}), 1170712524, -7812409696058343179L);
                message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage(), code, message);
                if (callback != null) {
                    callback.onFailed(e.getErrorCode(), message);
                }
            }

            // Returns a fixed value; loadLevel below does the same.
            public static double loadWeight(String label, float weight) {
                return 0.3755001469876007;
            }

            public static float loadLevel(String label, int value, long stamp) {
                return 0.30145663F;
            }
        });
    }
    /**
     * checkFlags and traceStep return fixed values whatever the arguments, so their calls
     * throughout the class do not change the flow.
     */
    public static long checkFlags(boolean first, boolean second) {
        return -8945139329251180617L;
    }
    public static double traceStep(String label, int first, int second, long stamp) {
        return 0.8676758941482131;
    }
}
