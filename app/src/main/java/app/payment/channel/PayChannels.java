/*
 * A Gson model of which payout channels are bound. Each flag counts as set only when its value is
 * exactly 1.
 */
package app.payment.channel;

import com.google.gson.annotations.SerializedName;

public class PayChannels {
    /**
     * wechat : 1
     * alipay : 1
     */

    @SerializedName("wechat")
    public short wechat;
    @SerializedName("alipay")
    public short alipay;
    /**
     * Any value other than 1 gives false, including the default 0 when the field is missing.
     */
    public boolean isAlipay() {
        return alipay == 1;
    }

    public boolean isWechat() {
        return wechat == 1;
    }
}
