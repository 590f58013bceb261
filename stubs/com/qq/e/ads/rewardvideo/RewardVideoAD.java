// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    public double getECPM() { return 0; }
    public boolean isValid() { return false; }
    public void loadAD() { }
    public void showAD(android.app.Activity p0) { }
}
