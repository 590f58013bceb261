/*
 * Gson-mapped flags saying which of two payment channels are supported. The wechat field is read
 * from the JSON key weixin. The static helpers return fixed values or do nothing, and none of them
 * reads its arguments.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import text.core.core.StringDecoder;

public class PayFlags {
    @SerializedName("weixin")
    public boolean wechat;//是否支持微信
    @SerializedName("")
    public boolean alipay;//是否支持支付宝

    public static long nextStamp(float score, boolean failed) {
        return -2735513884991717947L;
    }

    public static long fixedStamp() {
        return -1033677592378320547L;
    }

    public static String describe() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noteFlags(boolean wechatEnabled, int code, boolean alipayEnabled, float delta) {
    }
}
