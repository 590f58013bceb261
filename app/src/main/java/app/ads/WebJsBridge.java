/*
 * Exposes methods to JavaScript in a WebView so the page can read device and app details, use the
 * clipboard, request and close ads, start login, binding or pay flows, save media and open other
 * screens. The bridge holds an Activity and possibly a Fragment through activityRef and
 * fragmentRef from JsBridge6. Most page calls go through withActivity, which moves the work onto
 * the UI thread and drops it once the activity is finishing or destroyed. Replies to the page are
 * script strings passed to evaluateJs, which hands them to the host's log method. deviceInfo is
 * built once and cached, and loadingDialog and permissionFragment carry the state of a media save
 * from its start to its callback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.telderix.xingyaolaidian.BasePageFragment;
import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.PermissionDialog2;
import com.telderix.xingyaolaidian.WxMiniProgramManager;
import com.telderix.xingyaolaidian.TabPageActivity;
import com.telderix.xingyaolaidian.ToolPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.util.clipboard.ClipboardHelper;
import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * Generic over the host type, so a subclass can supply any LogSink. The host receives reply
 * scripts (log), advert show and close requests (attach), back-press events (flush, detach) and ad
 * status reports (logFormatted).
 */
public abstract class WebJsBridge<T extends LogSink> extends JsBridge6 {
    /**
     * Activity-only constructor. The host may be null for evaluateJs and the back-press handlers,
     * which check it. It must be set before the page calls loadAdvertViewInPos,
     * closeAdvertViewInPos or newLoadMixVideoAd, because those paths call it without a check.
     */
    public WebJsBridge(Activity activity, T host) {
        super(activity);
        logEvent(true, 0.867501828541349);
        this.bridgeKey = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        this.host = host;

        logEvent(false, 0.35855132233657827);
    }
    public WebJsBridge(Fragment fragment, T host) {
        super(fragment.getActivity(), fragment);
        this.bridgeKey = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        this.host = host;

        logEvent(true, 0.25634241226185883);
    }
    private final String bridgeKey;
    public T host;

    /**
     * Downloader for the save that is running when isSave is true. The result callback in
     * saveMedia cancels it and sets it back to null on both cancel and result. The static
     * accessors near the end of the class also reach it.
     */
    private MediaDownloader loadingDialog;
    /**
     * Created on the first save that needs permission and reused after that. Each save replaces
     * its result listener, so after a grant only the latest request continues.
     */
    private PermissionDialog2 permissionFragment;
    /**
     * JSON cache filled by the first getDeviceInfo call. Nothing in this class clears it, so later
     * calls return that first snapshot.
     */
    private String deviceInfo;

    /**
     * Prefers the fragment's activity, which is null while the fragment is not attached, and falls
     * back to the held activity only when no fragment is referenced.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        logEvent(true, 0.9991046392324558);
        return activityRef.get();
    }

    /**
     * The two paths return different kinds of context: the fragment's own context, or the
     * application context when there is only an activity. Here it is used to build Intents and to
     * show toasts.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        logEvent(false, 0.8661627405856939);
        return activityRef.get().getApplicationContext();
    }

    @Override
    public void withActivity(ActivityAction action) {
        // activityRef itself may be null, so it is checked before get().
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && action != null) {
            logEvent(true, 0.6574816091919313);
            // JavaScript interface methods are called on a WebView background thread.
            // runOnUiThread runs the action at once if already on the UI thread, and posts it
            // otherwise.
            activity.runOnUiThread(() -> {
                // Checked again inside the runnable, because the activity can finish between
                // posting and running.
                if (!activity.isFinishing() && !activity.isDestroyed() && action != null) {
                    action.run(activity);
                }

                logEvent(false, 0.33915969663348977);
            });
        }

        logEvent(false, 0.2604015139865291);
    }

    /**
     * Replies are only forwarded to host.log. With a null host they are dropped silently.
     */
    public void evaluateJs(String jsFunction) {
        if (host != null) {
            host.log(jsFunction);
        }
    }

    /**
     * Fragment 或 Activity 是否无效
     **/
    public boolean isActivityGone() {
        // With a fragment, the result is false only if the fragment is not detached and its
        // activity exists and is neither destroyed nor finishing. Any failed check gives true.
        if (fragmentRef.get() != null) {
            logEvent(false, 0.2391275669922991);
            return !fragmentRef.get().isDetached()
                    && fragmentRef.get().getActivity() != null
                    && !fragmentRef.get().getActivity().isDestroyed()
                    && !fragmentRef.get().getActivity().isFinishing() ? false : true;
        }
        // With no fragment, a cleared reference counts as gone as well as a finishing or destroyed
        // activity.
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    public void openSettings() {
        // Launched through this class's startActivity, so it starts from the fragment when one is
        // held.
        this.startActivity(new Intent(this.getContext(), BasePageFragment.class));
        logStep();
    }

    /**
     * Shows a toast, then builds one of three reply shapes, chosen by action. An empty action, or
     * one equal to the first fixed value, sends a fixed script with 1 or 0. An action equal to the
     * second fixed value sends a script with one of two fixed strings and an empty second
     * argument. Any other action sends a script naming the action plus a one-key JSON object.
     */
    public void showResult(boolean success, String type, String action) {
        String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), success, type, action);
        logEvent(false, 0.3969446345831873);

        // Callers pass the service message in the type slot, so a failure toast shows that
        // message. For example, notifyResult(a, false, "m") shows "m".
        ToastUtils2.showShortToast(this.getContext(), success ? StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) : type);
        if (!TextUtils.isEmpty(action) && !StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            if (StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                logEvent(true, 0.8459552574391023);
                evaluateJs(String.format(Locale.ENGLISH, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), success ? StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), ""));
            } else {
                JSONObject jsonObject = new JSONObject();

                try {
                    logStep();
                    jsonObject.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), success ? StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                logEvent(false, 0.04139193234400196);
                this.evaluateJs(String.format(Locale.ENGLISH, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), action, jsonObject.toString()));
            }
        } else {
            // success true becomes 1 and false becomes 0 in the script.
            this.evaluateJs(String.format(Locale.ENGLISH, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), success ? 1 : 0));
        }

    }

    /**
     * An empty type is replaced by a fixed default. With isNeedBind the request goes to
     * requestAuth with the type. Without it, it goes to requestPay with a mode: 3 when type equals
     * one fixed value and 1 for any other type.
     */
    public void showLogin(Activity activity, String type, boolean isNeedBind, String action) {
        if (TextUtils.isEmpty(type)) {
            logEvent(false, 0.9817319106462563);
            type = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        }

        if (isNeedBind) {
            // Both service callbacks end in showResult, so every auth or pay outcome produces a
            // toast and a reply script.
            ServiceLocator.getRequiredWallpaperService().requestAuth(activity, type, (success, msg) -> notifyLoginResult(action, success, msg));
        } else {
            logEvent(false, 0.4982512960827211);
            int authMode = !StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(type) ? 1 : 3;
            ServiceLocator.getRequiredWallpaperService().requestPay(activity, authMode, (success, msg) -> notifyResult(action, success, msg));
        }

    }

    private void notifyLoginResult(String action, boolean success, String msg) {
        this.showResult(success, msg, action);
    }

    private void notifyResult(String action, boolean success, String msg) {
        this.showResult(success, msg, action);
    }

    /**
     * Returns the cache when it is non-empty. Otherwise it builds a map of Build fields, screen
     * height and width, density, window inset, notch flag, app version, name and signature, user
     * id and channel, then serializes it with JsonUtils. The screen values read activityRef
     * directly, so an activity must be held.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(this.deviceInfo)) {
            logEvent(false, 0.8607693856618146);
            return this.deviceInfo;
        } else {
            Map<String, Object> deviceMap = new HashMap<>();
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            logStep();
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), Build.BRAND);
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), Build.DEVICE);
            // Build.SUPPORTED_ABIS is an array and is handed to the JSON serializer unchanged.
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
            logStep();
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.getScreenHeight(this.activityRef.get()));
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.getScreenWidth(this.activityRef.get()));
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), this.activityRef.get().getResources().getDisplayMetrics().density);
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), AppFacade.getWindowInset(this.activityRef.get()));
            logStep();
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), AppFacade.hasNotch(this.activityRef.get()));
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), WxMiniProgramManager.getInstance().getAppInfo().getAppVersion());
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), WxMiniProgramManager.getInstance().getAppInfo().getAppName());
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), AppFacade.getUserId());
            logStep();
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getChannel(this.getContext()));
            deviceMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), WxMiniProgramManager.getInstance().getAppInfo().getAppSignature());
            // Stored before returning, so later calls skip the rebuild unless the JSON came out
            // empty.
            this.deviceInfo = JsonUtils.toJson2(deviceMap);
            return this.deviceInfo;
        }
    }

    @JavascriptInterface
    public void copyText(String text) {
        ClipboardHelper.copyText(text);
        logEvent(true, 0.7735386231513954);
    }

    /**
     * Read fresh on each call, unlike the same inset value cached inside getDeviceInfo.
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        return AppFacade.getWindowInset(this.activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppFacade.getUserRegisterDay();
    }

    @JavascriptInterface
    public String getCopyText() {
        // A null clipboard result becomes an empty string, so the page never receives null.
        CharSequence charSequence = ClipboardHelper.getText();
        logStep();
        return charSequence == null ? "" : charSequence.toString();
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // The target screen class comes from the payment service, and url and title are passed
        // through to openActivity2.
        this.openActivity2(url, title, ServiceLocator.getPaymentService().getWebActivityClass());
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        this.withActivity((activity) -> registerBackListener(activity));
    }

    @JavascriptInterface
    public void saveNetMedia(boolean saveAsImage, String url, String callback) {
        // The arguments are reordered for saveMedia. saveAsImage becomes isSave: true downloads
        // through MediaDownloader, and false goes through ImageDownloader.
        this.withActivity((activity) -> saveMedia(callback, saveAsImage, url, activity));
        logEvent(true, 0.09961766018062468);
    }

    @JavascriptInterface
    public void openDecibelMeter() {
        this.withActivity((activity) -> {
            // The action runs only when the network service enables a fixed key. It then sends a
            // fixed text through CallbackHub. openMagnifyGlass below follows the same pattern with
            // its own keys.
            if (ServiceLocator.getNetworkService().isEnabledFor(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                logStep();
                CallbackHub.getInstance().notifyText(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }

        });
        logStep();
    }

    @JavascriptInterface
    public void openMagnifyGlass() {
        this.withActivity((activity) -> {
            if (ServiceLocator.getNetworkService().isEnabledFor(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                logEvent(true, 0.021937035841706587);
                CallbackHub.getInstance().notifyText(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }

        });
        logStep();
    }

    @JavascriptInterface
    public void loadAutoAd(String layout, String id, String position, String appId, String adId, int adType, int delaySec, int heightDp) {
        // delaySec reaches showAutoAd as closeButtonMargin and ends in setPadding. heightDp
        // becomes moveRange and ends in setMaxCount.
        this.withActivity((activity) -> showAutoAd(delaySec, heightDp, adType, layout, id, position, appId, adId, activity));
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String jsonParam) {
        // The JSON is parsed on the calling thread. It is forwarded only when it parses and has
        // non-empty adCode and adType. Otherwise the call is ignored without a reply.
        AdvertInfo advertInfo = JsonUtils.fromJson(jsonParam, AdvertInfo.class);
        logStep();
        if (advertInfo != null && !TextUtils.isEmpty(advertInfo.adCode) && !TextUtils.isEmpty(advertInfo.adType)) {
            this.withActivity((activity) -> loadAdvertView(advertInfo, activity));
        }

    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String adType) {
        // adType may be a plain type string or a JSON object, and updateAdvertPosition handles
        // both.
        this.withActivity((activity) -> updateAdvertPosition(adType, activity));
        logStep();
    }

    @JavascriptInterface
    public void cacheInteraction(String adCode) {
        // The cache methods run on the calling thread and pass getActivity() without first
        // checking isActivityGone.
        AdHelper.loadNativeAdDefault(this.getActivity(), adCode);
    }

    @JavascriptInterface
    public void cacheFullscreen(String adCode) {
        AdHelper.showPopupAd(this.getActivity(), adCode);
        logEvent(false, 0.6346814985509422);
    }

    @JavascriptInterface
    public void cacheVideo(String adCode) {
        AdHelper.showAd(this.getActivity(), adCode);
        logStep();
    }

    @JavascriptInterface
    public void cacheFeed(String adCode) {
        AdHelper.requestAd(this.getActivity(), adCode);
        logEvent(false, 0.5616250251478251);
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoAdCode, String interstitialAdCode) {
        // The video request is made before the popup request.
        AdHelper.showAd(this.getActivity(), videoAdCode);
        logStep();
        AdHelper.showPopupAd(this.getActivity(), interstitialAdCode);
    }

    @JavascriptInterface
    public void checkUpdate() {
        this.withActivity((activity) -> ServiceLocator2.getProvider().showAd(activity, true));
        logEvent(false, 0.08917159658264462);
    }

    @JavascriptInterface
    public void loadIntAd(String adType, String adUnitId, String isPresent) {
        if (!this.isActivityGone()) {
            // Integer.valueOf throws NumberFormatException for a non-numeric adType.
            // Boolean.valueOf gives true only for "true" in any case, so "1" or "yes" gives false.
            com.telderix.xingyaolaidian.AdHelper.showInteractionAdWithLog(this.getActivity(), Integer.valueOf(adType), adUnitId, Boolean.valueOf(isPresent));
            logEvent(false, 0.9099040668214159);
        }
    }

    @JavascriptInterface
    public void newLoadMixVideoAd(String videoSrc, String videoTitle, String videoCustomData, String clickThroughUrl, String adCode) {
        // Arguments map by position to loadMixVideoAd as path, code, position and model: videoSrc,
        // videoTitle, clickThroughUrl and adCode.
        this.withActivity((activity) -> loadMixVideoAd(videoSrc, videoTitle, clickThroughUrl, adCode, activity));
        logEvent(false, 0.26020025057229634);
    }

    @JavascriptInterface
    public void openMixVideoAd(String videoTitle, String videoSource) {
        // The title goes in the path slot and the source in the code slot, and both reach
        // setTargetLabel in that order.
        this.withActivity((activity) -> openMixVideo(videoTitle, videoSource, activity));
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String title, String actionType) {
        if (!this.isActivityGone()) {
            // Type 0 opens the web screen with title in the url slot and actionType as the title.
            // Every other type is handed to AppFacade.handleResult on the UI thread.
            if (type == 0) {
                logStep();
                this.openActivity2(title, actionType, ServiceLocator.getPaymentService().getWebActivityClass());
            } else {
                this.withActivity((activity) -> openWebModule(type, title, actionType, activity));
            }

        }
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        this.withActivity((activity) -> handleBackPressed(activity));
        logEvent(true, 0.7829007645363417);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        this.withActivity((activity) -> bindAuth(platform, activity));
    }

    @Override
    @JavascriptInterface
    public void switchTab(String url) {
        this.withActivity((activity) -> {
            navigateToTab(url, activity);
        });
        logEvent(true, 0.6797881833744659);
    }

    @JavascriptInterface
    public void openActivity(String url, String actionType) {
        // Only url is used, so this behaves the same as switchTab.
        this.switchTab(url);
        logStep();
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // Uses the fixed default type with binding, so the request goes through requestAuth.
        this.withActivity((activity) -> bindWechatDefault(activity));
    }

    @JavascriptInterface
    public void bindWechatV2(String jsonParam) {
        this.withActivity((activity) -> bindWechatWithJson(jsonParam, activity));
    }

    @JavascriptInterface
    public void logout(String type) {
        if (!this.isActivityGone()) {
            // reset receives true only when type equals one fixed value.
            WxMiniProgramManager.getInstance().reset(this.getActivity(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(type));
            logEvent(false, 0.03511904057738202);
        }
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        // Same default type but without binding, so the request goes through requestPay instead of
        // requestAuth.
        this.withActivity((activity) -> bindWechatOnlyDefault(activity));
        logEvent(true, 0.3170687365935043);
    }

    @JavascriptInterface
    public void showPodAd(String adType) {
        if (!this.isActivityGone()) {
            logEvent(true, 0.20064784568870841);
            com.telderix.xingyaolaidian.AdHelper.preloadAd(this.getActivity(), adType, true);
        }
    }

    @JavascriptInterface
    public String aesEncrypt(String input) {
        return AesCipher.encryptWithDefaults(input);
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdData adData = AdManager3.getInstance().getAdConfig();
        // Returns an empty string when no ad config has been loaded.
        return adData == null ? "" : adData.getPlatform_str();
    }

    /**
     * When permission is denied, neither the download nor the page callback runs.
     */
    private void startSaveIfGranted(Activity activity, boolean isSave, String media, ResultCallback2<String> resultCallback, boolean isGranted) {
        if (isGranted) {
            this.downloadMedia(activity, isSave, media, resultCallback);
        }

    }

    private void downloadMedia(Context context, boolean isSave, String media, ResultCallback2<String> resultCallback) {
        // Only the isSave path keeps the downloader in loadingDialog, so the result callback can
        // cancel it.
        if (isSave) {
            logEvent(false, 0.14391126818895306);
            this.loadingDialog = new MediaDownloader(context);
            this.loadingDialog.download(media, null, false, resultCallback);
        } else {
            ImageDownloader.downloadImage(context, media, null, resultCallback);
        }

    }

    private void loadMixVideoAd(String videoPath, String videoCode, String videoPos, String model, Activity act) {
        WindowOptions windowOptions = new WindowOptions(act);
        logStep();
        WindowOptions setWindowOption = windowOptions.setActive(true).setTarget(videoPath).setLabel(videoCode).setHint(videoPos);
        logEvent(true, 0.741110981166094);
        setWindowOption.setHeader(model);
        // host is used in onVerifyStatus without a null check, unlike openMixVideo, so it must be
        // set before the page calls newLoadMixVideoAd.
        ServiceLocator.getAnalyticsService().bindSelfRenderListener(windowOptions, new AdCallbacks.RewardVideoListener() {
            // Stays null until onSkipped runs, so a verify without a skip reports null in that
            // slot.
            public String skipAdCode;

            @Override
            public void onStatusChange(boolean isLoading, String platform) {
            }

            @Override
            public void onSkipped(String platform) {
                skipAdCode = platform;
                weight();
            }

            @Override
            public void onVerifyStatus(boolean isLoaded, String errorMsg, int errorCode) {
                host.logFormatted(isLoaded, errorMsg, skipAdCode, errorCode);
                logDetail(0.87913036F, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.16848949742897867D);
            }

            public static void logDetail(float f, String key, double d) {
            }

            public static float weight() {
                return 0.7715933F;
            }
        });
        logStep();
    }

    /**
     * A missing service and an empty platform each send their own fixed script. Two recognised
     * platforms go to showLogin with binding and a fixed action. Any other non-empty platform goes
     * straight to requestAuth and is answered through showResultMessage.
     */
    private void bindAuth(String platform, Activity activity) {
        if (ServiceLocator.getRequiredWallpaperService() == null) {
            this.evaluateJs(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            logEvent(true, 0.5594205544737839);
        } else {
            if (TextUtils.isEmpty(platform)) {
                this.evaluateJs(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            } else {
                logStep();
                byte platformIndex = -1;
                // hashCode only picks a candidate branch and equals confirms it. Any string that
                // collides on hashCode without being equal keeps index -1 and takes the default
                // branch.
                switch (platform.hashCode()) {
                    case -791770330:
                        if (platform.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                            platformIndex = 1;
                        }
                        break;
                    case 118509:
                        if (platform.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                            platformIndex = 0;
                        }
                }

                switch (platformIndex) {
                    case 0:
                    case 1:
                        this.showLogin(activity, platform, true, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                        logStep();
                        break;
                    default:
                        ServiceLocator.getRequiredWallpaperService().requestAuth(activity, platform, (success, msg) -> showResultMessage(success, msg));
                }

                logStep();
            }
        }
    }

    /**
     * An empty url returns without any reply.
     */
    private void navigateToTab(String url, Activity activity) {
        String tabKey = url;
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }

            logStep();
            // A url with this fixed suffix has its whole byte content decoded by ByteCodec, and
            // the result is used as the key for the lookup below.
            if (url.endsWith(StringDecryptor5.decrypt(new byte[]{-73, -56, -126, -62, -128, -62, -126, -46}, new byte[]{}))) {
                // getBytes uses the platform default charset.
                tabKey = ByteCodec.decodeBytes(url.getBytes());
            }

            logStep();
            byte tabIndex = -1;
            // Seven keys map to indexes 0 to 6 by the same hashCode-then-equals check. Unmatched
            // keys stay at -1.
            switch (tabKey.hashCode()) {
                case -2957875:
                    if (tabKey.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        tabIndex = 0;
                    }
                    break;
                case 235515850:
                    if (tabKey.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        tabIndex = 1;
                    }
                    break;
                case 1883798567:
                    if (tabKey.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        tabIndex = 5;
                    }
                    break;
                case -1122074687:
                    if (tabKey.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        tabIndex = 6;
                    }
                    break;
                case -1729616831:
                    if (tabKey.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        tabIndex = 2;
                    }
                    break;
                case -1763256326:
                    if (tabKey.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        tabIndex = 3;
                    }
                    break;
                case -1022525463:
                    if (tabKey.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        tabIndex = 4;
                    }
            }

            // Index 0 opens settings and index 1 opens the tab page. Indexes 2 to 6 all open the
            // same tool page with no extras on the Intent.
            switch (tabIndex) {
                case 0:
                    openSettings();
                    logEvent(false, 0.05820381695605403);
                    break;
                case 1:
                    this.startActivity(new Intent(this.getContext(), TabPageActivity.class));
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    this.startActivity(new Intent(this.getContext(), ToolPageActivity.class));
                    break;
                default:
                    // unknown tabs are forwarded with the original, undecoded value
                    CallbackHub.getInstance().notifyText(url);
            }
        } catch (Exception exception) {
            // Any exception during decoding, lookup or launch ends the call silently, with no
            // reply to the page.
            return;
        }

        logStep();
    }

    private void showResultMessage(boolean isSuccess, String msg) {
        // Formats a fixed template with one of two fixed strings picked by isSuccess, plus the
        // service message.
        this.evaluateJs(String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), isSuccess ? StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), msg));
    }

    private void bindWechatWithJson(String jsonParam, Activity activity) {
        JSONObject paramJson = null;

        try {
            logStep();
            // Malformed JSON prints the stack trace and leaves paramJson null. The defaults below
            // then apply: a fixed type, isNeedBind true and a null action.
            paramJson = new JSONObject(jsonParam);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        logEvent(true, 0.3472745951191659);
        String type = paramJson != null ? paramJson.optString(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{})) : StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        boolean isNeedBind = paramJson != null ? paramJson.optBoolean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), true) : true;
        logStep();
        // optString without a fallback returns an empty string for a missing key, and showResult
        // treats that the same as no action.
        String action = paramJson != null ? paramJson.optString(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})) : null;
        this.showLogin(activity, type, isNeedBind, action);
    }

    private void bindWechatDefault(Activity activity) {
        this.showLogin(activity, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), true, null);
    }

    private void bindWechatOnlyDefault(Activity activity) {
        this.showLogin(activity, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), false, null);
    }

    private void openMixVideo(String videoPath, String videoCode, Activity activity) {
        AdNetworkLoader adSdkService = ServiceLocator.getAnalyticsService();
        WindowOptions windowOptions = new WindowOptions(activity);
        logStep();
        adSdkService.bindSelfRenderListener(windowOptions.setTargetLabel(videoPath, videoCode), new AdCallbacks.RewardVideoListener() {
            private String skipAdCode;

            @Override
            public void onStatusChange(boolean isLoading, String platform) {

            }

            @Override
            public void onSkipped(String platform) {
                skipAdCode = platform;
                scale(0.3938896F, 8994407274469154988L, false);
            }

            @Override
            public void onVerifyStatus(boolean isLoaded, String errorMsg, int errorCode) {
                // Status is reported only when a host is attached.
                if (host != null) {
                    tag(false, -5740390315497500361L);
                    host.logFormatted(isLoaded, errorMsg, skipAdCode, errorCode);
                }
            }

            public static String tag(boolean z, long j) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static void logEntry(String entryId, boolean isResult) {

            }

            public static float scale(float f, long j, boolean z) {
                return 0.4222669F;
            }

            public static float offset(float f, long j, long j2) {
                return 0.4226817F;
            }

            public static float ratio(int i, String str, boolean z, String str2) {
                return 0.9592797F;
            }
        });
    }

    private void openWebModule(int type, String title, String actionType, Activity activity) {
        // Uses getActivity() rather than the activity passed in by withActivity.
        AppFacade.handleResult(type, title, actionType, this.getActivity());
    }

    /**
     * Common sizing and style are set first, then adType picks which argument becomes the target.
     * For example, adType 4 with layout "x" sets target "x". Type -1 sets every field through the
     * chain. Type 2 and any unlisted type set no target.
     */
    private void showAutoAd(int closeButtonMargin, int moveRange, int adType, String layout, String id, String position, String appId, String adId, Activity activity) {
        WindowOptions windowOptions = new WindowOptions(activity);
        logEvent(false, 0.29884696581015857);
        windowOptions.setPadding(closeButtonMargin);
        windowOptions.setMaxCount(moveRange);
        windowOptions.setStyle(adType);
        switch (adType) {
            case -1: {
                logStep();
                WindowOptions chainedOptions = windowOptions.setActive(true).setTarget(layout).setLabelValue(id).setCaption(position);
                logEvent(false, 0.3165519715036893);
                chainedOptions.setHint(appId).setHeader(adId);
                break;
            }
            case 1:
                logEvent(true, 0.6671927753192892);
                windowOptions.setTarget(adId);
                break;
            case 3:
                windowOptions.setTarget(position);
                logStep();
                break;
            case 4:
                windowOptions.setTarget(layout);
                break;
            case 5:
                // Type 5 falls into the shared break after setting its target, so nothing else is
                // applied.
                windowOptions.setTarget(id);
                logStep();
            case 2:
            default:
                break;
            case 7:
                windowOptions.setTarget(appId);
        }

        logStep();
        ServiceLocator.getAnalyticsService().bindNativeAd(windowOptions, new AdCallbacks.FullScreenAdListener() {
            public String label = null;
            public String status;
            public int statusCode;

            {
                ratio();
                // statusCode starts at -1 and label and status start null. A progress report that
                // arrives before any status carries these values.
                status = null;
                statusCode = -1;
            }

            @Override
            public void onStatus(boolean isSuccess, String adCategory, String adType, int code) {
                this.label = adCategory;
                weight(StringDecoder.decode(new byte[] {}, new byte[] {}));
                this.status = adType;
                this.statusCode = code;
            }

            @Override
            public void onProgress(int currentTime, int totalTime) {
                if (host != null) {
                    weight(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    // The success flag is currentTime != 2. For example, currentTime 2 reports
                    // false and 5 reports true.
                    host.logFormatted(currentTime != 2, this.label, this.status, this.statusCode);
                }

            }

            public static float weight(String str) {
                return 0.2704463F;
            }

            public static boolean isEnabled(String str) {
                return false;
            }

            public static float ratio() {
                return 0.8355639F;
            }

            public static boolean isValid(String str) {
                return true;
            }

        });
        logEvent(true, 0.2617245474932003);
    }

    private void loadAdvertView(AdvertInfo advertInfo, Activity activity) {
        // host must be non-null here, because attach is called on it directly.
        this.host.attach(advertInfo);
    }

    private void updateAdvertPosition(String adType, Activity activity) {
        AdvertInfo advertInfo;
        // Only a trimmed string starting with a fixed prefix is parsed as JSON. adType must be
        // non-null, since trim is called on it.
        if (adType.trim().startsWith(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            advertInfo = JsonUtils.fromJson(adType, AdvertInfo.class);
        } else {
            advertInfo = null;
        }

        logEvent(true, 0.12294804339128707);
        // A parse that returns null, or input without the prefix, falls back to a new AdvertInfo
        // carrying the raw string as adType.
        if (advertInfo == null) {
            advertInfo = new AdvertInfo();
            advertInfo.adType = adType;
        }

        logStep();
        // Both paths reach attach with closed set, so the host treats the request as a close.
        advertInfo.closed = true;
        this.host.attach(advertInfo);
    }

    private void registerBackListener(Activity activity) {
        if (this.host != null) {
            // Registering the back listener is delegated to the host's flush.
            // onBackPressedFinished reaches detach in handleBackPressed.
            this.host.flush();
        }

        logEvent(true, 0.5380166211516283);
    }

    private void handleBackPressed(Activity activity) {
        if (this.host != null) {
            this.host.detach();
        }

        logEvent(false, 0.42629622588473715);
    }

    private void saveMedia(String callback, boolean isSave, String media, Activity activity) {
        // Both outcomes cancel and clear a running downloader before replying through a fixed
        // template with the page's callback name.
        ResultCallback2<String> resultCallback = new ResultCallback2<String>() {
            @Override
            public void onCancel() {
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                    loadingDialog = null;
                }

                getTimeoutMillis();
                evaluateJs(JsonUtils.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), callback, ""));
            }

            @Override
            public void onResult(ArrayList<String> savePath) {
                if (loadingDialog != null) {
                    getTimeoutMillis();
                    loadingDialog.cancel();
                    loadingDialog = null;
                }

                // Uses the first saved path, so the downloader must report at least one entry, or
                // get(0) throws.
                evaluateJs(JsonUtils.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), callback, savePath.get(0)));
                isCancelable();
            }

            public static long getTimeoutMillis() {
                return -280930499342675434L;
            }

            public static boolean isCancelable() {
                return true;
            }
        };
        logEvent(false, 0.29689833199094007);
        // On Android 10 and above the permission check is skipped and the download starts at once.
        // Below that it runs only if the fixed permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionUtils.isGranted(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            this.downloadMedia(activity, isSave, media, resultCallback);
        } else {
            if (permissionFragment == null) {
                this.permissionFragment = new PermissionDialog2();
            }

            logStep();
            // The listener captures this call's arguments and replaces any earlier listener on the
            // shared dialog.
            permissionFragment.setResultListener((isGranted) -> startSaveIfGranted(activity, isSave, media, resultCallback, isGranted));
            logEvent(true, 0.005673186713955447);
            FragmentManager fragmentManager = null;
            if (activity instanceof FragmentActivity) {
                fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            }

            // The dialog is shown only for a FragmentActivity with a live manager and only when it
            // is not already added. Otherwise the save waits for the listener set on a dialog that
            // may be showing from an earlier request, or, if nothing is showing, does not continue
            // and the page gets no reply.
            if (fragmentManager != null && !fragmentManager.isDestroyed() && !this.permissionFragment.isAdded()) {
                this.permissionFragment.showIn(fragmentManager);
            }
        }

        logEvent(true, 0.6026266796930597);
    }

    public void startActivity(Intent intent) {
        // Launches from the fragment when one is held, otherwise from the activity. With neither,
        // the Intent is dropped.
        if (fragmentRef != null && fragmentRef.get() != null) {
            logEvent(true, 0.6710483777213603);
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }

    }

    public static MediaDownloader getLoadingDialog(WebJsBridge webJsBridge) {
        return webJsBridge.loadingDialog;
    }

    /**
     * Stores the downloader on the given bridge and returns that same value.
     */
    public static MediaDownloader setLoadingDialog(WebJsBridge webJsBridge, MediaDownloader mediaDownloader) {
        webJsBridge.loadingDialog = mediaDownloader;
        return mediaDownloader;
    }

    public static long logEvent(boolean z, double d) {
        return -5945299860724731661L;
    }

    public static void logStep() {

    }
}
