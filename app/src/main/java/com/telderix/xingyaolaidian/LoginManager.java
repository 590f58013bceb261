/*
 * Bridges script-side requests to native WeChat login, authorization, sharing and payment-style
 * actions, and reports each outcome through a ResultListener or ShareCallback. requestLogin and
 * requestAuth reject an empty appId, check the WeChat app id through shouldProceed, and then pass
 * to dispatchAction. dispatchAction starts one of three flows: AdRouter authorization
 * (authorizeFallback), a WeChat auth request (startAuthFlow), or an HTTP token fetch that launches
 * a mini-program (fetchLoginToken). The second and third flows take their result from
 * LoadingStateHolder through startFragmentLogin. queryPermission shares content and may register a
 * local broadcast receiver that stays in the receivers map until a broadcast or an activity
 * callback removes it.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.base.util.common.AppContext;
import app.base.util.activity.ActivityStack;
import app.ads.PlatformShareManager;
import app.ads.HttpApi;
import app.ads.AccountManager;
import app.ads.ConfigKeys;
import app.ads.JsBridgeApi;
import app.ads.WeChatHelper;
import app.ads.ServiceLocator;
import app.ads.LoadingStateHolder;
import app.ads.Callbacks;
import app.ads.PopupBuilder;
import app.ads.AdRouter;
import app.ads.HttpRequestBuilder;
import app.ads.WeChatShareManager;
import app.ads.StringDecryptor5;
import app.ads.ToastHelper2;
import app.ads.EventBuilder;
import decoy.text.codec.DecoyStringCodec;

/**
 * The only instance state is the receivers map. Login and config state live in singletons such as
 * AccountManager, WxMiniProgramManager and LoadingStateHolder, so separate instances still share
 * them.
 */
public class LoginManager implements JsBridgeApi {

    /**
     * Maps a key built in queryPermission to its registered receiver, so the broadcast handler and
     * the activity callback can unregister the same receiver by key.
     */
    private Map<String, BroadcastReceiver> receivers;

    public LoginManager() {
        recordTiming(0.011196357521228828);
        receivers = new HashMap<>();
    }

    /**
     * Runs when the switch config fetched by requestAuth arrives. If the boolean flag is true, the
     * request goes through the normal dispatchAction flows. Otherwise the agreement screen is
     * shown and its result is forwarded.
     */
    private void authorizeOrFallback(Activity activity, String appId, ResultListener listener, String weChatAppId, JSONObject json) {
        // A null json counts the same as a false flag and sends the user to the agreement screen.
        if (json != null && json.optBoolean(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            dispatchAction(activity, appId, weChatAppId, listener);
        } else {
            trackEvent(1844139615, -3506483490645578107L, 0.7586493655226146,
                    DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
            // The listener is called from the agreement callback, so in this branch the result
            // arrives only after the screen reports back.
            AgreementActivity.start(activity, appId, (success, msg) -> {
                if (listener != null) {
                    listener.onResult(success, msg);
                }
                trackEvent(-1234899173, 2033760032282282481L, 0.16228348637342416,
                        DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
            });
        }
        // This runs right after either branch starts, not when its asynchronous result comes in.
        setBusy(DecoyStringCodec.decode(new byte[]{}, new byte[]{}), false, false);
    }

    /**
     * Static route to the private startFragmentLogin, used by the anonymous HTTP callback in
     * fetchLoginToken.
     */
    public static void startLogin(LoginManager m, Activity activity, ResultListener listener) {
        m.startFragmentLogin(activity, listener);
    }

    /**
     * Completes the AdRouter authorization path. Login state is updated before the listener runs,
     * so a successful caller already sees the config's wechat field set to 1.
     */
    private void finishLogin(ResultListener listener, boolean success, String msg) {
        logResult(success, msg);
        recordTiming(0.6819467378194944);
        updateLoginState(success);
        if (listener != null) {
            listener.onResult(success, msg);
        }
    }

    /**
     * Returns true when the caller must stop. Both null and "" count as empty under
     * TextUtils.isEmpty, and in either case the listener receives a failure.
     */
    private boolean checkEmptyParam(ResultListener listener, String appId) {
        if (TextUtils.isEmpty(appId)) {
            setBusy(DecoyStringCodec.decode(new byte[]{}, new byte[]{}), true, true);
            if (listener != null) {
                listener.onResult(false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        return false;
    }

    private void logResult(boolean success, String msg) {
        getName();
        if (success) {
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        } else {
            String action = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + msg;
        }
        recordTiming(0.7533470938570053);
    }

    /**
     * Waits for the boolean that LoadingStateHolder publishes, tied to the activity's lifecycle.
     * Other activity types can't own an observer, so they fail at once.
     */
    private void startFragmentLogin(Activity activity, ResultListener listener) {
        if (!(activity instanceof FragmentActivity)) {
            setBusy(DecoyStringCodec.decode(new byte[]{}, new byte[]{}), false, true);
            if (listener != null) {
                listener.onResult(false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // ActivityDestroyObserver is attached to this activity's lifecycle before the observer is
        // set up.
        fragmentActivity.getLifecycle().addObserver(new ActivityDestroyObserver(this, fragmentActivity));
        recordTiming(0.295513378796073);
        // Clears earlier observers for this activity first, so repeated calls don't stack
        // observers and a listener from an earlier attempt is never called.
        LoadingStateHolder.getInstance().removeObservers(fragmentActivity);
        LoadingStateHolder.getInstance().observe(fragmentActivity, aBoolean -> onAuthFinished(fragmentActivity, listener, aBoolean));
    }

    /**
     * Removes the map entry and unregisters that receiver. Any exception is caught and dropped, so
     * the broadcast path and the activity callback can both call this for the same key.
     */
    private void removeReceiver(Context context, String key) {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receivers.remove(key));
        } catch (Exception e) {
        }
        recordTiming(0.39105507678381124);
    }

    /**
     * Fails when WeChatHelper returns no API object for this channel. In that case the listener
     * gets the failure and the method returns false, so the caller must not go on.
     */
    private boolean checkAccountPresent(Activity activity, String channel, ResultListener listener) {
        if (WeChatHelper.getWxApi(activity, channel) == null) {
            if (listener != null) {
                listener.onResult(false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
            getFlowId();
            return false;
        }
        return true;
    }

    /**
     * Common failure report for an unrecognised action or share type.
     */
    private void reportFailure(ResultListener listener) {
        if (listener != null) {
            listener.onResult(false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
        recordTiming(0.7314405731568152);
    }

    /**
     * Static route to removeReceiver for the anonymous receiver and lifecycle callback in
     * queryPermission.
     */
    public static void unregisterReceiver2(LoginManager m, Context context, String key) {
        m.removeReceiver(context, key);
    }

    /**
     * Observers are removed before the listener runs, so a later value posted to
     * LoadingStateHolder can't report a second time. The boolean becomes the success flag, and the
     * message is always null.
     */
    private void onAuthFinished(FragmentActivity fragmentActivity, ResultListener listener, Boolean aBoolean) {
        LoadingStateHolder.getInstance().removeObservers(fragmentActivity);
        getFlowId();
        getName();
        String message = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + aBoolean;
        if (listener != null) {
            listener.onResult(aBoolean, null);
        }
    }

    /**
     * Picks a flow by first comparing appId's hashCode and then confirming with equals. A
     * different string that shares one of the hashes falls through to action -1 and reportFailure,
     * as does any appId matching none of them.
     */
    private void dispatchAction(Activity activity, String appId, String weChatAppId, ResultListener listener) {
        int hashCode = appId.hashCode();
        int action;
        if (hashCode != -1414960566) {
            if (hashCode != -791770330) {
                if (hashCode == 118509 && appId.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    action = 2;
                } else {
                    action = -1;
                }
            } else if (appId.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                action = 1;
            } else {
                action = -1;
            }
        } else if (appId.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            action = 0;
        } else {
            action = -1;
        }
        // Case 0 uses AdRouter authorization without a WeChat check. Case 1 sends a WeChat auth
        // request. Case 2 fetches a login token over HTTP. Cases 1 and 2 receive the WeChat app
        // id, not appId.
        switch (action) {
            case 0:
                getFlowId();
                authorizeFallback(activity, listener);
                break;
            case 1:
                startAuthFlow(activity, weChatAppId, listener);
                recordTiming(0.3702616755704924);
                break;
            case 2:
                fetchLoginToken(activity, weChatAppId, listener);
                break;
            default:
                reportFailure(listener);
                break;
        }
        trackEvent(-1338052889, 2867903387457636944L, 0.32868144240511477,
                DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Changes state only on success and only when AccountManager has a config. It then marks
     * WeChat as bound and asks WxMiniProgramManager to reload its remote config with no callback.
     */
    private void updateLoginState(boolean isSuccess) {
        if (isSuccess && AccountManager.getInstance().getConfig() != null) {
            trackState(-1544205431, DecoyStringCodec.decode(new byte[]{}, new byte[]{}), false, false);
            AccountManager.getInstance().getConfig().wechat = 1;
            WxMiniProgramManager.getInstance().fetchRemoteConfig(null);
        }
        recordTiming(0.9510239208255789);
    }

    /**
     * Handles results from the AdRouter path in requestPay. Login state is updated only when
     * status equals 2, and the listener always receives the original success flag and message.
     */
    private void onCallbackResult(int status, ResultListener listener, boolean success, String msg) {
        logResult(success, msg);
        getFlowId();
        if (2 == status) {
            updateLoginState(success);
        }
        if (listener != null) {
            listener.onResult(success, msg);
        }
    }

    /**
     * The bridge name comes from a decrypted fixed string. Internal calls from logResult and
     * onAuthFinished ignore the value.
     */
    @Override
    public String getName() {
        return StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void requestLogin(Activity activity, String appId, ResultListener listener) {
        if (checkEmptyParam(listener, appId)) {
            return;
        }
        trackEvent(2126476880, -7286273743442706354L, 0.9089263558905407,
                DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
        String weChatAppId = WxMiniProgramManager.getInstance().getWeChatAppId(activity);
        if (!shouldProceed(activity, appId, weChatAppId, listener)) {
            return;
        }
        dispatchAction(activity, appId, weChatAppId, listener);
    }

    /**
     * Returns true only when the WeChat app id is non-empty and WeChatHelper gives an API object
     * for it. Each of the two failure cases sends an EventBuilder event and then reports false to
     * the listener.
     */
    public boolean checkAccountValid(Context activity, String weChatAppId, ResultListener listener) {
        if (TextUtils.isEmpty(weChatAppId)) {
            trackEvent(-478634502, 1924016618876060675L, 0.6226402368739474,
                    DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
            EventBuilder.create(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                    .put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor5.decrypt(new byte[]{}, new byte[]{})).send();
            if (listener != null) {
                listener.onResult(false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        recordTiming(0.8023640845968764);
        if (WeChatHelper.getWxApi(activity, weChatAppId) == null) {
            EventBuilder.create(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                    .put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor5.decrypt(new byte[]{}, new byte[]{})).send();
            if (listener != null) {
                listener.onResult(false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        return true;
    }

    @Override
    public void requestShare(Activity activity, String appId, String type, ResultListener listener) {
        if (listener == null) {
            return;
        }
        setBusy(DecoyStringCodec.decode(new byte[]{}, new byte[]{}), true, true);
        // action starts at -1, so a type that matches no hash-and-equals pair reaches the default
        // branch without else assignments.
        int action = -1;
        int hashCode = type.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode != -791770330) {
                if (hashCode == 118509 && type.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    action = 2;
                }
            } else if (type.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                action = 1;
            }
        } else if (type.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            action = 0;
        }
        switch (action) {
            case 0:
                // Asks AdRouter for permission code 2 for appId. The listener is called before the
                // busy state is cleared.
                AdRouter.getInstance().requestPermission(activity, appId, 2, (success, msg) -> {
                    listener.onResult(success, msg);
                    setBusy(DecoyStringCodec.decode(new byte[]{}, new byte[]{}), false, true);
                });
                break;
            case 1:
            case 2:
                // Types 1 and 2 act alike. On success the message argument carries the WeChat app
                // id itself rather than status text.
                String weChatAppId = WxMiniProgramManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(weChatAppId)) {
                    trackState(1418932066, DecoyStringCodec.decode(new byte[]{}, new byte[]{}), true, true);
                    listener.onResult(false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    listener.onResult(true, weChatAppId);
                }
                break;
            default:
                trackEvent(189481534, 1937374813642839080L, 0.1742133864323837,
                        DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
                reportFailure(listener);
        }
    }

    @Override
    public void requestPay(Activity activity, int permissionCode, ResultListener listener) {
        switch (permissionCode) {
            case 1:
            case 10:
            case 3:
                setBusy(DecoyStringCodec.decode(new byte[]{}, new byte[]{}), true, true);
                String weChatAppId = WxMiniProgramManager.getInstance().getWeChatAppId(activity);
                // checkAccountValid has already told the listener about the failure, so the method
                // just returns.
                if (!checkAccountValid(activity, weChatAppId, listener)) {
                    return;
                }
                if (permissionCode == 10 || permissionCode == 3) {
                    trackState(2125115800, DecoyStringCodec.decode(new byte[]{}, new byte[]{}), true, false);
                    fetchLoginToken(activity, weChatAppId, listener);
                } else {
                    startAuthFlow(activity, weChatAppId, listener);
                }
                break;
            case 2:
                getFlowId();
                authorizeFallback(activity, listener);
                break;
            default:
                AdRouter router = AdRouter.getInstance();
                trackState(-35417896, DecoyStringCodec.decode(new byte[]{}, new byte[]{}), false, true);
                // The configured app id is used here, not the caller's, and the permission code is
                // passed through as onCallbackResult's status.
                router.requestPermissionByType(activity, ServiceLocator.getInstance().getConfig().getAppId(), permissionCode,
                        (success, msg) -> onCallbackResult(permissionCode, listener, success, msg));
        }
    }

    @Override
    public int checkStatus(String appId) {
        if ((appId.hashCode() != -1414960566 || !appId.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                ? -1 : 0) != 0) {
            return 1;
        }
        trackEvent(-677512990, -4242940879127884874L, 0.9878963211142354,
                DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
        return 2;
    }

    /**
     * When appId equals neither decrypted string, it proceeds with no WeChat check. Only those two
     * appIds must pass checkAccountValid, which also reports any failure to the listener.
     */
    public boolean shouldProceed(Context activity, String appId, String weChatAppId, ResultListener listener) {
        return !StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(appId)
                && !StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(appId)
                ? true : checkAccountValid(activity, weChatAppId, listener);
    }

    /**
     * The toast is shown before the account check, so it appears even when checkAccountPresent
     * fails. The HTTP call is asynchronous, and its callbacks run after this method returns.
     */
    public void fetchLoginToken(Activity activity, String appId, ResultListener listener) {
        ToastHelper2.showPlainToast(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        recordTiming(0.25129070250229346);
        if (checkAccountPresent(activity, appId, listener)) {
            HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getBaseUrl(),
                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                    .execute(new HttpApi.HttpCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getResponseClass() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    // token stays null when the response body is null, which sends the flow to the
                    // failure branch below.
                    String token = null;
                    String url;
                    if (jsonObject != null) {
                        trace(false, -1266821961473518725L,
                                DecoyStringCodec.decode(new byte[]{}, new byte[]{}), 0.59873235F);
                        token = jsonObject.optString(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                        url = jsonObject.optString(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        trace(false, 1862931603761721522L,
                                DecoyStringCodec.decode(new byte[]{}, new byte[]{}), 0.4844299F);
                        url = null;
                    }
                    // Without a token, the URL from the server is ignored and the listener gets a
                    // failure.
                    if (!TextUtils.isEmpty(token)) {
                        try {
                            // Adds one of two decrypted separators, chosen by whether url already
                            // contains a decrypted marker, then a fixed segment and the
                            // URL-encoded channel name. The token itself is not added.
                            url = new StringBuilder().append(url)
                                    .append(url.contains(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                                            ? StringDecryptor5.decrypt(new byte[]{}, new byte[]{})
                                            : StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                                    .append(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                                    .append(URLEncoder.encode(AccountManager.getInstance().getChannelName(),
                                            StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))).toString();
                        } catch (UnsupportedEncodingException e) {
                            // If encoding fails, url keeps the value the server returned, and the
                            // launch below still happens.
                            trace(false, -1264447061981396236L,
                                    DecoyStringCodec.decode(new byte[]{}, new byte[]{}), 0.32404602F);
                            e.printStackTrace();
                        }
                        // The LoadingStateHolder observer is registered before the mini-program
                        // launches, so the result it publishes later reaches the listener.
                        LoginManager.startLogin(LoginManager.this, activity, listener);
                        trace(false, -7119331517907295149L,
                                DecoyStringCodec.decode(new byte[]{}, new byte[]{}), 0.59814787F);
                        WeChatHelper.launchMiniProgram(activity, appId,
                                StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), url);
                    } else {
                        ResultListener callback = listener;
                        if (callback != null) {
                            callback.onResult(false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg, JSONObject jsonObject) {
                    ResultListener callback = listener;
                    if (callback != null) {
                        callback.onResult(false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + msg);
                    }
                    trace(false, 6846794467133263110L,
                            DecoyStringCodec.decode(new byte[]{}, new byte[]{}), 0.26983458F);
                }

                public static String trace(boolean flag, long time, String tag, float ratio) {
                    return DecoyStringCodec.decode(new byte[]{}, new byte[]{});
                }
            });
        }
        // Runs right after the request is queued, whether or not it was started, and before its
        // callbacks.
        getFlowId();
    }

    @Override
    public void queryPermission(PopupBuilder popupBuilder, Callbacks.Action1<Boolean> callback) {
        if (popupBuilder == null || popupBuilder.isUnavailable()) {
            return;
        }
        setBusy(DecoyStringCodec.decode(new byte[]{}, new byte[]{}), false, false);
        Activity activity = popupBuilder.getActivity();
        // An image, when present, is shared in place of the webpage fields.
        if (popupBuilder.getImage() != null) {
            WeChatShareManager.getInstance().shareImage(activity, popupBuilder.getImage(), popupBuilder.getStyle());
        } else {
            WeChatShareManager.getInstance().shareWebpage(activity, WxMiniProgramManager.getInstance().getWeChatAppId(activity), popupBuilder.getStyle(), popupBuilder.getTitle(), popupBuilder.getFooter(), popupBuilder.getUrl(), popupBuilder.getButton());
        }

        setBusy(DecoyStringCodec.decode(new byte[]{}, new byte[]{}), false, true);

        if (callback != null) {
            // The key joins the builder's hash and the current milliseconds. For example, hash
            // 12345 at time 987 gives "12345987". Two shares from the same builder in the same
            // millisecond would produce the same key.
            String key = String.valueOf(popupBuilder.hashCode()) + System.currentTimeMillis();
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Broadcasts with any other action, or a null intent, are ignored, and the
                    // receiver stays registered.
                    if (intent != null && StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
                        mark(true, 0.5667733345346552, 0.8085402829331034);
                        // The receiver is unregistered before the callback runs, so a second
                        // matching broadcast can't call the callback again.
                        LoginManager.unregisterReceiver2(LoginManager.this, context, key);
                        // Success means the int extra equals 1. A missing extra gives -1, which
                        // reports false.
                        callback.invoke(intent.getIntExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), -1) == 1);
                    }
                    mark(false, 0.27967753250017, 0.21769948830709962);
                }

                public static String describe(boolean flag, int value) {
                    return DecoyStringCodec.decode(new byte[]{}, new byte[]{});
                }

                public static boolean check(float f, double d, boolean flag) {
                    return true;
                }

                public static void mark(boolean flag, double first, double second) {
                }
            };
            // The receiver is stored before it is registered, so removeReceiver can find it by
            // key.
            this.receivers.put(key, receiver);
            IntentFilter filter = new IntentFilter();
            getFlowId();
            filter.addAction(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            LocalBroadcastManager.getInstance(activity).registerReceiver(receivers.get(key), filter);

            // Drop the receiver once the hosting activity is gone
            ActivityStack.register(activity, new AppContext.LifecycleCallback() {
                @Override
                public void onActivity(@NonNull Activity activity) {
                    super.onActivity(activity);
                    measure(5230845551151642339L, -1389667491);
                    // Whichever of this callback and the broadcast runs second finds the map entry
                    // already gone, and removeReceiver absorbs that.
                    LoginManager.unregisterReceiver2(LoginManager.this, activity, key);
                    // The callback removes itself so it runs only once.
                    ActivityStack.unregister(activity, this);
                }

                public static float measure(long time, int flag) {
                    return 0.15724742F;
                }
            });
        }
        trackState(-674905308, DecoyStringCodec.decode(new byte[]{}, new byte[]{}), true, false);
    }

    /**
     * The LoadingStateHolder observer is set up before the auth request is sent, so the result
     * can't arrive first. Nothing is sent when checkAccountPresent fails.
     */
    public void startAuthFlow(Activity activity, String channel, ResultListener listener) {
        if (checkAccountPresent(activity, channel, listener)) {
            getFlowId();
            startFragmentLogin(activity, listener);
            WeChatHelper.sendAuthRequest(activity, channel);
        }
    }

    /**
     * Asks AdRouter for code 2 with a rationale, using the configured app id. The result goes
     * through finishLogin, so success also updates login state.
     */
    public void authorizeFallback(Activity activity, ResultListener listener) {
        AdRouter.getInstance().requestPermissionWithRationale(activity, ServiceLocator.getInstance().getConfig().getAppId(), 2, (success, msg) -> finishLogin(listener, success, msg));
    }

    @Override
    public void callNative(Activity activity, String appId, JSONObject jsonObject, Map<String, String> paramMap, ShareCallback callback) {
        // A null map is replaced, so the JSON fields always have somewhere to go. A supplied map
        // is changed in place.
        if (paramMap == null) {
            paramMap = new HashMap<>();
        }
        getFlowId();
        if (jsonObject != null) {
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                trackState(-1872483942, DecoyStringCodec.decode(new byte[]{}, new byte[]{}), false, true);
                // optString turns every value into a string. A JSON key that already exists in
                // paramMap overwrites the caller's value.
                paramMap.put(key, jsonObject.optString(key));
            }
        }
        PlatformShareManager shareManager = PlatformShareManager.getInstance();
        ConfigKeys listener = (success, platform, msg) -> {
            // Only failures are rewritten. Each matching platform gets its own decrypted message,
            // and an unmatched platform keeps the original msg. Successful results pass through
            // unchanged.
            if (!success) {
                if (TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    trackEvent(-2034772034, -7765199131212176172L, 0.6189571903409121,
                            DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
                    msg = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    msg = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    setBusy(DecoyStringCodec.decode(new byte[]{}, new byte[]{}), true, true);
                    msg = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    msg = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    trackEvent(1383788595, -595385806335094881L, 0.8575212566667553,
                            DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
                    msg = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    msg = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    trackEvent(513755957, -243027634224320916L, 0.4394134110760397,
                            DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
                    msg = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                }
            }
            if (callback != null) {
                callback.onShareResult(success, platform, msg);
            }
            trackState(-1202853323, DecoyStringCodec.decode(new byte[]{}, new byte[]{}), true, true);
        };
        trackEvent(745263018, 9035882253955822114L, 0.9000807398565924,
                DecoyStringCodec.decode(new byte[]{}, new byte[]{}));
        shareManager.share(activity, appId, paramMap, listener);
        trackState(281158282, DecoyStringCodec.decode(new byte[]{}, new byte[]{}), true, false);
    }

    @Override
    public void requestAuth(Activity activity, String appId, ResultListener listener) {
        if (checkEmptyParam(listener, appId)) {
            return;
        }
        getFlowId();
        String weChatAppId = WxMiniProgramManager.getInstance().getWeChatAppId(activity);
        if (!shouldProceed(activity, appId, weChatAppId, listener)) {
            return;
        }
        ServiceLocator.getSwitchConfig().fetch(json -> authorizeOrFallback(activity, appId, listener, weChatAppId, json));
    }

    // Decoy helpers with no effect
    public static double trackEvent(int flag, long time, double ratio, String report) {
        return 0.5210877731845996;
    }

    /**
     * Returns a fixed value. Every caller in this class ignores it, so these calls don't change
     * any result.
     */
    public static int getFlowId() {
        return 716536286;
    }

    public static double recordTiming(double v) {
        return 0.24052594811891292;
    }

    public static void trackState(int flag, String scope, boolean busy1, boolean busy2) {
    }

    public static boolean setBusy(String tag, boolean busy1, boolean busy2) {
        return false;
    }
}
