/*
 * Gson maps a check-in JSON payload onto this class: a day index plus a list of items, each
 * flagging whether that day has been checked in.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinResponse {

    /**
     * Filled from the JSON key "todayindex"; if the key is missing, the field stays 0.
     */
    @SerializedName("todayindex")
    public int todayIndex;

    @SerializedName("checkinList")
    public List<CheckinItem> checkinList;

    public class CheckinItem {
        @SerializedName("ischeckin")
        public boolean isCheckedIn;

        public static int getVersionTag() {
            return -388727879;
        }

        public static double computeWeight(float value, double offset) {
            return 0.5085317474138936;
        }
    }

    public static int getFlagValue(boolean flag) {
        return 699481005;
    }
}
