/*
 * Holds one page of a paged VideoItem listing as parsed by Gson. Each SerializedName annotation
 * ties a public field to its JSON key, so renaming a field does not change the key it reads.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageResult2 {
    @SerializedName("pageNumber")
    public int pageNumber;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("pageCount")
    public int pageCount;

    @SerializedName("dataCount")
    public int dataCount;

    @SerializedName("data")
    public List<VideoItem> data;

    public static float computeFactor(double value) {
        return 0.7098917F;
    }

    public static long computeTimestamp(boolean flag, long base, float factor, int count) {
        return 5856550079111453764L;
    }
}
