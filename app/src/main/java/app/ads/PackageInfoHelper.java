package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.telderix.xingyaolaidian.AdRequestInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The installed packages as the risk check and the reports need them.
 */
public final class PackageInfoHelper {

    private PackageInfoHelper() {
    }

    /** The version name of an installed package, "" when it is not installed. */
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    /** Adds when this app was installed and last updated. */
    public static void fillInstallInfo(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("firstInstallTime", info.firstInstallTime);
            json.put("lastUpdateTime", info.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException | JSONException ignored) {
        }
    }

    /** Puts which of {@code packages} are installed into {@code info}, and how long the check took. */
    public static void reportAppInfo(Application application, AdRequestInfo info, List<String> packages) {
        long start = SystemClock.elapsedRealtime();
        JSONArray installed = new JSONArray();
        if (packages != null) {
            for (String packageName : packages) {
                if (!getVersionName(application, packageName).isEmpty()) {
                    installed.put(packageName);
                }
            }
        }
        info.setFaAppListJson(installed.toString());
        info.setFaDuration(SystemClock.elapsedRealtime() - start);
    }
}
