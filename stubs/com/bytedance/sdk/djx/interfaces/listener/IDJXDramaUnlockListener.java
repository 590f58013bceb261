// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx.interfaces.listener;

public interface IDJXDramaUnlockListener {
    default void showCustomAd(com.bytedance.sdk.djx.model.DJXDrama p0, com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener.CustomAdCallback p1) {  }
    default void unlockFlowEnd(com.bytedance.sdk.djx.model.DJXDrama p0, com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener.UnlockErrorStatus p1, java.util.Map<String,?> p2) {  }
    default void unlockFlowStart(com.bytedance.sdk.djx.model.DJXDrama p0, com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener.UnlockCallback p1, java.util.Map<String,?> p2) {  }
    public static class CustomAdCallback {
        public Object onRewardVerify(com.bytedance.sdk.djx.DJXRewardAdResult p0) { return null; }
        public Object onShow(String p0) { return null; }
    }
    public static class UnlockCallback {
        public void cancel() { }
        public void onConfirm(com.bytedance.sdk.djx.model.DJXDramaUnlockInfo p0) { }
        public void onDismiss() { }
        public void onFinished(boolean p0, int p1, int p2) { }
        public void onPrepare() { }
        public void onReset() { }
        public void onResult(String p0) { }
    }
    public static class UnlockErrorStatus {
        public static final int DEV_RETURN_VERIFY_FAILED = 0;
        public static final int ERROR_AD_ERROR = 0;
        public static final int ERROR_AD_NOT_SHOWN = 0;
        public static final int ERROR_PAY = 0;
        public static final int ERROR_REQUEST_ERROR = 0;
        public static final int USER_CANCEL = 0;
        public static final int length = 0;
        public com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener.UnlockErrorStatus values() { return null; }
    }
}
