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

    public void setBannerResId(int bannerResId) {
        this.bannerResId = bannerResId;
        computeMarker(true, false, -901587704, 0.10127174264942629);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        intMarker(0.9401597720676745, -7603116433019289596L);
    }

    public void setOperation(String operation) {
        this.operation = operation;
        codeMarker();
    }

    public void setTitle(String title) {
        this.title = title;
        computeMarker(false, false, 1419351947, 0.8601827725351696);
    }

    public void setType(int type) {
        this.type = type;
        ratioMarker(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public CallFeatureItem(int type, String title, String desc, int bannerResId) {
        this.type = type;
        codeMarker();
        this.title = title;
        this.desc = desc;
        this.bannerResId = bannerResId;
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
