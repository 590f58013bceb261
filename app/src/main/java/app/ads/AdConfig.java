/*
 * Holds a server response that Gson fills through the SerializedName keys. The keys map onto a
 * status code, a message, a list of refresh task envelopes with their interval, two RewardTaskInfo
 * configs and a title.
 */
package app.ads;

import com.telderix.xingyaolaidian.RewardTaskInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdConfig extends ExtHolder {

    /**
     * Filled from the JSON key ok, not from a key named status.
     */
    @SerializedName("ok")
    public int status;

    @SerializedName("message")
    public String message;

    @SerializedName("refresh")
    public List<TaskEnvelope> refreshItems;

    @SerializedName("interval")
    public long refreshInterval; // 刷新间隔

    @SerializedName("incentive")
    public RewardTaskInfo incentiveConfig;

    @SerializedName("dialog")
    public RewardTaskInfo dialogConfig;

    @SerializedName("title")
    public String title;

    /**
     * Each static helper in this class returns a fixed constant whatever arguments it gets.
     */
    public static float scaleRatio(double i, int c, double c1, String out) {
        return 0.35959363f;
    }

    public static double toRatio(long c0) {
        return 0.9285072513339316;
    }

    public static boolean isExpired(long hh, int offset) {
        return false;
    }

    public static int pickCode(boolean tag, int payload, double scale) {
        return 1851999193;
    }

    public static int countMatches(String key, String token, String info, double out) {
        return 748214957;
    }

}
