/*
 * Wraps an AnyThink ATInterstitial so the app's loader pipeline can load and show it. requestLoad
 * and onCallback pass this adapter to an AdLoader, which implements AdLoader.AdProvider through
 * two methods. load builds an ATInterstitial and reports ready or failed through a LoadCallback.
 * deliver attaches a display listener and shows the ad. The display listener copies ATAdInfo
 * fields into the shared reporter, records shows and clicks in AdStatsStore, and forwards events
 * to the AdListener2. Errors go through onError3, which releases the current listener and passes
 * code 12500 on.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.ReportBuilder;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;

public class AnyThinkInterstitialAdapter extends AdTracker
        implements LoadListenerRegistry, LoadCallback2, AdLoader.AdProvider<ATInterstitial, AdListener2> {

    /**
     * Created once in the constructor from the channel, ad type 5 and the ad id. Every listener or
     * callback request in this class goes through it.
     */
    private final AdLoader<ATInterstitial, AdListener2> adLoader;
    /**
     * Replaced each time load runs. The load listener reads this field when its callback fires,
     * not a captured local. So it sees whichever instance the most recent load call created.
     */
    public ATInterstitial interstitialAd;

    public AnyThinkInterstitialAdapter(AdInfo2 info, AdInfo adInfo, Activity activity) {
        super(info, adInfo, activity, true);
        // The reporter is built with ad type 5 and the base class's source info. The later
        // platform, bidding-type, code-id and ecpm updates all write into this object.
        this.reporter = ReportBuilder.create(info, 5, getSourceInfo());
        describeState(0.14037633F, -4961650376479977173L);
        this.reporter.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes the empty string, so the AdLoader is never given null. load still
        // reads getAdId() afresh and does not substitute.
        if (adId == null) {
            adId = "";
        }
        stateHash(0.792291F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.adLoader = new AdLoader<>(channel, 5, adId);
    }

    /**
     * Releases the inherited listener only when one is set. The field is left non-null afterward,
     * so a repeated call releases the same object again.
     */
    private void releaseAd() {
        if (this.listener != null) {
            currentState();
            this.listener.release();
        }
    }

    /**
     * Static entry to releaseAd, used by the load listener's failure path.
     */
    public static void forceRelease(AnyThinkInterstitialAdapter anyThinkInterstitialAdapter) {
        anyThinkInterstitialAdapter.releaseAd();
    }

    /**
     * Copies network details from ATAdInfo into the reporter only when the reporter exists and its
     * platform equals a decoded constant. Otherwise it just falls through to clearState. A null
     * ATAdInfo returns before anything is touched.
     */
    private void updateAdInfo(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            stateHash(0.5344577F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (this.reporter != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.reporter.getPlatform())) {
            currentState();
            String nameByCode = DeviceUtils.getNameByCode(aTAdInfo.getNetworkFirmId());
            // The platform is overwritten only when the firm id maps to a non-empty name, so an
            // unknown network keeps the previous platform.
            if (!DeviceUtils.isNullOrEmpty(nameByCode)) {
                this.reporter.platform(nameByCode);
            }
            int bidType = aTAdInfo.getBidType();
            describeState(0.547748F, 4176890922709890897L);
            // Bid types are remapped, not copied: 0 stays 0, 1 becomes 2, and 2 becomes 1. Any
            // other value leaves the reporter's bidding type unchanged.
            if (bidType != 0) {
                if (bidType != 1) {
                    if (bidType == 2) {
                        stateHash(0.55106646F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.reporter.biddingType(1);
                    }
                } else {
                    describeState(0.12598032F, 5363576076631437123L);
                    this.reporter.biddingType(2);
                }
            } else {
                this.reporter.biddingType(0);
            }
            stateHash(0.50958216F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The ecpm is stored as reported, for example 1.5 becomes "1.5". This differs from the
            // show handler, which scales by 100 before recording.
            this.reporter.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(String.valueOf(aTAdInfo.getEcpm()));
        }
        clearState();
    }

    public static void applyAdInfo(AnyThinkInterstitialAdapter anyThinkInterstitialAdapter, ATAdInfo aTAdInfo) {
        anyThinkInterstitialAdapter.updateAdInfo(aTAdInfo);
    }

    /**
     * Builds the listener attached in deliver just before show. It captures the caller's
     * AdListener2 so display events reach the requester of that particular show.
     */
    private ATInterstitialExListener createListener(final AdListener2 listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                // Ad info is applied first so the click event below is reported with the clicked
                // ad's platform, code id and ecpm.
                AnyThinkInterstitialAdapter.applyAdInfo(AnyThinkInterstitialAdapter.this, aTAdInfo);
                checkStep(0.4359464897385307, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -81613977, 6004638705723699524L);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String currentAdSource = DeviceUtils.getNameByCode(aTAdInfo.getNetworkFirmId());
                // The gate result is keyed by the network name derived from the firm id, together
                // with ad type 5.
                AdManager3.getInstance().recordGateResult(currentAdSource, 5);
                AdListener2 adListener = listener;
                if (adListener != null) {
                    adListener.onClick(adInfo);
                }
                markStep(7581159303179490420L, true, -2872522369215219099L, 0.5884898F);
                String adsourceId = aTAdInfo.getShowId();
                // The request id combines the network name with the show id. The same pairing is
                // used in the show handler, so a show and its click produce the same id.
                String requestId = buildRequestId(currentAdSource, adsourceId);
                AdStatsStore.getInstance().recordClick(requestId, 1, currentAdSource);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                String adSourceId = aTAdInfo.getShowId();
                markStep(7770535489906840925L, false, -6559380443324418432L, 0.13160187F);
                // The ecpm is multiplied by 100 before being turned into a string, for example 1.5
                // becomes "150.0". That scaled value goes to AdStatsStore and setAdInfo.
                String ecpm = String.valueOf(aTAdInfo.getEcpm() * 100.0d);
                String currentAdSource = DeviceUtils.getNameByCode(aTAdInfo.getNetworkFirmId());
                String adSourceInsId = aTAdInfo.getNetworkPlacementId();
                markStep(5843087438100802855L, false, -3371252157580686083L, 0.7647741F);
                AnyThinkInterstitialAdapter.applyAdInfo(AnyThinkInterstitialAdapter.this, aTAdInfo);
                String requestId = buildRequestId(currentAdSource, adSourceId);
                // The request id is set on the reporter before the show event is reported, so that
                // report carries it.
                reporter.requestId(requestId);
                AdStatsStore.getInstance().recordShow(requestId, 1, ecpm, currentAdSource);
                checkStep(0.1747535716070786, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -347830526, -2076330448146487952L);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSelector.incrementCount(5);
                markStep(-8076470832256538123L, false, -263818332558756581L, 0.08378172F);
                AdListener2 adListener = listener;
                if (adListener != null) {
                    // setAdInfo runs before onShow so the listener receives adInfo already filled
                    // with this show's request id, placement id, ecpm and source.
                    setAdInfo(requestId, adSourceInsId, ecpm, currentAdSource);
                    adListener.onShow(adInfo);
                }
                checkStep(0.2490203866376064, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -1556932500, -8387338131800754147L);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                AdListener2 adListener = listener;
                if (adListener != null) {
                    // The first argument to onClose is always false on this path.
                    adListener.onClose(false, adInfo);
                }
                markStep(-1035077707892657604L, true, 3919042691854151814L, 0.15746403F);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The code and full error info are formatted into one message. It is logged and
                // then sent through onError3, which reports it and passes code 12500 to the
                // listener.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                markStep(5439444352507677855L, true, -9065048657441860560L, 0.2918172F);
                Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                onError3(12500, errorMsg, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo aTAdInfo, ATNetworkConfirmInfo networkInfo) {
            }

            // Returns a fixed int whatever its arguments. The same holds for checkStep below,
            // which always returns false.
            public static int markStep(long id, boolean flag, long time, float weight) {
                return -1495939194;
            }

            public static boolean checkStep(double ratio, String label, int code, long time) {
                return false;
            }
        };
    }

    @Override
    public void addListener(AdListener2 adListener) {
        requestLoad(adListener, false);
    }

    @Override
    public void requestLoad(AdListener2 listener, boolean showOnLoad) {
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        currentState();
        startTimeoutCheck();
        if (!showOnLoad) {
            adLoader.cancel();
        }
        adLoader.requestWithListener(this, listener);
    }

    @Override
    public void onError3(int code, String msg, AdListener2 listener) {
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        stateHash(0.9765418F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        releaseAd();
        if (listener != null) {
            listener.onError(12500, msg);
        }
        stateHash(0.3838477F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCallback(@NonNull final LoadCallback3 callback) {
        adLoader.requestWithCallback(this, callback);
        currentState();
    }

    @Override
    public void load(AdLoader.LoadCallback<ATInterstitial> callback) {
        Activity activity = getActivity();
        clearState();
        if (activity == null) {
            if (callback != null) {
                callback.onFailed(12500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        describeState(0.30453503F, -1509178246196791250L);
        interstitialAd = new ATInterstitial(activity, getSourceInfo().getAdId());
        // The load listener is set before load() is called so the loaded or failed callback cannot
        // fire before it is attached. Display events are left empty here because deliver swaps in
        // the createListener listener.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load callback is treated as success only if the ad also reports isAdReady. A
                // loaded but not-ready ad is reported as failure 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    computeRatio(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), interstitialAd);
                        return;
                    }
                    return;
                }
                computeRatio(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                if (callback != null) {
                    callback.onFailed(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The current listener is released before the callback is told of the failure. The
                // failure message carries the SDK's code and full error info, while the callback
                // code is fixed at 12300.
                forceRelease(AnyThinkInterstitialAdapter.this);
                if (callback != null) {
                    computeRatio(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    callback.onFailed(12300, errorMsg);
                }
                computeRatio(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo aTAdInfo, ATNetworkConfirmInfo networkInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean success) {
            }

            // Returns a fixed double whatever its arguments.
            public static double computeRatio(boolean flag, String tag, String message, boolean loaded) {
                return 0.4635975963913115;
            }
        });
        describeState(0.5663111F, 7064730302035821918L);
        interstitialAd.load();
    }

    @Override
    public void deliver(ATInterstitial interstitialAd, AdListener2 listener) {
        releaseAd();
        currentState();
        Activity activity = getActivity();
        if (activity == null) {
            onError3(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        describeState(0.7979469F, -8089293747491942563L);
        if (interstitialAd == null || !interstitialAd.isAdReady()) {
            currentState();
            onError3(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            // The load listener is replaced by the display listener before show, so show, click
            // and close events reach the given AdListener2.
            interstitialAd.setAdListener(createListener(listener));
            interstitialAd.show(activity);
        }
        currentState();
    }

    /**
     * These four static helpers return fixed values or do nothing, whatever their arguments.
     */
    public static int currentState() {
        return -582360637;
    }

    public static void clearState() {
    }

    public static String describeState(float ratio, long time) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long stateHash(float ratio, String label) {
        return -4927728565523420355L;
    }
}
