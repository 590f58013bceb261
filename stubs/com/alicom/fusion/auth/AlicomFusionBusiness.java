// Stand-in for Alibaba's one-tap sign-in SDK, which is not served: only the members that this program calls. Signing in
// needs the carrier's server, so the token is never accepted: the caller stays not signed in.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    private AlicomFusionAuthToken token;

    public void initWithToken(Context context, String schemeCode, AlicomFusionAuthToken token) {
        this.token = token;
    }

    /** The token is checked with the carrier's server, which can't be reached: the check fails. */
    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSDKTokenAuthFailure(token,
                new AlicomFusionEvent("600004", "token not accepted: not signed in")));
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
    }

    public void continueSceneWithTemplateId(String templateId, boolean keep) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
    }
}
