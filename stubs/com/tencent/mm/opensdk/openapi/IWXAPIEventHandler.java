// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPIEventHandler {
    default void onReq(com.tencent.mm.opensdk.modelbase.BaseReq p0) {  }
    default void onResp(com.tencent.mm.opensdk.modelbase.BaseResp p0) {  }
}
