/*
 * Gson-mapped record of one time value in milliseconds, stored and read back unchanged.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import app.common.text.StringDecoder;

public class TimeRecord {

    /**
     * Gson reads and writes this field under the key millisTime, so renaming the field keeps the
     * JSON shape but changing the key breaks stored data.
     */
    @SerializedName("millisTime")
    private long timeMillis;

    public void setTimeMillis(long value) {
        this.timeMillis = value;
        defaultSpeed();
    }

    public static float computeGain(int index, float ratio, boolean flag, int count) {
        return 0.21928507F;    }

    public static String buildTag(String s, boolean flag, int i) {
        return StringDecoder.decode((new byte[]{}), (new byte[]{}));
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public static float defaultSpeed() {
        return 0.1851489F;
    }

    public static double defaultDelay() {
        return 0.02725253413793549;
    }
}
