// Stand-in for Alibaba's one-tap sign-in SDK, which is not served: only the members that this program calls. Signing in
// needs the carrier's server, so the token is never accepted: the caller stays not signed in.
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {
    void verifyResult(boolean success);
}
