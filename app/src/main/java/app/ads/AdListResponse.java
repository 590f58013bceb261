/*
 * Gson model for a response whose JSON "list" array is mapped into items, a list of AdItem; when
 * the key is absent, items stays null.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lib.text.codec.StringDecoder;

public class AdListResponse {
    /**
     * Gson matches this field to the serialized key "list", so the Java field name can change
     * while the annotation stays.
     */
    @SerializedName("list")
    public List<AdItem> items;

    public static String describe(int index, boolean flag, double value) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static double ratio(float first, boolean flag, float second) {
        return 0.3236824731386976;
    }

    public static double weight(String text, float value, boolean flag) {
        return 0.516141893079797;
    }

    public static void touch(double value, float factor, int count) {
    }

    public static long stamp(float value, String text, boolean first, boolean second) {
        return 1027017362036414121L;
    }
}
