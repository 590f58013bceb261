/*
 * Adapts Kuaishou interstitial ads to the mediation custom interstitial loader, following the same
 * flow as the full-screen loader. load() creates an AdEcpmReporter and queues loadAd, which checks
 * the parsed slot id, gets KsAdSDK's load manager and requests interstitials. It reports either
 * the first ad's clamped eCPM or a failure code. The loaded ad and the slot's mute flag are kept
 * in fields that showAdOnUi reads: it reports the winning bid and then plays with sound set from
 * that flag. Lost bids are reported on a background task, and once an ad exists isReadyCondition
 * answers ADN_NO_READY_API instead of querying it.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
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
 * 快手自定义插屏
 */
public class KsxingyaolaidianInterstitial extends MediationCustomInterstitialLoader {


    /**
     * First ad from the latest successful load. While it is null, isReadyCondition answers not
     * ready and showAdOnUi plays nothing.
     */
    private KsInterstitialAd interstitialAd;

    /**
     * Mute flag from the mediation slot, inverted into videoSoundEnable at show time.
     */
    private boolean muted;
    /**
     * Replaced in load before the load task is queued, and used for media info, winning eCPM and
     * loss reports.
     */
    private AdEcpmReporter adWrapper;

    /**
     * 读取广告位配置并加载快手插屏广告
     */
    private void loadAd(AdSlot adSlot, final MediationCustomServiceConfig data) {
        // A null slot skips the mute read, so muted keeps its current value (false on a new
        // instance).
        if (adSlot != null) {
            setLoading(true);
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }
        }
        // A parsed id of 0 is rejected below with code 101, before any SDK call.
        long slotId = NumberParser2.parseSafe(data.getADNNetworkSlotId());
        buildTag(0.02569059631732673,-1851763961);

        if (slotId == 0) {
            callLoadFail(101, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        buildTag(0.45191786103337883,1949233595);

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager is reported as code 102 and stops the request.
        if (loadManager == null) {
            callLoadFail(102, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        buildTag(0.6806693413070825,-1118779358);
        KsScene scene = new KsScene.Builder(slotId).build();
        // Results reach the mediation layer only through callLoadSuccess and callLoadFail inside
        // this listener.
        loadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The SDK's code and message are passed through unchanged.
                callLoadFail(code, msg);
                seedLong();
            }

            public static long seedLong() {
                return -7907474453517697958L;
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                // Only index 0 is used; a null or empty list fails with code 103.
                if (list != null && !list.isEmpty()) {
                    interstitialAd = list.get(0);
                    markLoaded(-2135428305);
                    // Click, show, page dismiss and playback error are relayed. onAdClosed, video
                    // start, video end and skip do nothing, so a close reaches mediation only
                    // through onPageDismiss.
                    interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callInterstitialAdClick();
                        }

                        @Override
                        public void onAdShow() {
                            callInterstitialShow();
                            checkState(-4270249036378346301L,0.9388666F,true,StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        public static boolean checkState(long selectItem,float selectType,boolean selectProgress,String selectPosition) {
                            return false;
                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onPageDismiss() {
                            callInterstitialClosed();
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // A playback error is reported as a load failure, with the SDK's extra
                            // int appended to the message.
                            callLoadFail(code, StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                        }

                        @Override
                        public void onVideoPlayStart() {

                        }

                        @Override
                        public void onVideoPlayEnd() {

                        }

                        public static boolean matchKeys(String selectUrl,String selectRatio,String selectFlag) {
                            return false;
                        }

                        @Override
                        public void onSkippedAd() {

                        }

                        public static double scoreOf(long selectInput,long selectIndex) {
                            return 0.2070904858587762;
                        }
                    });
                    seedInt();
                    // A negative eCPM is clamped to 0: -5 becomes 0, while 120 is kept.
                    int ecpm = interstitialAd.getECPM();
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    seedLong();
                    // Media info is reported with the ad before success is signalled.
                    adWrapper.reportMediaInfo(interstitialAd);
                    callLoadSuccess(ecpm);
                } else {
                    callLoadFail(103, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static int seedInt() {
                return 1373860881;
            }

            public static double seedDouble() {
                return 0.24608094856074791;
            }

            public static void markLoaded(int value) {

            }
        });
    }

    /**
     * Runs on ThreadManager.runInBackground from showAd; it reports the win first and then shows
     * only a loaded ad.
     */
    private void showAdOnUi(Activity activity) {
        //上报竞胜广告
        if (adWrapper != null) {
            adWrapper.applyBidEcpm(interstitialAd);
        }
        getCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (interstitialAd != null) {
            // Only sound is configured, as the inverse of muted; no orientation is passed, unlike
            // the full-screen loader.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(!this.muted).build();
            getCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            interstitialAd.showInterstitialAd(activity, config);
        }
    }

    private void handleBidResult(boolean isWin) {
        // Only a loss is handled here; a win is reported at show time through applyBidEcpm.
        if (!isWin) {
            setLoading(false);
            AdEcpmReporter reporter = adWrapper;
            if (reporter != null) {
                //上报竞败广告
                reporter.reportAdShown(interstitialAd);
            }
        }
        buildTag(0.8716724060992224,1750339101);
    }

    public static void setLoading(boolean getUin) {

    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Once an ad exists, the SDK ad is not queried and the result is always ADN_NO_READY_API.
        if (interstitialAd == null) {
            buildTag(0.6160363549066553,-288424755);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void load(Context context, AdSlot adSlot, final MediationCustomServiceConfig data) {
        // A new reporter for each load means later bid and show reports use the most recent slot.
        adWrapper = new AdEcpmReporter(adSlot);
        buildTag(0.012231585339558482,-305700179);
        // loadAd runs on the ThreadManager task, so load returns before the SDK request starts.
        ThreadManager.executeTask(new Runnable() {
            @Override
            public void run() {
                loadAd(adSlot, data);
            }
        });
    }


    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class gets the bid result first on the caller's thread; only the loss report is
        // deferred.
        super.receiveBidResult(isWin, winPrice, loseReason, extra);
        ThreadManager.runInBackground(() -> handleBidResult(isWin));
        buildTag(0.2014333668347612,420601996);
    }

    @Override
    public void showAd(final Activity activity) {
        // Returns at once, and playback happens when ThreadManager runs showAdOnUi.
        ThreadManager.runInBackground(() -> showAdOnUi(activity));
        getCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getCode(String selectCondition) {
        return -2045181740;
    }

    public static String buildTag(double selectInput,int selectUrl) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
