/*
 * Gson model for a JSON object whose "options" array maps to a list of VIP products.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionList {
    @SerializedName("options")
    public List<VipProduct> options;

    public static double computeScore(float f, double d) {
        return 0.9696892627627386;
    }
}
