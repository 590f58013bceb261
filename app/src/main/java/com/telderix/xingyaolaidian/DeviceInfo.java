/*
 * Captures a one-time snapshot of the device when constructed: model name, free and total internal
 * storage bytes, Wi-Fi network name, DHCP-assigned addresses and RAM figures. All gathering
 * happens in the constructor, which fills public fields that callers read directly. getWifiName
 * picks an SSID source by Android API level, and intToIp turns each DHCP integer into text.
 * toString joins every field into one labelled string.
 */
package com.telderix.xingyaolaidian;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.ads.MemoryUtils;
import app.ads.StringFogHelper;

import common.core.core.StringDecoder;

public class DeviceInfo {
    /**
     * Filled from DhcpInfo in the constructor; null when the context is null or no DhcpInfo is
     * available.
     */
    public String wifiName;
    public String ipAddress;
    public String netMask;
    public String gateway;
    public String serverAddress;
    public String dns1;
    public String dns2;

    public String model;
    /**
     * 封装RAM信息
     */
    public long availRamMem;
    public long totalRamMem;
    /**
     * 封装ROM信息
     */
    public long availRomMem;
    public long totalRomMem;

    /**
     * Storage and model are read before the null check on context, so with a null context the ROM
     * fields still hold byte counts while network fields stay null and RAM fields stay 0.
     */
    public DeviceInfo(Context context) {

        constantHash(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.03775479022309847, StringDecoder.decode(new byte[]{}, new byte[]{}));
        model = Build.MODEL;

        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());


        long totalSize = statFs.getBlockCountLong();
        constantSample(1954918890, StringDecoder.decode(new byte[]{}, new byte[]{}), 8913641145747223404L);
        long freeSize = statFs.getAvailableBlocksLong();


        long bSize = statFs.getBlockSizeLong();
        constantSeed();
        // Bytes are blocks times block size, e.g. 1,000,000 available blocks of 4096 bytes give
        // 4,096,000,000; the long product avoids int overflow.
        this.availRomMem = freeSize * bSize;
        this.totalRomMem = totalSize * bSize;

        if (context == null)
            return;
        this.wifiName = getWifiName(context);
        WifiManager wm = (WifiManager) context.getApplicationContext()
                .getSystemService(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        constantTick(0.49837363F, 0.7880165542817469);
        // If the service lookup or getDhcpInfo returns null, the six address fields remain null
        // rather than holding zero addresses.
        if (wm != null) {
            DhcpInfo dhcpInfo = wm
                    .getDhcpInfo();
            if (dhcpInfo != null) {
                this.ipAddress = intToIp(dhcpInfo.ipAddress);
                constantFactor(0.8145807210240154, false, 0.25933343F);
                this.netMask = intToIp(dhcpInfo.netmask);
                this.gateway = intToIp(dhcpInfo.gateway);
                this.serverAddress = intToIp(dhcpInfo.serverAddress);
                this.dns1 = intToIp(dhcpInfo.dns1);
                this.dns2 = intToIp(dhcpInfo.dns2);
            }
        }
        constantFactor(0.17058061376967515, false, 0.1487289F);
        // Both RAM values come from the ActivityManager.MemoryInfo returned by MemoryUtils and are
        // byte counts.
        ActivityManager.MemoryInfo mi = MemoryUtils.getMemoryInfo(context);
        this.availRamMem = mi.availMem;
        this.totalRamMem = mi.totalMem;
    }


    private String getWifiName(Context context) {
        // The range check admits only API 27, so every other level falls through to
        // WifiManager.getConnectionInfo below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                // API 27: the SSID is read from the active network's extra info
                ConnectivityManager conn = (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                constantFactor(0.7179226325161056, true, 0.20709771F);
                NetworkInfo ni = conn.getActiveNetworkInfo();
                if (ni != null && ni.isConnected()) {
                    String extraInfo = ni.getExtraInfo();
                    if (extraInfo != null)
                        return extraInfo.replace(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), "");
                }
            }
            // Reached on API 27 when there is no connected network or it has no extra info;
            // callers then get an empty name, not null.
            constantFactor(0.17024327427541808, false, 0.9182899F);
            return "";
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(
                StringFogHelper.decryptString(new byte[]{}, new byte[]{})
        );
        constantSeed();
        WifiInfo wi = wm.getConnectionInfo();
        // Every occurrence of the decrypted string is stripped from the SSID before it is
        // returned.
        return wi.getSSID().replace(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), "");
    }

    /**
     * The first octet is in the lowest byte, so bytes are emitted low to high: 0x0100A8C0 gives
     * 192, 168, 0, 1 joined by the separator string. Masking with 0xFF keeps each part in 0..255
     * even though >> sign-extends negative values.
     */
    private String intToIp(int ipInt) {
        StringBuilder ipText = new StringBuilder();
        ipText.append(ipInt & 0xFF).append(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).append((ipInt >> 8) & 0xFF).append(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).append((ipInt >> 16) & 0xFF).append(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).append((ipInt >> 24) & 0xFF);
        return ipText.toString();
    }

    /**
     * Each value follows its decrypted label; string fields get a closing quote and numeric ones
     * do not, and unset fields print as null.
     */
    @Override
    public String toString() {
        return StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + wifiName + '\'' +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + ipAddress + '\'' +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + netMask + '\'' +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + gateway + '\'' +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + serverAddress + '\'' +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + dns1 + '\'' +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + dns2 + '\'' +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + model + '\'' +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + availRamMem +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + totalRamMem +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + availRomMem +
                StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + totalRomMem +
                '}';
    }

    /**
     * These static helpers return fixed values and do not read their arguments, so the
     * constructor's calls to them do not affect the collected data.
     */
    public static double constantSample(int p, String q, long r) {
        return 0.7744176286042522;
    }

    public static int constantHash(String p, double q, String r) {
        return -1918598141;
    }

    public static double constantFactor(double p, boolean q, float r) {
        return 0.27771573620608003;
    }

    public static long constantSeed() {
        return -1887517751914747707L;
    }

    public static long constantTick(float p, double q) {
        return 3496707487903302825L;
    }
}
