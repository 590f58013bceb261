// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.qq.e.ads.splash;

public class SplashAD {
    public void fetchAdOnly() { }
    public double getECPM() { return 0; }
    public void showAd(android.view.ViewGroup p0) { }
}
