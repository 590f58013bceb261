// Stand-in for Alibaba's one-tap sign-in SDK (answers not signed in), which is not served: only the members that this program calls.
package com.alicom.fusion.auth;

public class HalfWayVerifyResult {
    public void verifyResult(boolean p0) { }
}
