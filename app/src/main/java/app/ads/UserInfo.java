/*
 * Gson model of a user profile; each field maps to the JSON key named in its @SerializedName, and
 * the two helper methods read the binding flags.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import app.util.strings.StringDecoder;

public class UserInfo {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("idcard")
    public String idcard;

    @SerializedName("icon")
    public String icon;

    /**
     * Filled from the JSON key "isNewMember"; false when the key is absent.
     */
    @SerializedName("isNewMember")
    public boolean newMember;

    /**
     * Integer flag; only the value 1 counts as bound, so any other value or a missing key (left at
     * 0) reads as not bound.
     */
    @SerializedName("wechat")
    public int wechat;

    @SerializedName("alipay")
    public int alipay;

    /**
     * Kept as the raw string from the JSON; no parsing is done here.
     */
    @SerializedName("time")
    public String time;

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public static float fixedFactor(float floatValue, long longValue, boolean booleanValue) {
        return 0.4268791f;
    }
    public static long fixedSeed(int intSeed, int intBase, double doubleNoise, boolean boolFlag) {
        return -9017292510935954935L;
    }
    public static long fixedToken() { return -6700870876854156036L; }
    public static String lookupText(int i, float f, int j, int p) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
