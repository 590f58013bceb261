package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * 广告推广的应用
 */
public class AppInfo implements Serializable {
    public String appName;
    public String appVersion;
    public String appDownloadUrl;
    public String appPackageName;
}
