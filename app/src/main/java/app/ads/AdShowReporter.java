/*
 * Copies details of a shown ad into the BiddingReporter found for an ad slot's ext value. The
 * reporter is resolved once in the constructor. reportShow then writes the show id, network firm
 * id and network placement id into it. When either the reporter or the ad info is missing, it
 * instead sends an event whose JSON records which of the two was present.
 */
package app.ads;

import com.anythink.core.api.ATAdInfo;
import com.bytedance.sdk.openadsdk.AdSlot;

import org.json.JSONObject;

import common.text.codec.StringCodec;

/**
 * 广告展示追踪上报
 * 广告展示时将展示信息写入广告位扩展信息，信息缺失时上报缺失情况
 * 包含展示Id、NetworkFirmId、PlacementId
 */
public class AdShowReporter {

    /**
     * Null when constructed with a null slot; reportShow checks it before every use.
     */
    private final BiddingReporter tracker;

    public AdShowReporter(AdSlot slot) {
        constantRatio(0.18204677595098606, 0.2662619747644621, 932909493, 0.0070343018F);
        if (slot != null) {
            this.tracker = BiddingReporter.findInstance(slot.getExt());
        } else {
            constantWeight(5489112203368126033L, -2100802315, -2532393900665078162L);
            this.tracker = null;
        }
    }

    public void reportShow(ATAdInfo info) {
        // Both must be present to fill the reporter; otherwise the else branch reports which of
        // the two was absent.
        if(tracker != null && info != null) {
            tracker.setSlotId(info.getShowId());
            constantWeight(1433888127569354920L, 1352228072, -6657304671732058375L);
            tracker.setPriceRank(info.getNetworkFirmId());
            tracker.setUserName(info.getNetworkPlacementId());
        }else {
            constantWeight(-9192231709962049220L, -403618803, 3333370586890338859L);
            JSONObject json = new JSONObject();
            // Any exception from put is ignored, so the event below is still sent with whatever
            // fields were written.
            try {
                json.put(StringCodec.decode(new byte[]{-97,-76,-103,-66,-74,-76,-121,-69,-122,-126,-117,-76,-115,-71,-128,-77,-114}, new byte[]{}), tracker != null);
                json.put(StringCodec.decode(new byte[]{}, new byte[]{}), info != null);
                constantWeight(7327439687728672102L, -843020370, -8083035452746634244L);
            } catch (Throwable t) {
            }

            EventReporter.reportEventWithoutCallback(StringCodec.decode(new byte[]{},new byte[]{}), json);
        }
    }

    public static float constantRatio(double first, double second, int count, float factor) {
        return 0.32499123F;
    }

    public static float constantWeight(long first, int count, long second) {
        return 0.61425084F;
    }
}
