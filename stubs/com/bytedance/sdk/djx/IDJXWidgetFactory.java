// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx;

public interface IDJXWidgetFactory {
    default com.bytedance.sdk.djx.IDJXWidget createDraw(com.bytedance.sdk.djx.params.DJXWidgetDrawParams p0) { return null; }
    public interface Callback {
        default void onError(com.bytedance.sdk.djx.model.DJXError p0) {  }
        default void onSuccess(com.bytedance.sdk.djx.IDJXElement p0) {  }
    }
}
