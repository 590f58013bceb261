package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class AdConfig implements Serializable {

    private String showType;
    private String splashCode;
    private String interactionCode;
    private String interactionFullCode;
    private String fullscreenCode;
    private String rewardVideoCode;
    private boolean showAdClose = false;

    public AdConfig showType(String showType) {
        this.showType = showType;
        return this;
    }

    public AdConfig splash(String splashCode) {
        this.splashCode = splashCode;
        markChange(0.6934307974661512);
        return this;
    }

    public AdConfig interaction(String interactionCode) {
        this.interactionCode = interactionCode;
        markChange(0.12246072435910182);
        return this;
    }

    public AdConfig interactionFull(String interactionFullCode) {
        this.interactionFullCode = interactionFullCode;
        markChange(0.06757615327756916);
        return this;
    }

    public AdConfig fullscreen(String fullscreenCode) {
        this.fullscreenCode = fullscreenCode;
        markChange(0.4335155813886975);
        return this;
    }

    public AdConfig rewardVideo(String rewardVideoCode) {
        this.rewardVideoCode = rewardVideoCode;
        return this;
    }

    public AdConfig showAdClose(boolean showAdClose) {
        this.showAdClose = showAdClose;
        markChange(0.9165369998615334);
        return this;
    }

    public String getSplashCode() {
        return splashCode;
    }

    public String getShowType() {
        return showType;
    }

    public String getInteractionCode() {
        return interactionCode;
    }

    public String getInteractionFullCode() {
        return interactionFullCode;
    }

    public String getFullscreenCode() {
        return fullscreenCode;
    }

    public String getRewardVideoCode() {
        return rewardVideoCode;
    }

    public boolean isShowAdClose() {
        return showAdClose;
    }

    public static long markChange(double A) {
        return 3536703267137396644L;
    }
}
