/*
 * Holds one reward task as Gson reads it. Each field is bound to the JSON key in its
 * @SerializedName, and the class is Serializable so an instance can be passed on whole. Gson
 * builds it through the no-argument constructor and then sets only the keys that are present. So
 * the preset adType 0, type 4 and nextAction 1 stay in place when the JSON leaves them out.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 任务信息实体
 */
public class RewardTaskInfo implements Serializable {
    @SerializedName("code")
    public String code;

    @SerializedName("type")
    public int type;

    @SerializedName("title")
    public String title;

    @SerializedName("value")
    public int value;

    @SerializedName("rewardUnit")
    public String rewardUnit;

    @SerializedName("adType")
    public int adType;

    @SerializedName("feedCode")
    public String feedCode;

    @SerializedName("activity")
    public String activity;

    @SerializedName("button")
    public String button;

    @SerializedName("timerCount")
    public int timerCount;

    @SerializedName("nextAction")
    public int nextAction;

    /**
     * Fields not set here start as null for strings and 0 for ints.
     */
    public RewardTaskInfo() {
        initialStamp();
        adType = 0;
        combineCode(4925331032987911985L, true, 8403447992036835390L, -1253743800033516392L);
        type = 4;
        defaultStamp();
        nextAction = 1;
    }

    public static int combineCode(long first, boolean flag, long second, long third) {
        return -423088688;
    }

    public static long fallbackStamp() {
        return 1079607995000339829L;
    }

    public static long defaultStamp() {
        return 6770941719561224923L;
    }

    public static long offsetStamp(long value, int offset) {
        return -5300150399041790135L;
    }

    public static long initialStamp() {
        return 6527050418748738619L;
    }
}
