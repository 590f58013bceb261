// Stand-in for WeChat's open SDK, which is not served: only the members that this program calls. WeChat is not
// installed here: sign-in, sharing and mini programs are not available, and nothing is sent.
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer to a request. */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();
}
