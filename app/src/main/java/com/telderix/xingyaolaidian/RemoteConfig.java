/*
 * Holds one set of client settings as plain fields, read through getters and replaced through
 * setters with no validation, range check or cross-field rule, so any int, including zero or
 * negative, and any String, including null, is stored as given. The constructor seeds a subset of
 * fields with defaults; every other field keeps Java's zero value (0, false or null) until its
 * setter runs. Most setters, after storing the value, call one of the static helpers declared
 * below; those calls take constants, drop their result and read or write no field of this object.
 * No field is volatile or guarded by a lock.
 */
package com.telderix.xingyaolaidian;

import app.ads.StringDecoder4;

import lib.text.codec.StringDecoder;

public class RemoteConfig {
    /**
     * These four fields get no default in the constructor, so a fresh instance reads
     * intervalUploadBatteryStatus and tabClickInterval as 0, floatEntrance as null and
     * hasWalkNotice as false.
     */
    private int intervalUploadBatteryStatus;
    private String floatEntrance;
    private boolean hasWalkNotice;
    private int tabClickInterval;

    /**
     * The interleaved helper calls return values that are dropped and touch no field, so no
     * assignment here depends on another and any one can be moved or changed alone.
     */
    public RemoteConfig() {
        lookUpShow(true);
        // Already false by default; the explicit assignment changes nothing, so isOnSwitch() on a
        // fresh instance returns false either way.
        onSwitch = false;
        lookHideOpen(true, 2742373716775346528L, 0.24214709F,
                5780456936877919967L);
        // With these two lines, getPullUpNumber() returns 10 and getPullUpInterval() returns 1800
        // until their setters replace them.
        pullUpNumber = 10;
        lookUpCalendar(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -981076872);
        pullUpInterval = 1800;
        buttonStatus();
        resNotice = false;
        lookUpCalendar(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 401745319);
        // splash2Time defaults to 30, but openSplash2 is never set here, so a fresh instance
        // reports isOpenSplash2() false alongside getSplash2Time() 30.
        splash2Time = 30;
        lookHideOpen(true, 5311605095146513275L, 0.22686392F,
                5603567388789814541L);
        openModuleSplash = true;
        buttonStatus();
        // speedUpInterval 240 and maxPacketTimes 3 are the fresh values; later setter calls are
        // not checked to stay positive.
        speedUpInterval = 240;
        maxPacketTimes = 3;
        lookUpShow(true);
        isNativeWithdraw = true;
        lookUpShow(false);
        hideInteractionAfterSigningNew = true;
        lookHideOpen(false, 5500968348946070656L, 0.48974693F,
                -8053758929043303393L);
        showFullScreenInstead = true;
        buttonStatus();
        autoShowWithdrawDialog = true;
        lookUpCalendar(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1430765051);
        autoPlayVideoTheNextDay = false;
        lookUpCalendar(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -470172387);
        // This field and occurrenceOfVideoInterval are the only defaults produced by a call rather
        // than a literal, so each construction runs StringDecoder4.decrypt twice, and an exception
        // thrown there escapes the constructor.
        fragmentPackAdCode = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        lookHideOpen(false, -3515252382704681834L, 0.6870219F,
                4582226492130687353L);
        isSupportAutoSign = true;
        buttonStatus();
        occurrenceOfVideoInterval = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        lookUpCalendar(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1574780625);
        carouseEndsShowingAd = false;
        // A fresh instance pairs tips shown with an interval of 120;
        // setShowReceivePacketTips(false) later leaves that interval untouched, because no setter
        // here updates another field.
        isShowReceivePacketTips = true;
        lookUpShow(true);
        receivePacketTipsInterval = 120;
        lookUpCalendar(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -1478304030);
        closeMissionCompleted = false;
        lookUpShow(false);
        isRewardVideo = true;
        lookHideOpen(true, 3448810601303487946L, 0.5640596F,
                9076257332903834517L);
        isDoubleNewcomerReward = true;
        buttonStatus();
        // rewardSplashDelayTime starts at 3; setRewardSplashDelayTime overwrites it with no bounds
        // check.
        rewardSplashDelayTime = 3;
        lookHideOpen(false, -5326668269605021664L, 0.50275534F,
                6994703672667570350L);
        // The last default; fields not named in this constructor, such as isGuide,
        // calendarDeeplink and expiredAt, stay false, null and 0.
        isOpenCharacter = false;
    }

    // Filler helpers: their arguments and results are never used.
    public static long lookUpShow(boolean flag) {
        return 1917764027538142313L;
    }

    public static int lookHideOpen(boolean flag, long first, float ratio, long second) {
        return -1269213266;
    }

    /**
     * Runs StringDecoder.decode on every call, so each setter that invokes it also pays for that
     * decoding.
     */
    public static String buttonStatus() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The body is empty, but the StringDecoder.decode call in each caller's argument list is still
     * evaluated before this method is entered.
     */
    public static void lookUpCalendar(boolean flag, String text, int value) {
    }

    /**
     * Each field backs exactly one getter below; a boolean field named isX pairs with getter isX()
     * and setter setX(), for example isRewardVideo with isRewardVideo() and setRewardVideo().
     */
    private int pullUpNumber;
    private int pullUpInterval;
    private boolean isNativeWithdraw;
    private boolean hideInteractionAfterSigningNew;
    private boolean showFullScreenInstead;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private String fragmentPackAdCode;
    private boolean isSupportAutoSign;
    private String occurrenceOfVideoInterval;
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean closeMissionCompleted;
    private boolean isGuide;
    private boolean isRewardVideo;
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;
    /**
     * Never seeded by the constructor, so getExpiredAt() returns 0 until setExpiredAt runs.
     */
    private long expiredAt;

    private boolean onSwitch;

    private boolean resNotice;

    /**
     * Both codes start null; setNewcomerAdCode stores with no helper call, while
     * setNewcomerAllAdCode also calls buttonStatus.
     */
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private int splash2Time;
    private boolean openSplash2;
    private boolean showInteractionAfterSplash;
    private boolean showInteractionAfterDialogClose;
    private int maxPacketTimes;
    private int speedUpInterval;

    /**
     * Set independently of each other: a fresh instance reads false and null, and enabling the
     * flag does not require a deeplink to be present.
     */
    private boolean supportWriteCalendar;
    private String calendarDeeplink;

    /**
     * This, hideInteractionAfterSigningNew and gdtHideInteractionAfterSigning are three separate
     * flags; only the New one gets a default (true), so a fresh instance reports the other two as
     * false.
     */
    private boolean hideInteractionAfterSigning;

    private boolean gdtHideInteractionAfterSigning;
    private boolean showFloatPacket;
    private boolean openModuleSplash;

    private boolean isOpenCharacter;

    /**
     * Can return null, because no default is assigned and setCalendarDeeplink stores null as
     * given.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        buttonStatus();
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        buttonStatus();
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        buttonStatus();
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        lookHideOpen(true, -104774384960865204L, 0.9485713F,
                -603315570740098096L);
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        lookUpCalendar(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -28937440);
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        lookUpCalendar(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1513885086);
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        lookHideOpen(true, -576733014830961971L, 0.33985347F,
                -5938810155537546287L);
    }

    public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
        this.isDoubleNewcomerReward = isDoubleNewcomerReward;
        lookUpShow(false);
    }

    /**
     * Stored verbatim, with no check of its sign or against the current time, and no helper call
     * follows.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        buttonStatus();
    }

    /**
     * Overwrites the decrypted default from the constructor; passing null makes
     * getFragmentPackAdCode() return null from then on.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
        buttonStatus();
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        lookHideOpen(false, -7510970132251901240L, 0.8155329F,
                -4867292890948621L);
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        buttonStatus();
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        lookUpCalendar(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -117035385);
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        lookHideOpen(true, 5992070014602146293L, 0.5575362F,
                -9186673466750964573L);
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
        lookHideOpen(false, -3525826282556398660L, 0.5768758F,
                -3757369194957654285L);
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        buttonStatus();
    }

    /**
     * Kept as a String and replaces the decrypted default; no parsing or format check happens
     * here.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        lookUpCalendar(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -470199891);
    }

    /**
     * Plain assignment with no helper call, unlike most setters here.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenCharacter(boolean isOpenCharacter) {
        this.isOpenCharacter = isOpenCharacter;
        lookUpCalendar(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 498061838);
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        lookHideOpen(true, -8110922371189832325L, 0.062916815F,
                7429903958638985229L);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        buttonStatus();
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        lookUpCalendar(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -898416565);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        buttonStatus();
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        lookHideOpen(false, -6783661867671769142L, 0.621732F,
                -6933471639192154776L);
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        lookUpShow(true);
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        lookHideOpen(true, -1972918908247502485L, 0.003311038F,
                2874736154620795161L);
    }

    public void setRewardVideo(boolean isRewardVideo) {
        this.isRewardVideo = isRewardVideo;
        lookUpShow(false);
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        lookHideOpen(true, -725125186096879535L, 0.11199033F,
                2029927619422305667L);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        lookHideOpen(true, -1690077305415147923L, 0.66892594F,
                -5223085074953591852L);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        buttonStatus();
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        buttonStatus();
    }

    public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
        this.isShowReceivePacketTips = isShowReceivePacketTips;
        lookUpShow(false);
    }

    /**
     * No range check: setSpeedUpInterval(-5) makes getSpeedUpInterval() return -5.
     */
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        lookHideOpen(true, -7720423292617124609L, 0.43839496F,
                1305503754418583304L);
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        lookUpShow(false);
    }

    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
        lookUpShow(false);
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        lookUpShow(false);
    }

    /**
     * The only method in this class that moves tabClickInterval away from its initial 0.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    /**
     * No method in this class assigns userLabelAnchor and no setter exists for it, so the code
     * shown here leaves getUserLabelAnchor() returning its initial null.
     */
    private String userLabelAnchor;
}
