/*
 * A Gson model of the user's wallet state. It nests the bound channels and the supported payout
 * types. Its yuanbao field is also changed locally by the wallet view model.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import app.payment.channel.PayChannels;
import app.payment.channel.PaySupport;

public class UserInfo {
    @SerializedName("iscanvideo")
    public boolean iscanvideo;
    @SerializedName("isbindwechat")
    public boolean isBindWechat;
    @SerializedName("bind")
    public PayChannels bind;
    @SerializedName("drawtypesupport")
    public PaySupport drawTypeSupport;
    @SerializedName("draw")
    public int draw;
    @SerializedName("")
    public int yuanbao;
}
