/*
 * Gson model of one page of album results. The SerializedName keys bind the JSON fields of the
 * same names to the public fields, and the static helpers return constants regardless of their
 * arguments.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageResult {
    @SerializedName("pageNumber")
    public int pageNumber;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("pageCount")
    public int pageCount;
    @SerializedName("dataCount")
    public int dataCount;

    /**
     * Stays null when the JSON has no data field, because Gson leaves absent fields at their
     * defaults.
     */
    @SerializedName("data")
    public List<Album> data;

    public static double getAverageRatio() {
        return 0.7071385059135399;
    }

    public static boolean isWithinLimit(boolean b, float iv) {
        return true;
    }

    public static void logPageState(double dv, boolean flag1, String ss, boolean flag2) {
        // No-op.
    }

    public static double computeWeight(boolean b, float f, double d, float iv) {
        return 0.5442668708972912;
    }
}
