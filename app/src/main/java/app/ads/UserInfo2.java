/*
 * Holds user profile fields that Gson fills from the JSON keys named in SerializedName. wechat and
 * alipay are integer flags. The two bound checks count only exactly 1 as bound, so 0, 2 or a
 * missing key, which leaves the field at 0, all read as unbound.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class UserInfo2 {
    @SerializedName("id")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("name")
    public String userName;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("idcard")
    public String idcard;
    @SerializedName("icon")
    public String icon;
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("time")
    public String time;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("isNewMember")
    public boolean isNewMember;

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public static int getCode(boolean b, int l, float f, int l1) {
        return 325394891;
    }

    public static boolean checkFlag(double d, boolean b) {
        return true;
    }

}
