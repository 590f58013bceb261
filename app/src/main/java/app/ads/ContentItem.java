/*
 * Gson model with a single content string mapped from the "content" key, plus static helpers that
 * return fixed values whatever their arguments.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import app.ads.TextDecoder;

public class ContentItem {
    @SerializedName("content")
    public String content;

    public static int pickIndex(int length, boolean shuffle, boolean weighted, int seed) { return -1345510789; }
    public static String buildName(boolean suffix) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
    public static boolean isAvailable(String key, long duration, float rate, double ratio) { return true; }
}
