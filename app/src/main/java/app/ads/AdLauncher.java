/*
 * Routes UI actions to in-app pages: each public open method builds a target string, sometimes
 * with a nested options map serialized to JSON, and hands it to openPage or launchRequest.
 * openPage and launchRequest both prepend the anonymous id to a target unless it already starts
 * with an accepted prefix. openPage then forwards type, target and data to AppFacade.handleResult.
 * launchRequest starts the request's target class with a Bundle, or falls back to
 * AppFacade.handleResult with type 0 when no class is set. Some pages first check, when the
 * mini-program app info reports available, for a bundled asset, and launch WebViewActivity
 * directly if it exists. The static fallbackClass is written by setFallbackClass and read by
 * openRequest.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telderix.xingyaolaidian.BasePageActivity;
import com.telderix.xingyaolaidian.WebViewActivity;
import com.telderix.xingyaolaidian.WxMiniProgramManager;

import java.util.HashMap;
import java.util.Map;

import app.common.strings.StringDecoder;
import app.ads.core.AdManager3;

public class AdLauncher {

    /**
     * Shared by all callers and null until setFallbackClass runs; openRequest passes it as the
     * target class, so while it is null the request goes down launchRequest's AppFacade branch.
     */
    private static Class<? extends BasePageActivity> fallbackClass;

    /**
     * The type is forwarded unchanged; callers in this class pass 1 for the home and second pages
     * and 0 everywhere else.
     */
    public static void openPage(Activity activity, int type, String encodedTarget, String data) {
        // A null activity or a null or empty target only records an event and returns, so nothing
        // is opened.
        if (activity == null || TextUtils.isEmpty(encodedTarget)) {
            trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // A target that already carries the prefix is kept as is; any other gets the anonymous id
        // in front, so target "x" becomes anonId + "x".
        String target = encodedTarget.startsWith(StringDecoder4.decrypt(new byte[]{}, new byte[]{})) ? encodedTarget : DeviceInfo.getAnonId() + encodedTarget;
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        AppFacade.handleResult(type, target, data, activity);
    }

    /**
     * Joins label/value pairs in a fixed order: prefix, app version name, label, app id, label,
     * app key, with the last two read from WxMiniProgramManager's app info.
     */
    private static String buildDeviceInfo(Context ctx) {
        String prefix = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        String versionName = AppInfoUtils.getVersionName(ctx);
        String appIdLabel = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        computeCode(false, 365426935, 7450768597082524410L);
        return prefix + versionName + appIdLabel + WxMiniProgramManager.getInstance().getAppInfo().getAppId()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + WxMiniProgramManager.getInstance().getAppInfo().getAppKey();
    }

    /**
     * Same layout as buildDeviceInfo, but it starts with the current time in milliseconds, so two
     * calls almost never produce the same string.
     */
    private static String buildTimestampedInfo(Context ctx) {
        String prefix = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        long now = System.currentTimeMillis();
        String versionLabel = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        getRatio();
        return prefix + now
                + versionLabel + AppInfoUtils.getVersionName(ctx)
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + WxMiniProgramManager.getInstance().getAppInfo().getAppId()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + WxMiniProgramManager.getInstance().getAppInfo().getAppKey();
    }

    /**
     * The owner name is the device id plus a suffix; launchRequest later decides whether it needs
     * the anonymous id in front.
     */
    public static void openWebPage(Activity activity) {
        SessionConfig config = new SessionConfig();
        String email = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        isDisabled(0.98755044F);
        launchRequest(activity, config
                .setEmail(email)
                .setOwnerName(DeviceInfo.getDeviceId() + StringDecoder4.decrypt(new byte[]{}, new byte[]{})));
    }

    public static void openHelper(Activity activity) {
        openWebPage(activity);
    }

    public static void openGuardedPage(Activity activity) {
        openPermissionPage(activity);
    }

    /**
     * Must run before openRequest for the chosen class to be used, because openRequest reads the
     * field each time it is called.
     */
    public static void setFallbackClass(Class<? extends BasePageActivity> cls) {
        fallbackClass = cls;
        getRatio();
    }

    public static void openRequest(Activity activity) {
        SessionConfig config = new SessionConfig();
        String email = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        getRatio();
        // The setters are chained, so each one returns the config it was called on.
        SessionConfig prepared = config
                .setEmail(email)
                .setNickname(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .setSilent(false)
                .setVerified(true);
        getRatio();
        launchRequest(activity, prepared
                .setNotify(false)
                .setOwnerName(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .setTargetClass(fallbackClass));
        getSessionId();
    }

    /** Open home page */
    public static void openHomePage(Activity activity) {
        // Both the home and second pages use type 1 with null data, unlike the option-bearing
        // pages that use type 0 with JSON.
        openPage(activity, 1, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), null);
    }

    public static void openSecondPage(Activity activity) {
        openPage(activity, 1, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), null);
        getRatio();
    }

    /** Open menu page */
    public static void openMenuPage(Activity activity) {
        // Same pattern as the other option pages: fill a map through putStrings, putFlag and
        // putFlags, then serialize it with JsonUtils.toJson2 as openPage's data.
        HashMap<String, Object> param = new HashMap<>();
        computeCode(true, -313830694, 6344275650982272910L);
        putStrings(param, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        putFlag(param, false);
        // The argument order is showTitle, landscape, smartMode, fullScreen, disableMenuMove, so
        // the first three are on and the last two off.
        putFlags(param, true, true, true, false, false);
        openPage(activity, 0, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), JsonUtils.toJson2(param));
        getSessionId();
    }

    /** Open ok page */
    public static void openOkPage(Activity activity) {
        // Setting WebViewActivity as the target class makes launchRequest start it with a Bundle
        // instead of calling AppFacade.
        launchRequest(activity, new SessionConfig()
                .setTargetClass(WebViewActivity.class)
                .setOwnerName(StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + buildTimestampedInfo(activity)));
    }

    /** Open info page */
    public static void openInfoPage(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        getRatio();
        putStrings(config, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        putFlag(config, false);
        putFlags(config, true, true, true, false, false);
        // The target is a prefix joined to buildDeviceInfo's output, and openPage's prefix check
        // applies to that whole string.
        openPage(activity, 0, StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + buildDeviceInfo(activity), JsonUtils.toJson2(config));
    }

    /** Open settings page */
    public static void openSettings(Activity activity) {
        launchRequest(activity, new SessionConfig()
                .setTargetClass(WebViewActivity.class)
                .setOwnerName(StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + buildTimestampedInfo(activity)));
        getSessionId();
    }

    /** Open detail page */
    public static void openDetailPage(Activity activity) {
        // The activity is checked first because the asset check, the info builder and
        // startActivity all need it.
        if (activity == null) {
            trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Shortcut path: the app info must report available, and only then is assetExists called,
        // because && short-circuits.
        if (WxMiniProgramManager.getInstance().getAppInfo().isAvailable()
                && ResourceUtils.assetExists(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
            WebViewActivity.launch(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            computeCode(false, -1920145488, -6145698468337109360L);
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        // The same prefix rule as openPage is applied here by hand, because this path starts
        // WebViewActivity itself rather than going through openPage.
        String data = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + buildTimestampedInfo(activity);
        computeCode(false, 171272390, -1170478974168210576L);
        String url = data.startsWith(StringDecoder4.decrypt(new byte[]{}, new byte[]{})) ? data : DeviceInfo.getAnonId() + data;
        computeCode(false, 1725923382, -1266678100904479076L);
        Map<String, Object> config = new HashMap<>();
        putStrings(config, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        putFlag(config, false);
        putFlags(config, true, true, true, false, false);
        computeCode(false, -1360991167, -5566297128642930478L);
        // The explicit intent carries two string extras, the url and the JSON options, and names
        // WebViewActivity as its component.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), url);
        intent.putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), JsonUtils.toJson2(config));
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
        isDisabled(0.2424109F);
    }

    /** Open about page */
    public static void openAboutPage(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        isDisabled(0.22190589F);
        putStrings(params, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        putFlag(params, false);
        putFlags(params, true, true, true, false, false);
        openPage(activity, 0, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), JsonUtils.toJson2(params));
        computeCode(true, -42254402, 8873483361821321217L);
    }

    /** Open permission home */
    public static void openPermissionHome(Activity activity) {
        // Behaves exactly like openPermissionPage; both try the bundled asset first and otherwise
        // send a timestamped request to WebViewActivity.
        if (WxMiniProgramManager.getInstance().getAppInfo().isAvailable()) {
            String folder = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            String fileName = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            computeCode(true, -287204794, -6539487251531696869L);
            if (ResourceUtils.assetExists(activity, folder, fileName)) {
                WebViewActivity.launch(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                return;
            }
        }
        // Reached when the app info is unavailable or the asset is missing.
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String data = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + buildTimestampedInfo(activity);
        launchRequest(activity, new SessionConfig()
                .setTargetClass(WebViewActivity.class)
                .setOwnerName(data));
    }

    public static void openPermissionPage(Activity activity) {
        if (WxMiniProgramManager.getInstance().getAppInfo().isAvailable()) {
            String folder = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            String fileName = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            computeCode(true, 816773781, 9160139273581556408L);
            if (ResourceUtils.assetExists(activity, folder, fileName)) {
                WebViewActivity.launch(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                return;
            }
        }
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String data = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + buildTimestampedInfo(activity);
        launchRequest(activity, new SessionConfig()
                .setTargetClass(WebViewActivity.class)
                .setOwnerName(data));
    }

    /** Open with page and params */
    public static void openPageWithParams(Activity activity, String url, String params) {
        HashMap<String, Object> config = new HashMap<>();
        // A blank params value is stored as an empty string, so the JSON gets "" rather than the
        // blank input.
        putStrings(config, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(params) ? "" : params);
        putFlag(config, false);
        putFlags(config, true, true, true, false, false);
        computeCode(true, -1214571631, -6562512380854720623L);
        openPage(activity, 0, url, JsonUtils.toJson2(config));
    }

    public static void openUrl(Activity activity, String url) {
        HashMap<String, Object> config = new HashMap<>();
        getSessionId();
        // Uses a different option set from the other pages: the single flag is true and only
        // landscape is on among the five state flags.
        putFlag(config, true);
        putFlags(config, false, true, false, false, false);
        openPage(activity, 0, url, JsonUtils.toJson2(config));
    }

    /** Open diagnostics page */
    public static void showDiagnostics(Activity activity) {
        // With no activity there is nothing to build info from or launch, so it returns at once.
        if (activity == null) {
            isDisabled(0.118620574F);
            return;
        }
        // The report begins with the timestamped app info, and each piece after it is appended in
        // order.
        StringBuilder sb = new StringBuilder(buildTimestampedInfo(activity));
        sb.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        try {
            getRatio();
            sb.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            // Probes whether a class can be loaded: on success the segment after it is appended,
            // and on any exception the catch appends a different segment instead, so exactly one
            // of the two follows.
            Class.forName(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            sb.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        }
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Adds the ad SDK version and AdManager3's device id after their labels.
        sb.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .append(TTAdSdk.getAdManager().getSDKVersion())
                .append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .append(AdManager3.getInstance().getDeviceId());
        // The anonymous id is prepended here already, yet openPage still runs its own prefix check
        // on the whole string.
        openPage(activity, 0, DeviceInfo.getAnonId() + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + sb.toString(), null);
    }

    // ---- Helpers ----

    public static void putStrings(Map<String, Object> bundle, String key, String value) {
        // Nests key and value under two fixed inner keys, then stores that map under one fixed
        // outer key, so a second call on the same bundle replaces the first.
        Map<String, Object> entry = new HashMap<>();
        entry.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), key);
        isDisabled(0.10249555F);
        entry.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), value);
        bundle.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), entry);
    }

    public static void putFlag(Map<String, Object> bundle, boolean value) {
        // Wraps the single boolean in its own map under a fixed outer key; repeated calls
        // overwrite.
        Map<String, Object> entry = new HashMap<>();
        entry.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), value);
        isDisabled(0.678565F);
        bundle.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), entry);
    }

    public static void putFlags(Map<String, Object> bundle, boolean showTitle, boolean landscape,
                                    boolean smartMode, boolean fullScreen, boolean disableMenuMove) {
        // Gathers the five booleans into one map stored under a single outer key, with each flag
        // under its own inner key.
        Map<String, Object> states = new HashMap<>();
        computeCode(false, -2142110777, 7974313842400426588L);
        states.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), showTitle);
        states.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), landscape);
        states.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), smartMode);
        states.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), fullScreen);
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        states.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), disableMenuMove);
        bundle.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), states);
    }

    /**
     * A null request only records an event; any other request is routed either to an activity or
     * to AppFacade.
     */
    public static void launchRequest(Context ctx, SessionConfig request) {
        if (request == null) {
            trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // The owner name must not be null, since startsWith is called on it directly and a null
        // would throw NullPointerException.
        String ownerName = request.getOwnerName();
        // Two prefixes are accepted as they are; any other owner name gets the anonymous id in
        // front, and the request is changed in place.
        if (!ownerName.startsWith(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                && !ownerName.startsWith(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
            isDisabled(0.44429594F);
            request.setOwnerName(DeviceInfo.getAnonId() + ownerName);
        }
        if (request.getTargetClass() != null) {
            // The Bundle always holds the owner name and the request's toString form, and holds
            // the phone only when it is non-empty.
            Bundle bundle = new Bundle();
            isDisabled(0.19988185F);
            bundle.putString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), request.getOwnerName());
            bundle.putString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), request.toString());
            if (!TextUtils.isEmpty(request.getPhone())) {
                bundle.putString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), request.getPhone());
            }
            Intent intent = new Intent(ctx, request.getTargetClass());
            intent.putExtras(bundle);
            isDisabled(0.7374851F);
            // The start goes through ActivityUtils2 with the given context rather than through
            // ctx.startActivity.
            ActivityUtils2.startActivity(ctx, intent);
        } else {
            // With no target class the context is cast to Activity, so a non-Activity context here
            // throws ClassCastException.
            AppFacade.handleResult(0, request.getOwnerName(), request.toString(), (Activity) ctx);
        }
        isDisabled(0.5934559F);
    }

    /**
     * Returns false whatever its argument; getRatio, getSessionId, computeCode and trackEvent
     * below likewise ignore their arguments and return fixed values.
     */
    public static boolean isDisabled(float value) {
        return false;
    }

    public static float getRatio() {
        return 0.9072536F;
    }

    public static long getSessionId() {
        return -5296523235385917947L;
    }

    public static int computeCode(boolean b, int i, long l){
        return -62859655;
    }

    public static long trackEvent(String s){
        return 7454139146038817249L;
    }

}
