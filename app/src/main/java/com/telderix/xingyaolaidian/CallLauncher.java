package com.telderix.xingyaolaidian;

import android.content.Context;

/**
 * 打开模拟来电页面 {@link IncomingCallActivity}
 */
public final class CallLauncher {

    /**
     * @param byUser   用户直接点击打开 (否则由倒计时或延时任务打开)
     * @param settings 来电的联系人与铃声设置
     */
    public static void start(Context context, boolean byUser, AlarmSettings settings) {
        IncomingCallActivity.start(context, settings);
    }
}
