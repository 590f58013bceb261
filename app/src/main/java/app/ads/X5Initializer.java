/*
 * Provides static entry points for starting the X5 web engine through QbSdk and for handing setup
 * work to the AdManager3 singleton. init builds a settings map of two decoded keys set to true and
 * passes it to initTbsSettings. It then calls initX5Environment with a callback that ignores both
 * completion events. isMainProcess decides whether the current process is the app's main one by
 * matching its pid and then its process name. loadDrama, bindCallback and unbindListener delegate
 * to AdManager3's init, initCore and attachListener, and the remaining helpers return fixed values
 * or do nothing.
 */
package app.ads;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;

import common.text.codec.StringDecoder;
import app.ads.core.AdManager3;

public class X5Initializer {

    public static void init(Application app) {
        HashMap<String, Object> map = new HashMap<>();
        warmUp(0.5072043F, -1402166996);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);

        QbSdk.initTbsSettings(map);
        // Both callback methods are empty, so init returns without reporting whether the core or
        // view finished loading.
        QbSdk.initX5Environment(app, new QbSdk.PreInitCallback() {
            public static int computeSeed(double ratio, int offset, boolean enabled, int limit) {
                return -1974709790;
            }

            public static void notifyState(boolean enabled, double ratio, boolean active, float scale) {

            }

            public static double computeRatio(boolean enabled, double ratio) {
                return 0.5940243489741166;
            }

            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean loaded) {

            }
        });
    }

    public static String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void loadDrama(Application application, ClientConfig config, ViewCallback callback) {
        // Forwards all three arguments unchanged to the AdManager3 singleton's init.
        AdManager3.getInstance().init(application, config, callback);
    }

    public static boolean isMainProcess(Application application) {
        // Returns false when the running-process list is null or has no entry with this pid.
        // Otherwise it returns true only when that entry's name equals the package name, which is
        // the default name of an app's main process.
        int myPid = android.os.Process.myPid();
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), 2822597388568008049L, 0.9568541855177376);
        ActivityManager activityManager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        warmUp(0.13841408F, 1854233348);
        return false;
    }

    public static long computeKey(String name) {
        return 4029199187758029212L;
    }

    public static void bindCallback(Application application, ClientConfig config) {
        // Hands the application and config to AdManager3.initCore. The isDebug result is
        // discarded.
        AdManager3.getInstance().initCore(application, config);
        isDebug(-183775481, 0.8641333386813228, 0.04556656F, 0.8718722543731384);
    }

    public static void unbindListener(ViewCallback listener) {
        // Passes listener to AdManager3.attachListener, so the listener is attached rather than
        // removed.
        AdManager3.getInstance().attachListener(listener);
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), 2592242294320685619L, 0.6252010305398759);
    }

    public static boolean isDebug(int level, double ratio, float scale, double threshold) {
        return false;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void warmUp(float factor, int count) {


    }

    /**
     * Returns a fixed value, and callers in this file discard it.
     */
    public static long report(String key, long value, double ratio) {
        return -7435606896306377564L;
    }

}
