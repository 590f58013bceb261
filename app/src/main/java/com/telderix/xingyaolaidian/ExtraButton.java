package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * 广告页附加按钮的配置
 */
public class ExtraButton implements Serializable {
    // 点击后的链接
    public String data;
    public String text;
}
