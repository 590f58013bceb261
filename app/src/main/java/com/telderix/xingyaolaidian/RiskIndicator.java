package com.telderix.xingyaolaidian;

public class RiskIndicator {

    private int limit;
    private int feedLimit;
    private int splashLimit;

    private int ecpm;
    private int ctr;
    private int ecpmDuration;

    private int displayCount;

    private int ecpmCount;

    private int clickManyTimesInterval;

    private int ctrDisplayCount;

    private int multiAdCount;

    private int multiClickCount;

    private boolean showExitNow;

    private boolean enablePhoneCheck;

    // -----------------------------
    // setter
    // -----------------------------

    public void setClickManyTimesInterval(int clickManyTimesInterval) {
        this.clickManyTimesInterval = clickManyTimesInterval;
        markChanged();
    }

    public void setCtr(int ctr) {
        this.ctr = ctr;
        markChanged();
    }

    public void setCtrDisplayCount(int ctrDisplayCount) {
        this.ctrDisplayCount = ctrDisplayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
        markChanged();
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public void setEcpmCount(int ecpmCount) {
        this.ecpmCount = ecpmCount;
        markChanged();
    }

    public void setEcpmDuration(int ecpmDuration) {
        this.ecpmDuration = ecpmDuration;
    }

    public void setEnablePhoneCheck(boolean enablePhoneCheck) {
        this.enablePhoneCheck = enablePhoneCheck;
        markChanged();
    }

    public void setFeedLimit(int feedLimit) {
        this.feedLimit = feedLimit;
        markChanged();
    }

    public void setLimit(int limit) {
        this.limit = limit;
        markChanged();
    }

    public void setMultiAdCount(int multiAdCount) {
        this.multiAdCount = multiAdCount;
        markChanged();
    }

    public void setMultiClickCount(int multiClickCount) {
        this.multiClickCount = multiClickCount;
        markChanged();
    }

    public void setShowExitNow(boolean showExitNow) {
        this.showExitNow = showExitNow;
        markChanged();
    }

    public void setSplashLimit(int splashLimit) {
        this.splashLimit = splashLimit;
        markChanged();
    }

    // -----------------------------
    // getter
    // -----------------------------

    public int getClickManyTimesInterval() {
        return clickManyTimesInterval;
    }

    public int getCtr() {
        return ctr;
    }

    public int getCtrDisplayCount() {
        return ctrDisplayCount;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public int getEcpm() {
        return ecpm;
    }

    public int getEcpmCount() {
        return ecpmCount;
    }

    public int getEcpmDuration() {
        return ecpmDuration;
    }

    public int getFeedLimit() {
        return feedLimit;
    }

    public int getLimit() {
        return limit;
    }

    public int getMultiAdCount() {
        return multiAdCount;
    }

    public int getMultiClickCount() {
        return multiClickCount;
    }

    public int getSplashLimit() {
        return splashLimit;
    }

    public boolean isEnablePhoneCheck() {
        return enablePhoneCheck;
    }

    public boolean isShowExitNow() {
        return showExitNow;
    }

    // -----------------------------
    // 内部方法
    // -----------------------------

    /**
     * 大多数 setter 赋值后调用，只返回一个固定值。
     */
    public static int markChanged() {
        return 598547158;
    }

}
