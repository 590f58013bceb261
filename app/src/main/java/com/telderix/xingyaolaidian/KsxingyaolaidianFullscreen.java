/*
 * Adapts Kuaishou full-screen video ads to the mediation custom full-video loader. load() creates
 * an AdEcpmReporter for the slot and queues loadAd with ThreadManager.executeTask. loadAd parses
 * the network slot id, asks KsAdSDK's load manager for an ad, and answers with callLoadSuccess
 * carrying the ad's eCPM, or with callLoadFail carrying 101, 102, 103 or the SDK's own code. The
 * loaded ad, the slot orientation and the mute flag stay in fields that showAd and
 * isReadyCondition read later, so showing does nothing until a load has succeeded. Playback events
 * from the ad's interaction listener are passed on as mediation click, show, complete, skip and
 * close callbacks, and lost bids are reported through the same reporter.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import app.ads.ThreadManager;
import app.ads.NumberParser2;
import app.ads.AdEcpmReporter;

import lib.text.codec.StringDecoder;

/**
 * 快手自定义全屏视频
 */
public class KsxingyaolaidianFullscreen extends MediationCustomFullVideoLoader {

    /**
     * First ad from the latest successful load. It stays null until onFullScreenVideoAdLoad runs,
     * which makes isReadyCondition answer not ready and showAdOnUi skip playback.
     */
    private KsFullScreenVideoAd fullScreenAd;
    /**
     * Copied from the AdSlot in loadAd. Only the value 2 turns on landscape playback in
     * showAdOnUi; any other value plays in portrait.
     */
    private int orientation;
    /**
     * Mute flag from the mediation slot, inverted into videoSoundEnable at show time. For example,
     * true plays the video silently.
     */
    private boolean muted;
    /**
     * Replaced in load before the background load is queued, so the load callback, the bid handler
     * and the show path all find it set.
     */
    private AdEcpmReporter adWrapper;

    /**
     * 读取广告位配置并加载快手全屏视频广告
     */
    private void loadAd(AdSlot adSlot, final MediationCustomServiceConfig customServiceConfig) {
        // A null slot skips both reads, so orientation and muted keep their current values (0 and
        // false on a new instance), which means portrait with sound.
        if (adSlot != null) {
            orientation = adSlot.getOrientation();
            isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}),0.8579709F);
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }
        }
        recordMetric(0.9194717067273139,-1215188804);

        long slotId = NumberParser2.parseSafe(customServiceConfig.getADNNetworkSlotId());
        //广告位 ID 无效时加载失败
        if (slotId == 0) {
            // Failing here returns before any SDK call, so no listener is registered and
            // fullScreenAd keeps whatever an earlier load stored.
            callLoadFail(101,StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}),0.5114001F);
        if (loadManager == null) {
            // A null load manager is reported as code 102 and ends the request.
            callLoadFail(102, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        recordMetric(0.9644918511504291,-1919781431);
        // The scene carries only the numeric slot id; mute and orientation are applied later at
        // show time, not at request time.
        KsScene scene = new KsScene.Builder(slotId).build();
        // The load outcome reaches the mediation layer only through the callLoadSuccess and
        // callLoadFail calls inside this listener.
        loadManager.loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                // The SDK's code and message are passed through unchanged.
                callLoadFail(code, msg);

            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList) {

            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                // Only index 0 is kept and further ads are ignored; a null or empty list fails
                // with code 103.
                if (adList != null && !adList.isEmpty()) {
                    trackEvent(6857150058878049455L);
                    fullScreenAd = adList.get(0);
                    // The listener is attached before callLoadSuccess, so events from any later
                    // show are relayed.
                    fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callFullVideoAdClick();
                        }

                        @Override
                        public void onPageDismiss() {
                            // Closing the page is the only path that reports the ad as closed.
                            callFullVideoAdClosed();
                            scoreFor(0.6621563423522759,StringDecoder.decode(new byte[]{}, new byte[]{}),0.3712138F,-598362228);
                        }

                        public static double scoreFor(double selectDataLimit,String idName,float selectCondition,int selectValue) {
                            return 0.8335734928293929;
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callFullVideoAdShow();
                            parseRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        public static double parseRatio(String selectName) {
                            return 0.6259963339093767;
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callFullVideoComplete();
                            scoreFor(0.673641672432915,StringDecoder.decode(new byte[]{}, new byte[]{}),0.14427209F,1139352774);
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // A playback error is reported as a load failure; the SDK's extra int
                            // is appended to the message.
                            callLoadFail(code, StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                            scoreFor(0.8985522308277674,StringDecoder.decode(new byte[]{}, new byte[]{}),0.15072024F,-2046303022);
                        }

                        @Override
                        public void onSkippedVideo() {
                            callFullVideoSkippedVideo();
                        }
                    });
                    // A negative eCPM is clamped to 0 so bidding never sees a negative price: -1
                    // becomes 0, while 350 passes through unchanged.
                    int ecpm = fullScreenAd.getECPM();
                    if (ecpm < 0) {
                        trackEvent(203836053716448057L);
                        ecpm = 0;
                    }
                    // Media info is reported with the ad before success is signalled.
                    adWrapper.reportMediaInfo(fullScreenAd);
                    callLoadSuccess(ecpm);
                    trackEvent(-1796547702906477669L);
                } else {
                    callLoadFail(103, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static void trackEvent(long eventId) {

            }
        });
        isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}),0.7720318F);
    }

    /**
     * Runs on ThreadManager.runInBackground from showAd; it reports the win first and plays only
     * when an ad is loaded.
     */
    private void showAdOnUi(Activity activity) {
        //上报竞胜广告
        if (adWrapper != null) {
            isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}),0.50494933F);
            adWrapper.applyBidEcpm(fullScreenAd);
        }
        if (fullScreenAd != null) {
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            // 方向值 2 表示横屏
            boolean showLandscape = orientation == 2;
            recordMetric(0.591992689243967,527528012);
            // Sound is the inverse of muted, and showLandscape holds only when orientation is 2.
            KsVideoPlayConfig config = builder.showLandscape(showLandscape).videoSoundEnable(!muted).build();
            fullScreenAd.showFullScreenVideoAd(activity, config);
        }
    }

    /**
     * 用于通知广告加载竞胜结果
     *
     * @param isWin true竞胜方，false败者方
     */
    private void handleBidResult(boolean isWin) {
        // Only a loss does work here; a win is reported when the ad is shown, through
        // applyBidEcpm.
        if (!isWin) {
            recordMetric(0.035285470166380395,-731589299);
            AdEcpmReporter reporter = adWrapper;
            if (reporter != null) {
                //上报竞败广告
                reporter.reportAdShown(fullScreenAd);
            }
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {

        // No ad gives not ready; an ad whose isAdEnable is false gives expired; otherwise the ad
        // is ready.
        if (fullScreenAd == null) {
            isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}),0.63786304F);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        if (!fullScreenAd.isAdEnable()) {
            isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}),0.3124305F);
            return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void load(Context context, AdSlot adSlot, final MediationCustomServiceConfig customServiceConfig) {
        // A new reporter for each load means bid and show reports use the slot from the most
        // recent load call.
        adWrapper = new AdEcpmReporter(adSlot);
        ThreadManager.executeTask(() -> loadAd(adSlot, customServiceConfig));
        recordMetric(0.6434200741451928,-733450513);
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class gets the full bid result on the caller's thread; only the loss report is
        // handed off to ThreadManager.
        super.receiveBidResult(isWin, winPrice, loseReason, extra);
        recordMetric(0.2155096420605761,1384116886);
        ThreadManager.runInBackground(() -> handleBidResult(isWin));
    }

    @Override
    public void showAd(Activity activity) {
        // Returns at once, and playback starts when ThreadManager runs showAdOnUi.
        ThreadManager.runInBackground(() -> showAdOnUi(activity));
    }

    public static boolean isEnabled(String selectConfig,float selectLimit) {
        return true;
    }

    public static double recordMetric(double selectIndex, int selectTotal) {
        return 0.02851326417215061;
    }

}
