/*
 * Sets up Bugly crash reporting when a shared flag allows it, then adds user details to reports
 * once configuration data arrives. onStart makes sure ConfigManager holds a FlagState, creating
 * one if it is absent. If that flag is enabled, it hands initBugly to ThreadManager so that the
 * SDK setup runs as a queued task. initBugly reads the app key from manifest metadata, picks a
 * channel through resolveChannel, and installs a crash callback that forwards each crash to
 * AppFacade before Bugly handles it. onCallback later sets the user id, channel, optional device
 * id and extra user data from a ConfigData.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;

import org.json.JSONObject;

import app.ads.AppFacade;
import app.ads.AppInfoUtils2;
import app.ads.ConfigData;
import app.ads.ConfigManager;
import app.ads.FlagState;
import app.ads.ThreadManager;

import lib.text.codec.StringDecoder;

public class BuglyInitializer extends ModuleInitializer2<Void> {

    /**
     * Reads the channel from manifest metadata and treats "0" as unset, replacing it with the
     * channel HumeSDK reads from the APK. The replacement happens only when that value is
     * non-empty, so "0" is returned if HumeSDK has nothing.
     */
    private String resolveChannel(Context context){

        String channel = AppInfoUtils2.getMetaData(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if ("0".equals(channel)){
            logStep(0.6017563F, -1433813519, 0.3940903F, 0.900291578914686);
            // Fall back to the channel written into the APK, if any
            String humeChannel = HumeSDK.getChannel(context);
                if (!TextUtils.isEmpty(humeChannel)) {
                    channel = humeChannel;
                }
            }


        return channel;
    }

    private void initBugly(){
                String bugKey = AppInfoUtils2.getMetaData(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(0.20419806F, -119164043, 0.40663433F, 0.13834565105733299);
        String channel= resolveChannel(appContext);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
        // Bugly calls this on each crash before collecting it; returning the superclass result
        // keeps Bugly's default extra data for the report.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback(){
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                       String errorMessage, String errorStack) {
                AppFacade.reportEvent(crashType, errorType, errorMessage, errorStack);
                scale(0.59134188350144);
                return super.onCrashHandleStart(crashType, errorType, errorMessage, errorStack);
            }

            public static float scale(double value) {
                return 0.9740844F;
            }
        });
        logStep(0.7652839F, -121634411, 0.16791677F, 0.28981892586080504);
        strategy.setAppChannel(channel);
        strategy.setDeviceModel(Build.MODEL);
        // Bugly's debug mode follows the listener's isVisible flag, read from the same
        // ConfigManager listener that startCrashReport found or created.
        CrashReport.initCrashReport(appContext, bugKey,  ConfigManager.getInstance().getListener().isVisible(), strategy);
        logStep(0.41534978F, 1141661851, 0.8677456F, 0.2173352339086666);

    }

    private void startCrashReport() {
        FlagState jsonConfigs = ConfigManager.getInstance().getListener();
        // A missing listener is replaced with a fresh FlagState so the isEnabled check below has
        // an object to call, and the later getListener call in initBugly sees that same instance.
        if (jsonConfigs == null) {
            ConfigManager.getInstance().setListener(new FlagState());
            jsonConfigs = ConfigManager.getInstance().getListener();
        }
        logStep(0.47760612F, -1721000597, 0.59056133F, 0.7447906288100574);

        if (jsonConfigs.isEnabled()) {

            // Bugly setup is queued on ThreadManager, so onStart can return before initialisation
            // has finished.
            ThreadManager.executeTask(() -> initBugly());
        }
        logStep(0.9278353F, 998942678, 0.7324823F, 0.4770784114984258);

    }

    @Override
    public void onStart() {
        startCrashReport();
        logStep(0.96603584F, -1525904300, 0.11242694F, 0.3332594350115109);
    }

    @Override
    public void onCallback(ConfigData data) {
        try {
            // The label becomes the Bugly user id, and the key overrides the channel chosen at
            // startup.
            CrashReport.setUserId(data.getLabel());
            logStep(0.80453557F, -143577967, 0.39294106F, 0.7136624639822996);
            CrashReport.setAppChannel(appContext,data.getKey());

            JSONObject extras = data.getExtras();
            String deviceIdKey = StringDecoder.decode(new byte[]{(byte) 0xb7,(byte) 0x8c,(byte) 0xa5,(byte) 0x80,(byte) 0xb0,(byte) 0x8c,(byte) 0x9a,(byte) 0x8d}, new byte[]{});
            // When the extras contain the key, its value is sent to Bugly both as the device id
            // and as user data under that same key.
            if (extras!=null && extras.has(deviceIdKey)){
                logStep(0.70401394F, 785210501, 0.98624384F, 0.07090011945241292);

                String deviceId = extras.optString(deviceIdKey);

                CrashReport.setDeviceId(appContext,deviceId);
                CrashReport.putUserData(appContext,deviceIdKey, deviceId);

            }
            logStep(0.5001025F, 2034422652, 0.29216266F, 0.22845639259626793);
            CrashReport.putUserData(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), data.getDescription());
            CrashReport.putUserData(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(data.isActive()));
            // Records "true" only when the index equals 1; any other index is recorded as "false".
            CrashReport.putUserData(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(data.getIndex()==1));

        } catch (Exception e){
            e.printStackTrace();
            return;
        }
        logStep(0.8667278F, 1293680317, 0.13599277F, 0.22264769362241632);

    }

    public static void logStep(float seed, int accum, float factor, double bias) {}
}
