/*
 * Gson-mapped holder whose single field receives the JSON key "ext" as a WalletInfo; the three
 * static helpers ignore their arguments and return fixed values.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class ExtHolder {

    @SerializedName("ext")
    public WalletInfo extInfo;

    public static boolean isValidInput(String input, float bias, boolean enhance) {
        return true;
    }

    public static boolean isInRange(float value, int threshold) {
        return true;
    }

    public static long computeTimeout(int threads, float loadFactor) {
        return -4708000019802904320L;
    }
}
