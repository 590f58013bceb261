/*
 * Generic Gson-mapped wrapper whose items field is filled from the JSON "list" key; the two static
 * helpers return a decoded string and ignore their arguments.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lib.text.codec.StringDecoder;

public class ResponseList<T> {
    @SerializedName("list")
    public List<T> items;

    // Constant helpers; their arguments are ignored.
    public static String decodedText(float scale, int count, long time, double ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decodedLabel(String text, long time) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
