// Stand-in for Alibaba's one-tap sign-in SDK (answers not signed in), which is not served: only the members that this program calls.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthCallBack {
    default void onAuthEvent(com.alicom.fusion.auth.error.AlicomFusionEvent p0) {  }
    default String onGetPhoneNumberForVerification(String p0, com.alicom.fusion.auth.error.AlicomFusionEvent p1) { return null; }
    default void onHalfWayVerifySuccess(String p0, String p1, com.alicom.fusion.auth.error.AlicomFusionEvent p2, com.alicom.fusion.auth.HalfWayVerifyResult p3) {  }
    default void onSDKTokenAuthFailure(com.alicom.fusion.auth.token.AlicomFusionAuthToken p0, com.alicom.fusion.auth.error.AlicomFusionEvent p1) {  }
    default void onSDKTokenAuthSuccess() {  }
    default com.alicom.fusion.auth.token.AlicomFusionAuthToken onSDKTokenUpdate() { return null; }
    default void onTemplateFinish(com.alicom.fusion.auth.error.AlicomFusionEvent p0) {  }
    default void onVerifyFailed(com.alicom.fusion.auth.error.AlicomFusionEvent p0, String p1) {  }
    default void onVerifyInterrupt(com.alicom.fusion.auth.error.AlicomFusionEvent p0) {  }
    default void onVerifySuccess(String p0, String p1, com.alicom.fusion.auth.error.AlicomFusionEvent p2) {  }
}
