/*
 * Wraps a BiddingReporter found from an ad slot's ext value and passes bidding results to it at
 * most once. The constructor finds the reporter. handleExtraInfo copies one entry of a LADI's
 * extra-info map into it as the ad title. notifyWin either sends win prices to the IBidding or
 * hands the IBidding to the reporter, guarded by the reported flag. With a null slot, bidInfo
 * stays null and neither method changes any state.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

import common.strings.codec.StringDecoder;

public class BiddingReporter2 {

    private final BiddingReporter bidInfo;
    /**
     * Set by the first notifyWin that gets past its null checks, so any later call returns early;
     * it is never reset.
     */
    private boolean reported;

    public BiddingReporter2(AdSlot adSlot) {
        checkSent(false);
        if (adSlot != null) {
            bidInfo = BiddingReporter.findInstance(adSlot.getExt());
        } else {
            checkSent(false);
            bidInfo = null;
        }
    }

    public void handleExtraInfo(LADI ladi) {
        String s = null;
        try {
            // Any exception here, including from a null ladi or a null extra-info map, is caught
            // below, which leaves s null so the title is set to null.
            Object o = ladi.getExtraInfo().get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeToken(-3103722207393404756L, 1103059500868631843L);
            if (o != null) {
                s = o.toString();
            }
        } catch (Throwable ee) {
            // extra info is optional; fall through with a null value
        }
        checkSent(false);
        if (bidInfo != null) {
            bidInfo.setAdTitle(s);
        }
    }

    public void notifyWin(IBidding bidding, boolean useSendWinNotification) {
        if (bidding != null && bidInfo != null) {
            if (reported) {
                checkSent(false);
                return;
            }
            reported = true;
            Map<String, Object> m = new HashMap<>();
            checkSent(true);
            if (useSendWinNotification) {
                // Casting to int drops the fraction, so a win price of 12.9 is sent as 12.
                int winPrice = (int) bidInfo.getWinPrice();
                int secondPrice = (int) bidInfo.getSecondPrice();
                m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), winPrice);
                checkSent(true);
                m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondPrice);
                bidding.sendWinNotification(m);
            } else {
                checkSent(true);
                bidInfo.setBidding(bidding);
            }
        } else {
            checkSent(false);
        }
    }

    public static boolean checkSent(boolean flag) {
        // Always false whatever flag is: flag & false is false, and false ^ false is false.
        return (flag & false) ^ false;
    }

    public static int computeToken(long first, long second) {
        // Ignores both arguments and returns a fixed value.
        return -248843648;
    }
}
