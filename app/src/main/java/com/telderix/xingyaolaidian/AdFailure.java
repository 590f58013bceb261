package com.telderix.xingyaolaidian;

/**
 * 广告页结束的方式
 */
public enum AdFailure {
    /** 出错 */
    ERROR,
    /** 自动关闭 */
    AUTO,
    /** 用户关闭 */
    USER_CLOSE
}
