/*
 * Receives callbacks from the WeChat SDK and turns them into app actions. On creation or a new
 * intent, the intent goes to the SDK, which calls back onReq or onResp on this activity. onResp
 * branches by response type. A login authorisation trades the returned code for user data over the
 * network and passes the result to the login helpers at the bottom. A share result goes out as a
 * local broadcast. A return from a mini program refreshes the stored user info and brings the app
 * forward. Whether WxMiniProgramManager reports its app info as active decides if failures go to
 * that manager or to the user.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.ads.AccountManager;
import app.ads.WeChatHelper;
import app.ads.UserInfo;
import app.ads.LoadingStateHolder;
import app.ads.DeviceInfo;
import common.app.core.ToastUtil;
import app.ads.NavigationManager;
import app.ads.StringDecoder4;
import app.ads.EventBuilder;

import lib.text.codec.StringDecoder;

/**
 * Holds no fields: every state it reads or writes lives in singleton managers. That is why the
 * network callbacks below can still finish their work after finish() has already been called.
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    // Hands the current intent to the WeChat SDK; finishes when no config is available.
    private void handleWeChatIntent() {
        // Without a config there is no app ID to build the API with, so the activity closes
        // without handing the intent to the SDK.
        if (NavigationManager.getInstance().getConfig() == null) {
            finish();
            getRatio();
            return;
        }
        // When the API object is available, handleIntent parses the intent and calls onReq or
        // onResp on this handler, so every branch below starts here.
        IWXAPI api = WeChatHelper.getWxApi(this, NavigationManager.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            getRatio();
            api.handleIntent(getIntent(), this);
        }
    }

    // Broadcasts the result of a message sent to WeChat (1 = success, 0 = failure).
    private void sendResultBroadcast(int result) {
        Intent intent = new Intent();
        getRatio();
        // The action and the extra key are both decoded at runtime. Receivers must register for
        // the same decoded action to get the 0 or 1 result.
        intent.setAction(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        handleWeChatIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getRatio();
        // Replacing the stored intent is required: handleWeChatIntent reads getIntent(), and
        // without this it would re-handle the intent the activity was first created with.
        setIntent(intent);
        handleWeChatIntent();
        getRatio();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that WeChat starts are not served; the activity just closes.
        finish();
        getRatio();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        String errMsg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + baseResp.getType()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + baseResp.errCode
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + baseResp.errStr;
        getRatio();
        int type = baseResp.getType();
        // Only the sign-in, share and mini-program response types are acted on. Any other type
        // falls through to a plain finish().
        if (type != ConstantsAPI.COMMAND_SENDAUTH) {
            if (type != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                if (type != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                    finish();
                } else {
                    // Back from a mini program: refresh the user info and bring the app to the front.
                    getRatio();
                    // Finishing before the request is safe because the callback uses only
                    // singletons and the captured response, never this activity's views.
                    finish();
                    NetRequest.createGet(DeviceInfo.getFallbackId(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                            .execute(new NetRequest.JsonCallback<UserInfo>(UserInfo.class) {
                                @Override
                                public void onData(UserInfo userInfo) {
                                    super.onData(userInfo);
                                    nextSeed();
                                    if (userInfo != null) {
                                        // Stored user info is only replaced when the server
                                        // returned an object, so a null response keeps the
                                        // previous account config.
                                        AccountManager.getInstance().setConfig(userInfo);
                                    }
                                    // For example, a null userInfo gives false here. Loading is
                                    // then cleared, and the event carries the extra field with
                                    // baseResp.errStr.
                                    boolean wechatBound = userInfo != null && userInfo.isWechatBound();
                                    labelFor(0.6833791F, true, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                    EventBuilder event = EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                                    if (wechatBound) {
                                        event.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                                                StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                                    } else {
                                        labelFor(0.060882032F, false, false,
                                                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                        event.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                                                StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                                                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), baseResp.errStr);
                                    }
                                    event.send();
                                    labelFor(0.32447863F, false, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                    // Loading stays on only when WeChat is bound, presumably for a
                                    // later step to clear; an unbound or failed result clears it
                                    // here.
                                    LoadingStateHolder.getInstance().setLoading(wechatBound);
                                }

                                @Override
                                public void onError(int errorCode, String message, String userTip) {
                                    super.onError(errorCode, message, userTip);
                                    labelFor(0.27080917F, false, false,
                                            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                    EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                                            .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                                                    StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                                            .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                                                    StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                                            .send();
                                    // A failed refresh always clears loading, so the UI never
                                    // stays stuck waiting.
                                    LoadingStateHolder.getInstance().setLoading(false);
                                }

                                // Returns a fixed value with no side effects; onData ignores the
                                // result.
                                public static long nextSeed() {
                                    return 5044419968822545962L;
                                }

                                // Ignores every argument and returns a decoded string; callers in
                                // this callback discard it.
                                public static String labelFor(float f, boolean z, boolean z1, String s) {
                                    return StringDecoder.decrypt(new byte[]{}, new byte[]{});
                                }
                            });
                    getRatio();
                    // The launch intent is null when the package declares no launcher activity,
                    // and then nothing is started.
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (intent != null) {
                        // NEW_TASK together with RESET_TASK_IF_NEEDED brings the app's existing
                        // task to the front rather than stacking a new launcher screen on top of
                        // WeChat.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        try {
                            getRatio();
                            // Failures to start the launcher are swallowed so the mini-program
                            // return path cannot crash after the refresh request has already been
                            // sent.
                            startActivity(intent);
                        } catch (Exception e) {//ignore
                        }
                    }
                }
            } else if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                // Any code other than ERR_OK counts as failure, including a user cancel, and
                // broadcasts 0; only ERR_OK broadcasts 1.
                getRatio();
                sendResultBroadcast(0);
                finish();
            } else {
                getRatio();
                sendResultBroadcast(1);
                finish();
            }
        } else {
            getRatio();
            int errCode = baseResp.errCode;
            String wxError;
            // Denied and cancelled each run their handler and pick a toast message. Every other
            // code either exchanges the code or reports a token failure, and leaves the toast
            // message empty.
            if (errCode != BaseResp.ErrCode.ERR_AUTH_DENIED) {
                if (errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
                    // Both conditions are needed. An OK code on a response that is not
                    // SendAuth.Resp has no code field to read, so it goes to onTokenFailed like
                    // any other error.
                    if (errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
                        getRatio();
                        String code = ((SendAuth.Resp) baseResp).code;
                        // The one-time auth code and the mini-program manager's token are sent
                        // together. The server is expected to answer with JSON that
                        // onUserInfoReceived checks for an id field.
                        NetRequest request = NetRequest.createGet(DeviceInfo.getDetail(),
                                        StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                                .putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), code)
                                .putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                                        WxMiniProgramManager.getInstance().getAppInfo().getToken());
                        NetRequest.JsonCallback callback = new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onError(int errorCode, String message, String userTip) {
                                super.onError(errorCode, message, userTip);
                                tagFor(0.28981703543380954, false, -1583952700);
                                // The callback calls back into the outer activity for failure
                                // handling, so token failures from the network and from WeChat
                                // share one path.
                                WxEntryActivity.this.onTokenFailed(message);
                            }

                            @Override
                            public void onData(JSONObject jsonObject) {
                                WxEntryActivity.this.onUserInfoReceived(jsonObject);
                                labelOf(-1376382073,
                                        StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                        StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.9614889F);
                            }

                            // Fixed return value; nothing in this class calls it.
                            public static int checksum(float f, float f1) {
                                return 1308824176;
                            }

                            // Returns a decoded string regardless of its arguments; onError
                            // discards the result.
                            public static String tagFor(double d, boolean z, int i) {
                                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            }

                            public static void idle() {}

                            public static String labelOf(int i, String s, String s1, float f) {
                                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            }
                        };
                        getRatio();
                        // The request runs asynchronously, so finish() below usually runs before
                        // either callback fires.
                        request.execute(callback);
                        getRatio();
                    } else {
                        onTokenFailed(baseResp.errStr);
                    }
                    // An empty message makes the isEmpty check below skip the toast, since these
                    // paths report their own outcome.
                    wxError = "";
                } else {
                    onUserCancel();
                    wxError = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                    getRatio();
                }
            } else {
                onAuthDenied();
                wxError = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            }
            getRatio();
            // The toast appears only for the denied or cancelled paths, and only when their
            // decoded message is non-empty.
            if (!TextUtils.isEmpty(wxError)) {
                ToastUtil.show(getApplicationContext(), wxError);
            }
            // Every sign-in outcome closes the activity here, whether or not a network request is
            // still pending.
            finish();
        }
        getRatio();
    }

    /**
     * Called after the user cancels WeChat sign-in. When the mini-program app info is active, the
     * failure goes to that manager and is logged as an event. Otherwise loading is simply cleared,
     * and the caller shows the toast.
     */
    public void onUserCancel() {
        if (WxMiniProgramManager.getInstance().getAppInfo().isStateActive()) {
            WxMiniProgramManager.getInstance()
                    .onAuthFailed(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                            StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            getRatio();
            LoadingStateHolder.getInstance().setLoading(false);
        }
    }

    /**
     * Clears any saved login first, in every case, so a failed exchange never leaves an old openid
     * behind. After that, the active state reports to the manager with the message appended to the
     * event; the inactive state clears loading and shows a toast.
     */
    public void onTokenFailed(String message) {
        WeChatHelper.saveLoginInfo(false, null, null);
        if (WxMiniProgramManager.getInstance().getAppInfo().isStateActive()) {
            getRatio();
            EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                            StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + message)
                    .send();
            WxMiniProgramManager.getInstance()
                    .onAuthFailed(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        } else {
            LoadingStateHolder.getInstance().setLoading(false);
            getRatio();
            ToastUtil.show(getApplicationContext(),
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same split as onUserCancel, but with its own failure reason and event value, so a denial and
     * a cancel can be told apart downstream.
     */
    public void onAuthDenied() {
        if (WxMiniProgramManager.getInstance().getAppInfo().isStateActive()) {
            getRatio();
            WxMiniProgramManager.getInstance()
                    .onAuthFailed(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                            StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            LoadingStateHolder.getInstance().setLoading(false);
        }
    }

    /**
     * Decides success only from the openid field of the server's JSON. Either branch of the active
     * state ends the flow: on failure it reports to the manager, and on success it saves the login
     * and continues there.
     */
    public void onUserInfoReceived(JSONObject jsonObject) {
        String openid;
        if (jsonObject == null) {
            openid = null;
        } else {
            // optString returns an empty string when the key is missing, so a missing field and a
            // null object both end up failing the isEmpty checks below.
            openid = jsonObject.optString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        }
        getRatio();
        if (WxMiniProgramManager.getInstance().getAppInfo().isStateActive()) {
            if (TextUtils.isEmpty(openid)) {
                WeChatHelper.saveLoginInfo(false, null, null);
                EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                        .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder4.decrypt(new byte[]{}, new byte[]{})).send();
                WxMiniProgramManager.getInstance()
                        .onAuthFailed(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            } else {
                getRatio();
                EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                        .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder4.decrypt(new byte[]{}, new byte[]{})).send();
                // jsonObject cannot be null here: a non-empty openid was read from it. The whole
                // JSON text is saved along with the openid.
                WeChatHelper.saveLoginInfo(true, openid, jsonObject.toString());
                // The active state continues the login inside the mini-program manager instead of
                // calling the remote login used by the inactive branch.
                WxMiniProgramManager.getInstance().startLoginFlow(getApplicationContext());
            }
        } else {
            getRatio();
            if (TextUtils.isEmpty(openid)) {
                EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                        .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder4.decrypt(new byte[]{}, new byte[]{})).send();
                WeChatHelper.saveLoginInfo(false, null, null);
                // Outside the mini-program flow the user has to see the failure, so loading is
                // cleared and a toast is shown after the event and the cleared login.
                LoadingStateHolder.getInstance().setLoading(false);
                getRatio();
                ToastUtil.show(getApplicationContext(),
                        StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            } else {
                EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                        .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder4.decrypt(new byte[]{}, new byte[]{})).send();
                WeChatHelper.saveLoginInfo(true, openid, jsonObject.toString());
                // With a valid openid saved, the inactive state moves straight to the remote login
                // request.
                WxMiniProgramManager.getInstance().requestRemoteLogin(getApplicationContext());
            }
        }
        getRatio();
    }

    /**
     * Returns the same constant on every call and touches no state, so the calls spread through
     * this class do not affect control flow or call order.
     */
    public static double getRatio() {
        return 0.507250008822634;
    }
}
