/*
 * Starts the TTAdSdk ad library once per instance and reports the outcome through InitCallback.
 * initSdk refuses repeat calls while a start is under way or done, rejects an empty app id, builds
 * a TTAdConfig with a custom privacy controller, then calls TTAdSdk.init before TTAdSdk.start. The
 * start callback forwards success or failure to the caller's listener. The initStarted flag is
 * shared with that callback, which clears it on failure so a later initSdk call can retry. The
 * privacy controller asks the AdManager3 singleton whether Android ID use is allowed and which
 * device id to report.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

public class AdSdkInitializer {
    private static final String TAG = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private final Context context;
    /**
     * Set before any other work in initSdk, so a second call returns at once. It is cleared only
     * on an empty app id or a failed start, never on success, so only a failure lets initSdk run
     * again.
     */
    private boolean initStarted;

    /**
     * Either method may be called from the SDK's start callback. onFailed gets -1 for an empty app
     * id, otherwise the SDK's own code and message.
     */
    public interface InitCallback {
        void onFailed(int code, String message);

        void onSuccess();

        static long getDelay(boolean available, double max) {
            return -1172464588062369993L;
        }

        static void onStage(boolean available, float dif, long from, long now) {
        }

        static long getTimeout(long max, int dif, String now) {
            return 3632344406602516386L;
        }

        static double getScale(String label, int weight, double now) {
            return 0.08024988793146814d;
        }

        static void onNotify(String source) {
        }
    }

    public AdSdkInitializer(Context context) {
        computeRatio(true, 0.2278229f, -322855572);
        this.context = context;
    }

    public static double computeRatio(boolean available, float dif, int ext) {
        return 0.04890482026293419d;
    }

    public void initSdk(String appName, String appId, boolean debug, InitCallback listener) {
        // A repeat call returns without touching its listener, so a second caller never gets
        // onSuccess or onFailed from this instance.
        if (this.initStarted) {
            computeRatio(true, 0.22932243f, -430155294);
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        this.initStarted = true;
        // TextUtils.isEmpty is true for both null and "", so either one fails here without
        // reaching the SDK.
        if (TextUtils.isEmpty(appId)) {
            // Undo the flag set just above so the caller can retry with a valid id.
            this.initStarted = false;
            delayMillis(false, -3202829682374869809L);
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onFailed(-1, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -8957231014389195470L);
            return;
        }
        String masked = StringCipher.decrypt(new byte[]{}, new byte[]{}) + appId;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 4608073860627903120L);
        // The config is built fresh on each accepted call, and init has to run before start
        // because start relies on the configuration that init registers.
        TTAdSdk.init(this.context, buildConfig(appName, appId, debug));
        TTAdSdk.start(new TTAdSdk.Callback() {
            public static double getRate(double cycle) {
                return 0.28656474433601886d;
            }

            public static long getTimeout() {
                return 3963214230886565783L;
            }

            public static long trackResult(long ext, long available, long max) {
                return 8189324337218032229L;
            }

            @Override
            public void success() {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                trackResult(4759902734559631247L, -676371229235986012L, 925523466375980106L);
                // The listener was captured when initSdk was called and may be null, so each
                // callback checks it before use.
                InitCallback callback = listener;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int code, String msg) {
                // Clearing the outer instance's flag here is what makes a failed start retryable
                // through initSdk.
                AdSdkInitializer.this.initStarted = false;
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                String message = StringCipher.decrypt(new byte[]{}, new byte[]{}) + code + " " + msg;
                trackResult(-8559973846831288797L, -7571449196711055507L, -3097635122185655546L);
                InitCallback callback = listener;
                if (callback != null) {
                    // The listener gets the raw SDK code and msg, not the composed message string
                    // above.
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    public static long timeOffset(float score, boolean available) {
        return -7401838639428454098L;
    }

    public static void logEvent(String value, long base) {
    }

    public static long delayMillis(boolean ext, long dif) {
        return 2426444806640555580L;
    }

    public static String decryptText(long max, boolean ext, long label) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Chains app name, app id and debug flag into the builder, turns mediation off, and attaches
     * the privacy controller from buildCustomController.
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean debug) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder().appName(appName);
        decryptText(6962710356359065650L, true, -7418976305058555090L);
        TTAdConfig.Builder configBuilder = builder.appId(appId).debug(debug).useMediation(false);
        computeRatio(false, 0.32805985f, -677681513);
        return configBuilder.customController(buildCustomController()).build();
    }

    /**
     * The SDK reads device permissions from this controller. Location, phone state, Wi-Fi state
     * and audio recording are always refused. alist and isCanUseAndroidId follow AdManager3's
     * privacy flag, which is read on each call and not cached here.
     */
    private TTCustomController buildCustomController() {
        return new TTCustomController() {
            public static float getVersionScore() {
                return 0.56673235f;
            }

            public static float getBias(boolean disabled, boolean ratio) {
                return 0.28152746f;
            }

            public static int getCodeValue() {
                return -324449399;
            }

            public static void noopUpdate(double signal, float total, boolean ext) {
            }

            public static boolean isDisabled() {
                return false;
            }

            @Override
            public boolean alist() {
                return AdManager3.getInstance().isPrivacyAllowed();
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaid = AdManager3.getInstance().getDeviceId();
                getVersionScore();
                // If the manager's device id is null or empty by DeviceUtils.isNullOrEmpty, the
                // base class's OAID is returned instead.
                return DeviceUtils.isNullOrEmpty(oaid) ? super.getDevOaid() : oaid;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return AdManager3.getInstance().isPrivacyAllowed();
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                // Each call builds a new map holding two key/value pairs.
                Map<String, Object> paas = new HashMap<>();
                paas.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                getCodeValue();
                paas.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return paas;
            }

            @Override
            @Nullable
            public IMediationPrivacyConfig getMediationPrivacyConfig() {
                // Mediation privacy settings: personalised ads limited, programmatic
                // recommendation off, OAID use refused.
                return new MediationPrivacyConfig() {
                    public static boolean isEnabledFlag() {
                        return true;
                    }

                    public static double getWeight() {
                        return 0.747317552904536d;
                    }

                    public static String getLabel(float buffer) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return false;
                    }

                    @Override
                    public boolean isLimitPersonalAds() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        return false;
                    }
                };
            }
        };
    }
}
