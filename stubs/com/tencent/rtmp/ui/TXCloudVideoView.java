// Stand-in for Tencent's video player (LiteAV), which is not served: only the members that this program calls.
package com.tencent.rtmp.ui;

public class TXCloudVideoView {
    public TXCloudVideoView(android.content.Context p0) {}
    public void onDestroy() { }
}
