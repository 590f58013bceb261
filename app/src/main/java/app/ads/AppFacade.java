package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.AdInfoBuilder;
import com.telderix.xingyaolaidian.TabConfig3;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.core.AdManager3;

/**
 * What the ad and web modules ask of the app in one place: the user and the device, the app's
 * version and channel, the screen's cutout, and the pages that results lead to.
 */
public final class AppFacade {
    private static final String PREFS = "app_facade";
    private static final String KEY_FIRST_LAUNCH = "first_launch_done";
    private static final String KEY_TOKEN = "token";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final List<BaseAdHelper> LISTENERS = new CopyOnWriteArrayList<>();

    private AppFacade() {
    }

    private static Context app() {
        return ServiceLocator.getInstance().getApplication();
    }

    private static Session session() {
        return ServiceLocator.getDownloadService();
    }

    private static SharedPreferences prefs() {
        Context context = app();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // the user and the device

    public static String getUserId() {
        Session session = session();
        return session == null ? null : session.getUserId();
    }

    public static String getCachedUserId() {
        return getUserId();
    }

    public static String getToken() {
        Session session = session();
        return session == null ? null : session.getToken();
    }

    /** Keeps the token that an ad page hands back. */
    public static void setToken(String token) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
    }

    public static String getCachedValue() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(KEY_TOKEN, null);
    }

    /** The user id that ad requests carry: the signed-in user, else the device. */
    public static String getAdUserId() {
        String userId = getUserId();
        return TextUtils.isEmpty(userId) ? getDeviceToken() : userId;
    }

    public static String getDeviceToken() {
        Context context = app();
        return context == null ? null : DeviceUtils.getDeviceId(context);
    }

    public static String getSessionId() {
        return AppSession.getInstance().getSessionId();
    }

    /** The days since the app was installed, counting the day of installing as day 1. */
    public static int getRegisteredDays() {
        Context context = app();
        if (context == null) {
            return 1;
        }
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return (int) ((System.currentTimeMillis() - installed) / DAY_MILLIS) + 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public static int getUserRegisterDay() {
        return getRegisteredDays();
    }

    // the app

    public static String getAppVersion() {
        Context context = app();
        return context == null ? null : AppInfoUtils.getVersionName(context);
    }

    public static String getChannelId() {
        Context context = app();
        return context == null ? null : AppInfoUtils.getChannel(context);
    }

    /** Whether the user has agreed to the privacy policy, which everything else waits for. */
    public static boolean isEnabled() {
        return DeviceUtils.isPrivacyAccepted();
    }

    public static boolean canProceed() {
        return isEnabled() && NetworkUtils2.isNetworkAvailable(app());
    }

    /** Marks that the app has been through its first launch. */
    public static void markFlag() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_FIRST_LAUNCH, true).apply();
        }
    }

    // the ad configuration

    private static AdData adConfig() {
        return AdManager3.getInstance().getAdConfig();
    }

    public static Integer getAdPositionType() {
        AdData config = adConfig();
        return config == null ? null : config.getAdPositionType();
    }

    public static int getTurn2() {
        AdData config = adConfig();
        return config == null ? 0 : config.getTurn();
    }

    public static int getAdTurn2() {
        AdData config = adConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** A navigation list that overrides the configured one; the app sets none, so the config decides. */
    public static TabConfig3 getNavigationList() {
        return null;
    }

    /** Ad levels run from 1 to 3; anything else counts as the lowest. */
    public static int convertLevel(int level) {
        return level >= 1 && level <= 3 ? level : 1;
    }

    /** Runs the helper now, with the ad configuration as it stands, and keeps it for reruns. */
    public static void registerListener(BaseAdHelper listener) {
        if (listener != null) {
            LISTENERS.clear();
            LISTENERS.add(listener);
            listener.execute();
        }
    }

    // texts

    public static String encodeString(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** The request body for one ad slot: the slot with the user and the device. */
    public static String buildRequestJson(String slot) {
        JSONObject json = new JSONObject();
        try {
            json.put("slot", slot);
            json.put("userId", getUserId());
            json.put("deviceId", getDeviceToken());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static void sendReport(String source, String category, String action, String label, String value, String extra) {
        EventBuilder.create(category)
                .put("source", source)
                .put("action", action)
                .put("label", label)
                .put("value", value)
                .put("extra", extra)
                .send();
    }

    // the screen

    /** The height of the display cutout over the activity, 0 without one. */
    public static int getWindowInset(Activity activity) {
        return activity == null ? 0 : StatusBarUtil.getCutoutHeight(activity);
    }

    /** The status bar's height, where no cutout decides the top inset. */
    public static int getWindowFlag(Activity activity) {
        return activity == null ? 0 : StatusBarUtils.getStatusBarHeight(activity);
    }

    public static int convertDp(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static boolean hasNotch(Activity activity) {
        return getWindowInset(activity) > 0;
    }

    // pages

    /** Opens a result's target: a web address, or a link into another app. */
    public static void handleResult(int type, String target, String data, Activity activity) {
        if (activity == null || TextUtils.isEmpty(target)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("data", data);
        }
        if (type == 1) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            activity.startActivity(intent);
        } catch (RuntimeException ignored) {
            // nothing handles the target
        }
    }

    public static void openPage(int type, String target, String data, Activity activity) {
        handleResult(type, target, data, activity);
    }

    public static boolean isPackageInstalled(Activity activity, String packageName, String reportJson) {
        return ActivityRouter.isAppInstalled(activity, packageName, reportJson);
    }

    /** Shows an interstitial ad of the slot, of the given interaction type. */
    public static void showInteractionAd(Activity activity, int interactionType, String code) {
        AdInfo2 info = new AdInfoBuilder().adCode(code).interactionType(interactionType).build();
        ConfigCallback ad = AdManager.getLoader().createExpressAd(info, activity);
        if (ad != null) {
            ad.onResult(new AdListener2() {
            });
        }
    }

    public static void startResultActivity(Activity activity, int interactionType, String code) {
        showInteractionAd(activity, interactionType, code);
    }

    /** Shows the reward ad that a sign-in asks for. */
    public static void showAd(int adType, String code, Activity activity, String userId) {
        AdNetworkLoader loader = ServiceLocator.getAnalyticsService();
        if (loader != null && activity != null) {
            loader.showAd(new WindowOptions(activity, code), null);
        }
    }

    public static void showAlert(Activity activity, boolean cancelable, String message, boolean finishOnClose) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(message)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (finishOnClose) {
                        activity.finish();
                    }
                })
                .show();
    }

    public static DialogLauncher getDialogLauncher() {
        return new AdLaunchController();
    }

    public static DialogLauncher createHelper() {
        return getDialogLauncher();
    }

    public static DialogHost createTracker() {
        return new LoginSession();
    }

    /** Reports a crash that the crash reporter caught. */
    public static void reportEvent(int crashType, String errorType, String message, String stack) {
        EventBuilder.create("crash")
                .put("type", crashType)
                .put("error", errorType)
                .put("message", message)
                .put("stack", stack)
                .send();
    }
}
