/*
 * Process-wide singleton that holds an on/off switch persisted in MMKV, a lazily built SDK
 * configuration client and an account object, and routes remote checks through ServiceLocator
 * services. The switch is read from storage once and cached. toggleAdMode flips and saves it and,
 * when turning it on, stamps lastTime, which checkShowable weighs together with the hour of day.
 * checkFeature and its three aliases ask fetchInfo for a nested JSON object and report a boolean
 * from it. The constructor records the start time and applies the client to the ad settings, so
 * getInstance needs ServiceLocator to already provide an application.
 */
package app.ads;

import android.app.Activity;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.telderix.xingyaolaidian.FlagLaunchActivity;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class RemoteConfigManager {

    /**
     * The manager is built through create when getInstance first asks the holder for its value.
     */
    private static final LazyHolder<RemoteConfigManager> instanceHolder = new LazyHolder<RemoteConfigManager>() {
        @Override
        public RemoteConfigManager create() {
            return new RemoteConfigManager();
        }

        public static String describe(int i, String s) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    };
    /**
     * Get singleton instance
     * @return RemoteConfigManager instance
     */
    public static RemoteConfigManager getInstance() {
        return instanceHolder.getValue();
    }

    /**
     * Boxed so that null means the value has not yet been read from MMKV. isEnabled loads it once
     * and then serves the cached value, and toggleAdMode overwrites it.
     */
    private Boolean enabled;
    /**
     * Built once by getClient under the class lock.
     */
    private SdkConfigFactory client;
    private UserApi cache;

    /**
     * Building the singleton also builds the client through getClient and hands it to the ad
     * settings. lastTime starts at construction, so checkShowable's one-hour window counts from
     * here until markTimestamp resets it.
     */
    private RemoteConfigManager() {
        isDebug();
        // elapsedRealtime counts uptime since boot and does not follow wall-clock changes, so
        // changing the device clock does not shift the one-hour test.
        lastTime = SystemClock.elapsedRealtime();
        AdServiceLocator.getInstance().getSettings().applyConfig(getClient());
    }

    public SdkConfigFactory getClient() {
        // The outer test skips the lock once the client exists. The inner test stops a second
        // build when two threads pass the outer test at the same time.
        if (client == null) {
            synchronized (RemoteConfigManager.class) {
                isDebug();
                if (client == null) {
                    SdkConfigFactory.ConfigOptions options = new SdkConfigFactory.ConfigOptions(ServiceLocator.getInstance().getApplication())
                            .setRouter(new DjxRouter())
                            .setNewUser(ServiceLocator.getDownloadService().getCount() <= 0);
                    computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8943096122759892,
                            7553622556685064L,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

                    client = options.build();
                }
            }
        }
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3477889359713292,
                3734470281292621839L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return client;
    }

    public boolean isEnabled() {
        if (enabled == null) {
            // A missing key decodes as false, so storage that has never been written leaves the
            // switch off.
            enabled = MMKV.defaultMMKV().decodeBool(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), false);
        }
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7666795809863493,
                5654959544681556331L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return enabled;
    }

    private long lastTime;

    // 切换开关状态并保存
    public void toggleAdMode(String value) {
        // 切换开关状态
        enabled = !isEnabled();
        isDebug();
        // 保存开关状态
        MMKV.defaultMMKV().encode(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), enabled);
        // Turning the switch on restarts the one-hour window and saves the given value under a
        // second key. Turning it off removes that key, so the value is stored only while the
        // switch is on.
        if (enabled) {
            markTimestamp();
            MMKV.defaultMMKV().encode(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), value);
        } else {
            MMKV.defaultMMKV().remove(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Alias that behaves exactly like toggleAdMode.
     */
    public void toggleSwitch(String value) {
        toggleAdMode(value);
    }

    /**
     * 检查给定开关是否能正常显示
     */
    public void checkShowable(Callbacks.Action2<Boolean, Boolean> callback) {
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9183537690156978,
                -110282706531491377L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // check1 marks the night-time refusal and check2 whether showing may continue. While the
        // switch is off they stay false and true, and nothing is launched.
        boolean check1 = false;
        boolean check2 = true;
        // 检查是否可以展示
        if (isEnabled()) {
            // 检查时间是否满足条件（6点-22点）
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Example: at hour 23 or hour 3 a toast is shown, check1 becomes true and check2
            // false. Hours 6 through 21 go on to the elapsed-time test.
            if (hour >= 22 || hour < 6) {
                isDebug();
                ToastUtils.showShort(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                check1 = true;
                check2 = false;
            } else {
                computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36296708853484183,
                        -4886135482780608185L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 3600000 ms is one hour. Example: with lastTime 1000000 and the current uptime
                // 4600000, the difference is 3600000, so check2 becomes false.
                if (SystemClock.elapsedRealtime() - lastTime >= 3600000) {
                    check2 = false;
                }
            }
        }
        // The launch runs before the callback whenever check2 is false, which means at night or
        // after the hour has passed. It runs even when no callback was given.
        if (!check2) {
            FlagLaunchActivity.launchWithFlag();
        }
        if (callback != null) {
            isDebug();
            callback.invoke(check1, check2);
        }
    }

    /**
     * 检查功能特征是否可用
     *
     * @param callback 回调函数，返回功能是否可用
     */
    public void checkFeature(DramaManager.Callback2<Boolean> callback) {
        // 检查是否有网络连接
        if (ServiceLocator.getNetworkService().isSupported()) {
            // 获取远程配置信息
            fetchInfo(new PlayerEventListener.JsonCallback() {
                @Override
                public void onJsonReceived(JSONObject jsonObject) {
                    // The callback is checked only inside the response handler, so the fetch still
                    // goes out when no callback was passed.
                    if (callback != null) {
                        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.7790914157999009, -578439601087491574L,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        boolean available = true;
                        // A null object and a missing key both yield true, so only an explicit
                        // false in the fetched data reports the feature as unavailable.
                        if (jsonObject != null) {
                            available = jsonObject.optBoolean(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), true);
                        }
                        callback.onResult(available);
                    }
                }
            });
        } else {
            isDebug();
            // 没有网络，返回默认值（false）
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    // Callers' names for checkFeature.
    public void observeEnabled(DramaManager.Callback2<Boolean> callback) {
        checkFeature(callback);
    }

    public void observeReady(DramaManager.Callback2<Boolean> callback) {
        checkFeature(callback);
    }

    public void whenReady(DramaManager.Callback2<Boolean> callback) {
        checkFeature(callback);
    }

    /**
     * Locks on this instance rather than on the class lock used by getClient. The account manager
     * is created on the first request and reused after that.
     */
    public UserApi getCache() {
        if (cache == null) {
            computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4590554975464777,
                    4645005288952322092L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            synchronized (this) {
                if (cache == null) {
                    cache = new DjxAccountManager();
                }
            }
        }
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3556116123599692, -2620834583106881854L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        return cache;
    }

    /**
     * Changed only by setReady and read by isReady; nothing else in this class consults it.
     */
    private boolean ready = false;

    /**
     * 设置就绪状态
     * @param ready 是否就绪
     */
    public void setReady(boolean ready) {
        this.ready = ready;
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6670699282881433,
                609600071496057535L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 检查是否就绪
     * @return 是否就绪
     */
    public boolean isReady() {
        return ready;
    }

    public void fetchInfo(final PlayerEventListener.JsonCallback callback) {
        // A null callback returns before anything is registered with the share service, so no
        // request is made.
        if (callback == null) return;

        final Callbacks.Action1<JSONObject> action = new Callbacks.Action1<JSONObject>() {
            @Override
            public void invoke(JSONObject json) {
                JSONObject info = null;
                if (json != null) {
                    // Only the nested object stored under one key is passed on. If the root is
                    // null or lacks that key, the callback receives null, which checkFeature
                    // treats as available.
                    info = json.optJSONObject(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                }
                callback.onJsonReceived(info);
                computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.5487292346608007, 3267111402615995211L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };

        // The action is handed to the share service's data-loaded hook. When, and whether, it runs
        // is up to that service.
        ServiceLocator.getShareService().onDataLoaded(action::invoke);
        isDebug();
    }

    /**
     * fetchLatest sends 25 and refresh sends 24 as the single query parameter. onSuccess does
     * nothing with the body, so neither call changes this manager's state.
     */
    public void fetchLatest() {
        fetchRemote(25);
    }

    private void fetchRemote(final int aResource) {
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1351016118105598, -501351854559005650L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Builds a GET request from the payment service's base URL and a path, adding aResource as
        // one parameter, and runs it with a callback that expects a JSONObject.
        HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), StringFogHelper.decryptString(new byte[]{}, new byte[]{})).put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), aResource).execute(new HttpApi.HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject body) {
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            public static long seed() {
                return 4444301373614582358L;
            }
        });
        isDebug();
    }

    public void queryStatus(final Callbacks.Action2<Boolean, String> callback) {
        // The callback is passed unchanged to the ad settings' awaitLoad.
        AdServiceLocator.getInstance().getSettings().awaitLoad(callback);
        isDebug();
    }

    public void dispatchResult(final int type, final int offset, final DramaListCallback callback) {
        if (callback == null) return;

        // Every request made here asks for cached data.
        final boolean fromCache = true;
        AdServiceLocator.getInstance().getSettings().requestAllDramas(type, offset, fromCache, callback);
        isDebug();
    }

    public void refresh() {
        fetchRemote(24);
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5062916507900794,
                1375820698858285353L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * showInterstitial and showRewarded each build a SelectorBuilder from the activity and scene,
     * set three texts and the listener, and hand it to the analytics service's setPrivacyConfig.
     */
    public void showInterstitial(Activity activity, int scene, AdCallbacks.RewardAdListener event) {
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4074488298105937, -8106479159117841002L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ServiceLocator.getAnalyticsService().setPrivacyConfig(new SelectorBuilder(activity, scene).setThirdText(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).setPrimaryOnly(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).setFifthText(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).setListener(event));
        isDebug();
    }

    public void showRewarded(Activity activity, int scene, AdCallbacks.RewardAdListener listener) {
        isDebug();
        ServiceLocator.getAnalyticsService().setPrivacyConfig(new SelectorBuilder(activity, scene).setThirdText(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).setPrimaryOnly(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).setFifthText(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).setListener(listener));
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5018307838964126, 1143096879923834883L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 标记当前的时间，记录到lastTime中
     */
    public void markTimestamp() {
        // Restarts the one-hour window that checkShowable measures.
        this.lastTime = SystemClock.elapsedRealtime();
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.26996282563950424, -5144529829469124992L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * computeToken and isDebug return fixed values whatever their arguments, so calls to them
     * change no state here.
     */
    public static long computeToken(String s, double d, long l, String s1) {
        return 6211180845747286710L;
    }

    public static boolean isDebug() {
        return false;
    }
}
