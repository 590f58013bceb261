// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;
    public int errStr;
    public boolean getType() { return false; }
    public static class ErrCode {
    }
}
