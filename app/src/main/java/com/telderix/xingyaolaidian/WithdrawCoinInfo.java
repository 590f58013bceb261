/*
 * Holds a user's coin balance and withdrawal details. Gson reads it from JSON under the keys in
 * @SerializedName, and it is Serializable so it can travel in a Bundle or Intent.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class WithdrawCoinInfo implements Serializable {

    @SerializedName("coin")
    public double coin;
    /**
     * A separate integer coin value from its own JSON key, kept apart from the double coin
     * balance.
     */
    @SerializedName("viewcoin")
    public int viewCoin;
    @SerializedName("additional")
    public String additional;
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    /**
     * BigDecimal.valueOf goes through Double.toString. stripTrailingZeros with toPlainString then
     * drops zeros without an exponent. For example, 12.50 gives "12.5", 3.0 gives "3", and 1.0E7
     * gives "10000000".
     */
    public String getDisplayCoin() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static double estimateRatio(boolean flag, long value) {
        return 0.03162356543945988;
    }

    public static float estimateScale(long first, long second,
                                      String text) {
        return 0.33608615F;
    }

    public static int estimateOffset(double value, int count,
                                     long timestamp) {
        return -1099612794;
    }
}
