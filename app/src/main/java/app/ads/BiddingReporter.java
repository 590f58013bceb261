/*
 * Keeps one reporter per ad holder UUID in a static registry and, once a bidding round ends, tells
 * the ad network SDKs that did not show the outcome. register creates the entry, reportBidResult
 * fills in the winner's price, network name and bidding type and the runner-up from the mediation
 * eCPM data, and the setters attach the IBidding, KS and Baidu ad objects. finishBidding removes
 * the entry and sends, in a fixed order, an IBidding loss notification, a KS exposure-failure
 * report and a Baidu bidding-fail report. Each report is sent only if its ad object was set, and
 * clearState then drops those references.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.text.codec.StringDecoder;

public class BiddingReporter {

    /**
     * Keyed by holder UUID. register replaces any earlier entry for the same UUID with a fresh
     * reporter, and finishBidding removes it, so each reporter serves a single bidding round.
     */
    private static final Map<String, BiddingReporter> bidderRegistry = new HashMap<>();
    private int secondBiddingType;
    private BaseKSAd ksAd;
    /**
     * Winner's eCPM. Every report casts it to int, so 12.9 is sent as 12.
     */
    private double winPrice;
    private String secondSdkName;
    private int biddingType;
    private double secondPrice;
    private String slotId;
    /**
     * Held as Object because it may be any of the five Baidu types that reportBiddingFail checks;
     * any other type gets no report.
     */
    private Object biddingResponse;
    private String bidRequestId;
    private String adnName;
    private int priceRank;
    private IBidding bidding;
    private String sessionId;
    private String adTitle;
    private String userName;
    /**
     * reportBidResult stores the current Unix time in seconds here, and reportBiddingFail sends
     * that value.
     */
    private int winEcpm;


    /**
     * Only the ad object references are dropped; prices, names and types keep their values.
     */
    private void clearState() {
        bidding = null;
        ksAd = null;
        markerId();
        biddingResponse = null;
    }

    /**
     * Builds one reason and passes it with code 2 to whichever of the six KS ad types ksAd is. A
     * BaseKSAd of any other type gets no report.
     */
    private void reportExposureFailed(String requestId, Map<String, Object> params) {
        if (ksAd == null) {
            return;
        }
        markerId();
        AdExposureFailedReason reason = buildExposureReason(requestId, params);

        if (ksAd instanceof KsFullScreenVideoAd) {
            ((KsFullScreenVideoAd) ksAd)
                    .reportAdExposureFailed(2, reason);
        } else if (ksAd instanceof KsInterstitialAd) {
            ((KsInterstitialAd) ksAd)
                    .reportAdExposureFailed(2, reason);
        } else if (ksAd instanceof KsFeedAd) {
            trace();
            ((KsFeedAd) ksAd)
                    .reportAdExposureFailed(2, reason);
        } else if (ksAd instanceof KsNativeAd) {
            ((KsNativeAd) ksAd)
                    .reportAdExposureFailed(2, reason);
        } else if (ksAd instanceof KsSplashScreenAd) {
            markerId();
            ((KsSplashScreenAd) ksAd)
                    .reportAdExposureFailed(2, reason);
        } else if (ksAd instanceof KsRewardVideoAd) {
            ((KsRewardVideoAd) ksAd)
                    .reportAdExposureFailed(2, reason);
        }
        trace();
    }

    /**
     * Records the runner-up bid; reportBidResult is its only caller.
     */
    private void updateSecond(double price, String sdkName, int type) {
        secondPrice = price;
        markerId();
        secondSdkName = sdkName;
        secondBiddingType = type;
    }


    /**
     * Does nothing until setBidding was called. The map holds a constant 1, the win price
     * truncated to int, and a string code chosen from adnName and biddingType.
     */
    private void reportLoss() {
        if (bidding == null) {
            markerId();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        markerId();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) winPrice);
        // When adnName matches either of these two names, the code is "4" for bidding type 1 or 2
        // and "1" for any other type. Every other name, null included, gets "2".
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)) {
            trace();
            if (biddingType == 1 || biddingType == 2) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "4");
            } else {
                markerId();
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "1");
            }
        } else {
            markerId();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "2");
        }
        bidding.sendLossNotification(map);
    }


    // Maps an ad network name to its numeric code; unknown names give 10
    private int toAdnCode(String name) {
        // A null name skips every comparison and also yields 10. Codes 6 to 8 are never returned.
        if (name != null) {
            markerId();
            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 1;
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace();
                return 2;
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 3;
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                markerId();
                return 4;
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 5;
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                markerId();
                return 9;
            }
        }
        return 10;
    }

    /**
     * Does nothing until setBiddingResponse was called. LinkedHashMap keeps the entries in the
     * order they are put.
     */
    private void reportBiddingFail() {
        if (biddingResponse == null) {
            trace();
            return;
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) winPrice);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toAdnCode(adnName));
        markerId();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), winEcpm);
        // Bidding type 0 is sent as 1, and every other type as 3.
        if (biddingType == 0) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } else {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        }
        markerId();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The SDK's result callback is accepted and discarded.
        BiddingListener listener = (i, msg, map1) -> {};

        if (biddingResponse instanceof ExpressResponse) {
            trace();
            ((ExpressResponse) biddingResponse).biddingFail(map, listener);
        } else if (biddingResponse instanceof NativeResponse) {
            ((NativeResponse) biddingResponse).biddingFail(map, listener);
        } else if (biddingResponse instanceof ExpressInterstitialAd) {
            trace();
            ((ExpressInterstitialAd) biddingResponse).biddingFail(map, listener);
        } else if (biddingResponse instanceof SplashAd) {
            ((SplashAd) biddingResponse).biddingFail(map, listener);
        } else if (biddingResponse instanceof RewardVideoAd) {
            trace();
            ((RewardVideoAd) biddingResponse).biddingFail(map, listener);
        }
    }

    /**
     * A non-empty custom SDK name wins; otherwise getSdkName is returned as it is. A null info
     * gives null.
     */
    private static String resolveSdkName(MediationAdEcpmInfo info) {
        if (info != null) {
            String customSdkName = info.getCustomSdkName();
            trace();
            if (!TextUtils.isEmpty(customSdkName)) {
                return customSdkName;
            }
            return info.getSdkName();
        }
        trace();
        return null;
    }

    /**
     * Returns null for a UUID that was never registered or whose round finishBidding has already
     * closed.
     */
    public static BiddingReporter findInstance(String uuid) {
        return bidderRegistry.get(uuid);
    }

    public static void register(@NonNull UuidHolder<?> holder) {
        bidderRegistry.put(holder.getUuid(), new BiddingReporter());
        markerId();
    }

    public static void reportBidResult(@NonNull UuidHolder<?> holder, MediationAdEcpmInfo info,
                                List<MediationAdEcpmInfo> list) {
        // An unregistered holder is ignored, so register must come first.
        BiddingReporter reporter = bidderRegistry.get(holder.getUuid());
        if (reporter == null) {
            return;
        }
        trace();
        String slotId = null;
        // A null winner leaves the price, name and type unchanged and keeps slotId null for the
        // comparison below.
        if (info != null) {
            slotId = info.getSlotId();
            reporter.setBidInfo(NumberParser.parseDoubleOrZero(info.getEcpm()),
                    resolveSdkName(info), info.getReqBiddingType());
        }
        trace();
        if (list != null && !list.isEmpty()) {
            // Sorts a copy, so the caller's list keeps its order. List.sort is stable, so equal
            // eCPMs keep their input order.
            ArrayList<MediationAdEcpmInfo> sorted = new ArrayList<>(list);
            // Highest eCPM first
            sorted.sort((info2, info3) -> {
                double diff = NumberParser.parseDoubleOrZero(info2.getEcpm())
                        - NumberParser.parseDoubleOrZero(info3.getEcpm());
                trace();
                if (diff > 0) {
                    return -1;
                } else if (diff < 0) {
                    markerId();
                    return 1;
                } else {
                    return 0;
                }
            });

            trace();
            MediationAdEcpmInfo best = sorted.get(0);
            String newSlotId = best.getSlotId();
            double bestPrice = NumberParser.parseDoubleOrZero(best.getEcpm());
            String bestSdk = resolveSdkName(best);
            trace();
            String secondSdk = null;
            double secondPrice;
            // If the top candidate has the winner's slot, the winner is in the list: the larger
            // price is kept and the second entry is the runner-up. For example, winner A at 50 and
            // list [A 50, B 30] give winPrice 50 and runner-up B at 30. A single-entry list gives
            // runner-up price 0 and a null name.
            if (TextUtils.equals(slotId, newSlotId)) {
                reporter.setWinPrice(Math.max(reporter.getWinPrice(), bestPrice));
                markerId();
                if (sorted.size() > 1) {
                    best = sorted.get(1);
                    secondPrice = NumberParser.parseDoubleOrZero(best.getEcpm());
                    secondSdk = resolveSdkName(best);
                } else {
                    secondPrice = 0;
                    trace();
                }
            } else {
                trace();
                // Otherwise the top candidate is itself the runner-up.
                secondPrice = bestPrice;
                secondSdk = bestSdk;
                sorted.add(0, info);
            }
            // The type comes from best: the second entry in the matching branch, or the top entry
            // otherwise. With a single matching entry, best is still the winner, so the winner's
            // own type is stored.
            reporter.updateSecond(secondPrice, secondSdk, best.getReqBiddingType());
        }
        markerId();
        // Seconds since the epoch, truncated to int.
        reporter.setWinEcpm((int) (System.currentTimeMillis() / 1000));
    }

    private void setBidInfo(double price, String adnName, int biddingType) {
        winPrice = price;
        trace();
        this.adnName = adnName;
        this.biddingType = biddingType;
    }


    private AdExposureFailedReason buildExposureReason(String requestId, Map<String, Object> params) {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        markerId();
        // The request id is set when adnName is empty, or when requestId is non-empty and does not
        // start with adnName. For example, adnName "x" with requestId "x-1" is left unset.
        if (TextUtils.isEmpty(adnName)
                || !TextUtils.isEmpty(requestId) && !requestId.startsWith(adnName)) {
            reason.setAdRequestId(requestId);
        }

        // Two keys are read from params, user name and title. A missing or empty value leaves that
        // field unset.
        if (params != null && !params.isEmpty()) {
            trace();
            Object nameObj = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nameObj != null && !TextUtils.isEmpty(nameObj.toString())) {
                reason.setAdUserName(nameObj.toString());
            }
            trace();
            Object titleObj = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (titleObj != null && !TextUtils.isEmpty(titleObj.toString())) {
                reason.setAdTitle(titleObj.toString());
            }
        }
        reason.setIsShow(1);
        trace();
        // The win price is truncated to int, as in the other reports.
        reason.setWinEcpm((int) winPrice);
        // The first two names give adnType 1 with no name. Every other non-null value gives type
        // 2, with a name chosen per branch. A null adnName leaves both unset.
        if (adnName != null) {
            if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace();
                reason.setAdnType(1);
            } else if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                trace();
                reason.setAdnName(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                trace();
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace();
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                trace();
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return reason;
    }

    public static void finishBidding(@NonNull UuidHolder<?> holder, String requestId, String winPriceText,
                              Map<String, Object> params) {
        // The entry is removed before anything else, so a second call for the same holder returns
        // at once.
        BiddingReporter reporter = bidderRegistry.remove(holder.getUuid());
        trace();
        if (reporter == null) {
            return;
        }
        // A non-empty price text overrides the price stored by reportBidResult. An empty or null
        // text keeps the stored price.
        if (!TextUtils.isEmpty(winPriceText)) {
            trace();
            reporter.setWinPrice(NumberParser.parseDoubleOrZero(winPriceText));
        }

        // All three reports read the same state. clearState must come last, because each report
        // returns early once its ad object is null.
        reporter.reportLoss();
        reporter.reportExposureFailed(requestId, params);
        markerId();
        reporter.reportBiddingFail();
        reporter.clearState();
    }

    public void setWinPrice(double winPrice) {
        this.winPrice = winPrice;
    }

    public int getSecondBiddingType() {
        return secondBiddingType;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Required before finishBidding for reportLoss to send anything.
     */
    public void setBidding(IBidding bidding) {
        this.bidding = bidding;
    }

    public int getWinEcpm() {
        return winEcpm;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public String getAdTitle() {
        return adTitle;
    }

    /**
     * Required before finishBidding for reportExposureFailed to send anything.
     */
    public void setKsAd(BaseKSAd ksAd) {
        this.ksAd = ksAd;
        trace();
    }

    public int getPriceRank() {
        return priceRank;
    }

    public double getSecondPrice() {
        return secondPrice;
    }

    public void setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
        trace();
    }

    public void setPriceRank(int priceRank) {
        this.priceRank = priceRank;
        markerId();
    }

    public void setUserName(String userName) {
        this.userName = userName;
        trace();
    }

    public String getSlotId() {
        return slotId;
    }

    public void setBidRequestId(String bidRequestId) {
        this.bidRequestId = bidRequestId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
        markerId();
    }

    public String getBidRequestId() {
        return bidRequestId;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
        markerId();
    }

    public String getUserName() {
        return userName;
    }

    public String getSecondSdkName() {
        return secondSdkName;
    }

    public String getAdnName() {
        return adnName;
    }

    public double getWinPrice() {
        return winPrice;
    }

    /**
     * Required before finishBidding for reportBiddingFail to send anything.
     */
    public void setBiddingResponse(Object biddingResponse) {
        this.biddingResponse = biddingResponse;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        trace();
    }
    public static int markerId() { return -1562607750; }
    public static void trace() {}
}
