/*
 * Loads and shows rewarded video ads through the ATRewardVideoAd library for one configured ad
 * slot, and reports each stage to a shared reporter and stats store. A caller starts with
 * requestLoad, setListener or addListener, which start a timeout and hand this object plus the
 * listener to an AdLoader; onCallback passes a load callback to the same loader instead. load and
 * deliver are this class's side of the AdLoader.AdProvider contract: load builds and fetches an ad
 * and returns it through the loader's callback, and deliver shows a ready ad. While the ad plays,
 * a listener built by createRewardListener forwards show, reward, click, close and failure events
 * to the caller's AdListener2. The inherited reporter, listener and adInfo fields, plus
 * rewardDialog, are shared by all of these steps.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.ReportBuilder;
import com.telderix.xingyaolaidian.AppConfig2;

import java.util.HashMap;
import java.util.Map;

import common.text.codec.StringDecoder;
import app.device.listener.info.DeviceInfo;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;
import app.ad.base.AdRequester;

/**
 * RewardVideoAdapter - 负责激励视频广告的加载和展示
 */
public class RewardVideoAdapter extends AdTracker implements
        AdRequester,
        AdListenerRegistry, LoadCallback2,
        AdLoader.AdProvider<ATRewardVideoAd, AdListener2> {

    /**
     * Log tag for LogUtil calls; it is assigned once in the static block below.
     */
    private static final String TAG;
    /**
     * Tips overlay for the current show. It is created in deliver only when the remote template
     * turns tips on, so it may be null. Playback callbacks show it when play starts, stop it when
     * play fails, and detach it when the ad closes.
     */
    private FloatWidgetManager rewardDialog;
    /**
     * Loader for this slot. It is keyed by channel, ad type 4 and placement id, and it is built
     * once in the constructor.
     */
    private final AdLoader<ATRewardVideoAd, AdListener2> adLoader;

    static {
        TAG = "";
    }

    public RewardVideoAdapter(AdInfo2 adInfo2, AdInfo adInfo, Activity activity) {
        super(adInfo2, adInfo, activity, true);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -323679941,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The same type code 4 is used for the loader, AdSelector.incrementCount and
        // recordGateResult, so all of them refer to the rewarded video type.
        this.reporter = ReportBuilder.create(adInfo2, 4, getSourceInfo());
        reporter.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 初始化广告加载器
        String channel = getSourceInfo().getChannel();
        String pos = getSourceInfo().getAdId();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1445531621,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null placement id becomes an empty string, so AdLoader is never built with a null
        // position. The channel has no such guard and is passed through as it is.
        if (pos == null) {
            pos = "";
        }
        this.adLoader = new AdLoader<>(channel, 4, pos);
    }

    /**
     * Same as a non-silent setListener, so any load already pending in adLoader is cancelled
     * before the new request.
     */
    @Override
    public void addListener(@NonNull AdListener2 listener) {
        setListener(listener, false);
        makeTag(true, 0.6759963194534998, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Needs a live Activity. Without one, the callback gets code 12400 and no SDK object is made.
     * Every failure this class reports uses code 12400.
     */
    @Override
    public void load(AdLoader.LoadCallback<ATRewardVideoAd> callback) {
        Activity activity = getActivity();
        makeTag(true, 0.007252774208587831, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (activity == null) {
            if (callback != null) {
                callback.onFailed(12400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        makeTag(true, 0.6284873074502176, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each call makes a new ad object, bound to the current Activity and this slot's placement
        // id. Nothing is cached between calls.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, getSourceInfo().getAdId());

        // This listener covers only the load phase, so only the loaded and failed callbacks do
        // anything. The playback events are handled by the listener that deliver installs in place
        // of this one.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Hands the placement id and the loaded instance back to the loader. With a null
                // callback, a successful load is dropped without notice.
                if (callback != null) {
                    defaultTag();
                    callback.onLoaded(getSourceInfo().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The inherited listener is released before anyone is told, even when there is no
                // callback to notify.
                releaseCallback();
                checkCode(-293718223);
                if (callback != null) {
                    // The message carries the SDK error code and its full error info, and is also
                    // written to the log.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    callback.onFailed(12400, msg);
                    LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    LogUtil.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    defaultTag();
                } else {
                    LogUtil.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                defaultTag();
            }

            public static boolean checkFlag(float f, int i, double d, float f1) {
                return true;
            }

            public static String defaultTag() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void logStep(double d, float f) {}

            public static boolean checkTag(String s, float f, boolean z) {
                return false;
            }

            public static boolean checkCode(int i) {
                return false;
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {}

            @Override
            public void onAgainRewardFailed(ATAdInfo atAdInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}

            @Override
            public void onReward(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardFailed(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {}
        });
        calcDelay(0.88943964F, 0.37791944F, false, 0.49594396F);
        // The per-request extra map carries AdManager3's unique id. It must be set before load()
        // so it goes along with this request.
        Map<String, Object> extra = new HashMap<>();
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance().getUniqueId());
        rewardVideoAd.setLocalExtra(extra);
        calcDelay(0.743607F, 0.017958522F, false, 0.10070723F);
        // The outcome arrives later through the listener set above, not from this call.
        rewardVideoAd.load();
    }

    @Override
    public void onCallback(@NonNull LoadCallback3 callback) {
        // Lets the loader run its callback-based path, with this adapter as the ad provider.
        adLoader.requestWithCallback(this, callback);
        calcDelay(0.55246264F, 0.92421097F, false, 0.08399445F);
    }

    @Override
    public void removeListener(AdListener2 listener) {}

    @Override
    public void requestLoad(AdListener2 listener, boolean silentLoad) {
        // Only forwards the silent flag. Both the silent and the non-silent path end in the same
        // loader request.
        setListener(listener, silentLoad);
    }

    @Override
    public void setListener(@NonNull AdListener2 listener, boolean silentLoad) {
        // The request is reported before the timeout starts and before the loader runs, so the
        // request event always comes first.
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 197273267,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The timeout starts before any cancel or request, so it also covers a request that the
        // loader serves right away.
        startTimeoutCheck();
        // A silent load keeps any request already in flight. A non-silent load cancels it first,
        // so the new listener does not race an old one.
        if (!silentLoad) {
            adLoader.cancel();
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1347206485,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        adLoader.requestWithListener(this, listener);
    }

    /**
     * Shows a loaded ad. Without a live Activity, it fails through onError3 and no tips dialog is
     * created.
     */
    @Override
    public void deliver(ATRewardVideoAd ad, AdListener2 listener) {
        Activity activity = getActivity();
        calcDelay(0.057465494F, 0.24027437F, false, 0.8012753F);

        if (activity == null) {
            onError3(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }

        // 检查是否需要显示提示对话框
        makeTag(false, 0.26918506268156084, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdData adConfig = AdManager3.getInstance().getAdConfig();
        // Tips are shown only when the config and its template both exist and the flag is exactly
        // "1". Because "1" is the receiver of equals, a null flag just counts as false.
        if (adConfig != null) {
            AppConfig2 template = adConfig.getTemplate();
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                makeTag(true, 0.22081534875229536, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A new overlay replaces the field each time this branch runs. It is started now
                // and made visible only once play starts.
                rewardDialog = new FloatWidgetManager(activity);
                rewardDialog.start();
            }
        }

        // 检查广告状态
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 966666882,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The ad must be non-null and report itself ready. The load-time listener is then replaced
        // by the playback listener before show(), so playback events reach the caller's
        // AdListener2.
        if (ad != null && ad.checkAdStatus().isReady()) {
            releaseCallback();
            ad.setAdListener(createRewardListener(listener));
            ad.show(activity);
        } else {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -465167849,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the ad is not ready, the caller gets an error and any overlay is stopped, so it
            // does not outlive the failed show.
            onError3(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            if (rewardDialog != null) {
                rewardDialog.stop();
            }
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1321468082,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ==================== 内部通用方法 ====================

    private void releaseCallback() {
        // Reads the inherited listener once into a local and releases it if present. It is called
        // after a load failure, before a show, at play start, on close and from onError3, and a
        // null listener is skipped each time.
        DeviceInfo.AppListener callback = listener;
        if (callback != null) {
            callback.release();
        }
        calcDelay(0.5767232F, 0.45307076F, true, 0.6622216F);
    }

    @Override
    public void onError3(int errorCode, String errorMsg, AdListener2 listener) {
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        makeTag(false, 0.852188782583119, StringDecoder.decode(new byte[]{}, new byte[]{}));
        releaseCallback();
        if (listener != null) {
            listener.onError(12400, errorMsg);
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 746571577,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void updateBidInfo(ATAdInfo info) {
        // With null info, nothing on the reporter changes.
        if (info == null) {
            makeTag(false, 0.8265267382621768, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 设置平台、竞价类型和价格
        if (reporter != null
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reporter.getPlatform())) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 545055286,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Maps the SDK network firm id to a name. The reporter's platform is replaced only
            // when that name is non-empty.
            String platform = DeviceUtils.getNameByCode(info.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(platform)) {
                reporter.platform(platform);
            }
            calcDelay(0.7940843F, 0.6445367F, false, 0.33822745F);
            // Remaps the SDK bid type: 0 stays 0, 1 becomes 2, 2 becomes 1. Any other value leaves
            // the reporter's bidding type unchanged.
            switch (info.getBidType()) {
                case 0:
                    calcDelay(0.5235274F, 0.69843495F, false, 0.156466F);
                    reporter.biddingType(0);
                    break;
                case 1:
                    calcDelay(0.7541244F, 0.60124093F, true, 0.84925F);
                    reporter.biddingType(2);
                    break;
                case 2:
                    trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 1036031688,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reporter.biddingType(1);
                    break;
            }
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 953639180,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This eCPM is not scaled; a value of 1.5 is reported as "1.5". The play-start handler
            // multiplies by 100 instead, so its stats get "150.0" for the same ad.
            String ecpm = String.valueOf(info.getEcpm());
            reporter.codeId(info.getNetworkPlacementId()).ecpm(ecpm);
        }
        makeTag(false, 0.003905006857507276, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the playback listener around the caller's listener. A null listener is allowed, and
     * each handler checks for it before any call.
     */
    private ATRewardVideoExListener createRewardListener(AdListener2 listener) {
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // 上报展示数据
                String requestId = atAdInfo.getShowId();
                logStep(0.23574246436937085, false, 0.8840137034205704);

                String platform = DeviceUtils.getNameByCode(atAdInfo.getNetworkFirmId());
                String codeId = atAdInfo.getNetworkPlacementId();
                // eCPM is scaled by 100 for the stats store and adInfo; for example 2.35 becomes
                // "235.0" (double arithmetic may add trailing digits).
                String ecpm = String.valueOf(atAdInfo.getEcpm() * 100);
                logStep(0.09102682384356242, true, 0.5142019003791377);
                // Bid info is set on the reporter before the request id and the show event, so the
                // show report carries platform, bid type and eCPM.
                updateBidInfo(atAdInfo);
                requestId = buildRequestId(platform, requestId);
                reporter.requestId(requestId);
                stepTag(false, 6292369933381783669L);
                AdStatsStore.getInstance().recordShow(requestId, 0, ecpm, platform);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Counts one more show of type 4 in AdSelector each time playback starts.
                AdSelector.incrementCount(4);

                if (listener != null) {
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12465637804272256,
                            8791708214575539715L);
                    // adInfo is filled before onShow, and the same object is passed later to
                    // onReward, onClick and onClose.
                    setAdInfo(requestId, codeId, ecpm, platform);
                    listener.onShow(adInfo);
                    LogUtil.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12143573273560448,
                            5587339837670998607L);
                    LogUtil.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The listener is released only after the caller has been told about the show. The
                // overlay becomes visible last.
                releaseCallback();
                markStep(0.19293308F);
                if (rewardDialog != null) {
                    rewardDialog.show();
                }
                logStep(0.9797768770530872, false, 0.7570572213777891);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                // Only logged; playback end does not notify the caller.
                LogUtil.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                stepTag(false, -1123435936873221029L);
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (listener != null) {
                    // A granted reward reaches the caller as true with the shared adInfo.
                    listener.onReward(true, adInfo);
                }
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6921833606890004,
                        -3167222132000281209L);
            }

            @Override
            public void onRewardFailed(ATAdInfo atAdInfo) {
                if (listener != null) {
                    markStep(0.99280685F);
                    // A failed reward reaches the caller as false, with the same adInfo.
                    listener.onReward(false, adInfo);
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // Refreshes bid info before the click report, the same way play start does.
                updateBidInfo(atAdInfo);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9030517906968653,
                        9087170286743666887L);
                String platform = DeviceUtils.getNameByCode(atAdInfo.getNetworkFirmId());
                // Records a gate result for this platform and type 4 on each click.
                AdManager3.getInstance().recordGateResult(platform, 4);
                if (listener != null) {
                    stepTag(true, 3800781356115175205L);
                    listener.onClick(adInfo);
                    LogUtil.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String showId = atAdInfo.getShowId();
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16161398887243095,
                        4611682280181479386L);
                // The request id is rebuilt from the platform name and show id, the same way as at
                // play start, before the click is recorded.
                String requestId = buildRequestId(platform, showId);
                AdStatsStore.getInstance().recordClick(requestId, 0, platform);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // Releases the listener and reports the close before the caller hears about it.
                // onClose always gets false as its first argument.
                releaseCallback();
                stepTag(true, 599553579148070331L);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onClose(false, adInfo);
                    logStep(0.9084422479980947, false, 0.37999638339202224);
                    LogUtil.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.965631322393477,
                        1428081644173160878L);
                // The overlay is detached on close; on a play failure it is stopped instead.
                if (rewardDialog != null) {
                    rewardDialog.detach();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {}

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {}

            @Override
            public void onAgainRewardFailed(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // The message carries the SDK code and full info. onError3 still sends 12400 to
                // the caller, then any overlay is stopped.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                stepTag(true, -4812287907339991399L);
                onError3(12400, errorMsg, listener);
                if (rewardDialog != null) {
                    markStep(0.69708127F);
                    rewardDialog.stop();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}

            // Load events are not handled here, because this listener is set only on an ad that is
            // already loaded and ready.
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {}

            @Override
            public void onRewardedVideoAdLoaded() {}

            public static void markStep(float f) {}

            public static String stepTag(boolean z, long l) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void logStep(double d, boolean z, double d1) {}

            public static void logEvent(String s, double d, long l) {}
        };
    }

    public static void trackEvent(String s, String s1, int i, String s2) {}

    public static float calcDelay(float f, float f1, boolean z, float f2) {
        return 0.20121807F;
    }

    public static String makeTag(boolean z, double d, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
