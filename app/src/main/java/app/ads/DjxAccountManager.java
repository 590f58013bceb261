/*
 * Account bridge between the app's UserApi and the drama SDK, built on DJXSdk and EMBaseSdk. Each
 * public fetch or update call first passes through runIfSdkReady, which runs the SDK request only
 * after EMBaseSdk has started and otherwise reports error 400. Most requests first store the
 * caller's uid and token in shared fields. fetchStatus then uses those fields to get a login
 * payload from the app server and hand it to EMBaseSdk.service().login. SDK results are mapped
 * into app types such as ItemInfo, VipInfo or a JSONObject and passed to the caller's Callback2.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.EMBaseSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXCombo;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOrder;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXProtocol;
import com.bytedance.sdk.djx.model.DJXUser;
import com.bytedance.sdk.djx.model.DJXVip;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.util.common.ListUtils;

import lib.text.codec.MapDecoder;

/**
 * 短剧Sdk账户管理类
 */
public class DjxAccountManager implements UserApi {

    /**
     * Last user id stored by a storeIdentity overload; stays null until one runs, and is read back
     * by loginToDramaSdk, getUid and uidOf.
     */
    private String uid;
    /**
     * Last token stored by a storeIdentity overload; loginToDramaSdk refuses to log in while this
     * or uid is empty.
     */
    private String token;
    private final String payScheme;

    public DjxAccountManager() {
        stamp();
        payScheme = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public boolean isLogin() {
        // Login state is read from EMBaseSdk rather than from the uid and token fields, so this
        // can be false while both fields are set.
        return EMBaseSdk.service().isLogin();
    }

    @Override
    public void updateSettings(String uid, String token, List<String> protocolItemIds, Callback2<Boolean> callback) {
        // The identity is stored and the items signed only inside the guarded runnable, so nothing
        // is stored when the SDK has not started.
        runIfSdkReady(callback, () -> signProtocol(uid, token, protocolItemIds, callback));
        stamp();
    }

    @Override
    public void fetchItems(List<Integer> tagIds, Callback2<List<ItemInfo>> callback) {
        // Unlike the other fetch calls, this path does not touch the stored uid and token.
        runIfSdkReady(callback, () -> loadProtocols(tagIds, callback));
        logTag();
    }

    @Override
    public void fetchStatus(String uid, String token, Callback2<Boolean> callback) {
        // Routes to the three-argument storeIdentity, which keeps old values for empty arguments
        // and then runs the server-backed SDK login.
        runIfSdkReady(callback, () -> storeIdentity(uid, token, callback));
    }

    @Override
    public void fetchTags(String uid, String token, Callback2<List<String>> callback) {
        // Despite the result type, the strings delivered are the combo ids turned into text.
        runIfSdkReady(callback, () -> loadCombos(uid, token, callback));
    }

    @Override
    public void fetchProfile(String uid, String token, JSONObject rewardTask, Callback2<JSONObject> callback) {
        // rewardTask is flattened into a query string and passed to the SDK pay call; the callback
        // gets the order id and that string.
        runIfSdkReady(callback, () -> placeOrder(uid, token, rewardTask, callback));
        logTag();
    }

    @Override
    public void fetchRewardTasks(Callback2<VipInfo> callback) {
        runIfSdkReady(callback, () -> queryVips(callback));
        stamp();
    }

    private void queryVips(Callback2<VipInfo> callback) {
        // Copies the VIP flag and its start and end times from DJXVip into a new VipInfo.
        DJXSdk.service().queryPayVips(new IDJXService.IDJXCallback<DJXVip>() {
            @Override
            public void onSuccess(DJXVip data, @Nullable DJXOthers others) {
                if (null != callback) {
                    VipInfo vipInfo = new VipInfo();
                    vipInfo.isVip = data.isVip;
                    vipStateCode(false);
                    vipInfo.startTime = data.startTime;
                    vipInfo.endTime = data.endTime;
                }
            }

            @Override
            public void onError(@NonNull DJXError error) {
                reportError(error.code, error.msg);
            }

            public void reportError(int code, String msg) {
                // The SDK error code and message are forwarded unchanged to the caller.
                if (null != callback) {
                    callback.onError(code, msg);
                }
                markVipError(0.024665424907199363, false);
            }

            public static int vipStateCode(boolean flag) {
                return -1031849084;
            }

            public static void markVipError(double weight, boolean flag) {}
        });
    }

    private void signProtocol(String uid, String token, List<String> protocolItemIds, Callback2<Boolean> callback) {
        // The two-argument storeIdentity overwrites both fields even with null or empty values.
        storeIdentity(uid, token);
        logTag();
        // The Boolean from signedPayProtocol is forwarded as-is, so a null from the SDK reaches
        // the caller as null.
        DJXSdk.service().signedPayProtocol(protocolItemIds, new IDJXService.IDJXCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data, @Nullable DJXOthers others) {
                if (null != callback) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(@NonNull DJXError error) {
                reportError(error.code, error.msg);
                markSignError(1090713045);
            }

            public void reportError(int code, String msg) {
                if (null != callback) {
                    callback.onError(code, msg);
                }
            }

            public static void markSignError(int value) {}

            public static boolean isSignWeighted(double weight, float ratio, int value) {
                return false;
            }

            public static boolean isSignMatched(String text, int value, boolean flag) {
                return false;
            }

            public static String signLabel(float first, float second, boolean flag, boolean otherFlag) {
                return MapDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int signCode(float ratio) {
                return 1603155912;
            }
        });
        stamp();
    }

    private void placeOrder(String uid, String token, JSONObject rewardTask, Callback2<JSONObject> callback) {
        storeIdentity(uid, token);
        // Returns null when rewardTask is null, and that null is what goes to pay.
        String encodedParams = buildQueryString(rewardTask);
        logTag();
        String targetUrl = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + encodedParams;
        // The pay request receives the query string itself, not targetUrl.
        DJXSdk.service().pay(encodedParams, new IDJXService.IDJXCallback<DJXOrder>() {
            @Override
            public void onSuccess(DJXOrder order, @Nullable DJXOthers others) {
                if (null != callback) {
                    markOrderSuccess(-1790304671, 0.683213352168784, 0.8494483F);
                    // The result object holds two entries: the order id, or an empty string when
                    // the SDK returns no order, and the encodedParams sent to pay.
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null == order ? "" : order.orderId);
                        ret.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), encodedParams);
                    } catch (JSONException e) {
                        // A JSONException is only printed, and the partly filled object is still
                        // delivered on the next step.
                        markOrderJsonError(-3990432533113992524L, true);
                        e.printStackTrace();
                    }
                    callback.onSuccess(ret);
                }
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), order == null ? null : order.toString());
            }

            @Override
            public void onError(@NonNull DJXError error) {
                reportError(error.code, error.msg);
                orderErrorCode(0.4191264421600236, 0.4415478F, -8885147316646182945L);
            }

            public void reportError(int code, String msg) {
                if (null != callback) {
                    callback.onError(code, msg);
                }
                orderErrorWeight(1827806115, 5824492188689067984L, 0.8661998F, 0.08058596F);
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), code, msg);
            }

            public static void markOrderJsonError(long value, boolean flag) {}

            public static double orderErrorWeight(int value, long longValue, float first, float second) {
                return 0.8972877526017419;
            }

            public static void markOrderSuccess(int value, double weight, float ratio) {}

            public static int orderErrorCode(double weight, float ratio, long value) {
                return 477024158;
            }
        });
        logTag();
    }

    private void loadCombos(String uid, String token, Callback2<List<String>> callback) {
        // As in signProtocol, the caller's uid and token replace the stored ones unconditionally
        // before the SDK call.
        storeIdentity(uid, token);
        logTag();
        // The first two arguments are passed as the fixed values "1" and 0 on every call.
        DJXSdk.service().getCombos(String.valueOf(1), 0, new IDJXService.IDJXCallback<List<DJXCombo>>() {
            @Override
            public void onSuccess(List<DJXCombo> data, @Nullable DJXOthers others) {
                ArrayList<String> comboIdList = new ArrayList<>();
                isComboWeighted(0.07794030582006961);
                // Each combo's numeric id becomes one string in list order, for example ids 7 and
                // 12 give ["7", "12"].
                ListUtils.forEachIndexed(data, (idx, it) -> comboIdList.add(String.valueOf(it.id)));
                if (null != callback) {
                    callback.onSuccess(comboIdList);
                }
            }

            @Override
            public void onError(@NonNull DJXError error) {
                reportError(error.code, error.msg);
                isComboWeighted(0.9298237201202908);
            }

            public void reportError(int code, String msg) {
                if (null != callback) {
                    callback.onError(code, msg);
                }
                markComboError();
            }

            public static void markComboPair(String first, String second) {}

            public static String comboLabel(float ratio) {
                return MapDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void markComboError() {}

            public static boolean isComboWeighted(double weight) {
                return false;
            }

            public static String comboText(float first, int value, String text, float second) {
                return MapDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        logTag();
    }

    /**
     * Plain setter with no checks; the three-argument overload below is the one that skips empty
     * values.
     */
    private void storeIdentity(String uid, String token) {
        this.uid = uid;
        logTag();
        this.token = token;
    }

    /**
     * Guard shared by every public fetch and update method; the runnable runs on the caller's
     * thread.
     */
    private <T> void runIfSdkReady(Callback2<T> callback, Runnable runnable) {
        if (EMBaseSdk.isStartSuccess()) {
            logTag();
            runnable.run();
        } else {
            // callback is not null-checked here, so callers must pass a non-null callback whenever
            // the SDK may not have started.
            callback.onError(400, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Flattens a JSON object into one string of key and value pairs; used for both the pay request
     * and the login payload.
     */
    private String buildQueryString(JSONObject rewardTask) {
        if (null == rewardTask) {
            return null;
        }
        logTag();
        StringBuilder params = new StringBuilder();
        String key, value, extra = null;
        Iterator<String> mapIterator = rewardTask.keys();
        while (mapIterator.hasNext()) {
            key = mapIterator.next();
            stamp();
            value = rewardTask.optString(key);
        }
        mapIterator = rewardTask.keys();
        // The second pass over the keys is the one that builds the output.
        while (mapIterator.hasNext()) {
            key = mapIterator.next();
            value = rewardTask.optString(key);
            logTag();
            // The key matching this decoded name is held back and appended after all other pairs,
            // so it always ends the string.
            if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
                extra = value;
                continue;
            }
            try {
                // Only the key is URL-encoded; the value from optString is appended raw, and a
                // nested object or array appears in its JSON text form.
                params.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(URLEncoder.encode(key, StringDecoder.decrypt(new byte[]{}, new byte[]{}))).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(value);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If the encoding is rejected, that pair is skipped and building continues with
                // the next key.
                continue;
            }
            logTag();
        }
        params.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        params.append(extra);
        // The first character of the built string is dropped, which removes the prefix piece
        // written before the first pair.
        return params.substring(1);
    }

    private void loadProtocols(List<Integer> tagIds, Callback2<List<ItemInfo>> callback) {
        // Runs without storing any identity; tagIds goes to the SDK unchanged.
        DJXSdk.service().getPayProtocol(tagIds, new IDJXService.IDJXCallback<List<DJXProtocol>>() {
            @Override
            public void onSuccess(List<DJXProtocol> data, @Nullable DJXOthers others) {
                ArrayList<ItemInfo> itemInfoList = new ArrayList<>();
                protocolWeight(0.03218158121708681, MapDecoder.decode(new byte[]{}, new byte[]{}), 0.20938616920748787);
                // A null or empty SDK list still ends in onSuccess, with an empty list.
                if (null != data && !data.isEmpty()) {
                    String title, url;
                    Integer itemId, type;
                    Boolean priority;
                    for (DJXProtocol it : data) {
                        title = it.name;
                        itemId = it.id;
                        url = it.url;
                        type = it.type;
                        priority = it.isSigned;
                        // Field mapping into ItemInfo is id, url, name, type and isSigned, in that
                        // constructor order.
                        itemInfoList.add(new ItemInfo(itemId, url, title, type, priority));
                    }
                }
                if (null != callback) {
                    callback.onSuccess(itemInfoList);
                }
            }

            @Override
            public void onError(@NonNull DJXError error) {
                reportError(error.code, error.msg);
                protocolWeight(0.9405190327636018, MapDecoder.decode(new byte[]{}, new byte[]{}), 0.3010517284192452);
            }

            public void reportError(int code, String msg) {
                if (null != callback) {
                    protocolStamp(823325191, 0.26675503465286965, false);
                    callback.onError(code, msg);
                }
            }

            public static float protocolWeight(double first, String text, double second) {
                return 0.21230745F;
            }

            public static long protocolStamp(int value, double weight, boolean flag) {
                return 5006170773978232131L;
            }
        });
    }

    private String buildServerUrl() {
        // The config's isCacheable flag picks one of two decoded host names, and its negation is
        // passed to the payment service's resolve call.
        boolean isTest = ServiceLocator.getInstance().getConfig().isCacheable();
        // A fixed path piece is appended after the resolved host.
        return ServiceLocator.getPaymentService().resolve(isTest ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}), !isTest) + StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    private void loginToDramaSdk(Callback2<Boolean> callback) {
        // Both stored fields must be non-empty; for example, a stored uid with a null token stops
        // here with error 400 and no request.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            stamp();
            if (null != callback) {
                callback.onError(400, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String serverUrl = buildServerUrl();
        String paramsFormat = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        logTag();
        // The format string is filled with token first and uid second.
        HttpRequestBuilder.forRequest(serverUrl, String.format(paramsFormat, token, uid)).execute(new HttpApi.HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A null response body gives a null string here, so the empty check below also
                // guards the data.put call in the else branch.
                String orderJsonStr = null == data ? null : data.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                markLoginStep();
                if (TextUtils.isEmpty(orderJsonStr)) {
                    if (null != callback) {
                        callback.onError(400, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    try {
                        markLoginPut(0.489645630980694, true, 0.3634715F);
                        // The stored uid is added to the server response before it is flattened,
                        // so it becomes one more pair in the login payload.
                        data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), uidOf(DjxAccountManager.this));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    markLoginStep();
                    // The whole server response, including the added uid, becomes the login
                    // payload via buildQueryString.
                    String loginPayload = encodeParams(DjxAccountManager.this, data);
                    StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    String loginPayloadPrint = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + loginPayload;
                    // 登录
                    EMBaseSdk.service().login(loginPayload, new IDJXService.IDJXCallback<DJXUser>() {
                        @Override
                        public void onSuccess(DJXUser data, @Nullable DJXOthers others) {
                            // callback is not null-checked here, unlike the error path below.
                            callback.onSuccess(Boolean.TRUE);
                            loginWeight(-4097454466080873433L, MapDecoder.decode(new byte[]{}, new byte[]{}));
                            StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public void onError(@NonNull DJXError error) {
                            reportError(error.code, error.msg);
                        }

                        public void reportError(int code, String msg) {
                            StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            String loginPayloadPrint = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + msg;
                            if (null != callback) {
                                callback.onError(code, msg);
                            }
                        }

                        public static float loginWeight(long value, String text) {
                            return 0.5081125F;
                        }

                        public static double loginRatio() {
                            return 0.7944421153359689;
                        }
                    });
                }
                isLoginText(MapDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFailure(int curTimes, String errorMsg, JSONObject responseBody) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String loginPayloadPrint = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + errorMsg;
                isLoginText(MapDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != callback) {
                    callback.onError(400, errorMsg);
                }
            }

            public static boolean isLoginText(String text) {
                return false;
            }

            public static void markLoginStep() {}

            public static void markLoginPut(double weight, boolean flag, float ratio) {}

            @Override
            public boolean isEmptyResult() {
                return true;
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return null;
            }
        });
    }

    /**
     * Static access to the private buildQueryString, called from the nested HTTP callback with the
     * outer instance.
     */
    public static String encodeParams(DjxAccountManager djxAccountManager, JSONObject jsonObject) {
        return djxAccountManager.buildQueryString(jsonObject);
    }

    /**
     * Static access to the private uid field, read by the nested HTTP callback when it builds the
     * login payload.
     */
    public static String uidOf(DjxAccountManager djxAccountManager) {
        return djxAccountManager.uid;
    }

    /**
     * Empty or null arguments keep the previously stored value, so a later fetchStatus can log in
     * again with the earlier identity.
     */
    private void storeIdentity(String uid, String token, Callback2<Boolean> callback) {
        if (!TextUtils.isEmpty(uid)) {
            logTag();
            this.uid = uid;
        }
        if (!TextUtils.isEmpty(token)) {
            this.token = token;
        }
        // Login runs only after both fields are updated, because loginToDramaSdk reads the fields
        // rather than the arguments.
        loginToDramaSdk(callback);
        logTag();
    }

    @Override
    public String getToken() {
        // Returns the last stored token; null until a storeIdentity overload has set one.
        return token;
    }

    public static String logTag() {
        return MapDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long stamp() {
        return -4389945365207069887L;
    }
}
