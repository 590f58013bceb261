// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public Object getIntegrationSDKVersion() { return null; }
}
