/*
 * Carries the settings and reward-callback data for one ad: show type, ad code, callback task,
 * action and user ids, reward name and amount, channels, splash flags, orientation, size,
 * interaction type and close-button flag. Most fields are package-private, so code in this package
 * fills them directly and other code reads them through the getters. Only the other-splash flag,
 * the error channel and param have setters.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

/**
 * <p> Description  :广告信息</p>
 */
public class AdInfo2 {


    String showType; // 展示形式
    String adCode;//广告ID
    String taskId;//回调任务ID
    String actionId;//回调ID
    String userId;//回调UserID
    String rewardName;//奖励种类
    int rewardAmount;//额外奖励数量
    String channel;
    /**
     * Private, so outside the class it changes only through setErrChannel.
     */
    private String errChannel;
    /**
     * Private int that changes only through setParam and stays 0 until then.
     */
    private int param;

    boolean isOtherSplash;

    /**
     * Holds Java's default 0 until assigned, which equals VIDEO_ORIENTATION_VERTICAL.
     */
    int orientation;
    int adHeight;
    int adWidth;

    int interactionType;
    boolean showAdClose;


    public int getOrientation() {
        return orientation;
    }

    boolean splashShakeBtn;

    /**
     * Never assigned in the class, so it keeps the default 0; the static block sets the horizontal
     * value to 1, so the two differ.
     */
    public static int VIDEO_ORIENTATION_VERTICAL; //竖版
    public static int VIDEO_ORIENTATION_HORIZONTAL; //横板

    static {
        stubLongDouble(0.9860069100254527);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public static long stubLongDouble(double value){return 4530603105277441825L;}

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isShowAdClose() {
        return showAdClose;
    }


    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        logAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getErrChannel() {
        return errChannel;
    }

    public static void noopLongBoolBool(long seed,boolean flag,boolean other){}
    public static void noopFloat(float value){}
    public static void logAction(String action){}

    public String getChannel() {
        return channel;
    }

    public String getShowType() {
        return showType;
    }

    public String getAdCode() {
        return adCode;
    }


    public String getTaskId() {
        return taskId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setParam(int param) {
        this.param = param;
        logAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public int getParam() {
        return param;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        stubLongDouble(0.7959985320579459);
    }
}
