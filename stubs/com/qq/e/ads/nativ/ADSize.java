// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int AUTO_HEIGHT = 0;
    public static final int FULL_WIDTH = 0;
}
