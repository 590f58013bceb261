/*
 * Gson model that pairs a RewardTask under the JSON key data with a type string under type. Its
 * static helpers either do nothing or return fixed values, whatever their arguments.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import util.text.codec.StringDecoder;

public class TaskEnvelope {

    @SerializedName("data")
    public RewardTask data;

    @SerializedName("type")
    public String type;

    public static void logTaskStart(float f) {
    }

    public static void recordTaskDelay(float f, double d) {
    }

    public static float computeTaskWeight(long j, long j2, String str, long j3) {
        return 0.59189856f;
    }

    public static String buildTaskLabel(boolean flag, boolean flag2, float f, String str) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
