package com.telderix.xingyaolaidian;

import java.util.Locale;

/**
 * 广告加载/展示失败的原因
 */
public enum AdError {
    SPLASH_LOAD_ERROR(10001),
    SPLASH_RENDER_ERROR(10002),
    SPLASH_CONTAINER_INVISIBLE(10003),
    SPLASH_UNKNOWN_ERROR(10009),
    FEED_LOAD_ERROR(20001),
    FEED_EMPTY_AD(20002),
    FEED_RENDER_FAILED(20003),
    FEED_TYPE_ERROR(20004),
    FEED_UNKNOWN_ERROR(20009),
    BANNER_LOAD_ERROR(30001),
    BANNER_EMPTY_AD(30002),
    BANNER_RENDER_FAILED(30003),
    INTERACTION_LOAD_ERROR(40001),
    INTERACTION_NOT_READY(40002),
    INTERACTION_UNKNOWN_ERROR(40009),
    REWARD_VIDEO_LOAD_ERROR(50001),
    REWARD_VIDEO_NOT_READY(50002),
    REWARD_VIDEO_SHOW_ERROR(50003),
    REWARD_VIDEO_UNKNOWN_ERROR(50009),
    DRAW_LOAD_ERROR(60001),
    DRAW_EMPTY_AD(60002),
    DRAW_RENDER_FAILED(60003),
    DRAW_TYPE_ERROR(60004),
    DRAW_UNKNOWN_ERROR(60009);

    private final int errorCode;

    AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return name().toLowerCase(Locale.ROOT).replace('_', ' ');
    }
}
