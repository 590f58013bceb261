/*
 * Exposes the inherited isVip flag through checkVip. The static helpers ignore their arguments and
 * return a decoded string or false.
 */
package app.ads;

import com.bytedance.sdk.djx.model.DJXVip;

import lib.text.codec.StringDecoder;

public class VipInfo extends DJXVip {
    public boolean checkVip() {
        return isVip;
    }

    public static String describeVip(boolean vip, double dv) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEligible(boolean flag, String text, double dv, int channel) {
        return false;
    }
}
