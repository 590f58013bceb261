/*
 * Runs an Alipay account sign-in in three stages against a server reached through the stored
 * ConfigData's getTheme() object. It first fetches and caches an app id and auth code, then
 * obtains an auth result through either AuthTask or OpenAuthTask, and finally sends the resulting
 * auth code back to the server. openAppSettings must run first, because each network step goes
 * through ensureSession, which fails the callback when no session or theme is present.
 * requestOrFallback takes the AuthTask route (signed query, worker thread, authV2), and
 * requestPermissionWithRationale takes the OpenAuthTask route; both fetch the app id first when it
 * is not cached. Outcomes reach the caller through PermissionHelper.Callback2.onResult, and
 * results produced on the worker thread are posted back through the main-looper handler.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import core.util.text.StringDecoder;

/**
 * <pre>
 *     desc   : 支付宝账号登录帮助类
 * </pre>
 */
public class AlipayAuthHelper implements PermissionHelper {
    /**
     * App id cached from the first server call. Once it is non-empty, requestPermission returns it
     * without a request and both public flows skip the fetch step.
     */
    private String appId;
    /**
     * Auth code from the same server response. buildAuthParams substitutes a fixed decoded default
     * when it is empty.
     */
    private String authCode;
    /**
     * Auth string passed to AuthTask.authV2. authorizeWithAccount sets it to the sorted,
     * URL-encoded query, and the server callback then extends it with a separator and the
     * server-returned string before the task runs.
     */
    private String authParams;
    private final String tag = AlipayAuthHelper.class.getSimpleName();

    /**
     * Handler on the main looper. handleAuthResult runs on the AuthTask worker thread and posts
     * each of its outcomes through this handler, so onResult is invoked on the main thread.
     */
    private final Handler mainHandler;
    /**
     * Set only by openAppSettings. Its getTheme() object carries the server requests, and its
     * getPath() feeds the auth request.
     */
    private ConfigData session;

    /**
     * Binds the handler to the main looper whatever thread constructs the helper.
     */
    public AlipayAuthHelper() {
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1798768924, 0.87030274F);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Stores the configuration that later requests depend on; without this call each flow fails
     * immediately in ensureSession.
     */
    @Override
    public void openAppSettings(ConfigData permissionsData) {
        this.session = permissionsData;
        decoyFloat();
    }

    /**
     * Runs the app id fetch with no callback. The notify helpers skip null callbacks, so the only
     * effect is caching appId and authCode on success.
     */
    @Override
    public void showRationale(Activity activity, String authInfoJson, int requestCode) {
        requestPermission(activity, authInfoJson, requestCode, null);
    }

    /**
     * Fetches the app id, returning the cached value when present. Otherwise it sends authInfoJson
     * under a decoded key through onRetry, and on a response whose code field is 0 it reads a
     * nested data object.
     */
    @Override
    public void requestPermission(Activity context, String authInfoJson, int requestCode, final PermissionHelper.Callback2 callback) {
        // When ensureSession returns true it has already reported the failure, so this method only
        // returns.
        if (ensureSession(callback, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}))) {
            decoyFloat();
            return;
        }
        if (!TextUtils.isEmpty(this.appId)) {
            notifySuccess(callback, this.appId);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -199270756, 0.4649396F);
            params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), authInfoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        decoyFloat();
        this.session.getTheme().onRetry(null, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), params, new ResponseHandler.Callback2() {
            @Override
            public void onFailure(String err) {
                // Network failures reach the callback as a decoded message. The error text is only
                // appended to the detail, which notifyWithMessage does not pass on.
                AlipayAuthHelper.dispatchWithMessage(AlipayAuthHelper.this, callback,
                        StringFogHelper2.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + err);
                decoyCheck(762289192, 1456197089, 0.5763567092761802);
            }

            @Override
            public void onSuccess(JSONObject response) {
                AlipayAuthHelper.getLogTag(AlipayAuthHelper.this);
                String text = StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + response;
                JSONObject data;
                // A null response or a non-zero code leaves data null and takes the generic
                // failure branch.
                if (response != null && response.optInt(StringFogHelper2.decrypt(new byte[]{}, new byte[]{})) == 0) {
                    data = response.optJSONObject(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    data = null;
                }
                if (data != null) {
                    decoyCheck(1055561595, 613638397, 0.5014946636113136);
                    // appId and authCode are stored even when optString yields an empty string for
                    // a missing field. The emptiness check below then reports failure, and the
                    // next call queries the server again.
                    AlipayAuthHelper.setAppId(AlipayAuthHelper.this,
                            data.optString(StringFogHelper2.decrypt(new byte[]{}, new byte[]{})));
                    AlipayAuthHelper.setAuthCode(AlipayAuthHelper.this,
                            data.optString(StringFogHelper2.decrypt(new byte[]{}, new byte[]{})));
                    if (!TextUtils.isEmpty(AlipayAuthHelper.getAppId(AlipayAuthHelper.this))) {
                        AlipayAuthHelper helper = AlipayAuthHelper.this;
                        AlipayAuthHelper.dispatchSuccess(helper, callback, AlipayAuthHelper.getAppId(helper));
                    } else {
                        decoyCheck(-403158264, 102729278, 0.5314609325798585);
                        AlipayAuthHelper.dispatchWithMessage(AlipayAuthHelper.this, callback,
                                StringFogHelper2.decrypt(new byte[]{}, new byte[]{}),
                                StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    AlipayAuthHelper.dispatchWithMessage(AlipayAuthHelper.this, callback,
                            StringFogHelper2.decrypt(new byte[]{}, new byte[]{}),
                            StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public static boolean decoyCheck(int i, int i1, double d) {
                return true;
            }

            public static long decoyStamp(long l, long l1, long l2, int i) {
                return 1362752493371384468L;
            }
        });
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -817484745, 0.52263296F);
    }

    /**
     * Returns true after failing the callback when the session or its theme is null. Callers must
     * return at once, since their later steps dereference session.getTheme().
     */
    private boolean ensureSession(PermissionHelper.Callback2 callback, String detailPrefix) {
        ConfigData permissionsData = this.session;
        if (permissionsData == null) {
            decoyFloat();
            notifyWithMessage(callback, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), detailPrefix + StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
            return true;
        } else if (permissionsData.getTheme() != null) {
            return false;
        } else {
            notifyWithMessage(callback, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), detailPrefix + StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 1053911589, 0.6481238F);
            return true;
        }
    }

    /**
     * OpenAuthTask route. Without a cached app id it first runs requestPermission and re-enters
     * through onAppIdResult. That second pass takes the else branch, because requestPermission
     * reports success only with a non-empty appId.
     */
    @Override
    public void requestPermissionWithRationale(Activity activity, String jsonStr, int code, PermissionHelper.Callback2 callback) {
        if (TextUtils.isEmpty(this.appId)) {
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -587481364, 0.6389172F);
            requestPermission(activity, jsonStr, code, (success, msg) -> onAppIdResult(activity, jsonStr, code, callback, success, msg));
        } else {
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1449454102, 0.7224144F);
            // The single option wraps the app id between two decoded fragments. The scheme is a
            // decoded prefix followed by the caller's jsonStr, and the task result is handled in
            // onAuthResult.
            Map<String, String> options = new HashMap<>();
            options.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + this.appId + StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -282627131, 0.9391915F);
            String scheme = StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + jsonStr;
            new OpenAuthTask(activity).execute(scheme, OpenAuthTask.BizType.AccountAuth, options, (resultCode, resultMemo, resultBundle) -> onAuthResult(callback, resultCode, resultMemo, resultBundle), false);
        }
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -591315748, 0.42506576F);
    }

    /**
     * AuthTask route: fetch the app id if needed (continuing in onLoginResult), then call
     * authorizeWithAccount.
     */
    @Override
    public void requestOrFallback(Activity activity, String authInfoJson, int requestCode, PermissionHelper.Callback2 callback) {
        if (TextUtils.isEmpty(this.appId)) {
            decoyFloat();
            requestPermission(activity, authInfoJson, requestCode, (ok, msg) -> onLoginResult(activity, callback, ok, msg));
        } else {
            authorizeWithAccount(activity, callback);
        }
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -822705325, 0.4067762F);
    }

    /**
     * Null callbacks are ignored here and in notifyFailure, which is what lets showRationale pass
     * null.
     */
    private void notifySuccess(PermissionHelper.Callback2 callback, String result) {
        if (callback != null) {
            decoyFloat();
            callback.onResult(true, result);
        }
    }

    private void notifyUserCancel(PermissionHelper.Callback2 callback) {
        notifyFailure(callback, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void notifyFailure(PermissionHelper.Callback2 callback, String message) {
        if (callback != null) {
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 59479213, 0.83155227F);
            callback.onResult(false, message);
        }
    }

    private void notifyAuthError(PermissionHelper.Callback2 callback) {
        notifyFailure(callback, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void notifyAuthDenied(PermissionHelper.Callback2 callback) {
        notifyFailure(callback, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Only message reaches the callback; detail changes nothing beyond the emptiness check, so
     * text that callers add to detail is not delivered.
     */
    private void notifyWithMessage(PermissionHelper.Callback2 callback, String message, String detail) {
        if (!TextUtils.isEmpty(detail)) {
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 126034641, 0.35829717F);
        }
        notifyFailure(callback, message);
    }

    /**
     * Builds the auth query and asks the server, through onFinish with the theme key, to return a
     * string for it. It then appends that string and runs AuthTask.authV2 on a new thread, because
     * authV2 returns its result map directly to the caller.
     */
    private void authorizeWithAccount(Activity activity, PermissionHelper.Callback2 callback) {
        if (ensureSession(callback, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}))) {
            decoyFloat();
            return;
        }
        // The field is shared with the callback below, which appends the server string to it and
        // later reads it in runAuthTask.
        this.authParams = buildSignedQuery(buildAuthParams(generateNonce(), true));
        JSONObject params = new JSONObject();
        try {
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -902274244, 0.5903483F);
            params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), this.session.getPath());
            params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), this.authParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestText = StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + params;
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1920191461, 0.9168424F);
        this.session.getTheme().onFinish(this.session.getTheme().getKey(), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), params, new ResponseHandler.Callback2() {
            // Runs on the worker thread. authV2's result map goes through reportAuthResult to
            // handleAuthResult together with the original callback.
            private void runAuthTask(Activity taskActivity, PermissionHelper.Callback2 taskCallback) {
                AuthTask authTask = new AuthTask(taskActivity);
                decoyMarker(false);
                AlipayAuthHelper helper = AlipayAuthHelper.this;
                AlipayAuthHelper.reportAuthResult(helper, authTask.authV2(AlipayAuthHelper.getAuthParams(helper), true), taskCallback);
            }

            @Override
            public void onSuccess(JSONObject response) {
                AlipayAuthHelper.getLogTag(AlipayAuthHelper.this);
                String text = StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + response.toString();
                try {
                    decoyText();
                    if (response.optInt(StringFogHelper2.decrypt(new byte[]{}, new byte[]{})) == 0) {
                        // When the data object is missing, optJSONObject returns null and the
                        // chained optString throws. The catch routes that to onFailure with the
                        // exception message.
                        String optString = response.optJSONObject(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}))
                                .optString(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(optString)) {
                            decoyMarker(true);
                            // The final auth string is the sorted query, then a decoded separator,
                            // then the server string.
                            AlipayAuthHelper.setAuthParams(AlipayAuthHelper.this,
                                    AlipayAuthHelper.getAuthParams(AlipayAuthHelper.this)
                                    + StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + optString);
                            AlipayAuthHelper.getLogTag(AlipayAuthHelper.this);
                            String paramsText = StringFogHelper2.decrypt(new byte[]{}, new byte[]{})
                                    + AlipayAuthHelper.getAuthParams(AlipayAuthHelper.this);
                            Thread thread = new Thread(() -> runAuthTask(activity, callback));
                            decoyText();
                            thread.start();
                        } else {
                            AlipayAuthHelper.dispatchWithMessage(AlipayAuthHelper.this, callback,
                                    StringFogHelper2.decrypt(new byte[]{}, new byte[]{}),
                                    StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        // A non-zero code is reported as a failure with an empty detail.
                        onFailure("");
                    }
                } catch (Exception e) {
                    decoyMarker(true);
                    e.printStackTrace();
                    onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                AlipayAuthHelper.dispatchWithMessage(AlipayAuthHelper.this, callback,
                        StringFogHelper2.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + message);
                decoyText();
            }

            public static String decoyText() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String decoyMarker(boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * Formats the current time with a decoded pattern, appends Random.nextInt() (which may be
     * negative and so add a minus sign), and keeps the first 15 characters. The combined text must
     * be at least 15 characters long, or substring throws.
     */
    private String generateNonce() {
        SimpleDateFormat format = new SimpleDateFormat(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        decoyFloat();
        String date = format.format(new Date());
        Random random = new Random();
        decoyFloat();
        return (date + random.nextInt()).substring(0, 15);
    }

    /**
     * Joins entries in ascending key order, each as key, separator and URL-encoded value, with a
     * decoded delimiter between entries but none after the last. For keys b and a, the output is
     * a's pair, the delimiter, then b's pair. The map must not be empty: with no keys,
     * keys.get(-1) throws.
     */
    private String buildSignedQuery(Map<String, String> requestParams) {
        List<String> keys = new ArrayList<>(requestParams.keySet());
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -843629597, 0.6086314F);
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            decoyFloat();
            sb.append(appendParam(key, requestParams.get(key), true));
            sb.append(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        }
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -948180863, 0.4374113F);
        String lastKey = keys.get(keys.size() - 1);
        sb.append(appendParam(lastKey, requestParams.get(lastKey), true));
        decoyFloat();
        return sb.toString();
    }

    /**
     * Encodes value with a decoded charset name. If that charset is unsupported, the raw value is
     * appended instead, so the query is still produced.
     */
    private String appendParam(String key, String value, boolean urlEncode) {
        StringBuilder sb = new StringBuilder();
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 285317850, 0.5954609F);
        sb.append(key);
        sb.append(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        if (urlEncode) {
            try {
                decoyFloat();
                sb.append(URLEncoder.encode(value, StringFogHelper2.decrypt(new byte[]{}, new byte[]{})));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -554535131, 0.30747712F);
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Fills a HashMap with the app id, the auth code or its default, fixed decoded pairs, the
     * nonce, and one value chosen by z. Insertion order does not matter because buildSignedQuery
     * sorts the keys, but a repeated decoded key would replace an earlier entry.
     */
    private Map<String, String> buildAuthParams(String nonce, boolean z) {
        Map<String, String> params = new HashMap<>();
        decoyFloat();
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), this.appId);
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.authCode) ? StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) : this.authCode);
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 1721889054, 0.01799047F);
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 594739260, 0.94566745F);
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        decoyFloat();
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), nonce);
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1986503090, 0.881253F);
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        decoyFloat();
        params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), z ? StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) : StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        return params;
    }

    /**
     * Static bridge used by the anonymous callback in authorizeWithAccount; the raw Map is passed
     * on as Map<String, String>.
     */
    public static void reportAuthResult(AlipayAuthHelper helper, Map map, PermissionHelper.Callback2 callback) {
        helper.handleAuthResult(map, callback);
    }

    /**
     * Classifies authV2's result by its status entry. A null map or a missing status becomes an
     * empty string, which matches neither decoded status and falls into the error branch.
     */
    private void handleAuthResult(Map<String, String> map, final PermissionHelper.Callback2 callback) {
        if (map != null && map.entrySet() != null && this.session != null && this.session.isEnabled()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                decoyFloat();
                String entryText = StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + entry.getKey() + StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + entry.getValue();
            }
        }
        String resultStatus = map == null ? "" : map.get(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 1196535301, 0.11067629F);
        if (resultStatus == null) {
            resultStatus = "";
        }
        // c keeps this sentinel unless the status matches. The hashCode test only preselects which
        // decoded constant to compare with equals, so a colliding hash still needs an exact match.
        char c = '\uffff';
        int hashCode = resultStatus.hashCode();
        if (hashCode != 1656379) {
            if (hashCode == 1745751) {
                if (resultStatus.equals(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 0;
                }
            }
        } else if (resultStatus.equals(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}))) {
            c = 1;
        }
        // For c == 0, the result entry is split into parts and scanned for a result code and an
        // auth code, each taken as the text after a decoded separator. A part that holds a marker
        // but nothing after the separator makes [1] throw on this worker thread.
        if (c == 0) {
            decoyFloat();
            String[] parts = splitResult(map.get(StringFogHelper2.decrypt(new byte[]{}, new byte[]{})));
            String resultCode = null;
            String authCodeValue = null;
            if (parts != null) {
                for (String part : parts) {
                    if (part.contains(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}))) {
                        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 1895099381, 0.12479317F);
                        resultCode = part.split(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}))[1];
                    } else if (part.contains(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}))) {
                        authCodeValue = part.split(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}))[1];
                    }
                }
            }
            decoyFloat();
            // Only the decoded success code leads on to the server. The auth code, null if no part
            // carried it, is forwarded on the main thread.
            if (StringFogHelper2.decrypt(new byte[]{}, new byte[]{}).equals(resultCode)) {
                String receivedCode = authCodeValue;
                this.mainHandler.post(() -> retryRequestAuthInfo(receivedCode, callback));
                decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 805792715, 0.8222697F);
                return;
            }
            // Any other result code, including none found, is reported as denied.
            this.mainHandler.post(() -> notifyAuthDenied(callback));
        } else if (c != 1) {
            this.mainHandler.post(() -> notifyAuthError(callback));
        } else {
            decoyFloat();
            this.mainHandler.post(() -> notifyUserCancel(callback));
        }
    }

    /**
     * Main-thread entry point posted from handleAuthResult.
     */
    private void retryRequestAuthInfo(String authCode, PermissionHelper.Callback2 callback) {
        requestAuthInfo(authCode, callback);
    }

    /**
     * Sends the auth code under a decoded key through onFinish. A response code of 0 succeeds with
     * a fixed decoded message; any other code fails with the code, a separator and the response's
     * message field, so code 7 with message x gives 7, the separator, then x.
     */
    private void requestAuthInfo(String authCodeValue, PermissionHelper.Callback2 callback) {
        if (ensureSession(callback, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}))) {
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 36567862, 0.33668298F);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), authCodeValue);
            decoyFloat();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.session.getTheme().onFinish(this.session.getTheme().getKey(), StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), params, new ResponseHandler.Callback2() {
            @Override
            public void onFailure(String err) {
                AlipayAuthHelper.dispatchWithMessage(AlipayAuthHelper.this, callback,
                        StringFogHelper2.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + err);
                decoyLabel();
            }

            @Override
            public void onSuccess(JSONObject response) {
                AlipayAuthHelper.getLogTag(AlipayAuthHelper.this);
                String text = StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + response;
                try {
                    decoyCount(0.45512646F, 353993265873092010L, 409279033, -655437449);
                    if (response != null) {
                        int code = response.optInt(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
                        if (code == 0) {
                            AlipayAuthHelper.dispatchSuccess(AlipayAuthHelper.this, callback,
                                    StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            decoyCount(0.44237757F, -1764680861188452774L, 1291079329, 298169852);
                            AlipayAuthHelper.dispatchFailure(AlipayAuthHelper.this, callback,
                                    code + StringFogHelper2.decrypt(new byte[]{}, new byte[]{})
                                    + response.optString(StringFogHelper2.decrypt(new byte[]{}, new byte[]{})));
                        }
                    } else {
                        // A null response is handled like a network failure with empty error text.
                        onFailure("");
                    }
                } catch (Exception e) {
                    // Exceptions while reading the response, including those thrown by the
                    // callback itself, are routed to onFailure with their message.
                    decoyCount(0.061389327F, -5391863667189424012L, -1697324988, 1443782316);
                    e.printStackTrace();
                    onFailure(e.getMessage());
                }
                decoyLabel();
            }

            public static String decoyLabel() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int decoyCount(float f, long l, int i, int i1) {
                return 620137287;
            }
        });
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1391149444, 0.74078214F);
    }

    /**
     * Returns null for null or empty input. Otherwise it drops the final character before
     * splitting, so for a result of length n only the first n - 1 characters are split.
     */
    private String[] splitResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        decoyFloat();
        return result.substring(0, result.length() - 1).split(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Handles OpenAuthTask's result. Code 9000 forwards the string the bundle holds under a
     * decoded key to requestAuthInfo, while 4001 and any other code fail with two different
     * decoded messages. The bundle is read only on 9000.
     */
    private void onAuthResult(PermissionHelper.Callback2 callback, int resultCode, String message, Bundle bundle) {
        String detail = String.format(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(resultCode), message, bundleToString(bundle));
        decoyFloat();
        String resultText = StringFogHelper2.decrypt(new byte[]{}, new byte[]{}) + detail;
        if (resultCode == 9000) {
            requestAuthInfo(bundle.getString(StringFogHelper2.decrypt(new byte[]{}, new byte[]{})), callback);
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -541747649, 0.092938006F);
        } else if (resultCode == 4001) {
            notifyFailure(callback, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        } else {
            notifyFailure(callback, StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
        }
        decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 2112415992, 0.006721437F);
    }

    /**
     * Continuation of requestOrFallback after the app id fetch; a failure passes the fetch's
     * message straight through.
     */
    private void onLoginResult(Activity activity, PermissionHelper.Callback2 callback, boolean success, String message) {
        if (success) {
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 1933316616, 0.80038005F);
            authorizeWithAccount(activity, callback);
            return;
        }
        notifyFailure(callback, message);
    }

    /**
     * Continuation of requestPermissionWithRationale; on success it calls back into that method,
     * which now finds appId set.
     */
    private void onAppIdResult(Activity activity, String jsonStr, int code, PermissionHelper.Callback2 callback, boolean success, String msg) {
        if (success) {
            requestPermissionWithRationale(activity, jsonStr, code, callback);
        } else {
            decoyFloat();
            notifyFailure(callback, msg);
        }
    }

    /**
     * Renders each bundle entry as key, separator, value and a newline; a null bundle yields a
     * decoded placeholder.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), 1891543889, 0.97096944F);
            return StringFogHelper2.decrypt(new byte[]{}, new byte[]{});
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key);
            sb.append(StringFogHelper2.decrypt(new byte[]{}, new byte[]{}));
            sb.append(bundle.get(key));
            sb.append("\n");
            decoyDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -478121302, 0.22920907F);
        }
        return sb.toString();
    }

    /**
     * Static accessors let the anonymous callbacks read and write the private fields; each setter
     * returns the value it stored.
     */
    public static String getLogTag(AlipayAuthHelper helper) {
        return helper.tag;
    }

    public static String setAuthParams(AlipayAuthHelper helper, String value) {
        helper.authParams = value;
        return value;
    }

    public static String getAuthParams(AlipayAuthHelper helper) {
        return helper.authParams;
    }

    public static String setAppId(AlipayAuthHelper helper, String value) {
        helper.appId = value;
        return value;
    }

    public static String getAppId(AlipayAuthHelper helper) {
        return helper.appId;
    }

    public static String setAuthCode(AlipayAuthHelper helper, String value) {
        helper.authCode = value;
        return value;
    }

    /**
     * Static forwarders from the callback classes to the private notify helpers, keeping their
     * null-callback checks.
     */
    public static void dispatchFailure(AlipayAuthHelper helper, PermissionHelper.Callback2 callback, String message) {
        helper.notifyFailure(callback, message);
    }

    public static void dispatchSuccess(AlipayAuthHelper helper, PermissionHelper.Callback2 callback, String message) {
        helper.notifySuccess(callback, message);
    }

    public static void dispatchWithMessage(AlipayAuthHelper helper, PermissionHelper.Callback2 callback, String message, String detail) {
        helper.notifyWithMessage(callback, message, detail);
    }

    public static double decoyDouble(String s, int i, float f) {
        return 0.9233410836158923;
    }

    public static float decoyFloat() {
        return 0.3403476F;
    }
}
