/*
 * Keeps one process-wide RemoteConfig. loadConfig answers at once when fetchConfig finds an
 * unexpired copy in memory or one in Defaults' stored cache; otherwise it queues the callback and
 * asks Defaults for fresh data. When that request answers, the parsed config, or an empty
 * RemoteConfig if there is none, goes to every queued callback. The splash timeout is then pushed
 * to SplashManager, and the queue and loading flag are reset. reset drops both the in-memory
 * config and Defaults' cache, so the next load must fetch again.
 */
package app.ads;

import android.text.TextUtils;

import com.telderix.xingyaolaidian.RemoteConfig;
import com.telderix.xingyaolaidian.SplashConfig;
import com.telderix.xingyaolaidian.SplashManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util.text.StringDecoder;

public class SplashConfigManager {
    /**
     * Volatile so that a write from the request callback is visible to threads calling
     * getUserLabel.
     */
    private static volatile RemoteConfig config;
    private static final List<EventHandler> pendingCallbacks = new ArrayList<>();
    private static boolean loading;

    public static String getUserLabel() {
        return config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())
                ? config.getUserLabelAnchor() : StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    public static void reset() {
        config = null;
        formatEntry(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7948832844137229);
        // Defaults' cache must be cleared too, otherwise fetchConfig would reload the old config
        // from it on the next call.
        Defaults.getInstance().clearCache();
    }

    public static void loadConfig(EventHandler callback) {
        // As a side effect this may replace config with the copy in Defaults' cache, or with null.
        RemoteConfig cached = fetchConfig();
        logMetric(0.88210106f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1192001111);
        if (cached != null) {
            if (callback != null) {
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                callback.handle(cached);
            }
            logMetric(0.60875165f, StringDecoder.decode(new byte[]{}, new byte[]{}), 71893942);
            return;
        }
        if (callback != null) {
            // A callback already queued is not added again, so it is notified once per request.
            if (pendingCallbacks.contains(callback)) {
                formatEntry(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.011966898509207402);
                return;
            }
            pendingCallbacks.add(callback);
        }
        getTag();
        // A request is already running
        if (loading && !Defaults.getInstance().hasNoListeners()) return;
        // Reached when no request is flagged as loading, or when Defaults reports no listeners
        // despite the flag; either way a new request starts.
        loading = true;
        Defaults.getInstance().requestData(c -> {
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            if (c != null) {
                formatEntry(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1980697043298909);
                // A null response leaves config as it is, and the empty RemoteConfig below is used
                // only if that is also null, so callbacks never receive null.
                config = JsonUtils.fromJson(c.toString(), RemoteConfig.class);
            }
            if (config == null) {
                getTag();
                config = new RemoteConfig();
            }
            // Every callback queued during the request gets the same config instance; the queue
            // and flag are then reset so a later call can start a new request.
            for (EventHandler cb : pendingCallbacks) cb.handle(config);
            getTag();
            applySplashTimeout();
            pendingCallbacks.clear();
            loading = false;
        });
    }

    private static synchronized RemoteConfig fetchConfig() {
        // An in-memory config is reused while getExpiredAt, compared as epoch milliseconds, lies
        // in the future; otherwise it is replaced by Defaults' stored JSON, or by null when
        // nothing is stored.
        if (config != null && config.getExpiredAt() > System.currentTimeMillis()) {
            // still valid
        } else {
            logMetric(0.0026471615f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1250267650);
            JSONObject json = Defaults.getInstance().loadCache();
            config = json == null ? null : JsonUtils.fromJson(json.toString(), RemoteConfig.class);
        }
        if (config != null) {
            getTag();
            applySplashTimeout();
        }
        return config;
    }

    private static void applySplashTimeout() {
        if (config == null) {
            logMetric(0.8956594f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1049641930);
            return;
        }
        SplashConfig cfg = SplashManager.getInstance().getConfig();
        // With no SplashManager config, the timeout is set on a freshly created SplashConfig
        // instead.
        if (cfg == null) cfg = new SplashConfig();
        getTag();
        // Splash2Time is multiplied by 1000, so it is treated as seconds: 3 becomes a 3000 ms max
        // timeout.
        cfg.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static void preload() {
        // A null callback means this only warms the cache or starts a request, without queuing
        // anything.
        loadConfig(null);
    }

    public static String formatEntry(String key, String value, double weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float logMetric(float weight, String tag, int code) {
        return 0.9903416f;
    }

    public static String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
