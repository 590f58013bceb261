package com.telderix.xingyaolaidian;

/**
 * What a mixed ad request asks for: one ad code of one type, or (type MIX) the codes that an
 * {@link AdConfig} builder collects per type.
 */
public class MixAdConfig {
    private String adCode;
    private MixAdType type;
    private AdConfig mixAdCodeBuilder;
    private int autoCloseSecond;
    private int autoLoadCount;
    private boolean keepLastAdShow;
    private boolean showAdClose;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public MixAdType getType() {
        return type;
    }

    public void setType(MixAdType type) {
        this.type = type;
    }

    public AdConfig getMixAdCodeBuilder() {
        return mixAdCodeBuilder;
    }

    public void setMixAdCodeBuilder(AdConfig mixAdCodeBuilder) {
        this.mixAdCodeBuilder = mixAdCodeBuilder;
    }

    public void setAutoCloseSecond(int autoCloseSecond) {
        this.autoCloseSecond = autoCloseSecond;
    }

    public void setAutoLoadCount(int autoLoadCount) {
        this.autoLoadCount = autoLoadCount;
    }

    public void setKeepLastAdShow(boolean keepLastAdShow) {
        this.keepLastAdShow = keepLastAdShow;
    }

    public void setShowAdClose(boolean showAdClose) {
        this.showAdClose = showAdClose;
    }
}
