/*
 * Holds title-bar settings for a page: a PageConfig2 fixed at construction and five boolean flags,
 * each read back through a plain getter and changed only by its setter.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class TitleBarOptions {

    /**
     * All five flags start false, Java's default for boolean fields, so a new instance enables no
     * back, close, refresh, back interception or pull-to-refresh.
     */
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasRefresh;
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;

    /**
     * Public and final, so callers read it directly but cannot replace it after construction; the
     * constructor does not check it for null.
     */
    public final PageConfig2 topBarConfig;

    public TitleBarOptions(PageConfig2 topBarConfig) {
        this.topBarConfig = topBarConfig;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public void setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public void setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        constantLong(1573897725899392522L);
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        constantLong(3155792430606096992L);
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        decodedText();
    }

    /**
     * This getter has no "is" prefix, unlike the others, and reads the same field that
     * setHasPullToRefresh writes.
     */
    public boolean hasPullToRefresh() {
        return hasPullToRefresh;
    }

    public void setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        decodedText();
    }

    public static String decodedText() {
        return StringDecoder.decode(new byte[]{
                }, new byte[]{});
    }

    public static long constantLong(long value) {
        return -3386895198022552042L;
    }

}
