/*
 * Holds page chrome settings (a status bar style, a toolbar config and title-bar button options)
 * as three plain fields with getters and setters. Two setters call constLayoutCode after assigning
 * and drop its result, while setButtonInfo only assigns; unset fields remain null.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class PageConfig2 {

    private StatusBarStyle statusbar;
    private ToolbarConfig toolbar;
    private TitleBarOptions buttonInfo;

    public TitleBarOptions getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(TitleBarOptions buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public StatusBarStyle getStatusbar() {
        return statusbar;
    }

    public void setStatusbar(StatusBarStyle statusbar) {
        this.statusbar = statusbar;
        constLayoutCode(0.51173484F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public ToolbarConfig getToolbar() {
        return toolbar;
    }

    public void setToolbar(ToolbarConfig toolbar) {
        this.toolbar = toolbar;
        constLayoutCode(0.92090976F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Constant result; callers ignore it.
    public static int constLayoutCode(float ratio, String first, String second) {
        // The float and both strings are not read.
        return 209593930;
    }
}
