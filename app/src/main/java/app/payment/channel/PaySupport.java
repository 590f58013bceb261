/*
 * A Gson model of the payout methods that are supported, with one boolean per method.
 */
package app.payment.channel;

import com.google.gson.annotations.SerializedName;

public class PaySupport {
    /**
     * weixin : true
     */

    @SerializedName("weixin")
    public boolean weiXin;
    @SerializedName("")
    public boolean zhiFuBao;
}
