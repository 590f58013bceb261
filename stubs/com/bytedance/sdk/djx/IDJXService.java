// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx;

public interface IDJXService {
    public interface IDJXCallback<T> {
        default void onError(com.bytedance.sdk.djx.model.DJXError p0) {  }
        default void onSuccess(T p0, com.bytedance.sdk.djx.model.DJXOthers p1) {  }
    }
}
