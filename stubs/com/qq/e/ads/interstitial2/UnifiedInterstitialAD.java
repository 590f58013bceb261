// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public void destroy() { }
    public double getECPM() { return 0; }
    public void loadAD() { }
    public void show(android.app.Activity p0) { }
}
