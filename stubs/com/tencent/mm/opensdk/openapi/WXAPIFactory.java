// Stand-in for WeChat's open SDK, which is not served: only the members that this program calls. WeChat is not
// installed here: sign-in, sharing and mini programs are not available, and nothing is sent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    /** WeChat is not installed: nothing registers, no request is sent, and no intent comes from WeChat. */
    private static final IWXAPI NOT_INSTALLED = new IWXAPI() {
        @Override public boolean isWXAppInstalled() { return false; }
        @Override public boolean registerApp(String appId) { return false; }
        @Override public boolean sendReq(BaseReq req) { return false; }
        @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) { return false; }
    };

    public static IWXAPI createWXAPI(Context context, String appId) {
        return NOT_INSTALLED;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return NOT_INSTALLED;
    }
}
