package com.telderix.xingyaolaidian;

import android.app.Activity;

import app.ads.ReportBuilder;
import app.ads.ServiceLocator;
import app.ads.TextCallback;

/**
 * 签到弹窗：按配置弹出奖励弹窗，关闭时回传所点的按钮
 */
public final class CheckinDialogs {

    private CheckinDialogs() {
    }

    public static void show(Activity activity, ReportBuilder config, String adId, TextCallback callback) {
        ServiceLocator.getAnalyticsService().loadAd(activity, adId, config, callback);
    }
}
