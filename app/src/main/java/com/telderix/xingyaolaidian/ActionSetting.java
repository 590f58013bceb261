package com.telderix.xingyaolaidian;

/**
 * 动作的附加设置
 */
public class ActionSetting {
    // 目标应用包名
    public String packageName;
}
