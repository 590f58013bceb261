package com.telderix.xingyaolaidian;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

public class CallFeatureItem implements Serializable {
    public static final int CALL_FLASH_RING_TYPE = 2;
    public static final int CALL_VIDEO_TYPE = 1;
    public static final int CALL_VIRTUAL_CALL_TYPE = 3;
    private int bannerResId;
    private String desc;
    private String operation;
    private String title;
    private int type;

    public CallFeatureItem() {
        ratioMarker(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getBannerResId() {
        return this.bannerResId;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getOperation() {
        return this.operation;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public void setBannerResId(int i) {
        this.bannerResId = i;
        computeMarker(true, false, -901587704, 0.10127174264942629);
    }

    public void setDesc(String str) {
        this.desc = str;
        intMarker(0.9401597720676745, -7603116433019289596L);
    }

    public void setOperation(String str) {
        this.operation = str;
        codeMarker();
    }

    public void setTitle(String str) {
        this.title = str;
        computeMarker(false, false, 1419351947, 0.8601827725351696);
    }

    public void setType(int i) {
        this.type = i;
        ratioMarker(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public CallFeatureItem(int i, String str, String str2, int i2) {
        this.type = i;
        codeMarker();
        this.title = str;
        this.desc = str2;
        this.bannerResId = i2;
    }

    public static float ratioMarker(boolean flag, String tag) {
        return 0.016112328F;
    }

    public static int intMarker(double ratio, long seed) {
        return 14047445;
    }

    public static int codeMarker() {
        return 473843428;
    }

    public static long computeMarker(boolean first, boolean second, int code, double ratio) {
        return 6688777287171022681L;
    }
}
