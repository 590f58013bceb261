// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. No ad
// ever fills (a load reports no ad to its listener), and its content pages need Kuaishou's servers: none is made.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;

/** What every loaded ad has; none ever fills here, so no instance is made. */
public interface BaseKSAd {
    Map<String, Object> getMediaExtraInfo();
    int getECPM();
    void setBidEcpm(int winPrice, int secondPrice);
    void reportAdExposureFailed(int status, AdExposureFailedReason reason);
}
