/*
 * Serializable holder for app-wide settings: navigation tabs, ad and tracking switches,
 * third-party app IDs, download settings and two free-form maps. Each getter returns the stored
 * reference as-is, and each setter stores its argument and then, for most fields, calls one of the
 * static helpers at the bottom of the class. Those helpers ignore every argument: recordChange
 * always returns true, checkChange always returns false, calcDelay always returns the same double
 * and notifyConfigChanged does nothing. Setter results are discarded, so no stored value depends
 * on them and setters can be called in any order.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import util.core.core.StringDecoder;

public class AppConfig2 implements Serializable {

    /**
     * A single tab configuration, while channelNavigationList below holds a list of the same type
     * and verifyBottomNavigationList is a second, separate instance.
     */
    private TabConfig3 bottomNavigationList;
    private String trackMInit;
    private List<TabConfig3> channelNavigationList;
    private String aci;
    private String brp;
    /**
     * A count kept as a String, not a number; parsing it, and handling null or non-numeric text,
     * is left to whoever reads it.
     */
    private String adClickMaxCount;
    private String uploadBidding;

    private String umengAppkey;
    private String umengMessageSecret;
    private String xiQuAppID;
    private String weChatAppID;
    /**
     * showRewardVideoTips, captureFlag and requirePrivacyAgreement are Strings rather than
     * booleans, so each reader decides which text counts as on.
     */
    private String showRewardVideoTips;
    private String rewardVideoTips;


    private TabConfig3 verifyBottomNavigationList;
    private String captureFlag;
    private String mg;
    /**
     * Values are untyped Object, so readers must cast each entry; for Java serialization of this
     * class to succeed, every value placed in these maps must itself be serializable.
     */
    private Map<String, Object> extData;
    private Map<String, Object> masterControl;
    private AdConfig riskIndicator;
    private String requirePrivacyAgreement;

    private DownloadConfig download;
    /**
     * Stored by reference: the array passed to setLiveStateInterval and the one
     * getLiveStateInterval returns are the same object, so an edit through either is seen by both.
     */
    private int[] liveStateInterval;

    public String getAci() {
        return aci;
    }

    public String getAdClickMaxCount() {
        return adClickMaxCount;
    }

    public TabConfig3 getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public String getCaptureFlag() {
        return captureFlag;
    }

    public List<TabConfig3> getChannelNavigationList() {
        return channelNavigationList;
    }

    public DownloadConfig getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public Map<String, Object> getMasterControl() {
        return masterControl;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }


    public AdConfig getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public String getUploadBidding() {
        return uploadBidding;
    }

    public TabConfig3 getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * recordChange returns true for any input and that result is dropped, so it never affects the
     * assignment above; setDownload, setShowRewardVideoTips, setTrackMInit and setUploadBidding
     * follow the same pattern.
     */
    public void setAci(String aci) {
        this.aci = aci;
        recordChange(0.21725929F, 1751530706, StringDecoder.decode(new byte[]{}, new byte[]{}),
                7713554799311592580L);
    }

    /**
     * calcDelay returns a constant and its result is dropped, so adClickMaxCount is stored as
     * given, including null.
     */
    public void setAdClickMaxCount(String adClickMaxCount) {
        this.adClickMaxCount = adClickMaxCount;
        calcDelay(1182838576);
    }

    public void setBottomNavigationList(TabConfig3 bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    /**
     * notifyConfigChanged has an empty body, so changing brp or requirePrivacyAgreement alerts
     * nothing else in this class.
     */
    public void setBrp(String brp) {
        this.brp = brp;
        notifyConfigChanged();
    }

    public void setCaptureFlag(String captureFlag) {
        this.captureFlag = captureFlag;
        checkChange(0.4587702329165084, StringDecoder.decode(new byte[]{}, new byte[]{}), -2804680471962510202L,
                0.8851509806434201);
    }

    /**
     * The caller's list itself is kept, so later edits to it by the caller also change this
     * config.
     */
    public void setChannelNavigationList(List<TabConfig3> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(DownloadConfig download) {
        this.download = download;
        recordChange(0.51383543F, 1344458918, StringDecoder.decode(new byte[]{}, new byte[]{}),
                3119873394734337816L);
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        checkChange(0.3135979775370942, StringDecoder.decode(new byte[]{}, new byte[]{}),
                8788969556569423662L, 0.6782444397951426);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        checkChange(0.9176883420938111, StringDecoder.decode(new byte[]{}, new byte[]{}),
                2113806299972301547L, 0.3408727582898674);
    }

    /**
     * Stores with no helper call, as do the bottom navigation, channel list, mg and both Umeng
     * setters.
     */
    public void setMasterControl(Map<String, Object> masterControl) {
        this.masterControl = masterControl;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        notifyConfigChanged();
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        calcDelay(-1973596708);
    }


    /**
     * riskIndicator holds an AdConfig object, unlike most fields, which are Strings.
     */
    public void setRiskIndicator(AdConfig riskIndicator) {
        this.riskIndicator = riskIndicator;
        calcDelay(-102187761);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        recordChange(0.6834399F, -204890105, StringDecoder.decode(new byte[]{}, new byte[]{}),
                6273310750724600238L);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        recordChange(0.5302412F, -268513737, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -3089850552828359306L);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setUploadBidding(String uploadBidding) {
        this.uploadBidding = uploadBidding;
        recordChange(0.4744202F, 2141203633, StringDecoder.decode(new byte[]{}, new byte[]{}),
                2923152505133764391L);
    }

    public void setVerifyBottomNavigationList(TabConfig3 verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        checkChange(0.3886873234390754, StringDecoder.decode(new byte[]{}, new byte[]{}),
                6630570841822291811L, 0.3526660173576356);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        checkChange(0.4166919403177126, StringDecoder.decode(new byte[]{}, new byte[]{}),
                3207543373884967114L, 0.31804585980552813);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        checkChange(0.5630634594150196, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -3457834880141335420L, 0.008776771360594737);
    }

    /**
     * Ignores all four parameters and returns true for every input.
     */
    public static boolean recordChange(float i, int val1, String s, long val2) {
       return true;
    }

    public static void notifyConfigChanged() {

    }

    /**
     * Returns the same double for every val, whether positive or negative, as the setters pass
     * both kinds.
     */
    public static double calcDelay(int val) {
        return 0.5552540303929886;
    }

    /**
     * Ignores i and returns one fixed double.
     */
    public static double calcWeight(int i) {
        return 0.11635910955087314;
    }

    /**
     * Ignores all four parameters and returns false; each setter that calls it discards that
     * result.
     */
    public static boolean checkChange(double d, String s, long l, double d1) {
        return false;
    }


}
