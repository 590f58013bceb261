// Stand-in for Pangle's ad SDK (CSJ / GroMore mediation), which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public static class AdIsReadyStatus {
        public static final int AD_IS_EXPIRED = 0;
        public static final int AD_IS_NOT_READY = 0;
        public static final int AD_IS_READY = 0;
    }
}
