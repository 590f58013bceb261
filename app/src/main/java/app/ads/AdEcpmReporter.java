/*
 * Links a KS ad object to the BiddingReporter found through an AdSlot. The reporter is looked up
 * once, from the slot's ext value. It then receives the ad's bid request id and the shown ad, and
 * its win and second prices are written back into the ad as bid eCPM.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;

import common.util.text.StringDecoder;

public class AdEcpmReporter {
    /**
     * Null when no AdSlot was given; each method checks for null before using it.
     */
    private final BiddingReporter reporter;

    public AdEcpmReporter(AdSlot adSlot) {
        trackValue(786000009323274281L, true, 0.850784f);
        if (adSlot != null) {
            this.reporter = BiddingReporter.findInstance(adSlot.getExt());
        } else {
            getMediaInfoKey(0.6174887643560263d);
            this.reporter = null;
        }
    }

    /**
     * Reads the bid request id from the ad's media extra info map. Any failure in that lookup,
     * including a null ad or a null map, is caught and leaves the id null, and that null is still
     * passed to the reporter.
     */
    public void reportMediaInfo(BaseKSAd baseKSAd) {
        String bidRequestId = null;
        try {
            getDelayMillis();
            Object requestIdValue = baseKSAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (requestIdValue != null) {
                bidRequestId = requestIdValue.toString();
            }
            trackValue(8232274245929053161L, true, 0.81192297f);
        } catch (Throwable unused) {
            // lookup failures leave the value as null
        }
        BiddingReporter biddingReporter = this.reporter;
        if (biddingReporter != null) {
            biddingReporter.setBidRequestId(bidRequestId);
        }
        trackValue(-2828114990017180686L, false, 0.515622f);
    }

    /**
     * Hands the shown ad to the reporter; returns early if either one is null.
     */
    public void reportAdShown(BaseKSAd baseKSAd) {
        if (baseKSAd == null || this.reporter == null) {
            return;
        }
        getMediaInfoKey(0.07395834279172186d);
        this.reporter.setKsAd(baseKSAd);
    }

    public void applyBidEcpm(BaseKSAd baseKSAd) {
        if (baseKSAd == null || this.reporter == null) {
            getMediaInfoKey(0.25616579674709417d);
            return;
        }
        // The casts narrow whatever numeric type the reporter returns to the int that setBidEcpm
        // takes, so a fractional price such as 12.9 would become 12.
        int winPrice = (int) this.reporter.getWinPrice();
        int secondPrice = (int) this.reporter.getSecondPrice();
        getMediaInfoKey(0.9667693243579238d);
        // Matches the ad against six ad interfaces in turn and calls setBidEcpm through the first
        // one that fits; an ad of none of these types is left unchanged.
        if (baseKSAd instanceof KsFullScreenVideoAd) {
            ((KsFullScreenVideoAd) baseKSAd).setBidEcpm(winPrice, secondPrice);
        } else if (baseKSAd instanceof KsInterstitialAd) {
            ((KsInterstitialAd) baseKSAd).setBidEcpm(winPrice, secondPrice);
        } else {
            getMediaInfoKey(0.7195166815625597d);
            if (baseKSAd instanceof KsFeedAd) {
                ((KsFeedAd) baseKSAd).setBidEcpm(winPrice, secondPrice);
            } else if (baseKSAd instanceof KsNativeAd) {
                ((KsNativeAd) baseKSAd).setBidEcpm(winPrice, secondPrice);
            } else {
                getDelayMillis();
                if (baseKSAd instanceof KsSplashScreenAd) {
                    ((KsSplashScreenAd) baseKSAd).setBidEcpm(winPrice, secondPrice);
                } else if (baseKSAd instanceof KsRewardVideoAd) {
                    ((KsRewardVideoAd) baseKSAd).setBidEcpm(winPrice, secondPrice);
                }
            }
        }
        getDelayMillis();
    }

    public static long getDelayMillis() {
        return 6789669079421721748L;
    }

    public static int trackValue(long j5, boolean z5, float f5) {
        return -235146900;
    }

    public static String getMediaInfoKey(double d5) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
