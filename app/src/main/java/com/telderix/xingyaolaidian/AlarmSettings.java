/*
 * Holds one alarm's settings as a plain mutable bean: contact name, phone number, location text,
 * bell and background resource ids, a countdown in seconds, and whether the bell and vibration are
 * on. The constructor fills the three strings from the decoder, turns the bell on and turns
 * vibration off. Every other field starts at its Java default. Each setter assigns its field, and
 * any extra call it makes has its result discarded.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import common.strings.codec.StringDecoder;

/**
 * Serializable with no custom hooks and no serialVersionUID, so every field below is part of the
 * serialized form. Renaming, retyping or removing a field changes that form.
 */
public class AlarmSettings implements Serializable {
    private String userName; // 用户名
    private String phoneNumber; // 手机号
    private String location; // 定位信息
    /**
     * Both resource ids stay 0 until setBellResId or setBgResId runs, because the constructor
     * never sets them.
     */
    private int bellResId; // 铃声ID
    private int bgResId; // 背景ID
    /**
     * Starts at 0. No range is checked, so a negative value is stored as given.
     */
    private long delaySeconds; // 倒计时
    private boolean isOpenBell; // 是否开启铃声响铃
    private boolean isOpenVibrate; // 是否开启震动

    public AlarmSettings() {
        touchTimestamp(-6887905787519749173L);
        this.userName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        this.phoneNumber = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        this.location = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        checkFlag(0.2772297582722075, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                2332313050379188103L, 1840117077);
        // Defaults: a new instance rings but does not vibrate.
        this.isOpenBell = true;
        this.isOpenVibrate = false;
    }

    public static void trackEvent(String key) {
    }

    public static float computeScale(int width, double ratio, String key, String label) {
        return 0.9099813f;
    }

    public static boolean checkFlag(double ratio, String key, long timestamp, int flag) {
        return false;
    }

    public static long touchTimestamp(long timestamp) {
        return -6606434292552907072L;
    }

    public int getBellResId() {
        return bellResId;
    }

    public int getBgResId() {
        return bgResId;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isOpenBell() {
        return isOpenBell;
    }

    public boolean isOpenVibrate() {
        return isOpenVibrate;
    }

    public void setBellResId(int bellResId) {
        this.bellResId = bellResId;
        checkFlag(0.6456034984116126, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                -4904966715538187864L, 362085721);
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setDelaySeconds(long delaySeconds) {
        this.delaySeconds = delaySeconds;
        checkFlag(0.6799596076632836, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                -7875470825910229658L, -956645595);
    }

    public void setLocation(String location) {
        this.location = location;
        touchTimestamp(9044706263836364879L);
    }

    public void setOpenBell(boolean openBell) {
        isOpenBell = openBell;
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setOpenVibrate(boolean openVibrate) {
        isOpenVibrate = openVibrate;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        touchTimestamp(-1319184811707233231L);
    }
}
