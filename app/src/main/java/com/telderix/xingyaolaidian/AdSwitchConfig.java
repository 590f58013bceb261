/*
 * Holds one set of integer ad switches, one per ad kind, plus a string code tied to the splash ad,
 * each read and written through a plain getter and setter pair. An instance is bound for life to
 * the AdConfig given to its constructor, which it keeps in a public final field. Most setters also
 * call one of the static helpers after storing the value. Those return values are dropped, so the
 * stored field is the only effect a caller can see.
 */
package com.telderix.xingyaolaidian;

import codec.core.text.StringDecoder;

/**
 * 广告开关配置
 */
public class AdSwitchConfig {

    /**
     * 开屏广告
     */
    private int splashEnable;

    /**
     * 开屏广告
     */
    private String splashBottomCode;

    /**
     * 激励视频
     */
    private int rewardEnable;

    /**
     * 信息流广告
     */
    private int feedEnable;

    /**
     * 沉浸式广告
     */
    private int drawEnable;

    /**
     * Banner 广告
     */
    private int bannerEnable;

    /**
     * 插屏广告/全屏广告
     */
    private int interactionEnable;

    /**
     * 全屏视频广告
     */
    private int interactionfullEnable;

    /**
     * Fullscreen 广告
     */
    private int fullscreenEnable;

    /**
     * Assigned once in the constructor and never changed; the constructor does no null check, so
     * it is null if the caller passes null.
     */
    public final AdConfig owner;

    public AdSwitchConfig(AdConfig owner) {
        this.owner = owner;
    }

    public int getSplashEnable() {
        return splashEnable;
    }

    public String getSplashBottomCode() {
        return splashBottomCode;
    }

    public int getRewardEnable() {
        return rewardEnable;
    }

    public int getFeedEnable() {
        return feedEnable;
    }

    public int getDrawEnable() {
        return drawEnable;
    }

    public int getBannerEnable() {
        return bannerEnable;
    }

    public int getInteractionEnable() {
        return interactionEnable;
    }

    public int getInteractionfullEnable() {
        return interactionfullEnable;
    }

    public int getFullscreenEnable() {
        return fullscreenEnable;
    }

    /**
     * Each enable setter stores the int exactly as given, with no range check, so values other
     * than 0 or 1 are kept and readers decide what counts as enabled.
     */
    public void setSplashEnable(int splashEnable) {
        this.splashEnable = splashEnable;
        fillerScore(0.28288627F, 0.02120506558477986);
    }

    /**
     * Stored as given, so null or an empty code is kept unchanged.
     */
    public void setSplashBottomCode(String splashBottomCode) {
        this.splashBottomCode = splashBottomCode;
        fillerLabel(0.613949554714007);
    }

    public void setRewardEnable(int rewardEnable) {
        this.rewardEnable = rewardEnable;
        fillerScore(0.76508725F, 0.23162254868851584);
    }

    /**
     * Unlike the other setters, this one only stores the value and calls no helper.
     */
    public void setFeedEnable(int feedEnable) {
        this.feedEnable = feedEnable;
    }

    public void setDrawEnable(int drawEnable) {
        this.drawEnable = drawEnable;
        fillerScore(0.7165852F, 0.9710037004351626);
    }

    public void setBannerEnable(int bannerEnable) {
        this.bannerEnable = bannerEnable;
        fillerScore(0.48376203F, 0.5758425188667091);
    }

    public void setInteractionEnable(int interactionEnable) {
        this.interactionEnable = interactionEnable;
        fillerLabel(0.6164572196078989);
    }

    public void setInteractionfullEnable(int interactionfullEnable) {
        this.interactionfullEnable = interactionfullEnable;
        fillerScore(0.9405519F, 0.41255205284477114);
    }

    public void setFullscreenEnable(int fullscreenEnable) {
        this.fullscreenEnable = fullscreenEnable;
        fillerScore(0.6147506F, 0.06763949595129592);
    }

    // The filler methods below return fixed values and ignore their arguments.
    public static int fillerScore(float weight, double value) {
        return 1036780442;
    }

    public static String fillerLabel(double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
}
