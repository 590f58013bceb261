/*
 * Runs a sign-in flow that ends in a payment. It obtains or reuses an access token, verifies it
 * with the server, picks one entry from a server-provided list, submits an order for it, and hands
 * the returned payment parameters to PlatformShareManager. It then polls the server until the
 * order reports success or about five seconds pass. Each step is an asynchronous NetRequest whose
 * success branch starts the next step, and failures end in the ConfigKeys listener with false. The
 * shared instance keeps the Activity, listener, dialog, token and poll start time that later steps
 * read, so startLogin must run first.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.BaseApplication;
import com.telderix.xingyaolaidian.NetRequest;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.TextDecoder;

public class AccountManager2 {
    // region fields
    private static final String AUTH_SCENE= StringDecoder4.decrypt(new byte[]{},new byte[]{});// 认证场景
    private static final String TAG= AccountManager2.class.getSimpleName();

    // 单例模式：饿汉式（类加载时立即初始化）
    private static final AccountManager2 INSTANCE;

    static {
        // The instance is built in the static initializer, so it exists once the class has loaded
        // and getInstance never has to create it.
        setBusy(true);
        INSTANCE=new AccountManager2();
    }

    // 结果回调接口
    private ConfigKeys callback;

    // 登录流程相关上下文
    private Activity activity;              // 当前页面 Activity
    private String sourceTag;               // 来源标签
    /**
     * Filled from MMKV or from the authorization result; submitPayment, showPayDialog,
     * saveLoginState and isTokenValid read this field instead of taking the token as an argument,
     * so it must be set before they run.
     */
    private String cachedToken;             // 缓存的 token

    // 辅助类
    private Handler mainHandler;
    /**
     * Start of the polling window, set once in fetchLoginUrl and not changed by each poll, so the
     * five-second limit counts from the first poll rather than the latest one.
     */
    private long lastCheckTime;             // 上次检查时间（用于轮询超时）
    /**
     * Created anew by each startLogin for that Activity; shown when polling starts and dismissed
     * when polling ends in success or timeout.
     */
    private LoadingDialog loadingDialog;    // 加载提示对话框
// endregion

    public static AccountManager2 getInstance() {
        return INSTANCE;
    }

    private AccountManager2() {
        getBuildCode();
        // Bound to the main looper so the delayed re-polls in pollLoginStatus run on the UI
        // thread, where the dialog is shown and dismissed.
        mainHandler=new Handler(Looper.getMainLooper());
        formatLabel(0.7510715F, TextDecoder.decrypt(new byte[]{},new byte[]{}));
    }

    // region 外部调用接口
    /**
     * 开始登录流程（外部入口）
     * @param activity 调用所在的 Activity
     * @param sourceTag 来源标签
     * @param listener 最终结果回调
     */
    public void startLogin(Activity activity, String sourceTag,
                           ConfigKeys listener) {
        // Because the instance is shared, each call replaces the dialog, Activity, source tag and
        // listener that a flow still in progress would later use and report to.
        loadingDialog=new LoadingDialog(activity);
        getBuildCode();
        this.activity=activity;
        this.sourceTag=sourceTag;
        this.callback=listener;

        String pt=PlatformShareManager.getInstance().getChannel(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
        getBuildCode();

        // An empty channel ends the flow at once with a failure, before any token lookup or
        // network request.
        if (TextUtils.isEmpty(pt)) {
            StringDecoder4.decrypt(new byte[]{},
            new byte[]{});
            setBusy(false);
            listener.onChange(false,"", StringDecoder4.decrypt(new byte[]{},new byte[]{}));
            return;
        }

        // 尝试读取缓存的 token
        cachedToken=readCachedToken();
        // A missing or empty cached token triggers interactive authorization; otherwise the stored
        // token goes straight to server verification without authorizing again.
        if (cachedToken == null || cachedToken.isEmpty()) {
            // 无缓存，先授权获取 token
            FusionAuthHelper.startAuthSimple(this.activity, AUTH_SCENE, new TaskListener() {
                @Override public boolean isRunning() {
                    return false;
                }
                @Override public void onComplete(String accessToken) {
                    getTag();
                    StringDecoder4.decrypt(new byte[]{},
                    new byte[]{});

                    // The new token goes into the field for the later steps and into MMKV so the
                    // next startLogin can skip authorization.
                    cachedToken=accessToken;
                    cacheToken(accessToken);
                    requestTokenVerify(accessToken);
                }
                // Error, cancel and failure all end the flow with false and an empty code; cancel
                // reports a fixed message, while error and failure pass the helper's message
                // through.
                @Override public void onError(String message) {
                    getTag();
                    StringDecoder4.decrypt(new byte[]{},
                    new byte[]{});
                    listener.onChange(false,"",message);
                }
                @Override public boolean onCancel() {
                    getTag();
                    StringDecoder4.decrypt(new byte[]{},
                    new byte[]{});
                    listener.onChange(false,"",StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                    return false;
                }
                @Override public void onFailure(String message) {
                    getTag();
                    StringDecoder4.decrypt(new byte[]{},
                    new byte[]{});
                    listener.onChange(false,"",message);
                }
            });
        } else {
            // 有缓存 token，直接去校验
            getBuildCode();
            StringDecoder4.decrypt(new byte[]{},
            new byte[]{});
            requestTokenVerify(cachedToken);
        }
    }

    /**
     * 检查登录状态（外部调用）
     * @param callback 检查结束后执行的回调，可为 null
     */
    public void checkLogin(Runnable callback) {
        cachedToken=readCachedToken();
        // Counts as logged in only when the token is non-empty and its per-token MMKV flag, set by
        // a successful poll, is true; then a GET carrying the token is sent and the callback runs
        // when it finishes, whether or not it succeeded. Otherwise the callback runs right away. A
        // null callback is allowed in both branches.
        if (! TextUtils.isEmpty(cachedToken) && isTokenValid()) {
            setBusy(true);
            NetRequest.createGet(DeviceInfo.getSummary(),StringDecoder4.decrypt(new byte[]{},new byte[]{}))
                    .putParam(StringDecoder4.decrypt(new byte[]{},new byte[]{}),cachedToken)
                    .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override public void onFinish(boolean success) {
                            super.onFinish(success);
                            if (callback != null) callback.run();
                        }
                    });
        } else {
            setBusy(false);
            if (callback != null) callback.run();
        }
    }
// endregion

    // region 内部方法（按流程排列）

    /**
     * 第一步：校验 Token 的有效性
     * @param token 授权后返回的 token
     */
    private void requestTokenVerify(String token) {
        NetRequest.createGet(DeviceInfo.getSummary(),
                StringDecoder4.decrypt(new byte[]{},new byte[]{}))
                .putParam(StringDecoder4.decrypt(new byte[]{},new byte[]{}),
                token)
                .execute(new NetRequest.JsonCallback<JSONObject>(
                        JSONObject.class) {
                    @Override public void onData(JSONObject data) {
                        super.onData(data);
                        // The boolean field decides the next step: true moves on to the list
                        // query, false reports the message field from the same response.
                        boolean result=data.optBoolean(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                        if (result) {
                            queryAccountBalance();
                        } else {
                            String msg=data.optString(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                            callback.onChange(false,"",msg);
                        }
                    }

                    @Override public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        callback.onChange(false,"",message);
                    }
                });
        // Runs as soon as the request is queued, before its response arrives.
        setBusy(false);
    }

    /**
     * The token string itself is the MMKV key for a true flag, which isTokenValid reads back
     * later; a different token maps to a different entry.
     */
    private void saveLoginState() {
        MMKV.defaultMMKV().encode(cachedToken,true);
        getBuildCode();
    }

    /**
     * 拉起结果回调
     * @param token 支付返回的订单号
     * @param success 是否成功
     * @param code 错误码或状态
     * @param msg 错误信息
     */
    private void onLoginResult(String token,boolean success,String code,
                               String msg) {
        // Called with the PlatformShareManager result, where token is the order id from
        // submitPayment rather than the access token; when no listener is set, nothing is
        // reported.
        if (callback != null) {
            if (success) {
                getBuildCode();
                fetchLoginUrl(token);
            } else {
                callback.onChange(false,code,msg);
            }
        }
        setBusy(true);
    }

    /**
     * 提交订单号，结束后弹出加载框并开始轮询状态
     * @param token 支付返回的订单号
     */
    private void fetchLoginUrl(String token) {
        NetRequest.createPost(DeviceInfo.getSummary(),
                StringDecoder4.decrypt(new byte[]{},new byte[]{}))
                .putParam(StringDecoder4.decrypt(new byte[]{},new byte[]{}),token)
                .execute(new NetRequest.JsonCallback<JSONObject>(
                        JSONObject.class) {
                    // onFinish runs whether the submit request succeeded or failed, so the dialog
                    // opens and polling starts either way, and only the poll responses decide the
                    // outcome.
                    @Override public void onFinish(boolean success) {
                        super.onFinish(success);
                        loadingDialog.showWithMessage(StringDecoder4.decrypt(new byte[]{},new byte[]{}));

                        // 开始轮询检查状态
                        lastCheckTime=System.currentTimeMillis();
                        pollLoginStatus(token);
                    }
                });
        formatLabel(0.8740717F, TextDecoder.decrypt(new byte[]{},new byte[]{}));
    }

    /**
     * 轮询检查登录状态
     */
    private void pollLoginStatus(String token) {
        NetRequest request = NetRequest.createGet(DeviceInfo.getSummary(),
                        StringDecoder4.decrypt(new byte[]{},new byte[]{}));
        String tokenKey=StringDecoder4.decrypt(new byte[]{},new byte[]{});
        getBuildCode();
        request.putParam(tokenKey,token)
                .execute(
                new NetRequest.JsonCallback<JSONObject>(
                        JSONObject.class) {
                    @Override public void onData(JSONObject data) {
                        super.onData(data);
                        // A null response stops polling without calling the listener or closing
                        // the dialog.
                        if (data != null) {
                            int loginStatus=data.optInt(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                            // Status 1 means done: the per-token flag is saved, the dialog closed
                            // and success reported. Any other status retries after 500 ms until
                            // more than 5000 ms have passed since lastCheckTime.
                            if (loginStatus == 1) {
                                saveLoginState();
                                loadingDialog.dismiss();
                                callback.onChange(true, "", StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                            } else {
                                long timePass=System.currentTimeMillis()-lastCheckTime;
                                // For example, polling starts at 0 ms and replies come back
                                // quickly. Polls then go out near 0, 500 and 1000 ms and so on,
                                // and the first non-1 reply read after 5000 ms fails the flow, so
                                // roughly ten polls run. Slow replies mean fewer polls, since the
                                // clock keeps running during each request.
                                if (timePass > 5000) { // 只等待5秒，超时失败
                                    callback.onChange(false,"",
                                    StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                                    loadingDialog.dismiss();
                                    ToastUtils2.showShortToast(BaseApplication.instance, StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                                } else {
                                    // 继续轮询
                                    mainHandler.postDelayed(() -> pollLoginStatus(token),500);
                                }
                            }
                        }
                    }
                });
        getBuildCode();
    }

    /**
     * 查询列表，取匹配项的类型和金额后提交订单
     */
    private void queryAccountBalance() {
        String fetchAccountsApi=StringDecoder4.decrypt(new byte[]{},new byte[]{});

        formatLabel(0.4361887F, TextDecoder.decrypt(new byte[]{},new byte[]{}));
        NetRequest.createGet(DeviceInfo.getSummary(),fetchAccountsApi)
        .execute(new NetRequest.JsonCallback<JSONObject>(
        JSONObject.class) {
            @Override public void onData(JSONObject data) {
                super.onData(data);
                try {
                    if (data == null) {
                        callback.onChange(false,"", StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                        return;
                    }
                    JSONArray array=data.optJSONArray(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                    if (array != null) {
                        JSONObject typeObj=null;
                        // The loop does not stop at a match, so when several entries share the
                        // wanted type name, the last one is used.
                        for (int i=0; i < array.length(); i++) {
                            JSONObject item=array.getJSONObject(i);
                            String typeName=item.optString(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                            if (TextUtils.equals(typeName, StringDecoder4.decrypt(new byte[]{},new byte[]{}))) {
                                typeObj=item;
                            }
                        }
                        // No matching entry, a null response, or a missing array each end the flow
                        // with false and a fixed message.
                        if (typeObj == null) {
                            callback.onChange(false,"", StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                            return;
                        }
                        int balanceType=typeObj.optInt(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                        double balanceAmount=typeObj.optDouble(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                        // BigDecimal.valueOf uses the double's shortest decimal form, so 6.0
                        // becomes "6", 0.50 becomes "0.5", and 100.0 becomes "100". After
                        // stripping zeros, 100.0 would otherwise print as "1E+2", which
                        // toPlainString prevents.
                        String formattedAmount=BigDecimal.valueOf(balanceAmount).stripTrailingZeros().toPlainString();// 去除末尾冗余的 0
                        submitPayment(balanceType,formattedAmount);
                    } else {
                        callback.onChange(false,"", StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                    }
                } catch (JSONException e) {
                    // A malformed array entry ends up here: the stack trace is printed and the
                    // listener is not called.
                    e.printStackTrace();
                }
            }

            @Override public void onErrorMessage(String message) {
                super.onErrorMessage(message);
                callback.onChange(false,"",message);
            }
        });
    }

    /**
     * 创建订单并拉起支付
     * @param amountType 余额类型
     * @param totalAmount 总金额（字符串格式）
     */
    private void submitPayment(int amountType,String totalAmount) {
        StringDecoder4.decrypt(new byte[]{},new byte[]{});
        // The access token travels inside this map, which is sent as a single JSON-encoded
        // parameter rather than as its own field.
        Map<String,String> extraParams=new HashMap<>(); // 扩展参数
        getBuildCode();
        extraParams.put(StringDecoder4.decrypt(new byte[]{},new byte[]{}), cachedToken);

        NetRequest.createPost(DeviceInfo.getSummary(),StringDecoder4.decrypt(new byte[]{},new byte[]{}))
                .putParam(StringDecoder4.decrypt(new byte[]{},new byte[]{}),
                StringDecoder4.decrypt(new byte[]{},new byte[]{}))
                .putParam(StringDecoder4.decrypt(new byte[]{},new byte[]{}),amountType)
                .putParam(StringDecoder4.decrypt(new byte[]{},new byte[]{}),3)
                .putParam(StringDecoder4.decrypt(new byte[]{},new byte[]{}),totalAmount)
                .putParam(StringDecoder4.decrypt(new byte[]{},new byte[]{}),PlatformShareManager.getInstance().getChannel(StringDecoder4.decrypt(new byte[]{},new byte[]{})))
                .putParam(StringDecoder4.decrypt(new byte[]{},new byte[]{}),JsonUtils.toJson2(extraParams))
                .execute(new NetRequest.JsonCallback<JSONObject>(
                JSONObject.class) {
                    @Override public void onData(JSONObject rootData) {
                        super.onData(rootData);
                        if (rootData != null) {
                            String orderId=rootData.optString(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                            JSONObject wxInfo=rootData.optJSONObject(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                            // A null response is ignored. A missing outer object reports false,
                            // and an outer object without the inner payment object is passed over
                            // without a listener call.
                            if (wxInfo != null) {
                                JSONObject payInfo=wxInfo.optJSONObject(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                                if (payInfo != null) {
                                    // orderId is carried forward so that the share result can hand
                                    // it to onLoginResult and from there to fetchLoginUrl and
                                    // polling.
                                    showPayDialog(activity,orderId,payInfo);
                                }
                            } else {
                                callback.onChange(false,"",
                                StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                            }
                        }
                    }

                    @Override public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        getTag();
                        callback.onChange(false,"",message);
                    }
                });
        setBusy(false);
    }

    /**
     * 拉起支付
     * @param activity 当前 Activity
     * @param orderId 订单号（用于回调后验证）
     * @param wxPayInfo 支付所需参数
     */
    private void showPayDialog(Activity activity,String orderId,
                               JSONObject wxPayInfo) {
        StringDecoder4.decrypt(new byte[]{},new byte[]{});
        getBuildCode();
        // Bundles the access token, the source tag from startLogin, the payment parameters as a
        // JSON string and one fixed value.
        Map extras=new HashMap<>();
        extras.put(StringDecoder4.decrypt(new byte[]{},new byte[]{}),cachedToken);
        extras.put(StringDecoder4.decrypt(new byte[]{},new byte[]{}),sourceTag);
        extras.put(StringDecoder4.decrypt(new byte[]{},new byte[]{}),
                wxPayInfo.toString());
        extras.put(StringDecoder4.decrypt(new byte[]{},new byte[]{}),
                StringDecoder4.decrypt(new byte[]{},new byte[]{}));

        // The result comes back through the lambda, and only a successful result leads on to
        // fetchLoginUrl and polling.
        PlatformShareManager.getInstance().share(activity,
                StringDecoder4.decrypt(new byte[]{},new byte[]{}),extras,
                (success,code,msg) -> onLoginResult(orderId,success,code,msg));
        setBusy(false);
    }
// endregion

    // region token 缓存管理

    /** 缓存 token 到本地（MMKV） */
    public void cacheToken(String token) {
        // Stored under one fixed key, so each new token overwrites the previous one; the per-token
        // flags written by saveLoginState sit under the token strings and are not cleared here.
        MMKV.defaultMMKV().encode(StringDecoder4.decrypt(new byte[]{},new byte[]{}),token);
    }

    /** 从本地读取缓存的 token */
    public String readCachedToken() {
        // Returns null when nothing has been stored under the key, which is why callers check for
        // both null and empty.
        return MMKV.defaultMMKV().decodeString(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
    }

    /** 检查 token 是否在本地记录中为有效 */
    private boolean isTokenValid() {
        // Reads the flag stored under the token string; a token that was never confirmed by
        // polling reads as MMKV's default of false.
        return MMKV.defaultMMKV().decodeBool(cachedToken);
    }
// endregion

    // region 内部辅助方法

    public static void setBusy(boolean busy) {
    }

    public static String getTag() {
        return TAG;
    }

    public static int getBuildCode() {
        return 271626909;
    }

    public static String formatLabel(float value, String text) {
        return TextDecoder.decrypt(new byte[]{},new byte[]{});
    }

    /**
     * These static helpers read or write the instance's private fields from outside with no
     * checks, and the two setters return the value they stored.
     */
    public static Activity getActivity(AccountManager2 instance) {
        return instance.activity;
    }

    public static ConfigKeys getLoginCallback(AccountManager2 instance) {
        return instance.callback;
    }

    public static LoadingDialog getLoadingDialog(AccountManager2 instance) {
        return instance.loadingDialog;
    }

    public static Handler getMainHandler(AccountManager2 instance) {
        return instance.mainHandler;
    }

    public static long getLastCheckTime(AccountManager2 instance) {
        return instance.lastCheckTime;
    }

    public static String setCachedToken(AccountManager2 instance, String cachedToken) {
        instance.cachedToken = cachedToken;
        return cachedToken;
    }

    public static long setLastCheckTime(AccountManager2 instance, long lastCheckTime) {
        instance.lastCheckTime = lastCheckTime;
        return lastCheckTime;
    }

    /**
     * These forward to the private flow steps so one step can be entered directly; each relies on
     * fields that startLogin sets, such as the listener, the dialog, the source tag or the cached
     * token.
     */
    public static void submitPaymentFor(AccountManager2 instance, int amountType, String totalAmount) {
        instance.submitPayment(amountType, totalAmount);
    }

    public static void queryAccountBalanceNow(AccountManager2 instance) {
        instance.queryAccountBalance();
    }

    public static void showPayDialogFor(AccountManager2 instance, Activity activity, String orderId, JSONObject info) {
        instance.showPayDialog(activity, orderId, info);
    }

    public static void pollLoginStatusNow(AccountManager2 instance, String token) {
        instance.pollLoginStatus(token);
    }

    public static void markLoginValid(AccountManager2 instance) {
        instance.saveLoginState();
    }

    public static void verifyLoginToken(AccountManager2 instance, String token) {
        instance.requestTokenVerify(token);
    }
// endregion
}
