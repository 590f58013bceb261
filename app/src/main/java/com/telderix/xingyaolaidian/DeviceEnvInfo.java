/*
 * Mutable bean holding a snapshot of device environment checks. These are root, VPN, Wi-Fi,
 * accessibility, USB debugging, emulator, charging, hook and Xposed flags, plus the OS version,
 * the accessibility service list and two strings named md5 and opt. Each field has a plain getter
 * and setter. Most setters also call markDirty or recordChange; the first always returns false and
 * the second does nothing. Setting a value therefore changes only the field itself.
 */
package com.telderix.xingyaolaidian;

import java.util.List;

import lib.text.codec.StringDecoder;

public class DeviceEnvInfo {

    private boolean isRoot;                 //是否root
    private boolean isVpn;                  //是否开着vpn网络
    private boolean isWifi;                 //是否开着wifi网络
    private boolean isAccessibility;        //是否开着无障碍服务
    private boolean isUsbDebug;             //是否开着usb调试
    private boolean isSimulator;            //是否模拟器

    /**
     * Stored by reference as passed to the setter, so later changes to the caller's list show
     * through the getter; null until set.
     */
    private List<ServiceEntry> accessibilityServices; //无障碍服务列表
    /**
     * Zero until setOsVersion is called.
     */
    private int osVersion;                  // 操作系统的版本
    private String md5;
    private String opt;
    private boolean isCharging;             //是否在充电中
    private boolean isHook;                 //是否被hook
    private boolean runInXposed;            //在Xposed中运行
    /**
     * Also stored by reference and null until setXposedInfo is called.
     */
    private List<String> xposedInfo;        //Xposed相关信息

    /**
     * Returns the same list instance that was set, or null if the setter was never called.
     */
    public List<ServiceEntry> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setAccessibilityServices(List<ServiceEntry> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), true);    }

    public void setCharging(boolean charging) {
        isCharging = charging;
markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), true);    }

    public void setHook(boolean hook) {
        isHook = hook;
recordChange(3139913956966201308L, 0.9345856F);
}

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), false);    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
recordChange(-956798195498887021L, 0.5222272f);
}

    public void setRoot(boolean root) {
        isRoot = root;
markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), false);    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), true);    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), true);    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), true);    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
markDirty(StringDecoder.decode(new byte[]{}, new byte[]{}), true);    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }
    
    /**
     * Returns false for every input and setters ignore the result, so calling it has no effect on
     * the bean.
     */
    public static boolean markDirty(java.lang.String cacheKey, boolean bypassCache) {
        return false;
}

/**
 * Empty body; calls from setHook and setOsVersion do nothing.
 */
public static void recordChange(long sourceId, float targetValue) {
}

}
