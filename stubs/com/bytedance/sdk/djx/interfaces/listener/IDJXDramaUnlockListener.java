// Stand-in for ByteDance's short-drama content SDK (DJX), which is not served: only the members that this program
// calls. Its content and accounts live on ByteDance's servers, which can't be reached: the SDK does not start, and
// every request answers with an error.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    enum UnlockErrorStatus {
        ERROR_PAY, ERROR_AD_ERROR, ERROR_AD_NOT_SHOWN, ERROR_REQUEST_ERROR, USER_CANCEL, DEV_RETURN_VERIFY_FAILED
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String cpm);
        void onRewardVerify(DJXRewardAdResult result);
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> map);
    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, ?> map);
    void showCustomAd(DJXDrama drama, CustomAdCallback callback);
}
