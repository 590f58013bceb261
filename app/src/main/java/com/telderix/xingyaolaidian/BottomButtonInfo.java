package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * 广告页底部按钮的配置
 */
public class BottomButtonInfo implements Serializable {
    public final AdConfig owner;
    public String text;
    public String text1;
    public String text2;
    // 点击后的链接
    public String data;
    // 是否带倒计时, 1 为带
    public int hasTimer;
    // 倒计时秒数
    public int time;

    public BottomButtonInfo(AdConfig owner) {
        this.owner = owner;
    }
}
