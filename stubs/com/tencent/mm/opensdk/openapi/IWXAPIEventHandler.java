// Stand-in for WeChat's open SDK (WeChat is not installed: sign-in and share do not go out), which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPIEventHandler {
    default void onReq(com.tencent.mm.opensdk.modelbase.BaseReq p0) {  }
    default void onResp(com.tencent.mm.opensdk.modelbase.BaseResp p0) {  }
}
