// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
    public double getECPM() { return 0; }
}
