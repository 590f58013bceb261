// Stand-in for ByteDance's short-drama content SDK (DJX), which is not served: only the members that this program
// calls. Its content and accounts live on ByteDance's servers, which can't be reached: the SDK does not start, and
// every request answers with an error.
package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXCombo;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOrder;
import com.bytedance.sdk.djx.model.DJXProtocol;
import com.bytedance.sdk.djx.model.DJXUser;
import com.bytedance.sdk.djx.model.DJXVip;

import java.util.List;

public class EMBaseSdk {
    /** The content service: with no server, each request answers with an error. */
    private static final IDJXService SERVICE = new IDJXService() {
        private <T> void fail(IDJXCallback<T> callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(DJXError.UNAVAILABLE));
        }

        @Override public boolean isLogin() { return false; }
        @Override public void login(String token, IDJXCallback<DJXUser> callback) { fail(callback); }
        @Override public void requestAllDrama(int page, int count, boolean isMain, IDJXCallback<List<? extends DJXDrama>> callback) { fail(callback); }
        @Override public void requestAllDramaByRecommend(int channel, int count, IDJXCallback<List<? extends DJXDrama>> callback) { fail(callback); }
        @Override public void searchDrama(String query, boolean isActor, int page, int count, IDJXCallback<List<? extends DJXDrama>> callback) { fail(callback); }
        @Override public void requestDrama(List<Long> ids, IDJXCallback<List<? extends DJXDrama>> callback) { fail(callback); }
        @Override public void queryPayVips(IDJXCallback<DJXVip> callback) { fail(callback); }
        @Override public void pay(String params, IDJXCallback<DJXOrder> callback) { fail(callback); }
        @Override public void getCombos(String type, int page, IDJXCallback<List<DJXCombo>> callback) { fail(callback); }
        @Override public void getPayProtocol(List<Integer> tagIds, IDJXCallback<List<DJXProtocol>> callback) { fail(callback); }
        @Override public void signedPayProtocol(List<String> ids, IDJXCallback<Boolean> callback) { fail(callback); }
    };

    public static boolean isStartSuccess() {
        return false;
    }

    public static IDJXService service() {
        return SERVICE;
    }
}
