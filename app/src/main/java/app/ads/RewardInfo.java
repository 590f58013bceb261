/*
 * Gson model of a reward result, holding the coin amount, the doubling details and extra info.
 * Each field is mapped from the JSON key in its annotation.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import util.core.core.StringDecoder;

public class RewardInfo {
    @SerializedName("")
    public int code;
    /**
     * 金币数量
     */
    @SerializedName("coin")
    public int coin;

    /**
     * 奖励翻倍信息
     */
    @SerializedName("multiple")
    public MultipleInfo multiple;
    /**
     * 附加信息
     */
    @SerializedName("addtionnal")
    private AdditionalInfo additional;

    /**
     * 附加信息中是否有下一个
     */
    public boolean hasAdditional() {
        return additional != null && additional.haveNext;
    }

    public static long fixedStamp(int i) {
        return 6560996245009472722L;
    }

    /**
     * Nested info whose haveNext value comes from the havenext key.
     */
    public class AdditionalInfo {
        /**
         * 是否有下一个
         */
        @SerializedName("havenext")
        public boolean haveNext;

        public static long fixedStamp(double d, boolean z) {
            return -5740747481064919932L;
        }

        public static String fixedLabel(boolean z) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static double fixedRatio(int i, double d) {
            return 0.31464529464256197;
        }

        public static void noOp(boolean z, long l, boolean z1) {}
    }

    /**
     * Reward doubling details: count comes from the nested multiple key and multipleCode comes
     * from multiplecode.
     */
    public class MultipleInfo {
        /**
         * 翻倍数量
         */
        @SerializedName("multiple")
        public int count;
        /**
         * 奖励翻倍标识
         */
        @SerializedName("multiplecode")
        public String multipleCode;

        public static void noOp() {}

        public static int fixedCode(String s, String s1, String s2, float f) {
            return -1672192972;
        }
    }

}
