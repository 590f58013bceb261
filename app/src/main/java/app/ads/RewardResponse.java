/*
 * Response object that Gson fills by the keys in each @SerializedName, on top of what ExtHolder
 * holds: coin counts, a reward limit and maximum, a message, a dialog's task info, reward strings
 * and tasks to refresh. Its static helpers return fixed values.
 */
package app.ads;

import com.telderix.xingyaolaidian.RewardTaskInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import common.text.codec.StringDecoder;

public class RewardResponse extends ExtHolder {
    @SerializedName("chargingCoins")
    public int chargingCoins;

    @SerializedName("dialog")
    public RewardTaskInfo dialog;

    @SerializedName("maxReward")
    public int maxReward;

    @SerializedName("message")
    public String message;

    @SerializedName("reward")
    public List<String> reward;

    @SerializedName("refresh")
    public List<TaskEnvelope> refresh;

    /**
     * Stored as a short, so the JSON value has to fit in 16 bits.
     */
    @SerializedName("ok")
    public short ok;

    @SerializedName("rewardLimit")
    public int rewardLimit;

    public static int resolveCount(float timeout, float input, String key, float radius) {
        return 13582801;
    }

    public static boolean shouldRetry(float timeout, boolean compressed) {
        return false;
    }

    public static float defaultRatio() {
        return 0.4812504F;
    }

    public static String decodedValue() {
        // Builds its text from the two byte arrays through StringDecoder.
        return StringDecoder.decode(new byte[]{-14, 71, -14}, new byte[]{-99, 42});
    }
}
