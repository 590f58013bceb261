/*
 * Mutable settings for a pop-up link feature: an on/off switch, an interval, an eject count, an
 * auto time and a list of AppLinkInfo entries, tied to the AppConfig2 given at construction.
 * Setters store whatever they receive, with no range or null checks.
 */
package com.telderix.xingyaolaidian;

import java.util.List;

import lib.text.codec.StringDecoder;

public class AdSettings {
    /**
     * Fixed at construction and exposed directly; every other field changes only through its
     * setter.
     */
    public final AppConfig2 appConfig;

    /**
     * 开关
     */
    private boolean onoff;

    /**
     * 间隔
     */
    private int interval;

    /**
     * 弹出数量
     */
    private int ejectCount;

    /**
     * 列表
     */
    private List<AppLinkInfo> list;

    /**
     * 自动时间
     */
    private int autoTime;


    public int getAutoTime() {
        return autoTime;
    }

    public int getEjectCount() {
        return ejectCount;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in these settings. It is
     * null until setList is called.
     */
    public List<AppLinkInfo> getList() {
        return list;
    }

    public boolean isOnoff() {
        return onoff;
    }

    public void setAutoTime(int autoTime) {
        this.autoTime = autoTime;
        computeAutoFactor(0.39324724424851176, 0.06147057F, -1134802710, -473894148);
    }

    public static float computeAutoFactor(double phaseA, float scaleA, int state, int mask) {
        return 0.72003025F;
    }

    public static int computeCode(double weight, String tag) {
        return 1099127337;
    }

    public void setEjectCount(int ejectCount) {
        this.ejectCount = ejectCount;
    }

    public void setInterval(int interval) {
        this.interval = interval;
        refreshState(1919553259);
    }

    public static void refreshState(int mask) {

    }

    public void setList(List<AppLinkInfo> list) {
        this.list = list;
        refreshState(-283167601);
    }

    public void setOnoff(boolean onoff) {
        this.onoff = onoff;
        applyOnOffState(0.8866953F, 0.6954616F, -2221499033773344929L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double applyOnOffState(float scaleA, float scaleB, long stamp, String tag) {
        return 0.9685638500290186;
    }

    /**
     * Only the config is set here, so until the setters run the switch is off, the numbers are 0
     * and the list is null.
     */
    public AdSettings(AppConfig2 appConfig) {
        this.appConfig = appConfig;
    }
}
