// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialADListener {
}
