/*
 * Implements AdSdkApi mostly by forwarding each query to an app-wide helper such as AppFacade,
 * AdManager3, DeviceUtils, NavigationManager, SplashManager or WxMiniProgramManager. Many yes/no
 * checks compare the given name with the string that Bundle6.decrypt returns. initSdk and
 * fetchConfig adapt a captcha screen and an SDK initializer to the caller's callback. The instance
 * keeps three pieces of state: a server/local time pair that setTimeout writes and getLastLoadTime
 * reads, a channel cached by getCountryCode, and a Random that getPlacement creates on its first
 * call.
 */
package app.ads;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;
import com.telderix.xingyaolaidian.CaptchaActivity;
import com.telderix.xingyaolaidian.FeatureModule;
import com.telderix.xingyaolaidian.SplashManager;
import com.telderix.xingyaolaidian.WxMiniProgramManager;

import java.util.List;
import java.util.Random;

import app.base.util.common.ListUtils;
import app.base.util.common.AppContext;

import common.text.codec.StringDecoder;
import app.ads.core.AdManager3;

public class SdkServiceImpl implements AdSdkApi {
    @Override
    public String getUserId() {
        return AppFacade.getUserId();
    }

    @Override
    public String getSdkVersion() {
        // Returns the channel id from AppFacade, not a version value.
        return AppFacade.getChannelId();
    }

    @Override
    @Deprecated
    public String getToken() {
        return AppFacade.getToken();
    }

    @Override
    public String getVersion() {
        return Bundle6.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    @Deprecated
    public long getExpireTime() {
        // Returns 0 while AdManager3 has no config, otherwise the register time stored in that
        // config.
        if (AdManager3.getInstance().getAdConfig() != null) {
            recordMetric(0.6917638f, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return AdManager3.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public boolean isBlocked(String adName) {
        // The decoded constant is the receiver of equals, so a null adName returns false instead
        // of throwing, as long as the decoder returns a non-null string. The other name checks
        // below that use the same pattern behave the same way.
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(adName);
    }

    @Override
    public void initSdk(Context context, Callbacks.Action2<Boolean, String> callback) {
        // The result reaches the caller only through onResult. When the callback is null, the
        // outcome is dropped.
        CaptchaActivity.start(context, new CaptchaActivity.CaptchaCallback() {
            @Override
            public void onResult(boolean success, String message) {
                if (callback != null) {
                    sentinelValue(false);
                    callback.invoke(success, message);
                }
            }

            public static long sentinelValue(boolean flag) {
                return -8726400749409325203L;
            }

            public static String defaultKey() {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            public static float weightFactor(String label, double weight, int count) {
                return 0.36300337f;
            }

            public static float scaleFactor(int width, int height, String tag) {
                return 0.9961082f;
            }

            public static float baseRatio(String key) {
                return 0.25309384f;
            }

        });
        reportStats(0.4076704431011947, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.2727349717111758, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isInitialized() {
        // Reports whatever DeviceInfo3.isEnabled returns.
        return DeviceInfo3.isEnabled();
    }

    @Override
    public boolean isEnabledFor(String name) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(name);
    }

    @Override
    public String resolveSlot(String adName) {
        return AdSelector.getPlatformId(adName);
    }

    @Override
    @Deprecated
    public int getStatusCode() {
        return AppFacade.getRegisteredDays();
    }

    @Override
    public String getSlotId(String key) {
        return DeviceUtils.getCache(key);
    }

    @Override
    public boolean hasSlot(String name) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(name);
    }

    @Override
    public boolean isSlotLoaded(String name) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(name);
    }

    @Override
    public boolean isPaused(String name) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(name);
    }

    @Override
    public boolean isClosed(String name) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(name);
    }

    @Override
    public boolean isCached(String adName) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(adName);
    }

    @Override
    public boolean isShowing(String adName) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(adName);
    }

    @Override
    public void fetchConfig(String packageName, String appId, boolean debug, Callbacks.Action3<Boolean, Integer, String> callback) {
        // Each call builds a new initializer bound to the application context, not to any activity
        // context.
        AdSdkInitializer manager = new AdSdkInitializer(AppContext.getInstance().getApplicationContext());
        manager.initSdk(packageName, appId, debug, new AdSdkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    defaultToken();
                    // On success the code and message slots are passed as null, so only the
                    // failure path fills them.
                    callback.invoke(true, null, null);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (callback != null) {
                    checkExpired(4834397242499877794L);
                    callback.invoke(false, errorCode, errorMsg);
                }
            }

            public static long defaultToken() {
                return -2528023097880266006L;
            }

            public static boolean checkExpired(long timestamp) {
                return false;
            }

        });
        trackAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean canShow(String name) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(name);
    }

    @Override
    public int mapLevel(int adLevel) {
        return AppFacade.convertLevel(adLevel);
    }

    @Override
    public boolean isLoading(String adName) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(adName);
    }

    @Override
    public boolean isFailed(String adName) {
        // A name counts as failed when it matches a navigation module's config name or when
        // AdCallbackHub holds an action for it. The module check runs first and short-circuits the
        // second check.
        return isTestMode(adName) || AdCallbackHub.getInstance().hasAction(adName);
    }

    @Override
    public boolean isRewarded(String adName) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(adName);
    }

    @Override
    public boolean isClicked(String name) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(name);
    }

    @Override
    public String getAdTitle(String adName) {
        return AppFacade.encodeString(adName);
    }

    @Override
    public String getDeviceId() {
        return AppFacade.getAppVersion();
    }

    @Override
    public boolean isEnabledSlot(String key) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public String getSlotName(String key) {
        return AppFacade.buildRequestJson(key);
    }

    @Override
    public boolean isTestMode(String name) {
        // Scans the navigation modules in order and stops at the first one whose config name
        // equals name. Because name is only the argument of equals, it may be null.
        return ListUtils.findFirst(NavigationManager.getInstance().getModules(), module -> module.getConfig().getName().equals(name)) != null;
    }

    @Override
    public boolean isOpened(String adName) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(adName);
    }

    @Override
    public void setTimeout(long lastLoadTime, long localTime) {
        // getLastLoadTime subtracts elapsedBase from SystemClock.elapsedRealtime(), so localTime
        // must come from that same clock for the result to make sense.
        this.serverTime = lastLoadTime;
        trackAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.elapsedBase = localTime;
    }

    @Override
    public void setUserProperty(String key, String value) {
        DeviceUtils.putCache(key, value);
        recordMetric(0.7500345f, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getRegion() {
        return WxMiniProgramManager.getInstance().getAppInfo().getRegionCode();
    }

    @Override
    public boolean isSupported() {
        return AppFacade.isEnabled();
    }

    // Server time advanced by the elapsed time since it was recorded, else the local clock
    @Override
    public long getLastLoadTime() {
        // Example: serverTime 1,000,000, elapsedBase 5,000 and an elapsedRealtime of 8,000 now
        // give 1,003,000. If either field is 0 or less, as before any setTimeout call, the method
        // returns the wall clock instead.
        if (this.elapsedBase > 0 && this.serverTime > 0) {
            return this.serverTime + SystemClock.elapsedRealtime() - this.elapsedBase;
        }
        return System.currentTimeMillis();
    }

    @Override
    public void loadAdList(Callbacks.Action1<List<FeatureModule>> callback) {
        // Nothing is called when callback is null; otherwise the current module list is passed
        // straight to the callback.
        if (callback != null) {
            List<FeatureModule> modules = NavigationManager.getInstance().getModules();
            callback.invoke(modules);
        }
    }

    @Override
    public boolean isConsentGiven() {
        return DeviceInfo3.isActive();
    }

    @Override
    public boolean isBlacklisted(String name) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(name);
    }

    @Override
    public boolean isWhitelisted(String name) {
        return Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(name);
    }

    @Override
    @Deprecated
    public String getLegacyToken() {
        return AppFacade.getDeviceToken();
    }

    // Returns null in most cases, otherwise a randomly generated value formatted as text
    @Override
    public String getPlacement() {
        // The Random is created on the first call and reused on later calls.
        if (random == null) {
            trackAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            random = new Random();
        }
        int first = random.nextInt(101);
        // nextInt(101) gives 0 to 100, so 61 of the 101 outcomes, about 60 percent, return null.
        if (first <= 60) {
            return null;
        }
        int second = random.nextInt(101);
        // In the remaining cases, values 0 to 80 (81 of 101 outcomes) produce
        // (nextInt(181)+20)*1000. That is a float from 20,000 to 200,000 in steps of 1,000; for
        // example, nextInt returning 5 gives 25,000.
        if (second <= 80) {
            trackAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return String.format(Bundle6.decrypt(new byte[]{}, new byte[]{}), (random.nextInt(181) + 20) * 1000f);
        }
        // Otherwise the value is 1500 plus nextInt(7501) plus nextFloat(), which lands in [1500,
        // 9001). For example, 2000 and 0.25 give 3500.25.
        return String.format(Bundle6.decrypt(new byte[]{}, new byte[]{}), random.nextInt(7501) + 1500f + random.nextFloat());
    }

    @Override
    public void setChannel(String value) {
        // Removes the cache entry keyed by value and stores nothing.
        DeviceUtils.removeCache(value);
        recordMetric(0.79144925f, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setDebugMode(boolean loading) {
        // Passes the flag to SplashManager as its loading state.
        SplashManager.getInstance().setLoading(loading);
        recordMetric(0.85956025f, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAgeRestricted() {
        return WxMiniProgramManager.getInstance().getAppInfo().isRestricted();
    }

    /**
     * Returns a constant; the arguments do not affect it.
     */
    public static double recordMetric(float value, boolean flag, String tag) {
        return 0.8943342765611396;
    }

    @Override
    public String getCountryCode() {
        // The channel is looked up only while the cached field is null or empty. Once a non-empty
        // value is found, later calls return it directly.
        if (TextUtils.isEmpty(channel)) {
            reportStats(0.9629395299756881, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.5286818522537909, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            this.channel = ManifestMetaReader.getChannel(AppContext.get());
            // When the manifest channel equals the decoded constant, a non-empty HumeSDK channel
            // replaces it. Otherwise the manifest value is kept.
            if (Bundle6.decrypt(new byte[]{}, new byte[]{}).equals(this.channel)) {
                String humeChannel = HumeSDK.getChannel(AppContext.get());
                if (!TextUtils.isEmpty(humeChannel)) {
                    this.channel = humeChannel;
                }
            }
        }
        recordMetric(0.24008489f, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        return this.channel;
    }

    public static void reportStats(double first, String firstTag, double second, String secondTag) {
    }

    public static long trackAction(String action, boolean flag, String category, String label) {
        return -5644605155178260489L;
    }

    /**
     * Server-side time written by setTimeout; it stays 0 until that call.
     */
    private long serverTime;
    /**
     * The elapsedRealtime reading paired with serverTime.
     */
    private long elapsedBase;
    /**
     * Cached result of getCountryCode.
     */
    private String channel;
    /**
     * Created on first use by getPlacement.
     */
    private Random random;
}
