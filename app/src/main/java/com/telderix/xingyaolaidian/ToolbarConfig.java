/*
 * Holds mutable toolbar settings: a title, a background color kept as a string, and an integer
 * status. It also keeps a PageConfig2 reference that is fixed when the object is built. Only the
 * title and color setters call extra helpers, and they discard the results.
 */
package com.telderix.xingyaolaidian;

import codec.text.core.StringDecoder;

public class ToolbarConfig {

    private String title;
    // 工具栏背景色
    private String toolbarBgColor;
    // 工具栏状态
    private int toolbarStatus;
    /**
     * Public and final, so it is assigned once in the constructor and read directly by callers. It
     * is null if the constructor was given null.
     */
    public final PageConfig2 pageConfig;

    public ToolbarConfig(PageConfig2 pageConfig) {
        this.pageConfig = pageConfig;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the color exactly as stored, without parsing it, and null until setToolbarBgColor is
     * called.
     */
    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    /**
     * Defaults to 0 until setToolbarStatus is called.
     */
    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public void setTitle(String title) {
        this.title = title;
        buildTitleKey();
    }

    public void setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        stampBgColor();
    }

    public void setToolbarStatus(int toolbarStatus) {
        this.toolbarStatus = toolbarStatus;
    }

    public static String formatLabel(long k0, long k1, boolean k2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long stampBgColor() {
        return 5161107451227151520L;
    }

    public static String buildTitleKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
