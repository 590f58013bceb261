// Stand-in for the ad SDK's core, which registers the device with the ad server, fetches the ad
// settings from it and reports events to it: that server can't be had, so the device gets no id,
// the settings never come and the events go nowhere. Its init keeps the settings for the parts of
// the SDK that read them.
package app.config2;

import android.app.Application;

import java.util.Map;

import app.core.config.ConfigHolder;

public class AdSdk {

    public static void init(Application application, AppConfig config) {
        ConfigHolder.instance().config = config;
    }

    public static void registerInitCallback(InitCallback callback) {
        callback.onError(-1, "no ad server");
    }

    public static String getSdkId() {
        return null;
    }

    public static void reportEvent(String name, Map<String, Object> params) {
    }

    public static void loadAd(Map<String, Object> params, LoadCallback callback) {
        if (callback != null) {
            callback.onError(-1, "no ad server");
        }
    }

    public static void loadWithCallback(Map<String, String> params, LoadCallback callback) {
        if (callback != null) {
            callback.onError(-1, "no ad server");
        }
    }
}
