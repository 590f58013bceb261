/*
 * Mutable holder for the data shown with a reward ad: title, ad code, multiple count, text, and
 * reward count and unit. These are set by the six-argument constructor or the setters and read
 * back through the getters. Three public fields, coin, multiple and multipleAfterEntity, have no
 * accessors and are assigned directly by callers. The no-argument constructor leaves every field
 * at its Java default.
 */
package com.telderix.xingyaolaidian;

import strings.codec.impl.StringDecoder;

public class RewardInfo {

    private String title;
    private String adCode;
    /**
     * Held as an int, while the reward count and unit are strings, so any formatting of the reward
     * is up to the caller.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    public RewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        refreshState();
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        refreshState();
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        checkConfig(1757637796, false);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        refreshState();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        refreshState();
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        checkConfig(-635402985, false);
    }

    public void setText(String text) {
        this.text = text;
        checkConfig(606565273, true);
    }

    public void setTitle(String title) {
        this.title = title;
        checkConfig(1455548819, false);
    }

    public static boolean checkConfig(int i, boolean z) {
        return true;
    }

    public static String decodeLabel(int i, boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void refreshState() {
    }

    public int coin;

    /**
     * Fully qualified because the nested MultipleInfo type belongs to app.ads.RewardInfo, whose
     * simple name clashes with this class.
     */
    public app.ads.RewardInfo.MultipleInfo multiple;

    public MultipleState multipleAfterEntity;

    /**
     * Every field stays null or 0 until a setter runs or a caller assigns a public field.
     */
    public RewardInfo() {
    }

    public static int hashSeed(String ots, double baseNum, String bS, float origN) {

        return 302585115;
    }

    public static boolean isEligible(int time, boolean sysReady, String bS) {

        return true;
    }
}
