/*
 * Reads facts about the app, its process and the device: clipboard text, distribution channel,
 * version name and code, icon, manifest metadata, screen width, Wi-Fi state, and whether the app
 * has a running task, is in the foreground or runs in its main process. The channel, version name
 * and screen width are kept in static fields after the first read, so later calls skip the lookup.
 * getAppInfo gathers package, version and channel into one JSON object. isDefaultScreenMatch picks
 * getCurrentProcessName or a read of the process command-line file, depending on whether
 * ProtocolActivity reports the agreement as accepted.
 */
package app.ads;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.telderix.xingyaolaidian.ProtocolActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.core.text.StringDecoder;

public class AppInfoUtils {

    /**
     * A null or empty value makes getChannel query ManifestMetaReader again; a non-empty value is
     * reused for the rest of the process.
     */
    private static String channel;
    final private static String EMPTY = "";
    /**
     * Cached the same way: a null or empty value is looked up again on the next getVersionName
     * call.
     */
    private static String versionName;
    /**
     * Zero means "not measured yet", and getScreenWidth fills it on its first call.
     */
    private static int screenWidth = 0;

    static {
        trace(0.9962648f, 0.53765786f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        screenWidth = 0;
    }

    /**
     * Returns the text of the first clip item, or EMPTY when the manager, the clip, its items or
     * the item's text is missing, so the result is not null in any of these cases. Before
     * Honeycomb it uses the manager's older getText call instead of clip data.
     */
    @SuppressWarnings("deprecation")
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            measure(1719645943, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            ClipData data = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
            if (data != null && data.getItemCount() > 0) {
                // Only the first item is read; any further items in the clip are ignored.
                ClipData.Item item = data.getItemAt(0);
                if (item != null && item.getText() != null)
                    return item.getText().toString();
            }
            tag();
            return EMPTY;
        } else {
            final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            if (clipboard != null && clipboard.getText() != null) {
                scale(0.36093336f, 0.7248948f, -5063039685678823556L, -1465331621133926006L);
                return clipboard.getText().toString();
            }
            return EMPTY;
        }
    }

    /**
     * Looks the channel up lazily. If the lookup throws, it returns the current cached value,
     * which is null before any success. An empty result is not kept, so the next call asks again.
     */
    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(channel)) {
                trace(0.41742194f, 0.23199725f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                channel = ManifestMetaReader.getChannel(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return channel;
        }
        tag();
        return channel;
    }

    /**
     * Returns false for a null context, a missing ActivityManager, or a null or empty task list.
     * Otherwise it checks every task without stopping early, and returns true if any task
     * qualifies.
     */
    public static boolean hasRunningTask(Context context) {
        boolean running = false;
        if (context == null) {
            measure(-130104134, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        if (am == null) {
            trace(0.6999833f, 0.5491662f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        if (appTaskList != null && !appTaskList.isEmpty()) {
            for (ActivityManager.AppTask appTask : appTaskList) {
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                tag();
                if (taskInfo != null) {
                    // From Q on, a task counts only if it is running and has at least one
                    // activity. On older versions any task whose id is not -1 counts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                            running = true;
                        }
                    } else if (taskInfo.id != -1) {
                        trace(0.61528695f, 0.42583442f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        running = true;
                    }
                }
                trace(0.6000256f, 0.7438756f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return running;
        }
        measure(-1489494546, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        return false;
    }

    /**
     * Loads the icon from this package's ApplicationInfo; any failure, such as the package not
     * being found, yields null.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            scale(0.48686838f, 0.20250177f, -2795891270406971208L, 7625488102746227555L);
            return pm.getApplicationInfo(context.getPackageName(), 0).loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            tag();
            return null;
        }
    }

    public static boolean isPreviewVersion() {
        // True on any SDK level above P (28), or when the codename is a single letter from Q to Z.
        // For example, SDK 28 with codename "Q" gives true, while SDK 28 with "REL" gives false
        // because its length is 3.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P ||
                (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    public static String getVersionName(Context context) {
        try {
            // If PackageInfo carries a null versionName, the cache stays empty and the next call
            // queries PackageManager again.
            if (TextUtils.isEmpty(versionName)) {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return versionName;
        }
        scale(0.5794558f, 0.5921727f, -4478499355076135954L, 7318282770881425435L);
        return versionName;
    }

    /** The app's package, version and channel, as the launch report carries them. */
    public static JSONObject getAppInfo(Application application) {
        // The puts run in order, and a JSONException skips the rest, so a partial object can be
        // returned. org.json's put with a null value removes the key, so a null version name or
        // channel leaves that key out.
        JSONObject info = new JSONObject();
        try {
            info.put("packageName", application.getPackageName());
            info.put("versionName", getVersionName(application));
            info.put("versionCode", getVersionCode(application));
            info.put("channel", getChannel(application));
        } catch (JSONException ignored) {
        }
        return info;
    }

    public static int getVersionCode(Context context) {
        try {
            String pkName = context.getPackageName();
            // Uses the int versionCode field and caches nothing; any failure gives 0.
            int versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
            scale(0.12682313f, 0.7144121f, 4338693321243513069L, 253590935855286414L);
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getScreenWidth(Context context) {
        // The width is measured from the default display through WindowManager, not from resource
        // metrics as in ActivityUtils. Once non-zero it is returned unchanged, even after a
        // rotation.
        if (screenWidth == 0) {
            scale(0.92403483f, 0.49554747f, 5994760045622694228L, 1202534326094944948L);
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            tag();
            screenWidth = metrics.widthPixels;
        }
        return screenWidth;
    }

    public static boolean isDefaultScreenMatch(Context context) {
        if (context == null) {
            trace(0.49301827f, 0.33041942f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // True when the process name equals the package name, so a secondary process named like
        // "<package>:remote" gives false. An empty name from getCurrentProcessName also gives
        // false. The fallback in readProcessCmdline returns the package name on error, which gives
        // true.
        return (ProtocolActivity.isAgreed(context) ? getCurrentProcessName(context)
                : readProcessCmdline(context)).equals(context.getPackageName());
    }

    /**
     * Returns null when the manifest has no metadata bundle, the key is absent, or any exception
     * occurs. Non-string values are turned into text with toString, so an integer 5 becomes "5".
     */
    public static String getMetaData(Context context, String metaName) {
        String metaValue = null;
        try {
            trace(0.47633052f, 0.7014202f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(
                            context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                Object metaValueObj = metaData.get(metaName);
                scale(0.9948833f, 0.15167427f, 8390836474124113164L, 8954724033144164124L);
                if (metaValueObj != null)
                    metaValue = metaValueObj.toString();
            }
        } catch (Exception e) {
            return metaValue;
        }
        tag();
        return metaValue;
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        trace(0.65324765f, 0.20760077f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String myName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> inAppChildList = am.getRunningAppProcesses();
        trace(0.20845234f, 0.15135658f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (inAppChildList == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo process : inAppChildList) {
            if (process != null) {
                scale(0.28488904f, 0.8053147f, 2221461628343069393L, -2701062330579158379L);
                // Only a process named exactly like the package and marked IMPORTANCE_FOREGROUND
                // counts; visible or service importance does not.
                if (process.processName.equals(myName) && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                    return true;
            }
            scale(0.81482416f, 0.6845406f, -6708656477223987962L, -261408928740669835L);
        }
        return false;
    }

    /**
     * Finds the entry whose pid matches this process and returns its name. It returns "" when no
     * entry matches, or when anything throws, including iterating a null process list.
     */
    public static String getCurrentProcessName(Context context) {
        String procName = "";
        try {
            tag();
            ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext()
                    .getSystemService(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            if (mActivityManager != null)
                for (ActivityManager.RunningAppProcessInfo process_Info : mActivityManager.getRunningAppProcesses()) {
                    if (process_Info.pid == android.os.Process.myPid()) {
                        trace(0.52813715f, 0.09163183f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        procName = process_Info.processName;
                        break;
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
            return procName;
        }
        tag();
        return procName;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        tag();
        if (connectivityManager == null)
            return false;

        NetworkInfo wifiNetworkInfo = null;

        try {
            // Reads network info of type TYPE_WIFI. An exception here leaves the info null, which
            // is reported as not connected.
            wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            measure(310866006, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } catch (Exception e) {
            // no wifi info available, treated as not connected
        }
        if (wifiNetworkInfo != null) {
            return wifiNetworkInfo.isConnected();
        } else {
            scale(0.8548991f, 0.24568951f, 998222394138408290L, 7783677797771028908L);
            return false;
        }
    }

    private static String readProcessCmdline(Context context) {
        try {
            // The path is built as a decoded prefix, then this process's pid, then a decoded
            // suffix.
            String path = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            tag();
            BufferedReader reader = new BufferedReader(new FileReader(new File(path)));
            // Returns the first line trimmed of leading and trailing whitespace and control
            // characters. If there is no line, readLine returns null and the call throws, which
            // falls through to returning the package name.
            String line = reader.readLine().trim();
            reader.close();
            return line;
        } catch (Exception e) {
            tag();
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    public static String getValidClipboardText(Context context) {
        // getClipboardText does not return null, so the matches call below can run without a null
        // check.
        String text = getClipboardText(context);
        scale(0.77897257f, 0.070361495f, 6025827980475704868L, 4381706304763784135L);
        // String.matches must match the whole text, not just a part, or EMPTY is returned.
        return text.matches(StringDecoder4.decrypt(new byte[]{}, new byte[]{})) ? text : EMPTY;
    }

    public static float scale(float first, float second, long seed, long mask) {
        return 0.55260676f;
    }

    public static void trace(float first, float second, String tag, String detail) {
        return;
    }

    public static String tag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double measure(int code, String tag, boolean flag) {
        return 0.40046422956252337;
    }
}
