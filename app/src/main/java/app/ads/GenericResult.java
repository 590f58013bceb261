/*
 * Generic Gson wrapper for a response whose payload sits under the JSON key result; T gives the
 * type of that payload.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import util.text.codec.StringDecoder;

public class GenericResult<T> {

    @SerializedName("result")
    public T result;

    /**
     * These static helpers return fixed values whatever their arguments.
     */
    public static double normalizeRatio(double d) {
        return 0.5980526295417077d;
    }

    public static String getStatusMessage(int i, long j) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getDefaultMessage(boolean flag, long j) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
