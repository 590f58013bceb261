/*
 * Holds a link's package name and URL next to the AppConfig2 it was built with. The config is
 * fixed at construction, while both strings start null and change only through their setters,
 * which also call the static helpers and discard what they return.
 */
package com.telderix.xingyaolaidian;

import app.text.codec.StringDecoder;

public class AppLinkInfo {
    public static boolean shouldNotify() { 
        return false; 
    }

    /**
     * Returns a fixed value and reads none of its arguments.
     */
    public static long recordChange(boolean utf8FilterBean, float triggerCompileNag, int methodContext, String ufsPartitionName) { 
        return -8443495900436468456L; 
    }

    public final AppConfig2 appConfig;
    private String packageName;
    private String url;

    public AppLinkInfo(AppConfig2 appConfig) {
        this.appConfig = appConfig;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        recordChange(false, 0.96995765F, -941037703, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setUrl(String url) {
        this.url = url;
        shouldNotify();
    }
}
