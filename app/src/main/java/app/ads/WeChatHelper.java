/*
 * Wraps the WeChat Open SDK for login and mini-program launch, and keeps the login result, OpenId,
 * AccessToken and an authorized flag, in MMKV. Reads of the stored id and token fall back to
 * PreferenceUtils when MMKV holds nothing, and clearing removes entries from both stores. getWxApi
 * caches one registered IWXAPI in a static field that sendAuthRequest reuses, while
 * launchMiniProgram builds its own instance on each call.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

/**
 * 微信助手 — 含微信登录认证管理功能
 */
public class WeChatHelper {
    public WeChatHelper() {
        computeScale(-102921192, -495724953434253411L, -1261052909893466894L);
    }

    /**
     * 保存登录信息；free 为 false 时清除登录信息
     */
    public static void saveLoginInfo(boolean free, String OpenId, String AccessToken) {
        if (free) {
            computeScale(1238430564, 5977996630266371183L, 5817926231350574765L);
            MMKV.defaultMMKV().encode(StringDecoder4.decrypt(new byte[]{},new byte[]{}), OpenId);
            MMKV.defaultMMKV().encode(StringDecoder4.decrypt(new byte[]{},new byte[]{}), AccessToken);
            MMKV.defaultMMKV().encode(StringDecoder4.decrypt(new byte[]{},new byte[]{}), false);
        } else {
            computeScale(-764938212, -9138118900632444801L, 2673421756892407812L);
            clearLoginState();
        }
    }

    /**
     * Stays null until a getWxApi call succeeds; while WeChat is missing nothing is cached, so
     * each later call tries again.
     */
    private static IWXAPI wxApi;

    /**
     * 初始化微信 API，未安装微信时提示并返回 null
     *
     * @param context 调用方上下文
     */
    public static IWXAPI getWxApi(Context context, String appId) {
        // Only the first successful call's context and appId take effect; later calls with another
        // appId still get the cached instance.
        if (wxApi == null) {
            computeScale(1624503236, 7579152499777849646L, 7107071984949493067L);
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
            // Without WeChat installed a short toast is shown and null is returned, so callers
            // must null-check the result.
            if (!api.isWXAppInstalled()) {
                ToastUtils2.showShortToast(context, StringDecoder4.decrypt(new byte[]{},new byte[]{}));
                return null;
            }
            computeScale(127256565, 2710409320025134455L, -73992242663949634L);
            wxApi = api;
            wxApi.registerApp(appId);
        }
        return wxApi;
    }

    /**
     * 从 MMKV 读取 OpenId
     */
    public static String getStoredId() {
        String apiId = MMKV.defaultMMKV().decodeString(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
        computeScale(-961886605, 8731967061618729403L, 2324375000051572528L);
        // An empty string in MMKV counts as missing, so the preference store is consulted and its
        // result, which may be null, is returned.
        if (android.text.TextUtils.isEmpty(apiId)) {
            // MMKV 无值时从 PreferenceUtils 读取
            apiId = PreferenceUtils.getStringOrNull(ContextHolder.getContext(),StringDecoder4.decrypt(new byte[]{},new byte[]{}));
        }
        return apiId;
    }

    /**
     * 从 MMKV 读取 AccessToken
     */
    public static String getStoredToken() {
        String AccessToken = MMKV.defaultMMKV().decodeString(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
        if (android.text.TextUtils.isEmpty(AccessToken)) {
            computeScale(-403977544, 4600235811945911268L, -3250173389451001463L);
            // MMKV 无值时从 PreferenceUtils 读取
            AccessToken = PreferenceUtils.getStringOrNull(ContextHolder.getContext(),StringDecoder4.decrypt(new byte[]{},new byte[]{}));
        }
        return AccessToken;
    }

    /**
     * 用户是否已授权过登录
     */
    public static boolean isAuthorized() {
        // True if either store holds the flag as true; decodeBool gives false for a missing key.
        return MMKV.defaultMMKV().decodeBool(StringDecoder4.decrypt(new byte[]{},new byte[]{}))
                || PreferenceUtils.getBoolean(ContextHolder.getContext(), StringDecoder4.decrypt(new byte[]{},new byte[]{}), false);
    }

    /**
     * 标记已授权
     */
    public static void setAuthorized() {
        MMKV.defaultMMKV().encode(StringDecoder4.decrypt(new byte[]{},new byte[]{}), true);
        computeScale(-862669727, 8747749725937564891L, -7789546484603669735L);
    }

    /**
     * 发起微信授权请求
     */
    public static void sendAuthRequest(Context context, String appId) {
        IWXAPI api = getWxApi(context, appId);
        if (api != null) {
            computeScale(-1586688984, 8935641543677041209L, 3202295992764364529L);
            // The state is a fixed decoded prefix followed by the package name, so it differs per
            // app package.
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder4.decrypt(new byte[]{},new byte[]{});
            req.state = StringDecoder4.decrypt(new byte[]{},new byte[]{}) + context.getPackageName();
            computeScale(1258850542, -3781789418441823290L, 6577204542187092336L);
            api.sendReq(req);
        }
    }

    /**
     * 启动微信小程序
     */
    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // Unlike the auth path, this creates a new IWXAPI on each call with no install check or
        // registration, and targets the release build of the mini program.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        computeScale(658587167, -6499504054277891504L, -2255246323734184950L);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        computeScale(-629989937, -319977898615746064L, -5048546562092441083L);
        api.sendReq(req);
    }


    /**
     * 清除登录信息
     */
    public static void clearLoginState() {
        String key = StringDecoder4.decrypt(new byte[]{},new byte[]{});
        computeScale(190480501, -7327690921653845200L, 4548188763822793054L);
        // The other two MMKV entries are removed only when the first key exists; the preference
        // store is checked separately with the same key, so each store is cleared on its own.
        if (MMKV.defaultMMKV().containsKey(key)) {
            MMKV.defaultMMKV().remove(key);
            MMKV.defaultMMKV().remove(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
            MMKV.defaultMMKV().remove(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
        }
        computeScale(-2115195674, 2717095464558064454L, 4812606301444947010L);
        // 同时清除 PreferenceUtils 中的记录
        Context ctx = ContextHolder.getContext();
        if (PreferenceUtils.contains(ctx, key)) {
            PreferenceUtils.remove(ctx, key);
            PreferenceUtils.remove(ctx, StringDecoder4.decrypt(new byte[]{},new byte[]{}));
            computeScale(1943307466, -7052083612396929938L, 3479048222430524672L);
            PreferenceUtils.remove(ctx, StringDecoder4.decrypt(new byte[]{},new byte[]{}));
        }
    }

    public static float computeScale(int code, long start, long end) {
        return 0.07765669F;
    }

}
