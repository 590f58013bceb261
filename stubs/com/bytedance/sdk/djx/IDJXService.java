// Stand-in for ByteDance's short-drama content SDK (DJX), which is not served: only the members that this program
// calls. Its content and accounts live on ByteDance's servers, which can't be reached: the SDK does not start, and
// every request answers with an error.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXCombo;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOrder;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXProtocol;
import com.bytedance.sdk.djx.model.DJXUser;
import com.bytedance.sdk.djx.model.DJXVip;

import java.util.List;

public interface IDJXService {
    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);
        void onError(DJXError error);
    }

    boolean isLogin();
    void login(String token, IDJXCallback<DJXUser> callback);
    void requestAllDrama(int page, int count, boolean isMain, IDJXCallback<List<? extends DJXDrama>> callback);
    void requestAllDramaByRecommend(int channel, int count, IDJXCallback<List<? extends DJXDrama>> callback);
    void searchDrama(String query, boolean isActor, int page, int count, IDJXCallback<List<? extends DJXDrama>> callback);
    void requestDrama(List<Long> ids, IDJXCallback<List<? extends DJXDrama>> callback);
    void queryPayVips(IDJXCallback<DJXVip> callback);
    void pay(String params, IDJXCallback<DJXOrder> callback);
    void getCombos(String type, int page, IDJXCallback<List<DJXCombo>> callback);
    void getPayProtocol(List<Integer> tagIds, IDJXCallback<List<DJXProtocol>> callback);
    void signedPayProtocol(List<String> ids, IDJXCallback<Boolean> callback);
}
