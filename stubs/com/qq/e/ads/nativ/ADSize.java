// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. The SDK starts,
// but no ad ever fills: a load reports no ad to its listener.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
