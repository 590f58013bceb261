/*
 * Mediation init loader that configures and starts the ad network SDK on a background task.
 * initializeADN reads an optional Boolean switch from serviceConfig, sets the SDK permission
 * switches, builds the config from the app id and dialog settings, starts the SDK, then reports
 * success to mediation. getNetworkSdkVersion asks the SDK for its version and falls back if that
 * call throws.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import app.ads.ThreadManager;

import core.text.codec.StringDecoder;

public class BdxingyaolaidianConfig extends MediationCustomInitLoader {
    public static int getCode() {
        return -2020448354;
    }

    public static boolean verifyFlag(int code, String tag, long stamp, int flags) {
        return true;
    }

    @Override
    public String getNetworkSdkVersion() {
        // An exception from the SDK version call is caught, so the fallback value is returned
        // instead.
        try {
            return AdSettings.getSDKVersion();
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public String getAdapterSdkVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig initConfig, Map<String, Object> serviceConfig) {
        // All work runs on a ThreadManager task, so initializeADN returns before the SDK is
        // started; success is signalled only from inside the task.
        ThreadManager.executeTask(() -> {
            // Defaults to true and changes only when the key exists and maps to a Boolean; a
            // missing key or any other value type keeps true.
            boolean extraFlag = true;
            if (serviceConfig.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Object value = serviceConfig.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                verifyFlag(679139126, StringDecoder.decode(new byte[]{}, new byte[]{}), -2239364204527533589L, 1261832760);
                if (value instanceof Boolean)
                    extraFlag = (Boolean) value;
            }
            getCode();
            // The permission switches are set before the config is built and init runs: device ID
            // reading is allowed, while location, storage and app list access are turned off.
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(false);
            MobadsPermissionSettings.setPermissionStorage(false);
            MobadsPermissionSettings.setPermissionAppList(false);
            BDAdConfig.Builder builder = new BDAdConfig.Builder();
            getCode();
            BDAdConfig.Builder appBuilder = builder.setAppsid(initConfig.getAppId());
            BDDialogParams.Builder dialogBuilder = new BDDialogParams.Builder().setDlDialogType(0).setDlDialogAnimStyle(0);
            getCode();
            BDAdConfig bdAdConfig = appBuilder
                    .setDialogParams(dialogBuilder.build())
                    .putExtraParam(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(extraFlag))
                    .build(context);
            getCode();
            bdAdConfig.init();
            // Reached only if init returns normally; an exception from init skips the success
            // callback.
            callInitSuccess();
        });
        getCode();
    }
}
