/*
 * Carries the fields of an update notice: an apk string, content text, a version string and the
 * integer ignore and must values. Each field is read and written through a plain getter and
 * setter, and the whole object is serializable. Three of the setters also call static helpers
 * whose fixed return values are discarded. Those calls change nothing beyond the field each setter
 * assigns.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import common.core.core.StringDecoder;

public class UpdateInfo implements Serializable{
    private String apk;
    private String content;
    private int ignore;
    private int must;
    private String version;
    public String getApk() {
        return apk;
    }
    public String getContent() {
        return content;
    }
    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }
    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }
    public void setContent(String content) {
        this.content = content;
        entryWeight(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }
    public void setMust(int must) {
        this.must = must;
        entryStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.34200764F, 0.71942616F);
    }
    public void setVersion(String version) {
        this.version = version;
        entryWeight(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Fixed-value helpers; they change no state.
    public static long entryStamp(String s, float f, float f1) {
        return -4330898061674657860L;
    }

    public static int entryCode() {
        return 1417515258;
    }

    public static double entryWeight(String s) {
        return 0.47542975943783783;
    }

}
