// Stand-in for Alibaba's one-tap sign-in SDK (answers not signed in), which is not served: only the members that this program calls.
package com.alicom.fusion.auth;

public class AlicomFusionBusiness {
    public void continueSceneWithTemplateId(String p0, boolean p1) { }
    public void destory() { }
    public void initWithToken(android.content.Context p0, String p1, com.alicom.fusion.auth.token.AlicomFusionAuthToken p2) { }
    public Object setAlicomFusionAuthCallBack(Object p0) { return null; }
    public Object startSceneWithTemplateId(android.app.Activity p0, String p1, com.alicom.fusion.auth.AlicomFusionAuthUICallBack p2) { return null; }
    public void stopSceneWithTemplateId(String p0) { }
}
