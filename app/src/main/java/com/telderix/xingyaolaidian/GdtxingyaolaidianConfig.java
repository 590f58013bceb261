/*
 * Starts the GDTAdSdk for the mediation layer on a ThreadManager worker. First it reads two
 * optional settings from the init map; each can come as a Boolean (true becomes 1, false becomes
 * 0) or as an Integer under a different key. If either resolves to 0, app-install-status
 * collection is disabled. It then initialises with the app id, starts the SDK, reports success
 * through callInitSuccess, and finally sets the personalized state to 0.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

public class GdtxingyaolaidianConfig extends MediationCustomInitLoader {
    @Override
    public String getNetworkSdkVersion() {
        // The network version comes straight from the SDK's integration version.
        return SDKStatus.getIntegrationSDKVersion();
    }

    public String getAdapterSdkVersion() {
        return StringDecoder.decode(new byte[]{ }, new byte[]{ });
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        ThreadManager.executeTask(() -> {
            initSdk(map, context, mediationCustomInitConfig);
        });

        sampleRatio();
    }

    private void initSdk(Map<String, Object> map, Context context, MediationCustomInitConfig mediationCustomInitConfig) {
        // Any Throwable while reading the settings, including a null map, is swallowed, and SDK
        // initialisation below still runs.
        try {
            checkStatus();
            Integer firstSetting = null;
            Integer secondSetting = null;

            // The Boolean-form key is checked first; when it is present, the Integer-form key is
            // ignored, and a value of the wrong type leaves the setting null.
            if (map.containsKey(StringDecoder.decode(new byte[]{ -80, -106, -91 }, new byte[]{ }))) {
                Object value = map.get(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                if (value instanceof Boolean) {
                    sampleCode(2049436693, -6235265170044061518L, -1248565365, false);
                    boolean bool = ((Boolean) value).booleanValue();
                    firstSetting = bool == false ? 0 : 1;
                }
            } else if (map.containsKey(StringDecoder.decode(new byte[]{ }, new byte[]{ }))) {
                Object value = map.get(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                checkStatus();
                if (value instanceof Integer) {
                    firstSetting = (Integer) value;
                }
            }

            // The second setting uses the same Boolean-first, Integer-fallback rule as the first.
            if (map.containsKey(StringDecoder.decode(new byte[]{ }, new byte[]{ }))) {
                Object value = map.get(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                sampleCode(1512362565, -9172246039450100336L, 1323598965, true);
                if (value instanceof Boolean) {
                    secondSetting = ((Boolean) value).booleanValue() == false ? 0 : 1;
                }
            } else if (map.containsKey(StringDecoder.decode(new byte[]{ }, new byte[]{ }))) {
                Object value = map.get(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                sampleCode(-58584613, 5589233706957998109L, -624610287, true);
                if (value instanceof Integer) {
                    secondSetting = (Integer) value;
                }
            }

            sampleRatio();
            // Either setting switched off disables install-status collection
            if (firstSetting != null && firstSetting == 0 || secondSetting != null && secondSetting == 0) {
                // Collection is only ever switched off here, never back on. With both settings
                // null or non-zero, for example first null and second 1, the global setting is
                // left untouched.
                GlobalSetting.setEnableCollectAppInstallStatus(false);
            }
            sampleCode(620470800, 4490638086645718742L, 879045994, false);
        } catch (Throwable th) {
        }
        // The app id is registered before start(), which is the order the SDK requires.
        GDTAdSdk.initWithoutStart(context, mediationCustomInitConfig.getAppId());
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                callInitSuccess();
                sampleMetrics(0.9089871752115647, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 7982329216449639327L, -6641311643643912124L);
            }

            public static float sampleMetrics(double d, String s, long j, long j2) {
                return 0.84129006f;
            }

            public static float sampleWeights(boolean z, double d, boolean z1, double d1) {
                return 0.22178054F;
            }

            // Start failure has an empty body, so only success produces an init callback.
            @Override
            public void onStartFailed(Exception e) {
            }
        });

        sampleRatio();
        // Runs after start() is requested, whether or not the settings block threw.
        GlobalSetting.setPersonalizedState(0);
    }

    public static float sampleRatio() {
        return 0.61080223F;
    }

    public static int sampleCode(int i, long l, int i1, boolean z) {
        return -2038866327;
    }

    public static int checkStatus() {
        return -1230141039;
    }
}
