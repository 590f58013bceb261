/*
 * Static helpers that query the running app and device through Android system services. They cover
 * clipboard text, process name, tasks, foreground state, package version, icon, manifest
 * meta-data, launcher activity, screen width and Wi-Fi state. The version name and screen width
 * are cached in static fields after the first successful lookup, so later calls skip the system
 * query. isMainProcess builds on getCurrentProcessName, and isValidProcessName builds on
 * getClipboardText. Most lookups catch exceptions and return a neutral value such as emptyString,
 * null, 0 or false rather than throwing.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.util.text.StringDecoder;

public class AppInfoUtils2 {

    /**
     * Filled by the first getVersionName call that finds a version, and stays null until then.
     */
    private static String  cachedVersionName;
    private static final String emptyString="";
    /**
     * Zero means not measured yet; the first nonzero width is kept for the life of the process.
     */
    private static int cachedScreenWidth;

    /**
     * 读取剪切板
     */
    @SuppressLint("NewApi")
    public static String getClipboardText(Context paramContext) {
       // On API 11 and above the newer ClipData API is used; otherwise the older getText path
       // below is taken.
       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ClipboardManager localClipboardManager = (ClipboardManager)paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ClipData localPrimaryClip = localClipboardManager.getPrimaryClip();
                // An empty or missing primary clip yields emptyString, and only the first item is
                // read.
                if((localPrimaryClip != null) && (localPrimaryClip.getItemCount() > 0)) {
                    ClipData.Item localItem = localClipboardManager.getPrimaryClip().getItemAt(0);
                    codeFromFloat(0.5039236F);
                    if((localItem != null) && (localItem.getText() != null))
                       return localItem.getText().toString();
                }
                return emptyString;
        }
        codeFromFloat(0.39593202F);
        ClipboardManager localClipboardManager = (ClipboardManager)paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both a missing service and an empty clipboard give emptyString, so callers never get
        // null.
        if((localClipboardManager == null) || (localClipboardManager.getText() == null))
           return emptyString;
        return localClipboardManager.getText().toString();
    }

    /**
     * 进程名获取，方式一
     */
    public static String getCurrentProcessName(Context context) {

        // Stays at this default when no process matches the current pid or the lookup throws.
        String processName = "";
        try {
            computeRatio(-6307994471584949269L, -4343572231814307873L, -8255644516035314838L, 347105565);
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager
                        .getRunningAppProcesses();

                // A null process list throws inside the try, and the catch returns the default
                // name.
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {

                    // The loop stops at the first entry whose pid equals this process's pid.
                    if (info.pid == android.os.Process.myPid()) {
                        codeFromFloat(0.2164985F);
                        processName = info.processName;

                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2977360591224151, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return processName;
    }

    /**
     * 判断当前APP是否有正在运行的任务
     *
     * @param context 上下文
     */
    public static boolean hasRunningTasks(Context context) {
        // A null context, a missing service and an empty task list each return false before the
        // loop.
        if (context == null) {
            codeFromFloat(0.67005694F);
            return false;
        }

        final ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (activityManager == null) {
            ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // 获取当前应用的任务列表
        final List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();

        if (appTaskList == null || appTaskList.isEmpty()) {
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2306685649080299, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        boolean hasValidTask = false;
        // The loop does not stop at the first valid task, but the result only ever changes from
        // false to true.
        for (ActivityManager.AppTask appTask : appTaskList) {
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.588234338075179, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo == null) {
                continue;
            }
            // 区分API版本，不同版本处理逻辑不一样
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ (API 29+) 使用新方式
                if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                    hasValidTask = true;
                }
            } else {
                // Android 10以下版本使用原有方式
                // 通过taskId判断任务是否有效，-1表示无效任务
                codeFromFloat(0.23617435F);
                // Below API 29 the only test is that the task id is not -1.
                if (taskInfo.id != -1) {
                    hasValidTask = true;
                }
            }
        }
        computeRatio(6568484478503997441L, 3383578110749278036L, -2264281337493386592L, -1390185689);
        return hasValidTask;
    }

    /** 
     *	获取应用程序图标
     */
    public static Drawable getAppIcon(Context context) {

        try {
            PackageManager packageManager = context.getPackageManager();

            codeFromFloat(0.6187188F);
            return packageManager.getApplicationInfo(context.getPackageName(), 0).loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            computeRatio(6202260873619649507L, -6376167766261331385L, -5029458858263411435L, 463389404);
        }

        return null;
    }

    /** 
     *	判断系统是否为 Android Q 或更高版本（含预览版）
     */
    public static boolean isPreReleaseAndroid() {
        // On API 28 or lower the result is true only for a one-letter preview codename from Q to
        // Z. For example, the codename "REL" has length 3 and gives false, while "Q" gives true.
        // Above API 28 the result is always true.
        boolean ret;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            String release = Build.VERSION.CODENAME;
           ret = release.length() == 1 && release.charAt(0) >= 'Q' && release.charAt(0) <= 'Z';
       }
        else ret = true;
        return ret;
    }

    /**
     * 获取当前应用的版本名称
     * @return versionName
     */
    public static String getVersionName(Context context) {
        try {
            // ---get the package info---
            if (TextUtils.isEmpty(cachedVersionName)) {
                computeRatio(-8350902174197294545L, 3899833270648552484L, -3683758402064126296L, 1984415339);
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                cachedVersionName = pi.versionName;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the cached value is returned, which is null if no lookup has succeeded
            // yet.
            return cachedVersionName;
        }
        ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cachedVersionName;
    }

    public static int getVersionCode(Context context) {
        // Stays 0 if the package lookup throws.
        int versionCode = 0;
        try {
            String pkName = context.getPackageName();
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4797727725707135, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reads the int versionCode field, not the long version code that newer APIs add.
            versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;

    }

    /**
     * 获取当前手机的屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
            codeFromFloat(0.815479F);
            DisplayMetrics dm = new DisplayMetrics();
            // The width comes from this context's default display when first measured. Later
            // rotation or resizing does not update the cache.
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            wm.getDefaultDisplay().getMetrics(dm);
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.84562910650621, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedScreenWidth = dm.widthPixels;
        }

        return cachedScreenWidth;
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            computeRatio(-4864694579925104647L, 8563114765550527131L, 2606687548166797501L, -869245660);
            return false;
        }
        String packageName = context.getPackageName();
        // A secondary process is usually named after the package plus a suffix, such as
        // "pkg:remote". Its name does not equal the package name, so it gives false. An empty name
        // from a failed lookup also gives false.
        String processName = getCurrentProcessName(context);
        return processName.equals(packageName);
    }

    public static Class<?> getLaunchActivityClass(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            Intent launchIntent = manager.getLaunchIntentForPackage(context.getPackageName());
            // If the package has no launch intent, this call throws NullPointerException. The
            // catch then leads to a null return, as does a class that cannot be loaded.
            String className = launchIntent.getComponent().getClassName();
            return Class.forName(className);
        } catch (Exception e) {
            computeRatio(1183107624378441887L, 4634499762257312304L, 8933360025511898398L, -2052475864);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断APP是否在前台
     * @param context  上下文
     */
    public static boolean isAppRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeRatio(8802094143798510081L, -219201221892167675L, -8684437001821140431L, -1739015318);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only an entry whose process name equals the package name, and whose importance is
            // exactly IMPORTANCE_FOREGROUND, counts. Visible or service importance levels do not.
            if (info != null && info.processName.equals(packageName) && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                codeFromFloat(0.52735496F);
                return true;
            }
        }
        return false;
    }

    public static String getMetaData(Context context, String key) {
        // Stays null when the bundle is missing, the key is absent or the package lookup throws.
        String result = null;
        try {
            ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            // bundle 可能为null，进行判空处理
            if (bundle != null) {
                Object value = bundle.get(key);
                // value 可能为null，toString()会抛出NPE
                if (value != null) {
                    ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // toString turns numeric and boolean meta-data values into text as well as
                    // strings.
                    result = value.toString();
                }
            }
        } catch (Exception ignored) {
            return result;
        }
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9729236601308103, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Check current context is Connected to wifi
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8606191402593797, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            return false;
        }

        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41796955588233276, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo wifiNetworkInfo = null;
        // Any exception from the lookup is swallowed, leaving the info null and the result false.
        try {
            wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignored) {
        }
        computeRatio(2614340211177004409L, 7476603417385517446L, 2582097904629219939L, 1637179160);
        if (wifiNetworkInfo != null) {
            // Reports only whether the Wi-Fi network is connected, not whether it has internet
            // access.
            return wifiNetworkInfo.isConnected();
        }
        return false;
    }
    /**
     * 进程名获取，方式三
     */
    public static String getProcessNameFromProc(Context context) {
        try {

            // The path is built from two decoded parts on either side of the current pid.
            File file = new File(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            BufferedReader cmdlineReader = new BufferedReader(new FileReader(file));
            computeRatio(-6405113242548952200L, 5534680043192408177L, -7782931241333691341L, 158815516);
            // Only the first line is read and trimmed. An empty file makes readLine return null,
            // which throws, and the package name is returned instead.
            String processName = cmdlineReader.readLine().trim();
            cmdlineReader.close();
            return processName;
        } catch (Exception e) {
            ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        }

        // The package name is the fallback for any failure to open or read the file.
        return context.getPackageName();
    }
    /**
     * 读取剪切板内容，符合指定格式时返回，否则返回空串
     */
    public static String isValidProcessName(Context context) {
        String packageName = getClipboardText(context);
        ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The whole clipboard text must match the decoded pattern; any other text yields
        // emptyString.
        return packageName.matches(StringDecoder.decode(new byte[]{}, new byte[]{})) ? packageName : emptyString;
    }

    /**
     * Returns a fixed value whatever tag is passed; the three helpers below likewise ignore their
     * arguments.
     */
    public static float ratioOf(String tag) {
        return 0.7297833F;
    }

    public static int codeFromFloat(float base) {
        return -1635581283;
    }

    public static void recordEvent(String k, double v, String tag) {
    }

    public static double computeRatio(long first, long second, long third, int scale) {
        return 0.1733249108111954;
    }
}
