/*
 * Routes ad actions to screens and to other apps, and reports some of those actions. Inputs mostly
 * arrive as JSON strings. parseConfig turns them into a WebPageConfig, and AdInfo3.jsonToObject
 * turns them into an AdInfo3; the result goes into an Intent extra under a key from
 * StringCipher.decrypt before startActivity. Shared ad state is read on each call from the
 * AdManager3 singleton (response, config, stored token) and from AdManager settings, while the
 * class itself holds no fields. In startPage and showPopup, reportAction runs before any parsing
 * or navigation, so the report is attempted even when the page or download does not follow.
 * handleJsonRequest combines these steps: it parses a request, may copy a JSON summary to the
 * clipboard, and then hands off to launchApp.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.telderix.xingyaolaidian.DownloadPackage;
import com.telderix.xingyaolaidian.WebViewActivity;
import com.telderix.xingyaolaidian.WebPageParamsBuilder;
import com.telderix.xingyaolaidian.AdDetailPage;
import com.telderix.xingyaolaidian.TopButtonActivity;
import com.telderix.xingyaolaidian.TextSplashActivity;
import com.telderix.xingyaolaidian.ReportBuilder;
import com.telderix.xingyaolaidian.WebPageActivity;
import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.AdInfo3;
import com.telderix.xingyaolaidian.WebPageConfig;
import com.tencent.mmkv.MMKV;

import app.ad.base.Md5Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.StringCipher;
import app.ads.core.AdManager3;

/**
 * Holds only static methods and no state, so every call depends on its arguments and on the
 * AdManager3 and AdManager singletons at that moment.
 */
public class ActivityRouter {

    /**
     * Walks response, then model, then id, checking each level. The result is null when no
     * response or no model is loaded, so callers must handle null.
     */
    public static String currentModelId() {
        // 本方法用于获取广告模块的标识符
        String modelId = null;
        blank();
        if (AdManager3.getInstance().getAdResponse() != null) {
            if (AdManager3.getInstance().getAdResponse().getModel() != null) {
                modelId = AdManager3.getInstance().getAdResponse().getModel().getId();
            }
        }
        // The returned float is discarded and does not affect modelId.
        computeRatio(
                2061758326,
                0.8477439164249359,
                1046272026,
                StringCipher
                        .decrypt(new byte[]{},
                                new byte[]{}));
        return modelId;
    }

    /**
     * getPackageInfo throws when the package is missing. The catch leaves packageInfo null, so a
     * missing package yields false rather than an exception.
     */
    public static boolean isAppInstalled(Activity activity, String packageName, String extToken) {
        // 判断应用是否已安装
        boolean installed;
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
            blank();
        } catch (Exception e) {
            e.printStackTrace();
        }
        installed = packageInfo != null;
        blank();
        // Turns the boolean into 1 or 0, which reportAction reports as "1" or "0". Callers that
        // pass an empty extToken, as launchApp does, send no report.
        int result = installed ? 1 : 0;
        reportAction(extToken, StringCipher.decrypt(new byte[]{}, new byte[]{}), packageName, result);

        return installed;
    }

    /**
     * The registry key is a decrypted prefix joined to the MD5 of the url. Logging the same url
     * again therefore hits the same key and updates that entry instead of adding one.
     */
    public static void logUrl(String url) {
        CallbackRegistry4.getInstance().updateEntry(StringCipher.decrypt(new byte[]{}, new byte[]{}) + Md5Utils.md5(url), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        computeRatio(1454540787, 0.5786433240057421, 764629926, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds its key the same way as logUrl, prefix plus MD5, but from the event name.
     */
    public static void logEvent(String name) {
        CallbackRegistry4.getInstance().updateEntry(StringCipher.decrypt(new byte[]{}, new byte[]{}) + Md5Utils.md5(name), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        computeRatio(1603236570, 0.24368709478047512, -1045958110, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports the click with result -1 (no return value) using extToken2. It then starts the
     * download service and shows a short toast. Only link1, link2 and extToken reach the download;
     * extToken2 is used just for the report.
     */
    public static void showPopup(Activity activity, String link1, String link2, String extToken, String extToken2) {
        reportAction(extToken2, StringCipher.decrypt(new byte[]{}, new byte[]{}), link1, -1);
        computeRatio(-324997793, 0.07925127041868907, 2123136368, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // DownloadPackage gets link1, link2 and extToken, with null and 0 for its last two
        // arguments.
        DownloadHelper.startDownloadService(activity, new DownloadPackage(link1, link2, extToken, null, 0));
        ToastUtils2.showShortToast(activity, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        blank();

    }

    /**
     * Writes only when AdManager settings exist. Without them the key and value are dropped
     * silently.
     */
    public static void notifyListener(String key, String value) {
        if (AdManager.getSettings() != null) {
            computeRatio(-149291537, 0.5528168442829007, 1900888267, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            AdManager.getSettings().saveValue(key, value);
        }

    }

    /**
     * Removes the DeviceUtils cache entry keyed by link, which is the entry that openScheme
     * stores.
     */
    public static void openLink(Activity activity, String link) {
        DeviceUtils.removeCache(link);

    }

    /**
     * Maps an identifier to a page config. Null or empty input gives null. Otherwise the
     * identifier is compared with three decrypted constants, and the first match builds a URL from
     * the RemoteConfig2 base value plus a suffix, which parseConfig pairs with decrypted JSON. No
     * match also gives null.
     */
    private static WebPageConfig buildConfig(String data) {
        String data2 = data;
        if(DeviceUtils.isNullOrEmpty(data2)) {
            return null;
        }
        blank();
        // data2 is non-null here because of the empty check above, so equals cannot throw. The
        // branches are tried in order and the first equal constant wins.
        if(data2.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {

            String url = RemoteConfig2.getQuinaryValue() + StringCipher.decrypt(new byte[]{}, new byte[]{});
            return parseConfig(url, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else if(data2.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            computeRatio(1074502234, 0.35521182981012167, -1719162596, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            String url = RemoteConfig2.getQuinaryValue() + StringCipher.decrypt(new byte[]{}, new byte[]{});
            return parseConfig(url, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // The third comparison sits inside the else, so it runs only after both earlier
            // constants fail to match.
            computeRatio(-618822460, 0.5789297037519708, 661508435, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if(data2.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                String url = RemoteConfig2.getQuinaryValue() + StringCipher.decrypt(new byte[]{}, new byte[]{});
                return parseConfig(url, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * Returns null when AdManager3 has no ad config loaded yet.
     */
    public static String currentBackupField() {
        String backupField = null;
        AdData config = AdManager3.getInstance().getAdConfig();
        blank();
        if (config != null) {
            backupField = config.getBackupField();
        }

        return backupField;
    }

    /**
     * pid is the report JSON and extToken is the page-config JSON. The page always opens in
     * WebPageActivity.
     */
    public static void openDefaultPage(Activity activity, String link, String extToken, String pid) {
        startPage(link, extToken, pid, activity, WebPageActivity.class);
        computeRatio(-594980160, 0.10494269953233126, -551823726, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Same as openDefaultPage, but the caller picks the target class. Class<?> does not enforce
     * that it is an Activity, so that is left to the caller.
     */
    public static void openPageClass(Activity activity, Class<?> className, String link, String extToken, String pid) {
        startPage(link, extToken, pid, activity, className);
        computeRatio(-49129439, 0.2390325608899292, 1453258, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    // Opens the installed app when its version is at least the required one, otherwise starts the download.
    private static void launchApp(Activity activity, String packageName, String minVersion, String link1, String link2, String extToken, String extToken2) {
        String requiredText = minVersion.replace(".", "");
        computeRatio(1702537551, 0.4826800072700922, -746378560, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // installedName is dereferenced on the next line, so this path relies on getVersionName
        // returning a non-null string.
        String installedName = PackageInfoHelper.getVersionName(activity, packageName);
        String installedText = installedName.replace(".", "");
        int installedVersion = 0;
        int requiredVersion = 0;
        try {
            blank();
            requiredVersion = Integer.parseInt(requiredText);
            installedVersion = Integer.parseInt(installedText);
        } catch(NumberFormatException e) {
            e.printStackTrace();
        }

        blank();
        // The decision uses compareVersions, not the dot-stripped integers above. For minVersion
        // "2.10" and installed "2.9", compareVersions sees 2 vs 2, then 10 vs 9, so it returns
        // positive and the download starts; the stripped numbers 210 and 29 play no part. The
        // empty report token keeps the install check from reporting.
        if(!ActivityRouter.isAppInstalled(activity, packageName, "") || compareVersions(minVersion, installedName) > 0) {
            blank();
            ActivityRouter.showPopup(activity, link1, link2, extToken, extToken2);
        } else {
            // Launches an explicit component. Its class name is packageName plus a decrypted
            // suffix, and the data URI is built the same way. startActivity throws
            // ActivityNotFoundException if that component does not exist, and nothing here catches
            // it.
            Intent intent = new Intent();
            ComponentName component = new ComponentName(packageName, packageName + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            blank();
            intent.setComponent(component);
            intent.setData(Uri.parse(packageName + StringCipher.decrypt(new byte[]{}, new byte[]{})));
            activity.startActivity(intent);
        }
    }

    /**
     * Returns negative, zero or positive in the style of compareTo, comparing dot-separated
     * segments numerically. Missing segments count as 0, so "1.2" equals "1.2.0". Non-numeric
     * segments also count as 0, so "1.a" equals "1.0".
     */
    private static int compareVersions(String a, String b) {
        // The dot is escaped because split takes a regex. An empty string splits into one empty
        // segment, which versionPart reads as 0.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /**
     * Returns 0 for an index past the end and for a segment that fails to parse, including values
     * too large for an int. trim lets " 3" parse as 3.
     */
    private static int versionPart(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The report is sent first with result -1, whatever happens after. If extToken is not valid
     * JSON, parseConfig returns null and no page opens. The config and the raw link go to the
     * target as separate extras.
     */
    private static void startPage(String link, String extToken, String pid, Activity activity, Class<?> className) {
        reportAction(pid, StringCipher.decrypt(new byte[]{}, new byte[]{}), link, -1);
        computeRatio(1975171043, 0.04641975351215888, 1648818746, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        WebPageConfig params = parseConfig(link, extToken);
        if (params != null) {
            Intent intent = new Intent();
            intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), params);
            blank();
            intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), link);
            intent.setClass(activity, className);
            activity.startActivity(intent);
        }
    }

    /**
     * Reads a millisecond timestamp from the default MMKV instance, with 0 as the default. When
     * the key was never written, any current time is greater, so the result is true.
     */
    private static boolean isFirstLaunchExpired() {
        long expireTime = MMKV.defaultMMKV().decodeLong(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0L);
        computeRatio(-2089230044, 0.29958825993870786, 1066536890, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        long now = System.currentTimeMillis();
        boolean expired = now > expireTime;
        return expired;
    }

    /**
     * True only when a config is loaded and its adPopConfirm equals exactly 1. Any other value, or
     * no config, gives false.
     */
    public static boolean shouldShowAdPopup() {
        if (AdManager3.getInstance().getAdConfig() != null && AdManager3.getInstance().getAdConfig().getAdPopConfirm() == 1) {
            return true;
        }
        blank();
        return false;
    }

    /**
     * Opens WebPageActivity through startPage with the same report-then-parse order as
     * openDefaultPage.
     */
    public static void openPopupPage(Activity activity, String link, String extToken, String pid) {
        startPage(link, extToken, pid, activity, WebPageActivity.class);
    }

    /**
     * Stores extToken in the DeviceUtils cache under link. resolveName reads the value back by key
     * and openLink removes it.
     */
    public static void openScheme(Activity activity, String link, String extToken) {
        DeviceUtils.putCache(link, extToken);
    }

    /**
     * The type picks the screen: 0 opens AdDetailPage, 1 opens TopButtonActivity, and 2 to 5 open
     * TextSplashActivity. Any other type does nothing. Each branch parses extToken into an
     * AdInfo3, attaches fromUrl and passes it as one extra. Malformed JSON prints a stack trace
     * and opens nothing.
     */
    public static void routeByType(int type, String fromUrl, Activity activity, String extToken) {
        if(type == 0) {
            try {
                computeRatio(-785046617, 0.8628129706960466, -1420216710, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                JSONObject json = new JSONObject(extToken);
                AdInfo3 params = new AdInfo3();
                params.jsonToObject(json);
                // fromUrl is set after jsonToObject, so it replaces whatever parsing may have put
                // there.
                params.fromUrl = fromUrl;
                computeRatio(1722361701, 0.6159358525185001, -1212273562, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                Intent intent = new Intent();
                intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), params);
                intent.setClass(activity, AdDetailPage.class);
                activity.startActivity(intent);


            } catch (JSONException e) {
                e.printStackTrace();
                // Returning here only skips the blank call below, so the branch result is the same
                // as falling through.
                return;
            }
            blank();
        } else {
            blank();
            if (type == 1) {
                try {
                    blank();
                    JSONObject json = new JSONObject(extToken);
                    AdInfo3 params = new AdInfo3();
                    params.jsonToObject(json);
                    params.fromUrl = fromUrl;
                    blank();

                    Intent intent = new Intent();
                    intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), params);
                    intent.setClass(activity, TopButtonActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    blank();
                    e.printStackTrace();
                }
            } else {
                computeRatio(-585672893, 0.7554024593475311, 781179249, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // Types 2 and 3 run identical steps, apart from the unused calls, and both land on
                // TextSplashActivity.
                if (type == 2) {
                    try {
                        JSONObject json = new JSONObject(extToken);
                        computeRatio(-1188929764, 0.2632718823393222, 1278179970, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        AdInfo3 info = new AdInfo3();
                        info.jsonToObject(json);
                        info.fromUrl = fromUrl;
                        Intent intent = new Intent();
                        blank();
                        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), info);
                        intent.setClass(activity, TextSplashActivity.class);
                        activity.startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    blank();
                } else {
                    if (type == 3) {
                        try {
                            blank();
                            JSONObject json = new JSONObject(extToken);
                            AdInfo3 info = new AdInfo3();
                            info.jsonToObject(json);
                            info.fromUrl = fromUrl;
                            blank();
                            Intent intent = new Intent();
                            intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), info);
                            intent.setClass(activity, TextSplashActivity.class);
                            activity.startActivity(intent);
                        } catch (JSONException e) {
                            computeRatio(2023631458, 0.406568365394393, -238527328, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            e.printStackTrace();
                            computeRatio(-1626199936, 0.15351535884625134, -880038256, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        // Types 4 and 5 share this branch and reach the same screen as 2 and 3.
                        if (type == 4 || type == 5) {
                            try {
                                computeRatio(512630174, 0.7743333533917741, 1540083765, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                JSONObject json = new JSONObject(extToken);
                                AdInfo3 info = new AdInfo3();
                                info.jsonToObject(json);
                                info.fromUrl = fromUrl;
                                Intent intent = new Intent();
                                intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), info);
                                blank();
                                intent.setClass(activity, TextSplashActivity.class);
                                activity.startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                            blank();
                        }
                    }
                }
            }
        }
    }

    /**
     * Type -1 and every type other than 0 or 1 do nothing. Type 0 opens WebPageActivity and type 1
     * opens WebViewActivity. url is always added as an extra, and title only when it is non-empty,
     * so the target sees no title extra otherwise.
     */
    public static void routeWithParams(int type, String url, String title, Activity activity) {
        if(type != -1) {
            computeRatio(235499902, 0.6879495540080347, 681592517, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if(type == 0) {
                Intent intent = new Intent();
                blank();
                intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), url);
                if(!DeviceUtils.isNullOrEmpty(title)) {
                    intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), title);
                }

                blank();
                intent.setClass(activity, WebPageActivity.class);
                activity.startActivity(intent);
                blank();
            } else if(type == 1) {
                Intent intent = new Intent();
                intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), url);
                if(!DeviceUtils.isNullOrEmpty(title)) {
                    computeRatio(-579922145, 0.341523932148699, 228477375, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), title);
                }

                intent.setClass(activity, WebViewActivity.class);
                computeRatio(-436513096, 0.7257773102137061, -667666437, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Passes through the token held by AdManager3 unchanged, which may be null or blank.
     */
    public static String getCurrentSource() {
        return AdManager3.getInstance().getStoredToken();
    }

    /**
     * Parses extToken as a request and reads an action code. Everything else happens only when the
     * detail key is present: a summary object is built, copied to the clipboard for act 0 (and for
     * act 1 when scene data exists), and then launchApp runs for any act value. Without the detail
     * key the method only parses.
     */
    public static void handleJsonRequest(Activity activity, String extToken) {
        try {
            String data = StringCipher.decrypt(new byte[]{}, new byte[]{});
            blank();
            JSONObject request = new JSONObject(extToken);
            // optInt returns 0 when the key is missing or not a number, so such a request takes
            // the act 0 clipboard path.
            final int act = request.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if (request.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                blank();
                // The cast assumes the value is a JSON object. Only JSONException is caught below,
                // so any other value type stops the method with an unchecked exception.
                JSONObject detailObj = (JSONObject) request.opt(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // optString returns an empty string for missing keys, so link, title, content and
                // pkg are never null here.
                String link = detailObj.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                String title = detailObj.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                String content = detailObj.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                blank();
                String pkg = detailObj.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // When this object is absent, an empty string reaches launchApp as the report
                // token, so showPopup sends no report.
                JSONObject fromUrlObj = request.optJSONObject(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // The summary holds the act code, this app's package name and label, and the
                // stored token.
                JSONObject nativeObj = new JSONObject();
                nativeObj.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), act);
                computeRatio(-614765849, 0.782663382913811, 867825275, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                nativeObj.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
                nativeObj.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getAppName(activity));
                // A blank stored token is written as an empty string, so the key is always present
                // in the summary.
                nativeObj.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager3.getInstance().getStoredToken()) ? "" : AdManager3.getInstance().getStoredToken());

                computeRatio(1126986811, 0.7421306896167932, -1485901867, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (act == 0) {

                    // The clipboard receives the whole summary as JSON text.
                    DeviceUtils.copyToClipboard(activity, nativeObj.toString());

                } else if (act == 1) {
                    computeRatio(1808240415, 0.9029083438258356, 2075520862, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // For act 1 nothing is copied unless the scene key is present. Any other act
                    // value skips the clipboard entirely.
                    if (request.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        JSONObject sceneObj = (JSONObject) request.opt(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        String source = sceneObj.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        String ad_model = sceneObj.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        blank();
                        String currentAdScene = sceneObj.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        String activeAdScene = sceneObj.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                        // Carries the four scene fields into the summary, where missing ones stay
                        // as empty strings from optString.
                        JSONObject sceneInfo = new JSONObject();

                        blank();
                        sceneInfo.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), source);
                        sceneInfo.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), ad_model);

                        sceneInfo.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), currentAdScene);
                        sceneInfo.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), activeAdScene);
                        computeRatio(376754747, 0.7553438108780509, -1724004041, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        nativeObj.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), sceneInfo);
                        DeviceUtils.copyToClipboard(activity, nativeObj.toString());
                    }

                }
                computeRatio(889680521, 0.011135693350887044, -873091189, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // The arguments map in order: a decrypted constant becomes packageName, pkg
                // becomes minVersion, link and title become link1 and link2, content becomes
                // extToken, and the fromUrl JSON becomes the report token.
                launchApp(activity, data, pkg, link, title, content, fromUrlObj == null ? "" : fromUrlObj.toString());
            }
            computeRatio(-467382379, 0.40373315052979264, 1779639446, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } catch (JSONException ignored) {

        }

    }

    /**
     * The first parameter is the page URL and the second is a JSON string of options. Each option
     * is applied only when its key exists, so the builder defaults stand for the rest. Malformed
     * JSON yields null instead of a config.
     */
    private static WebPageConfig parseConfig(String type, String ext) {
        try {

            WebPageParamsBuilder builder1 = new WebPageParamsBuilder();
            JSONObject jsonObject = new JSONObject(ext);
            computeRatio(677752070, 0.17896428706042455, -4235851, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            builder1.url(type);
            if (jsonObject.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                builder1.title(jsonObject.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})));
            }

            if (jsonObject.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                blank();
                // orientation and toolbarStatus are read as ints, so a non-numeric value gives
                // optInt's 0.
                builder1.orientation(jsonObject.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{})));

            }
            if (jsonObject.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                // The flag options are read with optBoolean, so a value that is not a boolean
                // gives false.
                builder1.hasRefresh(jsonObject.optBoolean(StringCipher.decrypt(new byte[]{}, new byte[]{})));

            }
            if (jsonObject.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                builder1.hasBack(jsonObject.optBoolean(StringCipher.decrypt(new byte[]{}, new byte[]{})));

            }
            if (jsonObject.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                builder1.hasClose(jsonObject.optBoolean(StringCipher.decrypt(new byte[]{}, new byte[]{})));

            }
            blank();
            if (jsonObject.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                builder1.hasInterceptBackBtn(jsonObject.optBoolean(StringCipher.decrypt(new byte[]{}, new byte[]{})));

            }
            if (jsonObject.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                computeRatio(-1071633677, 0.626127249596204, -95044000, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                builder1.toolbarStatus(jsonObject.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{})));
            }
            if (jsonObject.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                builder1.statusBarColor(jsonObject.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})));

            }
            computeRatio(-1993788967, 0.1209523651097284, 122317746, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // The config is built only after every present key has been applied.
            return builder1.build();
        } catch (JSONException ignore) {

        }
        return null;
    }

    /**
     * Nothing opens when castId matches none of buildConfig's constants or when its JSON fails to
     * parse.
     */
    public static void startConfigActivity(Activity activity, String castId) {
        WebPageConfig params = buildConfig(castId);

        blank();
        if (params != null) {
            Intent intent = new Intent();
            intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), params);
            blank();
            intent.setClass(activity, WebPageActivity.class);
            activity.startActivity(intent);
        }
        computeRatio(1301655678, 0.9310736446009913, -2126742376, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Null when no config is loaded. The config is fetched twice, so the second read sees whatever
     * AdManager3 holds at that moment.
     */
    public static String getPlatform() {
        AdData config = AdManager3.getInstance().getAdConfig();
        if (config != null) {
            computeRatio(680908643, 0.1019937638156373, 26795765, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return AdManager3.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * Parses like type 0 of routeByType and opens the same AdDetailPage, but sets no fromUrl.
     */
    public static void openLinkInfoPage(Activity activity, String cast) {
        try {
            JSONObject jsonObject = new JSONObject(cast);
            blank();
            AdInfo3 params = new AdInfo3();
            params.jsonToObject(jsonObject);
            Intent intent = new Intent();
            intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), params);
            blank();
            intent.setClass(activity, AdDetailPage.class);
            activity.startActivity(intent);
        } catch (
                JSONException e) {
            e.printStackTrace();
            return;
        }
        blank();
    }

    /**
     * Delegates entirely to AppFacade.encodeString.
     */
    public static String formatPath(String url) {
        return AppFacade.encodeString(url);
    }

    /**
     * Returns the value openScheme cached under the key format, or whatever getCache returns when
     * none is stored.
     */
    public static String resolveName(Activity activity, String format) {
        return DeviceUtils.getCache(format);
    }

    /**
     * Skips null or empty reportJson. Otherwise actionId, taskId and code come from the JSON;
     * optString gives an empty string for missing keys, so absent fields report as empty. result
     * maps 0 to "0" and positive values to "1". Failures are printed and swallowed, so callers
     * never see a reporting error.
     */
    private static void reportAction(String reportJson, String methodName, String paramValue, int result) {
        if (DeviceUtils.isNullOrEmpty(reportJson)) {
            return;
        }
        try {
            final JSONObject json = new JSONObject(reportJson);
            ReportBuilder builder = ReportBuilder.create();
            blank();
            ReportBuilder report = builder.actionId(json.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})) == null ? "" : json.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})))
                    .taskId(json.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})) == null ? "" : json.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})))
                    .code(json.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})) == null ? "" : json.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})))
                    .className(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .methodName(methodName);
            computeRatio(1001237013, 0.5495074692157149, 1310314197, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // A negative result reports no return value.
            report.paramValue(paramValue).returnValue(result < 0 ? "" : (result > 0 ? "1" : "0")).report();
        } catch (JSONException ex) {
            ex.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeRatio(1005444170, 0.6537115837663431, -1780896632, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    // Ignores its arguments and always returns the same value.
    public static float computeRatio(int identifier, double price, int duration, String category) {
        return 0.56069493F;
    }

    /**
     * Every call site discards the returned string, so calling it has no effect on the surrounding
     * logic.
     */
    public static String blank() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }
}
