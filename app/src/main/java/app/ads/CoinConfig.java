/*
 * Holds a coin reward configuration that Gson fills from JSON through @SerializedName keys, with a
 * nested MultipleConfig for the multiplier value and its code. The static helpers in both classes
 * ignore their arguments and return fixed values, so none of them reflect the loaded fields.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import common.strings.codec.StringDecoder;

/**
 * 金币配置参数
 */
public class CoinConfig {

    @SerializedName("")
    public int amount;

    @SerializedName("coin")
    public int coin;

    /**
     * Gson binds the JSON key iszhuanquan to this boolean field.
     */
    @SerializedName("iszhuanquan")
    public boolean zhuanquan;

    @SerializedName("multiple")
    public MultipleConfig multiple;

    /**
     * Returns the same constant whatever rate, name or invert are.
     */
    public static long computeCoins(double rate, String name, boolean invert) {
        return -8496414356549055954L;
    }

    /**
     * Declared as an inner, non-static class, so each instance belongs to an enclosing CoinConfig.
     */
    public class MultipleConfig {

        @SerializedName("multiple")
        public int multipleValue;

        @SerializedName("multiplecode")
        public String code;

        public static float computeRate(boolean invert) {
            return 0.53756815F;
        }

        public static String describeMode(boolean stable) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Always returns true regardless of score and limit.
         */
        public static boolean isEligible(int score, long limit) {
            return true;
        }

        public static String describeLabel(long id) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static String describeTier(double alpha, int code, float beta) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Always true for any arguments.
     */
    public static boolean isValid(long left, double right, long limit) {
        return true;
    }
}
