/*
 * Mutable holder for one service entry that is filled through setters and read through getters
 * with no validation, so any field may be null until it is set. Three setters also call static
 * marker methods that ignore their argument, so those calls leave the entry unchanged.
 */
package com.telderix.xingyaolaidian;

/**
 * 服务条目实体，
 * 包括 APP名称、包名、服务名、描述、启用状态。
 */
public class ServiceEntry {

    // APP名称
    private String appName;

    // 包名
    private String packageName;

    // 服务名
    private String serviceName;

    // 描述
    private String desc;

    // 是否启用
    private boolean isEnabled;


    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        markName(0.44439460854504687);
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        markName(0.11705919887355531);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * The flag is stored first, and the markEnabled call that follows has an empty body.
     */
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        markEnabled(-666761023);
    }

    /**
     * Returns a fixed constant that does not depend on any entry.
     */
    public static double ratioValue() {
        return 0.2802545689863143;
    }

    public static void markEnabled(int value) {
    }

    public static int markName(double value) {
        return -1320744782;
    }
}
