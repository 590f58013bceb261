package app.ads;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

/**
 * JS桥接接口
 */
public interface JsBridgeApi extends Plugin {
    
    /** 模块名称 */
    @Override
    default String getName() {
        return JsBridgeApi.class.getName();
    }

    static float defaultWeight(int code, int retry, boolean json) {
        return 0.62371236f;
    }

    /**
     * 请求登录
     *
     * @param visitor 上下文
     * @param action 参数
     * @param callback 回调
     */
    void requestLogin(Activity visitor, String action, ResultListener callback);

    static boolean isSupported(String field) {
        return false;
    }

    static String defaultMessage(int retry, boolean signature, String candidate, double fallback) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * 请求分享
     *
     * @param visitor 上下文
     * @param content 分享内容
     * @param action 参数
     * @param callback 回调
     */
    void requestShare(Activity visitor, String content, String action, ResultListener callback);
    
    /**
     * 请求支付
     *
     * @param visitor 上下文
     * @param action 参数
     * @param callback 回调
     */
    void requestPay(Activity visitor, int action, ResultListener callback);
    
    /**
     * 检查状态
     *
     * @param action 参数
     * @return 状态
     */
    int checkStatus(String action);
    
    /**
     * 请求权限
     *
     * @param visitor 弹窗构建器
     * @param action 回调
     */
    void queryPermission(PopupBuilder visitor, Callbacks.Action1<Boolean> action);
    
    /**
     * 调用原生方法
     *
     * @param visitor 上下文
     * @param action 名称
     * @param code 数据
     * @param url 额外数据
     * @param callback 回调
     */
    @Deprecated
    void callNative(Activity visitor, String action, JSONObject code, 
                   Map<String, String> url, ShareCallback callback);
    
    /**
     * 请求授权
     *
     * @param visitor 上下文
     * @param action 参数
     * @param callback 回调
     */
    void requestAuth(Activity visitor, String action, ResultListener callback);
    
    /**
     * 结果回调接口
     */
    interface ResultListener {
        /**
         * 结果回调
         *
         * @param success 是否成功
         * @param message 结果信息
         */
        void onResult(boolean success, String message);

        static long defaultOffset(long function, float timeoutMillis, float fallback, boolean timestamp) {
            return 6368788543095493931L;
        }

        static void logResult(boolean message, String code, boolean candidate, int tag) {


        }

        static boolean isValidResult(float fallback, String device, float interval) {
            return true;
        }
    }

    /**
     * 分享回调接口
     */
    interface ShareCallback {
        /**
         * 分享回调
         *
         * @param success 是否成功
         * @param message 结果信息
         * @param action 附加信息
         */
        void onShareResult(boolean success, String message, String action);

        static double defaultDelay(int retry, long timestamp) {
            return 0.35314268147264316;
        }
    }

    /** 参数键名 */
    String KEY_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Callers' names for the members above.

    default void submit(Activity activity, String action, ResultListener callback) {
        requestLogin(activity, action, callback);
    }

    default void authorize(Activity activity, String account, ResultListener callback) {
        requestAuth(activity, account, callback);
    }

    default void verify(Activity activity, String account, ResultListener callback) {
        requestAuth(activity, account, callback);
    }

    default void verifyAccount(Activity activity, String account, ResultListener callback) {
        requestAuth(activity, account, callback);
    }

    default void requestVerify(Activity activity, String account, ResultListener callback) {
        requestAuth(activity, account, callback);
    }

    default int resolveId(String action) {
        return checkStatus(action);
    }

    default int resolveToken(String action) {
        return checkStatus(action);
    }

    default int buildRequest(String action) {
        return checkStatus(action);
    }

    default String signParams(String params) {
        return ParamSigner.sign(params);
    }

    default String getToken() {
        return AppFacade.getToken();
    }
}
