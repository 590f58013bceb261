/*
 * Defines the contract an ad SDK plugin meets: setup from an Application and JSONObject config,
 * readiness, per-scene delays and eCPM floors, preloading, showing with a completion Runnable, and
 * event reports. getName defaults to this interface's class name, so implementers that do not
 * override it all report the same name.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import app.common.text.StringDecoder;

public interface AdSdkProvider extends Plugin {

    @Override
    default String getName() {
        return AdSdkProvider.class.getName();
    }

    boolean isReady();

    void initialize(Application application, JSONObject config);

    long getDelay(String sceneCode);

    void showAd(Activity activity, Runnable callback);

    long getEcpmFloor(String scene, int offset, int limit);

    void setCustomData(String data);

    void preload(Context context, Runnable builder);

    void reportEvent(String eventName, int arg1, int arg2);

    static float getDefaultScale() {
        return 0.035244823f;
    }

    static String getConfigKey(float scale, boolean longPress) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
