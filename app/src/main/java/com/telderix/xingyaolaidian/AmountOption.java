/*
 * Gson-mapped amount choice holding a type code and an amount under the keys "type" and "amount",
 * tied to the AmountConfig given at construction.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

public class AmountOption {
    public final AmountConfig owner;

    @SerializedName("type")
    public int type;

    @SerializedName("amount")
    public double amount;

    public AmountOption(AmountConfig owner) {
        this.owner = owner;
    }

    public static double scaleAmount(long value) {
        return 0.7313523053701272;
    }

    public static float roundRatio(float value) {
        return 0.18798739F;
    }

}
