/*
 * Holds sign-in data read from JSON through Gson, where each @SerializedName gives the JSON key
 * for its field. The top-level key additional gives a SignInStatus. That holds two ProgressInfo
 * counters, progress and loginday, plus the isbigmoney flag.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class SignInData {
    @SerializedName("additional")
    public SignInStatus extra;

    public static double computeRatio(int d, String tag, String salt) {
        return 0.2416807096188932;
    }
    /**
     * Both counters share this type, so progress and loginday read the same total and current
     * keys.
     */
    public class ProgressInfo {
        @SerializedName("total")
        public int total;
        @SerializedName("current")
        public int current;

        public static float computeWeight(double score, long code, String key) {
            return 0.44990766f;
        }
        public static String getLabel(boolean status, long level) {
            return common.util.text.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        public static boolean isValid(boolean status, boolean flag) {
            return true;
        }
        public static int computeCode(long offset, float factor, double flag, double limit) {
            return 164098896;
        }
        public static long computeId(long offset, long stamp, int code, long index) {
            return -5235775857226434621L;
        }
    }
    public class SignInStatus {
        @SerializedName("progress")
        public ProgressInfo progress;
        @SerializedName("loginday")
        public ProgressInfo loginday;
        /**
         * Filled from the isbigmoney key; if the key is missing, the field stays false.
         */
        @SerializedName("isbigmoney")
        public boolean isBigMoney;

        public static long computeStamp() {
            return -7531689372060207949L;
        }
        public static int computeLimit() {
            return 260759649;
        }
        public static int computeLevel(double factor, String seed) {
            return -891427779;
        }
    }
}
