package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;

import app.util.text.StringDecoder;

public class AdInfo {
    public static float getRatio(double progress, String detail) {
        return 0.84065497f;
    }
    public static int getCodeValue(int iDelta) {
        return 366617255;
    }
    public static void sinkInfo(String jsonPayload, long uptimeMillis, boolean isExternal, int requestInterval) {
    }
    public AppInfo app;
    //标题
    public String title;
    //点击跳转链接
    public String targetUrl;
    //banner背景图链接
    public String imageUrl;
    //广告来源
    public String source;
    // 第三方广告
    public String adTag;

    @NonNull
    @Override
    public String toString() {
        return String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag
        );
    }

}
