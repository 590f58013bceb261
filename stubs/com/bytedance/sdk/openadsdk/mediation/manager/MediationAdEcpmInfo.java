// Stand-in for Pangle's ad SDK with its GroMore mediation, which is not served: only the members that this program
// calls. The SDK starts, but no ad ever fills: a load reports no ad to its listener.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

/** The price of a loaded ad; none ever fills here, so no instance is made. */
public interface MediationAdEcpmInfo {
    String getSdkName();
    String getCustomSdkName();
    String getSlotId();
    String getEcpm();
    int getReqBiddingType();
    String getRequestId();
    Map<String, Object> getCustomData();
}
