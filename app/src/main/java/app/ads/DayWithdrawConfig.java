/*
 * Gson-mapped settings with three flags that say whether the daily-withdraw rule is skipped for
 * three different feeds; its static helpers return fixed values whatever their arguments.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import core.text.codec.StringDecoder;

public class DayWithdrawConfig {
    public static long computeSeed(long cpuTime) {
        return -5370316830052173952L;
    }

    public static int getMaxCount(double timeSpent, double avgTime, long id) {
        return 1824895012;
    }

    public static String getConfigKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Gson fills each flag from the JSON key in its annotation; a key absent from the JSON leaves
     * the flag false.
     */
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreWithdrawNewFeed;
    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreWithdrawAlipayFeed;
    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreWithdrawSuccessFeed;
}
