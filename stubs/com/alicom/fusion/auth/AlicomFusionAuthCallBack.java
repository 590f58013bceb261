// Stand-in for Alibaba's one-tap sign-in SDK, which is not served: only the members that this program calls. Signing in
// needs the carrier's server, so the token is never accepted: the caller stays not signed in.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public interface AlicomFusionAuthCallBack {
    void onSDKTokenAuthSuccess();
    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);
    AlicomFusionAuthToken onSDKTokenUpdate();
    void onAuthEvent(AlicomFusionEvent event);
    String onGetPhoneNumberForVerification(String phone, AlicomFusionEvent event);
    void onVerifySuccess(String token, String phone, AlicomFusionEvent event);
    void onHalfWayVerifySuccess(String phone, String token, AlicomFusionEvent event, HalfWayVerifyResult result);
    void onVerifyFailed(AlicomFusionEvent event, String token);
    void onTemplateFinish(AlicomFusionEvent event);
    void onVerifyInterrupt(AlicomFusionEvent event);
}
