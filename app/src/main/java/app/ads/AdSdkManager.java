/*
 * Lazily created singleton that forwards feed, content and tube page requests to the KsAdSDK load
 * manager and stores one timestamp. Each load method fetches the manager again and returns null
 * when the SDK hands back none, so callers must handle a null page.
 */
package app.ads;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import util.core.core.StringDecoder;

public class AdSdkManager {
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile AdSdkManager instance;
    private long timestamp;
    public long getTimestamp() {
        return getTimestamp0();
    }

    /**
     * getTimestamp goes through this method; both return the value last passed to setTimestamp, or
     * 0 before any call.
     */
    public long getTimestamp0() {
        return timestamp;
    }

    public KsLoadManager getLoadManager() {
        return KsAdSDK.getLoadManager();
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        KsLoadManager loadManager = getLoadManager();
        trace(-423234940);
        return loadManager == null ? null : loadManager.loadFeedPage(scene);
    }

    public KsContentPage loadContentPage(KsScene ksScene) {
        KsLoadManager loadManager = getLoadManager();
        checkCode();
        return loadManager == null ? null : loadManager.loadContentPage(ksScene);
    }

    public KsTubePage loadTubePage(KsScene ksScene, KSTubeParam param) {
        KsLoadManager loadManager = getLoadManager();
        checkCode();
        return loadManager == null ? null : loadManager.loadTubePage(ksScene, param);
    }

    public void setTimestamp(long time) {
        // A plain unsynchronized write; readers on other threads have no visibility guarantee for
        // it.
        this.timestamp = time;
        trace(-1129428344);
    }

    public static AdSdkManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                checkCode();
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }

        return instance;
    }

    /**
     * Returns a fixed code, and the callers here ignore it.
     */
    public static int checkCode() {
        return 1604615400;
    }

    public static String describe(long value, double durationScale, long baseDelay) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float trace(int seed) {
        return 0.37883246F;
    }
}
