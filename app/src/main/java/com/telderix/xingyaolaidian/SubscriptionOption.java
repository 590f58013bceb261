package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

/** The renewal option of a subscription: its type and its amount. */
public class SubscriptionOption {
    @SerializedName("type")
    public int type;
    @SerializedName("amount")
    public double amount;
}
