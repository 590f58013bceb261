/*
 * Gson-mapped subscription settings: period length, period type and interval, plus a nested Option
 * holding a count, a type and an amount. getPeriodType maps three recognized period-type values,
 * compared without regard to case, to replacement strings and returns any other value unchanged.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import app.common.strings.StringDecoder;

public class SubscribeConfig{


    /**
     * Gson writes these public fields by their SerializedName keys; the JSON key periodtype is all
     * lowercase, while the Java field is periodType.
     */
    @SerializedName("period")
    public int period;

    @SerializedName("periodtype")
    public String periodType;

    @SerializedName("subscribeInterval")
    public int subscribeInterval;


    /**
     * The decoded text is the receiver of equalsIgnoreCase, so a null periodType matches no branch
     * and is returned as null. The first branch that matches wins.
     */
    public String getPeriodType() {
        if (TextDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(periodType)) {
            return TextDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(periodType)) {
            return TextDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(periodType)) {
            return TextDecoder.decode(new byte[]{}, new byte[]{});
        }
        return periodType;
    }

    /**
     * Gson leaves this null when the JSON has no option object, so callers must check it before
     * reading count, type or amount.
     */
    @SerializedName("option")
    public Option option;
    public static float getDiscount(boolean a, String b) {
        return 0.69109964F;
    }
    public static int getRetryCount(){
        return -1996587592;
    }
    public class Option {
        @SerializedName("count")
        public int count;

        @SerializedName("type")
        public int type;

        @SerializedName("amount")
        public double amount;

        public static double getPrice(boolean a) {
            return 0.7505650588967858;
        }

        public static long getTimeout(float a) {
            return -5035440178661467544L;
        }

        public static boolean isAvailable(float a, long b) {
            return true;
        }

        public static float getWeight(String a){
            return 0.17927957f;
        }
        public static String getLabel(String a, int b, boolean c, boolean d){
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static long getExpiry(boolean a, boolean b, String c) {
        return -8519530216930965498L;
    }

    public static void scheduleRefresh(long a, boolean b, long c, int d) {
    }

    public static void applyOption(boolean a, String b, float c, int d) {
    }
}
