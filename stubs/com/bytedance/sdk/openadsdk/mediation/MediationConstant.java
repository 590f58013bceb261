// Stand-in for Pangle's ad SDK with its GroMore mediation, which is not served: only the members that this program
// calls. The SDK starts, but no ad ever fills: a load reports no ad to its listener.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY, AD_IS_EXPIRED, ADN_NO_READY_API
    }
}
