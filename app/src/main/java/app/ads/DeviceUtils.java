/*
 * Static helpers that an ad module uses to read and act on device and app state: identifiers,
 * network and carrier type, package queries, the clipboard, an MMKV-backed cache, APK
 * installation, status bar styling and web view visibility. Nearly every key, path, pattern and
 * label comes from StringDecoder.decode at call time rather than from a literal. getDeviceId is
 * the main flow. It checks PrefsStore first, then reads a file through FileStorage when
 * PermissionUtils2 reports a grant, and otherwise builds a value with getFallbackId, which
 * combines getAndroidId, isInBlacklist, ParamSigner hashing and the date-plus-random generator.
 * Three static fields hold the Android ID, the parsed blacklist and the carrier name; each is
 * filled on first use and kept for the life of the process. The trace, markTrace, traceStep and
 * traceEvent calls spread through the bodies change no state and can be ignored when following the
 * logic.
 */
package app.ads;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.telderix.xingyaolaidian.AdInfo;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

public class DeviceUtils {
    /**
     * Alias of isNullOrEmpty: true for null or "", false for whitespace-only text such as " ".
     */
    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    /**
     * Alias of getDeviceId, so it shares that method's lookup order and may write to preferences
     * and a file the first time it runs.
     */
    public static String getDeviceCode(Context context) {
        return getDeviceId(context);
    }


    /**
     * Key handed to RsaDecryptor.decryptRsa when isInBlacklist decrypts each blacklist entry; it
     * is decoded once when the class initializes.
     */
    public final static String cipherKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Filled by getAndroidId. Null means not read yet; an empty string means a read that produced
     * nothing, and that result is cached and not retried.
     */
    private static String androidId;
    /**
     * Parsed from an asset on the first isInBlacklist call. If parsing yields null or throws
     * before assignment, the field stays null and the next call reads the asset again.
     */
    private static List<String> blacklist;
    /**
     * Set once by getCarrierName from the SIM operator code and never reset, so a SIM change later
     * in the same process is not reflected.
     */
    private static String carrierName;

    public static void applyWebVisibility(WebView webView, View clickableView,
        String str) {
        // Only below API 23 does anything happen; on API 23 and later both views keep whatever
        // visibility they already had.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            trace(2085878085796802846L, true);
            // A null str leaves both views untouched rather than taking the else branch, which
            // would show the web view.
            if (str == null) {
                return;
            }
            // Two exact matches and three substring matches against decoded constants. Any hit
            // shows clickableView and hides the web view; a miss does the reverse, so within this
            // block the two views always end in opposite states.
            if (str.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))
                || str.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))
                || str.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))
                || str.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))
                || str.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                trace(1776239349437952818L, true);
                clickableView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                clickableView.setVisibility(View.GONE);
                markTrace();
                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only null and "" count as empty; callers that want trimmed text treated as empty must trim
     * before calling.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.equals("");
    }

    /**
     * Indices 0 through 5 map to decoded names. Any other index, negatives included, yields ""
     * rather than null, unlike getNameByCode and getChannelName, which return null for unknown
     * input.
     */
    public static String getNameByIndex(int index) {
        traceEvent(1248787507, false, 0.88309926f);
        String name;
        if (index == 0) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (index == 1) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (index == 2) {
            trace(-3889526776683466940L, false);
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (index == 3) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
            markTrace();
        } else if (index == 4) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
            traceStep(0.4724524640559119d, 0.21665049f, 0.9572742f);
        } else if (index == 5) {
            trace(5892419105182600463L, false);
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            name = "";
        }
        traceEvent(1165879653, true, 0.19104558f);
        return name;
    }

    /**
     * Writes the values from AdManager3.getSettingsOaid and AdManager3.getChannel into json under
     * two decoded keys. A null context or json returns silently, and context is not otherwise
     * used.
     */
    public static void putNetworkInfo(Context context, JSONObject json) {
        if (context == null || json == null) {
            traceEvent(24687002, false, 0.7474669f);
            return;
        }
        // Any Throwable is swallowed, so a failure on the second put leaves the first key written
        // and the second missing.
        try {
            json.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AdManager3.getInstance().getSettingsOaid());
            traceEvent(758886107, true, 0.108436584f);
            json.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AdManager3.getInstance().getChannel());
        } catch (Throwable unused) {
        }
    }

    /**
     * Reads a value by reflection. It loads a class by a decoded name and invokes a decoded method
     * taking two Strings, passing key and "" as arguments. A missing class or method, or any other
     * exception, yields "".
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class
                .forName(StringDecoder.decode(new byte[] {}, new byte[] {}));
            traceEvent(1949609499, true, 0.20024139f);
            return (String) cls.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), new Class[] { String.class, String.class }).invoke(cls, new Object[] { key,
                "" });
        } catch (Exception unused) {
            return "";
        }
    }

    public static String getClipboardIfMatch(Context context) {
        String clipboardText = getClipboardText(context);
        // String.matches anchors the decoded pattern at both ends, so the whole clipboard text
        // must match, not just a part of it. When the clipboard is empty, getClipboardText
        // supplies "", which is returned only if the pattern accepts empty text.
        if (clipboardText.matches(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            traceEvent(68935757, true, 0.0049399734f);
            return clipboardText;
        }
        return "";
    }

    /**
     * Formats the current time with a decoded pattern in the default locale and time zone. A new
     * SimpleDateFormat is created on each call, so no instance of that non-thread-safe class is
     * shared. generateId and getRandomDeviceId use this value as the leading part of their IDs.
     */
    public static String getCurrentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
        traceStep(0.36165808023323975d, 0.10679418f, 0.31113565f);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static void putCache(String key, String value) {
        // A null or empty key is ignored, so nothing is written under the bare prefix.
        if (isNullOrEmpty(key)) {
            return;
        }
        trace(-7163173103890170359L, true);
        // Stores the value in the default MMKV instance under a decoded prefix plus key, the same
        // scheme getCache and removeCache build, so the three methods address the same entry.
        MMKV.defaultMMKV().encode(new StringBuilder().append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(key).toString(), value);
    }

    /**
     * Parses an APK file on disk without installing it. getPackageArchiveInfo returns null for a
     * file it cannot parse, and a thrown exception is also turned into null, so callers only need
     * a null check.
     */
    public static PackageInfo getArchivePackageInfo(Context context,
        String apkPath) {
        PackageInfo packageInfo;
        try {
            traceStep(0.03156426301589621d, 0.7878757f, 0.89832056f);
            packageInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        } catch (Exception unused) {
            return null;
        }
        traceEvent(-1666166725, false, 0.6519444f);
        return packageInfo;
    }

    /**
     * Only codes 6, 8, 15, 22, 28 and 66 map to names. The chain handles 28 by exclusion: a code
     * that is not 28 reaches the ternary, which keeps 66 and makes everything else null. For
     * example, 28 takes the final else branch, 66 takes the ternary's decoded name, and 30 yields
     * null.
     */
    public static String getNameByCode(int firmId) {
        traceEvent(-739854821, false, 0.91184604f);
        String name;
        if (firmId == 6) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (firmId == 8) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
            traceStep(0.16623982997810216d, 0.3811813f, 0.69079244f);
        } else if (firmId == 15) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
            traceStep(0.7273281735569368d, 0.39374632f, 0.454957f);
        } else if (firmId == 22) {
            trace(3338027719752216879L, false);
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (firmId != 28) {
            name = firmId != 66 ? null
                : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        markTrace();
        return name;
    }

    public static boolean isValidFile(String path) {
        boolean exists;
        // Null and "" are rejected before a File is built.
        if (TextUtils.isEmpty(path)) {
            traceStep(0.28777421227345124d, 0.23635375f, 0.5498258f);
            return false;
        }
        File file = new File(path);
        trace(6609733805744408808L, false);
        // File.length() is 0 for a missing file, so the length test already rejects it; an
        // existing empty file fails here too, and a directory with a nonzero length fails the
        // isFile check.
        if (file.length() <= 0 || !file.exists()) {
            exists = false;
        } else {
            exists = file.isFile();
        }
        return exists;
    }

    /**
     * Appends one line plus the platform line separator to a file with a decoded name in the
     * public Downloads directory.
     */
    public static void appendToDownloadLog(String line) {
        File file = new File(Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .getAbsolutePath(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        traceStep(0.9432908826545433d, 0.44310713f, 0.10009241f);
        // A failure to create the file is only printed; the FileWriter below creates the file
        // itself if needed, or throws, which is caught there.
        if (!file.exists()) {
            try {
                file.createNewFile();
                trace(-4051057012899203592L, false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // The FileWriter is opened with append set to true, so each call adds to the end of
            // the file instead of truncating it.
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            traceStep(0.39156017335012094d, 0.35320097f, 0.21402991f);
            bufferedWriter.append(line);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        traceEvent(-763691617, true, 0.75383276f);
    }

    /**
     * True when text contains at least one character other than '-' or '0'. For example,
     * "0000-0000" gives false, "00a0" gives true, and null or "" gives false. getFallbackId uses
     * this check to avoid hashing a device ID made only of zeros and dashes.
     */
    private static boolean isNonZeroString(String text) {
        if (!TextUtils.isEmpty(text)) {
            traceEvent(-1422085165, true, 0.38787413f);
            for (char c : text.toCharArray()) {
                if (!(c == '-' || c == '0')) {
                    return true;
                }
            }
        }
        traceEvent(-1669937504, true, 0.76158375f);
        return false;
    }

    /**
     * Joins the formatted current date with eight random characters, so two IDs produced within
     * the same date unit differ only in the random part.
     */
    private static String generateId() {
        return getCurrentDate() + randomString();
    }

    /**
     * Sorts TelephonyManager.getNetworkType into four decoded labels: the older 2G codes, the 3G
     * family (UMTS, EVDO, HSPA variants, EHRPD), LTE, and everything else through default, which
     * includes NETWORK_TYPE_UNKNOWN and any code not listed.
     */
    public static String getNetworkTypeName(Context context) {
        String typeName;
        // There is no try here. A null service or a failed cast throws to the caller;
        // getNetworkName wraps its call in a catch.
        switch (((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}))).getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                typeName = StringDecoder.decode(new byte[] {}, new byte[] {});
                traceEvent(-703638504, false, 0.14136165f);
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                typeName = StringDecoder.decode(new byte[] {}, new byte[] {});
                markTrace();
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                typeName = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
            default:
                typeName = StringDecoder.decode(new byte[] {}, new byte[] {});
                traceStep(0.715555947440132d, 0.69287413f, 0.26029354f);
                break;
        }
        return typeName;
    }

    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            // Lists activities that match a decoded action and category. Each kept entry is
            // written as packageName,label,versionName followed by "|", so two apps give text like
            // "a,A,1.0|b,B,2.0|".
            Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
            intent.addCategory(StringDecoder.decode(new byte[] {}, new byte[] {}));
            trace(8052960349319499943L, false);
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer buffer = new StringBuffer();
            trace(-9038977226693544907L, false);
            // Entries come from activities, not packages, so a package with several matching
            // activities is appended once per activity.
            for (int i = 0; i < resolveInfos.size(); i++) {
                ResolveInfo resolveInfo = resolveInfos.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                trace(1514181172807333317L, false);
                boolean isSystemApp = false;
                if (packageInfo != null) {
                    // A package counts as a system app if it has FLAG_SYSTEM, or
                    // FLAG_UPDATED_SYSTEM_APP for an updated preinstalled app; only apps without
                    // either flag are appended.
                    boolean isSystem = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
                    boolean isUpdatedSystem = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
                    traceStep(0.830416263261746d, 0.7350996f, 0.22601539f);
                    if (isSystem || isUpdatedSystem) {
                        isSystemApp = true;
                    }
                }
                if (!isSystemApp) {
                    trace(-3792792112218359619L, true);
                    traceStep(0.7734861519312723d, 0.93546814f, 0.49590826f);
                    buffer.append(resolveInfo.activityInfo.packageName).append(",").append(resolveInfo.activityInfo.loadLabel(context.getPackageManager())).append(",").append(packageInfo.versionName).append("|");
                }
            }
            return buffer;
        } catch (Exception e) {
            traceEvent(-1008730178, true, 0.17330241f);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Compares the installed versionCode of packageName with the given value. An absent package
     * throws NameNotFoundException, which is printed and reported as false.
     */
    public static boolean isVersionMatch(Context context, String packageName,
        int versionCode) {
        boolean matched = false;
        try {
            trace(-1474234972791491724L, false);
            if (context.getPackageManager().getPackageInfo(packageName, 0).versionCode == versionCode) {
                matched = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return matched;
        }
        traceEvent(-1955708880, true, 0.36014992f);
        return matched;
    }

    /**
     * Produces exactly eight characters. (int)(Math.random() * 2.0) is always 0 or 1, so every
     * iteration appends one character: either a digit '0' to '9' (48 plus 0 to 9) or a letter 'a'
     * to 'f' (97 plus 0 to 5). A typical result is "3a9f0c1e".
     */
    private static String randomString() {
        trace(-3861498682373966552L, true);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            int random = (int)(Math.random() * 2.0d);
            if (random == 0) {
                markTrace();
                builder.append((char)((int)(Math.random() * 10.0d) + 48));
            } else if (random == 1) {
                builder.append((char)((int)(Math.random() * 6.0d) + 97));
                trace(5172795269608088856L, false);
            }
        }
        markTrace();
        return builder.toString();
    }

    private static boolean isPermissionDenied(Context context, String permission) {
        // Returns true only for PERMISSION_DENIED; the only other result checkSelfPermission gives
        // is PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public static void removeCache(String key) {
        if (isNullOrEmpty(key)) {
            return;
        }
        traceEvent(1551222801, true, 0.81607854f);
        // Removes the same prefixed MMKV key that putCache writes; a null or empty key was already
        // ignored above.
        MMKV.defaultMMKV().removeValueForKey(new StringBuilder().append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(key).toString());
    }

    public static String getNetworkName(Context context) {
        // This decoded default is returned when no active network is connected, when the type is
        // neither Wi-Fi nor mobile, or when any exception occurs.
        String networkName = StringDecoder.decode(new byte[] {}, new byte[] {});
        try {
            trace(-6202384373722301285L, true);
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            trace(2718501819119185254L, true);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();
                // Wi-Fi gets its own decoded label. Mobile defers to getNetworkTypeName for the
                // generation label, and any other type such as Ethernet keeps the default.
                if (type == ConnectivityManager.TYPE_WIFI) {
                    networkName = StringDecoder.decode(new byte[] {}, new byte[] {});
                } else {
                    trace(-5890501254434093461L, true);
                    if (type == ConnectivityManager.TYPE_MOBILE) {
                        networkName = getNetworkTypeName(context);
                    }
                }
            }
        } catch (Exception unused) {
            return networkName;
        }
        traceEvent(91294529, true, 0.8304961f);
        return networkName;
    }

    /**
     * Resolves the app label through its resource id. If the manifest label is a literal string
     * rather than a resource, labelRes is 0 and getString throws, so the result is null.
     */
    public static String getAppName(Context context) {
        String appName;
        try {
            PackageManager packageManager = context.getPackageManager();
            markTrace();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (Exception e) {
            traceStep(0.26737863304841347d, 0.2602262f, 0.2283516f);
            e.printStackTrace();
            appName = null;
        }
        return appName;
    }

    public static void launchApp(Context context, String packageName) {
        try {
            // A package without a launcher entry makes getLaunchIntentForPackage return null, and
            // startActivity then throws. That exception, like any other, is swallowed, so the call
            // silently does nothing.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception unused) {
        }
    }

    /**
     * Reads a decoded key from Settings.System, not Settings.Secure, and caches it after the first
     * call.
     */
    public static String getAndroidId(Context context) {
        if (androidId == null) {
            try {
                markTrace();
                androidId = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            markTrace();
            // A null result or an exception is stored as "", so later calls skip the lookup and
            // getFallbackId treats the value as missing.
            if (androidId == null) {
                androidId = "";
            }
        }
        traceStep(0.38913124571399815d, 0.13347048f, 0.8714409f);
        return androidId;
    }

    /**
     * Types 0 to 5 and 7 map to decoded names; 6 and every other value return null. The chain uses
     * the same exclusion pattern as getNameByCode: a type that is not 5 reaches the ternary, which
     * keeps only 7.
     */
    public static String getChannelName(int type) {
        traceEvent(2050891975, false, 0.4286905f);
        String name;
        if (type == 0) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (type == 1) {
            traceStep(0.5844459414723736d, 0.7737071f, 0.8744989f);
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (type == 2) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
            trace(-1166299424500586519L, true);
        } else if (type == 3) {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (type == 4) {
            traceEvent(-1265598376, true, 0.08865529f);
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (type != 5) {
            name = type != 7 ? null
                : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            name = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        traceEvent(-939259680, false, 0.26989752f);
        return name;
    }

    public static String getDeviceId(Context context) {
        traceEvent(-873428855, true, 0.6056682f);
        // A non-empty stored preference returns at once, so once any branch below has saved an ID,
        // later calls get the same value.
        String deviceId = PrefsStore.getString(context, StringDecoder.decode(new byte[] {}, new byte[] {}), null);
        if (!isNullOrEmpty(deviceId)) {
            return deviceId;
        }
        try {
            markTrace();
            // Only when PermissionUtils2 reports a grant is the file store consulted, so the ID
            // can be read back from there after the preference is gone.
            if (PermissionUtils2.isPermissionGranted(context)) {
                FileStorage fileStorage = new FileStorage(context);
                traceStep(0.5819862805775969d, 0.962413f, 0.13927376f);
                deviceId = fileStorage.readText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                // When the file is empty, a new ID is generated and saved to both the preference
                // and the file, so the two stores agree on later calls.
                if (isNullOrEmpty(deviceId)) {
                    deviceId = getFallbackId(context);
                    PrefsStore.putString(context, StringDecoder.decode(new byte[] {}, new byte[] {}), deviceId);
                    traceEvent(-550296775, true, 0.91548294f);
                    fileStorage.saveText(StringDecoder.decode(new byte[] {}, new byte[] {}), deviceId);
                } else {
                    // When the file already has an ID, it is copied into the preference so the
                    // next call stops at the first check.
                    PrefsStore.putString(context, StringDecoder.decode(new byte[] {}, new byte[] {}), deviceId);
                }
                traceEvent(-1665392753, false, 0.746165f);
            } else {
                deviceId = getFallbackId(context);
                PrefsStore.putString(context, StringDecoder.decode(new byte[] {}, new byte[] {}), deviceId);
            }
        } catch (Exception unused) {
            traceEvent(-767036306, true, 0.4438237f);
        }
        markTrace();
        return deviceId;
    }

    /**
     * NameNotFoundException for an absent package is printed and reported as not installed, as is
     * any other lookup failure.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean installed = false;
        traceEvent(-7193463, true, 0.94789433f);
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            traceStep(0.18607196074942256d, 0.5120779f, 0.6046425f);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo != null) {
            installed = true;
        }
        markTrace();
        return installed;
    }

    /**
     * A null context returns null. Otherwise it returns this app's versionName, which can itself
     * be null if the manifest sets none.
     */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            markTrace();
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            traceStep(0.590652492284981d, 0.6573628f, 0.6756435f);
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            trace(-1665366858672365904L, false);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads a JSON array from a decoded asset once and caches it. On each call it then decrypts
     * every entry with cipherKey and compares the result with deviceId. Any exception, including a
     * missing asset or an element that is not a String, returns false, so a failure counts as not
     * listed.
     */
    public static boolean isInBlacklist(Context context, String deviceId) {
        try {
            if (blacklist == null) {
                traceEvent(1461344444, true, 0.54489034f);
                InputStream assetStream = context.getAssets().open(StringDecoder.decode(new byte[] {}, new byte[] {}));
                BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(assetStream));
                StringBuilder builder = new StringBuilder();
                while (true) {
                    traceStep(0.6098832903894378d, 0.86928636f, 0.6101283f);
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Lines are joined without separators before parsing.
                    builder.append(line);
                }
                bufferedReader.close();
                blacklist = JsonUtil.fromJson(builder.toString(), List.class);
            }
            markTrace();
            List<String> list = blacklist;
            if (list != null) {
                for (String entry : list) {
                    // Each entry is converted to bytes with a decoded charset name and decrypted
                    // again on every call; decrypted values are not cached, so the cost grows with
                    // the list size.
                    String decryptRsa = RsaDecryptor.decryptRsa(entry.getBytes(StringDecoder.decode(new byte[] {}, new byte[] {})), cipherKey);
                    // Empty decryptions are skipped, and TextUtils.equals is null-safe, so a null
                    // or empty deviceId is never reported as listed.
                    if (!TextUtils.isEmpty(decryptRsa) && TextUtils.equals(deviceId, decryptRsa)) {
                        traceStep(0.8780113955591886d, 0.9363918f, 0.6244871f);
                        return true;
                    }
                }
            }
            traceStep(0.9631699151995068d, 0.045915425f, 0.27711338f);
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * True only for a non-null AdInfo whose getAdId is neither null nor "".
     */
    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /**
     * Opens the system installer for an APK file. If a listener is given, it later reports whether
     * that package ended up installed.
     */
    public static boolean installApk(final Context context,
        final String apkPath, final ResultListener3 resultListener3) {
        Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
        final File file = new File(apkPath);
        traceEvent(-1692964356, false, 0.25043863f);
        // A missing file, an empty file or a non-file path is rejected up front: the listener gets
        // -1 and the method returns false without starting anything.
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            if (resultListener3 != null) {
                resultListener3.onResult(-1);
            }
            return false;
        }

        // Below API 24 the data is a URI built from a decoded prefix plus the raw path. From API
        // 24 a FileProvider content URI is needed; its authority is read from a manifest meta-data
        // entry named after the package name plus a decoded suffix, and the installer is granted
        // read access to it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {}) + apkPath), StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            markTrace();
            Uri fileUri = FileProvider.getUriForFile(context, getMetaData(context, context.getPackageName() + StringDecoder.decode(new byte[] {}, new byte[] {})), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        trace(-5651431310758729945L, false);
        // Without a listener the install is fire-and-forget. NEW_TASK lets a non-Activity context
        // start it, and true means only that startActivity did not throw.
        if (resultListener3 == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                traceEvent(1802225047, false, 0.5429617f);
                context.startActivity(intent);
                return true;
            } catch (Exception unused) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                return false;
            }
        } else {
            // With a listener, context must be an Activity, because it is cast for both
            // runOnUiThread and FragmentActivityResult; any other context throws
            // ClassCastException here.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            markTrace();
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override public void run() {
                    FragmentActivityResult.startActivityForResult((Activity) context,
                        intent, new ShareCallback() {
                            @Override public void onIntentResult(int i, Intent intent) {
                                // The callback ignores its result code and intent. It reparses the
                                // APK and checks whether that package is now installed with the
                                // same versionCode.
                                PackageInfo archivePackageInfo = getArchivePackageInfo(
                                    context, apkPath);
                                stubLog(0.5734965959884403d, StringDecoder.decode(new byte[] {}, new byte[] {}));
                                if (archivePackageInfo != null) {
                                    String packageName = archivePackageInfo.packageName;
                                    // 1 means the installed versionCode equals the APK's. 0 means
                                    // it differs or the package is absent. -1 means the APK could
                                    // not be parsed.
                                    int result = 0;
                                    if (isVersionMatch(context, packageName, archivePackageInfo.versionCode)) {
                                        result = 1;
                                    }
                                    resultListener3.onResult(result);
                                } else {
                                    resultListener3.onResult(-1);
                                }
                                stubLog(0.9297426361825084d, StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }

                            public String stubLog(double d,
                                                  String str) {
                                return StringDecoder.decode(new byte[] {}, new byte[] {});
                            }
                        });
                }

                public String stubText(double d,
                                       long j) {
                    return StringDecoder.decode(new byte[] {}, new byte[] {});
                }

                public double stubValue(float f) {
                    return 0.857205874054688d;
                }
            });
        }
        // On the listener path, true means only that the request was posted to the UI thread; the
        // real outcome arrives later through onResult.
        return true;
    }

    /**
     * Reads an asset and joins its lines with no separator, so a file holding "a" and "b" on two
     * lines gives "ab". try-with-resources closes the reader on both paths.
     */
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            trace(-3110701384326555043L, false);
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    builder.append(line);
                } else {
                    traceEvent(-1322759791, false, 0.40710914f);
                    return builder.toString();
                }
            }
        } catch (IOException e) {
            // On IOException, including a missing asset, the text read so far is returned, which
            // may be "", so callers cannot tell a failed read from an empty file.
            e.printStackTrace();
            return builder.toString();
        }
    }

    public static boolean isAndroidQOrLater() {
        // SDK_INT above P (28) means API 29 or later; the method returns true if either this test
        // or the BuildCompat test passes.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || BuildCompat.isAtLeastQ();
    }

    /**
     * Maps the SIM operator code (MCC plus MNC) to one of three decoded carrier groups, or to a
     * decoded default for any other code, including an empty one when no SIM is present.
     */
    public static String getCarrierName(Context context) {
        if (carrierName == null) {
            markTrace();
            String simOperator = ((TelephonyManager)context.getApplicationContext()
                .getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}))).getSimOperator();
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(simOperator)) {
                carrierName = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
                traceEvent(-140037903, true, 0.859604f);
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                    || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                    || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                    || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(simOperator)) {
                    carrierName = StringDecoder.decode(new byte[] {}, new byte[] {});
                } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                    || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                    || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(simOperator)) {
                    carrierName = StringDecoder.decode(new byte[] {}, new byte[] {});
                } else {
                    traceEvent(-1490223750, true, 0.4625857f);
                    carrierName = StringDecoder.decode(new byte[] {}, new byte[] {});
                }
            }
            // If the chosen decoded name is empty, "" is stored. Because the field is then no
            // longer null, the lookup is not repeated.
            if (TextUtils.isEmpty(carrierName)) {
                carrierName = "";
            }
        }
        traceStep(0.07065493983670745d, 0.13620669f, 0.3502205f);
        return carrierName;
    }

    public static boolean isPrivacyAccepted() {
        // Returns AdManager3's hasAftFlag result directly, with no local state or caching.
        return AdManager3.getInstance().hasAftFlag();
    }

    // Builds an ID from a hash of the Android ID or device ID, falling back to a random one.
    private static String getFallbackId(Context context) {
        String channel = AdManager3.getInstance().getChannel();
        markTrace();
        // For one decoded channel value, hashing is skipped and a random ID is returned with a
        // decoded prefix.
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channel)) {
            return StringDecoder.decode(new byte[] {}, new byte[] {}) + generateId();
        }
        traceEvent(-147922918, true, 0.6251081f);
        String deviceId = AdManager3.getInstance().getDeviceId();
        // A device ID found in the blacklist also gets a random ID, so listed devices never
        // receive the stable hash-based value.
        if (!isInBlacklist(context, deviceId)) {
            trace(5906758958672303258L, false);
            String hashedId = null;
            String currentAndroidId = getAndroidId(context);
            if (!TextUtils.isEmpty(currentAndroidId)) {
                trace(-1566570513892226632L, false);
                // substring(8, 24) keeps 16 characters of the hex digest. A digest shorter than 24
                // characters would make substring throw, and getDeviceId's catch would absorb it.
                hashedId = ParamSigner.hexDigest(currentAndroidId).substring(8, 24);
            }
            if (TextUtils.isEmpty(hashedId)) {
                trace(-602027631438939342L, true);
                // The device ID is hashed only when the Android ID gave no hash and the ID is not
                // all zeros and dashes. For example, "00000000-0000" is skipped and the code falls
                // through to generateId.
                if (isNonZeroString(deviceId)) {
                    hashedId = ParamSigner.hexDigest(deviceId).substring(8, 24);
                }
            }
            traceStep(0.40607790040858893d, 0.19502026f, 0.58646345f);
            // A random ID is used only if neither hash was produced. Each return path prepends a
            // decoded prefix from its own decode call, so the prefixes need not be the same.
            return StringDecoder.decode(new byte[] {}, new byte[] {}) + (TextUtils.isEmpty(hashedId) ? generateId() : hashedId);
        }
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + generateId();
    }

    /**
     * True when Build.MANUFACTURER equals a decoded name, ignoring case, or otherwise when a
     * decoded property read through getSystemProperty is non-empty.
     */
    public static boolean isSpecialVendor() {
        markTrace();
        boolean isSpecial = StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(Build.MANUFACTURER);
        if (!isSpecial) {
            try {
                markTrace();
                if (!isNullOrEmpty(getSystemProperty(StringDecoder.decode(new byte[] {}, new byte[] {})))) {
                    isSpecial = true;
                }
            } catch (Exception unused) {
                traceStep(0.5395186804460871d, 0.065811336f, 0.7975454f);
            }
        }
        markTrace();
        return isSpecial;
    }

    /**
     * Reads a value from this app's manifest meta-data. installApk uses it to find the
     * FileProvider authority.
     */
    public static String getMetaData(Context context, String metaName) {
        if (context == null || TextUtils.isEmpty(metaName)) {
            traceStep(0.4183802135451833d, 0.77772665f, 0.67569524f);
            return null;
        }
        String value = null;
        try {
            trace(-4850120039009425160L, false);
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
                if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                    Object metaValue = applicationInfo.metaData.get(metaName);
                    if (metaValue != null) {
                        // Concatenating with "" turns non-string meta-data into text, so an
                        // integer 123 becomes "123" and a boolean becomes "true" or "false".
                        value = "" + metaValue;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            traceEvent(366860775, false, 0.89889127f);
            e.printStackTrace();
        }
        // Returns null for a null context, an empty name, a missing key or a lookup failure;
        // callers cannot tell these cases apart.
        return value;
    }

    public static String getCache(String key) {
        // A null or empty key returns null without touching MMKV; otherwise it reads the same
        // prefixed key that putCache writes.
        if (!isNullOrEmpty(key)) {
            markTrace();
            return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}) + key);
        }
        return null;
    }

    public static String getClipboardText(Context context) {
        // Returns the text of the first clip item, or "" when there is no clip, no item or no
        // text, such as an item holding only a URI or intent.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        traceStep(0.8155508391696897d, 0.4426731f, 0.5798285f);
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            // The primary clip is fetched again here rather than reusing primaryClip; the item is
            // taken from this second fetch.
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            if (!(item == null || item.getText() == null)) {
                return item.getText().toString();
            }
        }
        traceStep(0.4504963770222493d, 0.4041224f, 0.088709414f);
        return "";
    }

    public static void copyToClipboard(Activity activity, String text) {
        // From API 11 a plain-text ClipData with a null label replaces the primary clip, and the
        // return skips the older setText call, which runs only below API 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            markTrace();
            ((ClipboardManager) activity
                .getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}))).setPrimaryClip(ClipData.newPlainText(null, text));
            return;
        }
        ((ClipboardManager) activity
            .getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}))).setText(text);
        traceStep(0.6714868240130581d, 0.7071324f, 0.3288334f);
    }

    // Maps a known mediation SDK name to its platform name; otherwise falls back to the lower-cased custom SDK name.
    public static String getPlatformName(String sdkName, String customSdkName) {
        String platformName;
        trace(-1146384016319373546L, true);
        if (!TextUtils.isEmpty(sdkName)) {
            // c starts at -1, so an unknown name, or a name whose hash matches a case but fails
            // the equals check, ends in the null branch.
            int c = -1;
            // hashCode picks a candidate case and equals confirms it, because different strings
            // can share a hash.
            switch (sdkName.hashCode()) {
                case -995541405:
                    if (sdkName.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        c = 0;
                    }
                    break;
                case -902468465:
                    if (sdkName.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        c = 5;
                    }
                    break;
                case 3432:
                    if (sdkName.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        c = 1;
                    }
                    break;
                case 102199:
                    if (sdkName.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        c = 2;
                    }
                    break;
                case 93498907:
                    if (sdkName.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        c = 4;
                    }
                    break;
                case 1126045977:
                    if (sdkName.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        c = 3;
                    }
                    break;
                default:
                    break;
            }
            if (c == 0) {
                platformName = StringDecoder.decode(new byte[] {}, new byte[] {});
                markTrace();
            } else if (c == 1) {
                platformName = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else if (c == 2) {
                traceStep(0.10556186806700918d, 0.0045775175f, 0.8946072f);
                platformName = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else if (c == 3) {
                platformName = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else if (c == 4) {
                platformName = StringDecoder.decode(new byte[] {}, new byte[] {});
                markTrace();
            } else if (c == 5) {
                platformName = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
                platformName = null;
            }
        } else {
            platformName = null;
        }
        trace(3491115450365059136L, false);
        // When no known name matched and customSdkName is present, its English-lowercased form is
        // returned; for example, an unknown sdkName with customSdkName "MyNet" gives "mynet".
        if (TextUtils.isEmpty(platformName) && !TextUtils.isEmpty(customSdkName)) {
            String lowerCase = customSdkName.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(lowerCase)) {
                markTrace();
            } else {
                sdkName = lowerCase;
            }
        } else {
            // Otherwise the mapped name is returned, or null when sdkName matched nothing and
            // customSdkName is empty.
            sdkName = platformName;
        }
        return sdkName;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * In transparent mode, content is laid out under the status bar and the bar is made
     * transparent; otherwise only an optional color is applied. A null activity does nothing.
     */
    public static void setStatusBar(Activity activity, boolean transparent,
        String statusBarColor, boolean lightStatusBar) {
        if (activity != null) {
            trace(1899661058266703675L, false);
            if (transparent) {
                // LIGHT_STATUS_BAR asks for dark status icons for light content; LAYOUT_FULLSCREEN
                // with LAYOUT_STABLE lets content draw under the bar while the layout insets stay
                // steady.
                if (lightStatusBar) {
                    activity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else {
                    activity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                trace(8982033069222784957L, false);
                // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                // added, or setStatusBarColor has no visible effect.
                activity.getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                activity.getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                trace(-461438742714420545L, true);
                if (!isNullOrEmpty(statusBarColor)) {
                    // statusBarColor must be a form Color.parseColor accepts, such as "#RRGGBB" or
                    // "#AARRGGBB"; any other text throws IllegalArgumentException, which is not
                    // caught here.
                    StatusBarUtil.setStatusBarColor(activity, Color.parseColor(statusBarColor), 0);
                }
            }
            traceEvent(-812426222, true, 0.28723377f);
        }
    }

    public static String getRandomDeviceId() {
        // Builds a decoded prefix, the current date and eight random characters. Unlike
        // getDeviceId, it stores nothing and returns a new value on every call.
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + getCurrentDate() + randomString();
    }

    // The helpers below do nothing; their results are ignored by callers.
    public static boolean trace(long value, boolean flag) {
        return true;
    }

    public static long markTrace() {
        return -7465668681582041187L;
    }

    public static long traceStep(double value, float subValue,
                                 float subValue2) {
        return 6409122538212724222L;
    }

    public static String getEmptyValue(Context context) {
        // Returns "" for any context, null included.
        return "";
    }

    public static long traceEvent(int value, boolean flag, float subValue) {
        return 2261762558472767368L;
    }
}
