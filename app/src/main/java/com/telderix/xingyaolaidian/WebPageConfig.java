/*
 * Carries the settings of a web page screen, such as its URL, title, orientation, toolbar status,
 * status bar color and four button flags, and moves them between components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair that must list the fields in the same
 * order: url, title, orientation, hasRefresh, hasBack, hasClose, hasInterceptBackBtn,
 * toolbarStatus, statusBarColor.
 */
package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    /**
     * The Parcelable convention requires a public static CREATOR, which the framework uses to
     * rebuild instances. The fields after it are package-private, so code in this package can set
     * them directly.
     */
    public static final Parcelable.Creator<WebPageConfig> CREATOR = new WebPageParamsCreator(); boolean hasRefresh; boolean hasBack;
    /**
     * 是否显示关闭按钮
     */
    boolean hasClose;
    /**
     * 是否拦截返回键
     */
    boolean hasInterceptBackBtn;
    /**
     * 标题栏状态
     */
    int toolbarStatus;
    /**
     * 状态栏颜色
     */
    String statusBarColor;
    /**
     * 页面url
     */
    String url;
    /**
     * 标题
     */
    String title;
    /**
     * 屏幕方向
     */
    int orientation;

    public WebPageConfig(WebPageParamsBuilder creator) {
        this();
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * 获取状态栏颜色
     */
    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 获取标题栏状态
     */
    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }


    @Override
    public int describeContents() {
        // No field is a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
baqug();
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        // Each flag takes one byte, 1 for true and 0 for false; a config with only hasBack set
        // writes 0, 1, 0, 0 for the four flags.
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        fixedCode(0.6826448624580713, 0.25472159631271896, -1008365120, -909824052);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        // 始终写入，与读取顺序保持一致
        dest.writeString(this.statusBarColor);
        baqug();
}

private WebPageConfig() {
        fixedCode(0.6057646144578352, 0.6146853358112864, -1571709120, 422948128);
        // Defaults: all flags false and toolbarStatus 0, while url, title and statusBarColor stay
        // null and orientation stays 0.
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        baqug();
        this.toolbarStatus = 0;
        fixedCode(0.11599683054105936, 0.1711347629076403, 657925255, 1757706109);
    }

public WebPageConfig(Parcel in) {
        fixedCode(0.8123382076289197, 0.3944900320476359, 182511205, 1794106788);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        fixedCode(0.9486262495806896, 0.7500848576756713, 1030539802, -1624504226);
        this.toolbarStatus = 0;
        fixedCode(0.16276115743134612, 0.4353325986402329, 1607573660, -841930737);
        // Reads must mirror writeToParcel one for one; adding or moving a field on only one side
        // shifts every later value.
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        // Any non-zero byte reads as true, matching the 1/0 encoding used when writing.
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        fixedCode(0.6547542000414931, 0.4983177262508409, -1611768901, -234886532);
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
        fixedCode(0.07157152394542132, 0.15484348848150842, 301087100, -2119456883);
    }

public static void baqug() {
}

public static int fixedCode(final double param0, final double param1, final int param2, final int param3) {
        int result = 833868768;
        return result;
    }
}
