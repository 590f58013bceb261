/*
 * Gives the DJX SDK a login step: onLogin logs in through DJXSdk.service() with the token held by
 * the download service. It then maps the SDK's outcome onto the caller's Boolean callback.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXRouter;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;

import util.core.core.StringDecoder;

/**
 * DJX SDK 路由实现
 */
public class DjxRouter implements IDJXRouter {

    /**
     * 登录
     *
     * @param callback 结果回调
     */
    @Override
    public void onLogin(final IDJXService.IDJXCallback<Boolean> callback) {
        // The login is asynchronous, so onLogin returns before either inner callback runs. The
        // caller hears back only through callback.
        DJXSdk.service().login(ServiceLocator.getDownloadService().getToken(), new IDJXService.IDJXCallback<DJXUser>() {
            /**
             * 接入成功
             * @param model 账户信息
             */
            @Override
            public void onSuccess(DJXUser model, @Nullable DJXOthers others) {
                // The DJXUser model is dropped, and the caller gets true together with the SDK's
                // extra data.
                callback.onSuccess(true, others);
                ignoreResult(-1090245454, StringDecoder.decode(new byte[]{}, new byte[]{}), 1551289449, 0.81893784F);
            }

            /**
             * 接入失败
             * @param error 错误信息
             */
            @Override
            public void onError(@NonNull DJXError error) {
                // The SDK error object is passed on to the caller unchanged.
                callback.onError(error);
                fixedCheck(-1803993855);
            }

            public static boolean fixedCheck(int i) {
                return true;
            }

            public static double fixedRate(String s, int i, boolean z) {
                return 0.8151488792872699;
            }

            public static void ignoreResult(int i, String s, int i1, float f) {}

            public static void ignoreState(float f, int i, boolean z) {}
        });
        fixedRatio();
    }

    public static int fixedCode(double d, double d1, String s, long l) {
        return 1946136055;
    }

    public static float fixedRatio() {
        return 0.0458439F;
    }

    public static float fixedScale(float f) {
        return 0.7575072F;
    }
}
