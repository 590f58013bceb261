// Stand-in for Baidu's ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.baidu.mobads.sdk.api;

public class NativeResponse {
    public Object biddingFail(java.util.LinkedHashMap<String,Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) { return null; }
    public Object biddingSuccess(java.util.LinkedHashMap<String,Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) { return null; }
    public String getActButtonString() { return null; }
    public int getAdActionType() { return 0; }
    public Object getAppPermissionLink() { return null; }
    public Object getAppPrivacyLink() { return null; }
    public Object getAppSize() { return null; }
    public Object getAppVersion() { return null; }
    public Object getBrandName() { return null; }
    public Object getDesc() { return null; }
    public int getDownloadStatus() { return 0; }
    public String getECPMLevel() { return null; }
    public Object getIconUrl() { return null; }
    public String getImageUrl() { return null; }
    public Object getMainPicHeight() { return null; }
    public Object getMainPicWidth() { return null; }
    public com.baidu.mobads.sdk.api.NativeResponse.MaterialType getMaterialType() { return null; }
    public java.util.List<String> getMultiPicUrls() { return null; }
    public Object getPublisher() { return null; }
    public Object getTitle() { return null; }
    public boolean isReady(android.content.Context p0) { return false; }
    public Object registerViewForInteraction(android.view.ViewGroup p0, java.util.List<android.view.View> p1, java.util.List<android.view.View> p2, Object p3) { return null; }
    public static class AdInteractionListener {
        public void onADExposed() { }
        public void onADExposureFailed(int p0) { }
        public void onADStatusChanged() { }
        public void onAdClick() { }
        public void onAdUnionClick() { }
    }
    public static class MaterialType {
        public static final int VIDEO = 0;
    }
}
