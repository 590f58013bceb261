// Stand-in for Alibaba's one-tap sign-in SDK, which is not served: only the members that this program calls. Signing in
// needs the carrier's server, so the token is never accepted: the caller stays not signed in.
package com.alicom.fusion.auth.error;

public class AlicomFusionEvent {
    private final String errorCode;
    private final String errorMsg;

    public AlicomFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }
}
