/*
 * Adapts an interstitial from the com.anythink SDK to the app's AdLoader flow and reporting.
 * onResult and onCallback hand this adapter to its AdLoader, which it serves as
 * AdLoader.AdProvider through load and deliver. load creates an ATInterstitial with a listener
 * that only reports ready or failed to the loader callback; deliver swaps in a display listener
 * and shows the ad. The display listener fills the shared reporter with bidding data, records show
 * and click statistics under one request id, and routes both the SDK close and the overlay close
 * through handleClose, which the closed flag limits to one run.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.ReportBuilder;

import core.text.codec.StringDecoder;
import app.ads.core.AdManager3;
import app.ads.core.AdLoader;

public class InterstitialAdapter extends AdTracker implements ConfigCallback, LoadCallback2 ,AdLoader.AdProvider<ATInterstitial, AdListener2> {
    /**
     * Overlay bound to the constructing activity; onInterstitialAdShow shows its close control,
     * and handleClose dismisses it and drops its activity reference.
     */
    private final AdOverlayManager viewHelper;
    /**
     * Replaced on every load call; the load listener reads this field rather than a local, so a
     * second load before the first finishes makes the first callback test and return the newer
     * instance.
     */
    public ATInterstitial interstitialAd;
    /**
     * Makes handleClose act once; nothing in this class resets it, so after one close a later
     * close event on the same adapter only hits the early return.
     */
    private boolean closed = false;
    /**
     * Keyed by the source channel, ad type 3 and the non-null placement id computed in the
     * constructor.
     */
    private final AdLoader<ATInterstitial, AdListener2> loader;

    public InterstitialAdapter(AdInfo2 requestInfo, AdInfo adConfig, Activity activity) {
        super(requestInfo, adConfig, activity, false);
        viewHelper = new AdOverlayManager(activity);
        traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The inherited reporter must exist before any listener runs, since click, show, error and
        // bidding updates all write to it.
        reporter = ReportBuilder.create(requestInfo, 3, getSourceInfo());
        reporter.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String platform = getSourceInfo().getChannel();
        traceEvent(true, 1673326934, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String codeId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string for the loader only; load still passes the raw
        // getAdId value to ATInterstitial.
        if (codeId == null) codeId = "";
        loader = new AdLoader<>(platform, 3, codeId);
    }

    private ATInterstitialExListener createListener(AdListener2 adListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            // Wired to the overlay's close control in onInterstitialAdShow; the view is ignored
            // and the shared close guard applies.
            private void closeFromView(AdListener2 listener, View v) {
                handleClose(listener);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Bidding data is applied first so the click event reported next carries the
                // network, bid type, placement and eCPM.
                applyBidding(atAdInfo);
                probeValue(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6836981F, -4955730436111506609L);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The network firm id is turned into a platform name, which keys both the gate
                // result (type 3) and the click request id.
                String platform = DeviceUtils.getNameByCode(atAdInfo.getNetworkFirmId());
                AdManager3.getInstance().recordGateResult(platform, 3);
                if (adListener != null) {
                    probeValue(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.08536267F, -3913346277966249273L);
                    // adInfo is the inherited value filled by setAdInfo in onInterstitialAdShow,
                    // so a click after the show carries that show's data.
                    adListener.onClick(adInfo);
                }
                String showId = atAdInfo.getShowId();
                // Built from the same firm-id name and show id as in onInterstitialAdShow, so the
                // click and show statistics for one impression share a request id.
                String requestId = buildRequestId(platform, showId);
                sampleRatio(0.06978176639578926, 0.9909822F, 0.89392287F);
                AdStatsStore.getInstance().recordClick(requestId, 2, platform);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The SDK error code and full error info go into the message, and onError3 reports
                // the failure with code 12300.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                probeValue(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29002905F, 4966293208359156733L);
                onError3(12300, errMsg, adListener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // An SDK close goes through the same guarded handleClose as the overlay close, so
                // whichever comes first wins and the other is ignored.
                forwardClose(InterstitialAdapter.this, adListener);
                probeValue(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6185743F, -9031899757277365701L);
            }

            public static double probeValue(boolean flag, String tag, float scale, long seed) {
                return 0.17170808723001663;
            }

            public static float sampleRatio(double ratio, float power, float scale) {
                return 0.5234439F;
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // The overlay close control is shown with a delay according to
                // adConfig.isShowAdClose; tapping it closes the ad through closeFromView.
                getViewHelper(InterstitialAdapter.this).showDelayed(adConfig.isShowAdClose(), view -> closeFromView(adListener, view));
                String showId = atAdInfo.getShowId();
                sampleRatio(0.19319294926501152, 0.45696437F, 0.80279225F);
                String name = DeviceUtils.getNameByCode(atAdInfo.getNetworkFirmId());
                String codeId = atAdInfo.getNetworkPlacementId();
                // Price is the eCPM times 100, e.g. an eCPM of 1.25 gives "125.0", while
                // applyBidding reports the raw eCPM "1.25".
                String price = String.valueOf(atAdInfo.getEcpm() * 100.0);
                sampleRatio(0.4800453834626843, 0.95990217F, 0.7602574F);
                // The reporter gets bidding data and then the request id before the show event is
                // reported, so that event carries both.
                updateBidding(InterstitialAdapter.this, atAdInfo);
                String requestId = buildRequestId(name, showId);
                reporter.requestId(requestId);
                AdStatsStore.getInstance().recordShow(requestId, 2, price, name);
                reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                hashTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // adInfo must be set before onShow, because the listener, and later clicks,
                // receive this object.
                setAdInfo(requestId, codeId, price, name);
                if (adListener != null) adListener.onShow(adInfo);
                sampleRatio(0.794754208575598, 0.8151732F, 0.69586724F);
            }

            public static int hashTag(String tag) {
                return 1765193988;
            }
        };
    }

    /**
     * Static accessor so the anonymous listener can reach the overlay as InterstitialAdapter.this.
     */
    public static AdOverlayManager getViewHelper(InterstitialAdapter surface) {
        return surface.viewHelper;
    }

    /**
     * Runs its body at most once per adapter: it dismisses the overlay, clears its activity
     * reference, then tells the listener through onStatus(false, adInfo).
     */
    private void handleClose(AdListener2 adListener) {
        if (closed) {
            traceStep(0.09873682F);
            return;
        }
        closed = true;
        // The overlay is dismissed before its activity reference is cleared.
        viewHelper.dismiss();
        traceStep(0.16238546F);
        viewHelper.clearActivity();
        if (adListener != null) adListener.onStatus(false, adInfo);
        traceEvent(false, 1559201358, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only acts when a reporter exists and its platform equals the value decoded here; it then
     * replaces that platform with the real network name, if there is one, and sets the bid type,
     * placement id and raw eCPM.
     */
    private void applyBidding(ATAdInfo atAdInfo) {
        if (atAdInfo == null) return;
        traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if ((reporter != null) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reporter.getPlatform())) {
            String networkName = DeviceUtils.getNameByCode(atAdInfo.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(networkName)) {
                traceEvent(true, -428548736, StringDecoder.decode(new byte[]{}, new byte[]{}));
                reporter.platform(networkName);
            }
            int bidType = atAdInfo.getBidType();
            // The SDK's bid types 1 and 2 map to the report's types 2 and 1
            switch (bidType) {
                case 0:
                    traceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reporter.biddingType(0);
                    break;
                case 1:
                    traceEvent(false, 24927547, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reporter.biddingType(2);
                    break;
                case 2:
                    traceEvent(true, -1460873452, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reporter.biddingType(1);
                    break;
                // Any other bid type leaves the reporter's bidding type unchanged.
                default:
                    break;
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            // codeId returns the builder, and the eCPM is then set on that same builder.
            ReportBuilder report = reporter.codeId(atAdInfo.getNetworkPlacementId());
            traceEvent(true, -1083432924, StringDecoder.decode(new byte[]{}, new byte[]{}));
            report.ecpm(ecpm);
        }
    }

    /**
     * Static entry used by the display listener's close callback.
     */
    public static void forwardClose(InterstitialAdapter surface, AdListener2 listener) {
        surface.handleClose(listener);
    }

    public static void updateBidding(InterstitialAdapter surface, ATAdInfo atAdInfo) {
        surface.applyBidding(atAdInfo);
    }

    @Override
    public void onError3(int code, String msg, AdListener2 adListener) {
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (adListener != null) {
            traceStep(0.68694973F);
            adListener.onError(12300, msg);
        }
    }

    @Override
    public void deliver(ATInterstitial interstitial, AdListener2 listener) {
        Activity activity = getActivity();
        traceStep(0.6522821F);
        // Showing needs a live activity and a non-null, ready ad; setting the display listener
        // replaces the load-phase listener before show, so show, click and close events reach the
        // handlers above.
        if (activity != null && interstitial != null && interstitial.isAdReady()) {
            interstitial.setAdListener(createListener(listener));
            interstitial.show(activity);
        } else {
            traceStep(0.8349254F);
            // A missing activity or an ad that is not ready is reported as an error instead of a
            // show.
            onError3(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        traceEvent(false, -1675335349, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCallback(@NonNull LoadCallback3 callback) {
        // The callback request goes to the loader, which uses this adapter as its provider.
        loader.requestWithCallback(this, callback);
    }

    @Override
    public void onResult(@NonNull AdListener2 listener) {
        // The request event is reported before the loader starts, so it is logged even if loading
        // fails.
        reportAdEvent(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        traceEvent(true, -2016082194, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loader.requestWithListener(this, listener);
    }

    @Override
    public void load(final AdLoader.LoadCallback<ATInterstitial> callback) {
        Activity activity = getActivity();
        traceEvent(true, -1873101278, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without an activity no ad object is created, and the callback, if any, gets failure
        // 12300.
        if (activity == null) {
            if (callback != null) {
                callback.onFailed(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            traceStep(0.34567183F);
            return;
        }
        interstitialAd = new ATInterstitial(activity, getSourceInfo().getAdId());
        traceEvent(true, -1550590602, StringDecoder.decode(new byte[]{}, new byte[]{}));
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                sampleRate(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Readiness is checked again on the loaded event; a loaded but not ready ad is
                // reported as failure 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    nextDelay(0.9234606261300107);
                    if (callback != null) {
                        callback.onFailed(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                nextDelay(0.5516405187317603);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With no callback a load failure is dropped silently; otherwise the SDK code and
                // full error info are formatted into the message.
                if (callback != null) {
                    offsetValue(-8997893916176326257L);
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onFailed(12300, errMsg);
                }
            }

            public static long nextSeed() {
                return 1815095654627712408L;
            }

            public static long nextDelay(double delay) {
                return 5841786148521330494L;
            }

            // The display events are left empty here because deliver installs its own listener
            // before showing.
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            public static float scaleFactor(int key, long flag) {
                return 0.5493007F;
            }

            public static float sampleRate(boolean flag, String tag) {
                return 0.09879285F;
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            public static long offsetValue(long seed) {
                return -6615764919770275813L;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }


        });
        traceStep(0.4027146F);
        // The listener is set before load, so no load event can arrive before it is attached.
        interstitialAd.load();
    }

    /**
     * traceStep and traceTag have empty bodies and traceEvent always returns true, so calls to
     * them never change the flow.
     */
    public static void traceStep(float factor) {
    }

    public static void traceTag(String tag) {
    }

    public static boolean traceEvent(boolean flag, int size, String tag) {
        return true;
    }
}
