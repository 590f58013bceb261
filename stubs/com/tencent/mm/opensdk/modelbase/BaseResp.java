// Stand-in for WeChat's open SDK (WeChat is not installed: sign-in and share do not go out), which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;
    public int errStr;
    public boolean getType() { return false; }
    public static class ErrCode {
    }
}
