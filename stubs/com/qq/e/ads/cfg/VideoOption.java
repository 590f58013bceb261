// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. The SDK starts,
// but no ad ever fills: a load reports no ad to its listener.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public Builder setAutoPlayMuted(boolean muted) { return this; }
        public Builder setEnableUserControl(boolean enable) { return this; }
        public VideoOption build() { return new VideoOption(); }
    }
}
