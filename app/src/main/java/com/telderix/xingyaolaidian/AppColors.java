package com.telderix.xingyaolaidian;

/**
 * 界面用到的颜色值
 */
public final class AppColors {
    // 标题栏右侧文字的强调色
    public static final int colorHighlight = 0xFFFF6A2B;
}
