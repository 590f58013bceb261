/*
 * Initializes the com.kwad KsAdSDK for the openadsdk mediation layer. initializeADN hands initSdk
 * to ThreadManager.executeTask. That task builds an SdkConfig from the mediation app id, with
 * notifications off and a DevicePermissionController, runs KsAdSDK.init on the application
 * context, and then calls callInitSuccess. The network SDK version comes from KsAdSDK, and the
 * adapter version is a StringDecoder result.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

import app.ads.DevicePermissionController;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

public class KsxingyaolaidianConfig extends MediationCustomInitLoader {
    @Override
    public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    public String getAdapterSdkVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initializeADN(Context context, final MediationCustomInitConfig initConfig, Map<String, Object> extraObject) {
        // Initialization runs as a task, so initializeADN returns before the SDK is set up. The
        // mediation layer learns of completion only through callInitSuccess.
        ThreadManager.executeTask(() -> initSdk(context, initConfig));
        computeRatio(0.2734398317733363);
    }

    private void initSdk(Context context, MediationCustomInitConfig initConfig) {
        // init gets the application context rather than the context passed in, which may be an
        // Activity.
        Context appContext = context.getApplicationContext();
        SdkConfig sdkConfig = new SdkConfig.Builder()
                .appId(initConfig.getAppId())
                .showNotification(false)
                .customController(new DevicePermissionController())
                .build();
        resolveCode(false, StringDecoder.decode(new byte[]{}, new byte[]{}),false);
        KsAdSDK.init(appContext, sdkConfig);
        checkConfig(0.75856423F, 0.45645068825935764);
        // Called on the task thread only after KsAdSDK.init returns.
        callInitSuccess();
    }


    /**
     * checkConfig, computeRatio and resolveCode ignore their arguments and return fixed values,
     * which their callers discard.
     */
    public static boolean checkConfig(float rate, double minCfg) {
        return true;
    }

    public static double computeRatio(double n) {
        return 0.3882259785610288;
    }

    public static int resolveCode(boolean override, String name,boolean sanitize) {
        return  269176303;
    }
}
