/*
 * Carries a server response that Gson fills from JSON. It holds coin and remain counts, payment
 * support information, and check-in status in additional. The deprecated status, message and
 * view-count fields are still mapped.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import app.payment.channel.PaySupport;

import lib.text.codec.StringDecoder;

public class ApiResult {

    /**
     * Gson reads this field from the JSON key drawtypesupport rather than from the field name. The
     * other fields are matched by their own names.
     */
    @SerializedName("drawtypesupport")
    public PaySupport withdrawPlatform;

    public int coin;

    @Deprecated
    public int status;
    @Deprecated
    public String message;
    /**
     * 是否已达到观看次数要求
     */
    @Deprecated
    public boolean isMeetViewCount;

    public int remain;

    public CheckInStatus additional;

    public static String getDefaultText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getScaleFactor(int index, boolean enabled, float base, float score) {
        return 0.88782775F;
    }

    public static String buildLabel(long duration, boolean state, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
