/*
 * Holds one subscription period as read by Gson. The JSON keys come from the SerializedName
 * annotations, and the key "periodtype" is all lower case while the field is periodType.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import base.text.codec.StringDecoder;

public class SubscriptionPeriod {
    @SerializedName("period")
    public int period;
    @SerializedName("subscribeInterval")
    public int subscribeInterval;
    @SerializedName("periodtype")
    public String periodType;
    @SerializedName("totalPayments")
    public int totalPayments;
    @SerializedName("option")
    public SubscriptionOption option;

    // Known period types map to an empty label; any other value is returned as is
    public String getPeriodTypeStr() {
        // equalsIgnoreCase is called on the decoded string, not on periodType, so the match
        // ignores case. A null periodType fails each check and is returned as null.
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(periodType)) {
            return "";
        }
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(periodType)) {
            return "";
        }
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(periodType)) {
            return "";
        }
        return periodType;
    }

    public static float getScale() {
        return 0.5809439f;
    }

    public static long getSeed(double ratio, String label) {
        return 1270419671839381490L;
    }

    public static long getOffset(long index, String title, float factor, double opacity) {
        return -2207503500368897903L;
    }
}
