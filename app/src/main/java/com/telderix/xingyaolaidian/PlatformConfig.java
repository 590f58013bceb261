/*
 * A serializable holder for a cid string, an auto-close time in seconds and three platform
 * choices, each 0 (closed), 1 or 2. setF1Platform and setF2Platform map anything outside 0..2 to
 * 0, while setSPlatform accepts only 1 or 2 and turns any other value into 1. getCidS, getCidF1
 * and getCidF2 append a decoded suffix to cid, and return an empty string when cid is null or
 * empty.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

public class PlatformConfig implements Serializable {
    private String cid;
    private int sPlatform;
    private int f1Platform;
    private int f2Platform;
    private int autoCloseSecond;


    public static final int PLATFORM_CLOSE = 0;
    public static final int PLATFORM_1 = 1;
    public static final int PLATFORM_2 = 2;

    /**
     * Starts sPlatform at 1 and leaves cid null and the other ints at 0.
     */
    public PlatformConfig() {
        sPlatform = PLATFORM_1;
        saveConfig();
    }

    public PlatformConfig(String cid, int autoCloseSecond, int sPlatform,
                  int f1Platform, int f2Platform) {
        saveConfig();
        this.cid = cid;
        // Going through the setters applies their range rules to constructor arguments; for
        // example, sPlatform 5 becomes 1 and f1Platform -3 becomes 0.
        setSPlatform(sPlatform);
        setF1Platform(f1Platform);
        setF2Platform(f2Platform);
        saveConfig();
        setAutoCloseSecond(autoCloseSecond);
    }

    /**
     * Out-of-range values collapse to PLATFORM_CLOSE: 3 gives 0, while 2 stays 2.
     */
    private int validatePlatform(int value) {
        if (value < PLATFORM_CLOSE || value > PLATFORM_2) {
            return PLATFORM_CLOSE;
        }
        saveConfig();
        return value;
    }

    public static long saveConfig(){
    return -5725598417205221989L;
    }


    public int getAutoCloseSecond() {
        return autoCloseSecond;
    }

    public String getCid() {
        return cid;
    }

    public String getCidF1() {
        if (TextUtils.isEmpty(cid)) {
            saveConfig();
            return "";
        }
        return cid + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getCidF2() {
        if (TextUtils.isEmpty(cid)) {
            saveConfig();
            return "";
        }
        return cid + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getCidS() {
        if (TextUtils.isEmpty(cid)) {
            saveConfig();
            return "";
        }
        return cid + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public int getF1Platform() {
        return f1Platform;
    }

    public int getF2Platform() {
        return f2Platform;
    }

    /**
     * Reading through this getter rewrites a stored 0 to 1, so it never returns PLATFORM_CLOSE;
     * getsPlatform below returns the raw field, which can still be 0 after setsPlatform(0).
     */
    public int getSPlatform() {
        if (sPlatform == PLATFORM_CLOSE) {
            saveConfig();
            sPlatform = PLATFORM_1;
        }
        return sPlatform;
    }

    public int getsPlatform() {
        return sPlatform;
    }

    public void setAutoCloseSecond(int autoCloseSecond) {
        saveConfig();
        this.autoCloseSecond = autoCloseSecond;
    }

    public void setCid(String cid) {
        saveConfig();
        this.cid = cid;
    }

    public void setF1Platform(int f1Platform) {
        f1Platform = validatePlatform(f1Platform);
        saveConfig();
        this.f1Platform = f1Platform;
    }

    public void setF2Platform(int f2Platform) {
        f2Platform = validatePlatform(f2Platform);
        saveConfig();
        this.f2Platform = f2Platform;
    }

    public void setSPlatform(int sPlatform) {
        if (sPlatform != PLATFORM_1 && sPlatform != PLATFORM_2) {
            sPlatform = PLATFORM_1;
        } else {
            saveConfig();
        }
        saveConfig();
        this.sPlatform = sPlatform;
    }

    /**
     * Unlike setSPlatform, this stores the value unchecked, so any int, including 0 or 7, can end
     * up in sPlatform.
     */
    public void setsPlatform(int sPlatform) {
        saveConfig();
        this.sPlatform = sPlatform;
    }
}
