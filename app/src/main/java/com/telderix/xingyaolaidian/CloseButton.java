package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * 广告页关闭按钮的配置
 */
public class CloseButton implements Serializable {
    // 是否显示, 1 为显示
    public int visible;
    // 倒计时秒数
    public int time;
    // 点击后的链接
    public String data;
}
