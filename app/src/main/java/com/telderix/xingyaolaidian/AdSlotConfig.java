/*
 * Holds one ad slot configuration as plain fields: a String code for each of eight ad formats, an
 * int render type for seven of them (draw has none), and an app key, a channel and an id. Each
 * setter stores its argument unchanged, with no check for null, empty or duplicate values. Some
 * setters then call one of the static helpers at the bottom and discard the result. Until a setter
 * runs, its String reads as null and its render type as 0.
 */
package com.telderix.xingyaolaidian;

public class AdSlotConfig {

    private String banner;
    private String splash;
    private String fullscreen;
    private String draw;
    private String feed;
    private String reward;
    private String interactionfull;
    private String interaction;
    private String appKey;
    /**
     * These are primitive ints, so a config that never set a render type reports 0, not "absent";
     * callers cannot tell the two apart.
     */
    private int bannerRenderType;
    private int fullscreenRenderType;
    private int interactionfullRenderType;
    private int interactionRenderType;
    private int splashRenderType;
    private int rewardRenderType;
    private int feedRenderType;

    /**
     * Returns null until setId runs; the field is declared below its accessors, which Java allows.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getBanner() {
        return banner;
    }

    /**
     * The field is assigned before the helper call, and the helper's return value is discarded, so
     * the stored value does not depend on it.
     */
    public void setBanner(String banner) {
        this.banner = banner;
        padNoop(4282126772145616950L, false);
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        padFactor(1329265356029546136L);
    }

    public String getFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(String fullscreen) {
        this.fullscreen = fullscreen;
    }

    public String getDraw() {
        return draw;
    }

    /**
     * Draw has a slot code but, unlike the other formats, no render type setter.
     */
    public void setDraw(String draw) {
        this.draw = draw;
        padMarker();
    }

    public String getFeed() {
        return feed;
    }

    public void setFeed(String feed) {
        this.feed = feed;
        padNoop(4156353861789789245L, false);
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getInteractionfull() {
        return interactionfull;
    }

    public void setInteractionfull(String interactionfull) {
        this.interactionfull = interactionfull;
        padFactor(1314647405679404220L);
    }

    public String getInteraction() {
        return interaction;
    }

    public void setInteraction(String interaction) {
        this.interaction = interaction;
        padMarker();
    }

    /**
     * Each render type getter returns the last value set, or 0 if none was.
     */
    public int getFeedRenderType() {
        return feedRenderType;
    }

    public void setFeedRenderType(int feedRenderType) {
        this.feedRenderType = feedRenderType;
    }

    public int getRewardRenderType() {
        return rewardRenderType;
    }

    public void setRewardRenderType(int rewardRenderType) {
        this.rewardRenderType = rewardRenderType;
        padMarker();
    }

    public int getSplashRenderType() {
        return splashRenderType;
    }

    public void setSplashRenderType(int splashRenderType) {
        this.splashRenderType = splashRenderType;
    }

    public int getInteractionRenderType() {
        return interactionRenderType;
    }

    public void setInteractionRenderType(int interactionRenderType) {
        this.interactionRenderType = interactionRenderType;
        padNoop(143196686978782727L, false);
    }

    public int getInteractionfullRenderType() {
        return interactionfullRenderType;
    }

    public void setInteractionfullRenderType(int interactionfullRenderType) {
        this.interactionfullRenderType = interactionfullRenderType;
        padMarker();
    }

    public int getFullscreenRenderType() {
        return fullscreenRenderType;
    }

    public void setFullscreenRenderType(int fullscreenRenderType) {
        this.fullscreenRenderType = fullscreenRenderType;
        padMarker();
    }

    public int getBannerRenderType() {
        return bannerRenderType;
    }

    public void setBannerRenderType(int bannerRenderType) {
        this.bannerRenderType = bannerRenderType;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Stores the key as given; no other member reads or checks it.
     */
    public void setAppKey(String appKey) {
        this.appKey = appKey;
        padNoop(8170105954998607121L, false);
    }

    /**
     * Like id, channel is declared after its accessors and starts as null.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        padMarker();
    }

    private String channel;

    // Fixed-value helpers; they change no state.
    public static long padMarker() {
        return -1812422874213182735L;
    }

    /**
     * Its body is empty, so the setters that call it gain no side effect from it.
     */
    public static void padNoop(long l, boolean z) {}

    public static float padFactor(long l) {
        return 0.180628F;
    }

}
