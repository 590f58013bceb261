package com.telderix.xingyaolaidian;

/** Builds the {@link WebPageConfig} that a web page opens with. */
public class WebPageParamsBuilder {

    private final WebPageConfig config = new WebPageConfig(this);

    public WebPageParamsBuilder url(String url) {
        config.url = url;
        return this;
    }

    public WebPageParamsBuilder title(String title) {
        config.title = title;
        return this;
    }

    public WebPageParamsBuilder orientation(int orientation) {
        config.orientation = orientation;
        return this;
    }

    public WebPageParamsBuilder hasRefresh(boolean hasRefresh) {
        config.hasRefresh = hasRefresh;
        return this;
    }

    public WebPageParamsBuilder hasBack(boolean hasBack) {
        config.hasBack = hasBack;
        return this;
    }

    public WebPageParamsBuilder hasClose(boolean hasClose) {
        config.hasClose = hasClose;
        return this;
    }

    public WebPageParamsBuilder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
        config.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public WebPageParamsBuilder toolbarStatus(int toolbarStatus) {
        config.toolbarStatus = toolbarStatus;
        return this;
    }

    public WebPageParamsBuilder statusBarColor(String statusBarColor) {
        config.statusBarColor = statusBarColor;
        return this;
    }

    public WebPageConfig build() {
        return config;
    }
}
