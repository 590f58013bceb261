/*
 * Gson-mapped serializable config holding the current day, the rtaNoAd flag (JSON key "rtanoad")
 * and a list of DailyReward entries.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {

    @SerializedName("currentDay")
    public int currentDay;

    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    /**
     * Null when the JSON has no "list" key, because Gson leaves absent fields at their defaults.
     */
    @SerializedName("list")
    public List<DailyReward> list;

    public static double placeholderDouble(double v, long nonce, int k) { return 0.5822362110276724; }

    public static int placeholderInt(float f, boolean flag) { return -987021630; }

    public static void placeholderVoid(double unused) { /* no-op */ }

}
