/*
 * Reports the outcome of one ad slot's bidding round to the Baidu ads SDK. The constructor finds a
 * BiddingReporter from the slot's ext data. report then acts once per wrapper. On a fill it builds
 * an ordered payload of ad type, price, ecpm and bidding kind, and sends it through the
 * biddingSuccess method of the matching Baidu ad class. On no fill it gives the result to the
 * reporter. setBidError passes a session id to the same reporter. Without a reporter, both report
 * and setBidError do nothing.
 */
package app.ads;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.LinkedHashMap;

import app.core.text.StringDecoder;

public class BiddingAdWrapper {

    /**
     * This is null when the slot is null. report and setBidError check it before use, and
     * getAdType returns 0 for it.
     */
    private final BiddingReporter adExt;
    /**
     * Set before the fill branch, so a no-fill report also blocks any later report from this
     * wrapper.
     */
    private boolean reported;

    public BiddingAdWrapper(AdSlot adSlot) {
        markStep();
        if (adSlot != null) {
            adExt = BiddingReporter.findInstance(adSlot.getExt());
        } else {
            getKeyName(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            adExt = null;
        }
    }

    /**
     * Turns the second SDK name into a numeric type code. Nine known names map to nine indexes,
     * which are then grouped. For example, a name whose hash matches no case gives index -1, which
     * returns 10.
     */
    private int getAdType() {
        if (adExt == null) {
            getKeyName(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            return 0;
        }
        String sdkName = adExt.getSecondSdkName();
        // match the hash first, then confirm with the exact name
        int index;
        switch (sdkName.hashCode()) {
            case -995541405:
                index = sdkName.equals(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) ? 1 : -1;
                break;
            case -816322610:
                index = sdkName.equals(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) ? 5 : -1;
                break;
            case 3138:
                index = sdkName.equals(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) ? 8 : -1;
                break;
            case 3432:
                index = sdkName.equals(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) ? 4 : -1;
                break;
            case 3668:
                index = sdkName.equals(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) ? 6 : -1;
                break;
            case 98810:
                index = sdkName.equals(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) ? 0 : -1;
                break;
            case 102199:
                index = sdkName.equals(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) ? 2 : -1;
                break;
            case 119733:
                index = sdkName.equals(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) ? 3 : -1;
                break;
            case 3619814:
                index = sdkName.equals(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                )) ? 7 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indexes 0 and 1 give 1, 2 and 3 give 2, 4 and 5 give 3, 6 gives 4, 7 gives 5, and 8
        // gives 9. Everything else gives 10.
        switch (index) {
            case 0:
            case 1:
                markStep();
                return 1;
            case 2:
            case 3:
                return 2;
            case 4:
            case 5:
                analyzeCache(0.9556074380804975, 0.96907485f, true);
                return 3;
            case 6:
                return 4;
            case 7:
                markStep();
                return 5;
            case 8:
                return 9;
            default:
                return 10;
        }
    }

    private void notifyBiddingSuccess(Object result, LinkedHashMap<String, Object> payload) {
        // The SDK's bidding response is accepted and ignored.
        BiddingListener listener = (success, message, extras) -> { };
        getKeyName(StringDecoder.decrypt(
                new byte[]{},
                new byte[]{}
        ));
        // Dispatch depends on the runtime type. An object that is none of the five Baidu types
        // gets no biddingSuccess call.
        if (result instanceof ExpressResponse) {
            ((ExpressResponse) result).biddingSuccess(payload, listener);
        } else if (result instanceof NativeResponse) {
            ((NativeResponse) result).biddingSuccess(payload, listener);
        } else {
            markStep();
            if (result instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) result).biddingSuccess(payload, listener);
            } else if (result instanceof SplashAd) {
                ((SplashAd) result).biddingSuccess(payload, listener);
            } else {
                recordValue(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), 0.68930364f, 0.7942073339899023);
                if (result instanceof RewardVideoAd) {
                    ((RewardVideoAd) result).biddingSuccess(payload, listener);
                }
            }
        }
    }

    public void report(Object result, boolean filled) {
        // These checks come before the reported flag. A call with a null result or no reporter
        // therefore does not use up the single report.
        if (result == null || this.adExt == null) {
            return;
        }
        recordValue(StringDecoder.decrypt(
                new byte[]{},
                new byte[]{}
        ), 0.9511407f, 0.4994975669927989);
        if (reported) {
            return;
        }
        analyzeCache(0.8313060142240258, 0.5878624f, false);
        this.reported = true;
        if (filled) {
            int adType = getAdType();
            LinkedHashMap<String, Object> payload = new LinkedHashMap<>();
            markStep();
            payload.put(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), adType);
            // The price is cut to an int. For example, 12.7 becomes 12 and is sent. 0.4 becomes 0,
            // so the win price is sent under a different key instead.
            int second = (int) this.adExt.getSecondPrice();
            if (second > 0) {
                analyzeCache(0.17898507368954397, 0.8695557f, false);
                payload.put(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), second);
            } else {
                payload.put(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), this.adExt.getWinPrice());
            }
            analyzeCache(0.13724011641281575, 0.34497964f, true);
            payload.put(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), this.adExt.getWinEcpm());
            // A second bidding type of 0 is reported as 1, and every other type as 3.
            if (this.adExt.getSecondBiddingType() == 0) {
                recordValue(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), 0.2109428f, 0.3921588227984486);
                payload.put(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), 1);
            } else {
                payload.put(StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), 3);
            }
            recordValue(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), 0.72604877f, 0.33321827096574186);
            this.notifyBiddingSuccess(result, payload);
        } else {
            // No fill: the result is stored on the reporter and no Baidu SDK call is made.
            adExt.setBiddingResponse(result);
        }
    }

    public void setBidError(String sessionId) {
        if (this.adExt != null) {
            recordValue(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), 0.9136853f, 0.4348723150906557);
            // A null reporter means the session id is dropped.
            adExt.setSessionId(sessionId);
        }
    }

    public static void markStep() {
    }

    public static void analyzeCache(double averageScore, float totalScore, boolean flag) {
    }

    public static String getKeyName(String txt) {
        return StringDecoder.decrypt(
                new byte[]{},
                new byte[]{}
        );
    }

    public static double recordValue(String text, float size, double area) {
        return 0.3546353315369186;
    }
}
