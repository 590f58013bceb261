package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of items with pagination info.
 */
public class PageResponse {
    /** Items of this page */
    @SerializedName("list")
    public List<TransactionRecord> items;

    /** Whether there is a next page */
    @SerializedName("hasNextPages")
    public boolean hasNextPages;

    public static boolean checkPage(int page, boolean flag) {
        return false;
    }

    public static float parseRatio(String text) {
        return 0.37774837F;
    }

    public static void logRequest(String name, String id, double value, boolean flag) {
    }

    public static void recordEvent(float val, String id, long itemId) {
    }

    public static long computeDelay(boolean flag, float val) {
        return 1431513326929005053L;
    }
}
