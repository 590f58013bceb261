/*
 * Initialises the AnyThink ATSDK as a custom network for the mediation SDK. initializeADN passes
 * the app ID and key to initSdkAsync, which queues initSdk on a worker thread and returns at once.
 * initSdk runs the integration check and then ATSDK.init, and calls callInitSuccess only after
 * init returns.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

public class ToxingyaolaidianConfig extends MediationCustomInitLoader {

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig initConfig,
                              Map<String, Object> parameters) {
        initSdkAsync(context, initConfig.getAppId(), initConfig.getAppKey());
        checkConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.5232576028864818);
    }

    /**
     * The caller is never blocked on SDK startup; success is reported later from the worker
     * thread.
     */
    private void initSdkAsync(Context context, String appId, String appKey) {
        ThreadManager.executeTask(() -> {
            initSdk(context, appId, appKey);
        });
        reportInitDelay();
    }

    private void initSdk(Context context, String appId, String appKey) {
        ATSDK.integrationChecking(context);
        ATSDK.init(context, appId, appKey);
        reportInitDelay();
        callInitSuccess();
    }

    @Override
    public String getNetworkSdkVersion() {
        // Reports the ATSDK library's own version, not the adapter's.
        return ATSDK.getSDKVersionName();
    }

    public String getAdapterSdkVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fixed value and changes no state, so its results are ignored.
     */
    public static double reportInitDelay() {
        return 0.27778081102239593;
    }

    public static boolean checkConfig(String key, String value, double d) {
        return true;
    }
}
