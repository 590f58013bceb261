/*
 * Gson model of a sign-in reply: the day list arrives under list, the current day under
 * currentDay, and a boolean under rtanoad that is stored as flag.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignInResponse {
    /**
     * 签到列表
     */
    @SerializedName("list")
    public List<WithdrawResult> days;
    /**
     * 当前日期
     */
    @SerializedName("currentDay")
    public int currentDay;
    /**
     * 服务端返回的 rtanoad 标记
     */
    @SerializedName("rtanoad")
    public boolean flag;

    public static long fixedStamp() {
        return 1248893747199818169L;
    }

    public static double fixedRatio(float f, boolean z, double d, double d1) {
        return 0.451564972187699;
    }

}
