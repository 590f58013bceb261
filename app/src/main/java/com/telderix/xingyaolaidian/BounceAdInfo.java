package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * 广告页弹出广告的配置
 */
public class BounceAdInfo implements Serializable {
    // 为 0 时弹出
    public int noCode;
    // 延迟秒数
    public int delay;
}
