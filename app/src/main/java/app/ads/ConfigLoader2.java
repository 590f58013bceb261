package app.ads;

import android.app.Application;
import android.content.Context;

import com.telderix.xingyaolaidian.AppConfig;

import org.json.JSONObject;

/**
 * Loads the app's remote configuration (the conversion and attribution keys) and keeps the
 * server's clock, so that signed requests carry the server's time.
 */
public final class ConfigLoader2 {
    private static volatile long serverOffset;
    private static Callbacks.Action1<AppConfig> listener;

    private ConfigLoader2() {
    }

    /** Loads the configuration now, and hands it to {@code onLoaded} on every later load too. */
    public static void init(Application application, Callbacks.Action1<AppConfig> onLoaded) {
        listener = onLoaded;
        fetchRemoteConfig(application, onLoaded);
    }

    public static void fetchRemoteConfig(Context context, Callbacks.Action1<AppConfig> onLoaded) {
        final Callbacks.Action1<AppConfig> target = onLoaded != null ? onLoaded : listener;
        final long sentAt = System.currentTimeMillis();
        UrlChecker.getLogger().fetchData(new JSONObject(), new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                AppConfig config = JsonUtil.fromJson(response, AppConfig.class);
                try {
                    long serverTime = new JSONObject(response).optLong("time", 0L);
                    if (serverTime > 0) {
                        serverOffset = serverTime - (sentAt + System.currentTimeMillis()) / 2;
                    }
                } catch (Exception ignored) {
                }
                if (target != null) {
                    target.invoke(config);
                }
            }

            @Override
            public void onError(int code, String message, String body) {
                if (target != null) {
                    target.invoke(null);
                }
            }
        });
    }

    /** The server's time in milliseconds, as far as the last answer told it. */
    public static long getServerTime() {
        return System.currentTimeMillis() + serverOffset;
    }
}
