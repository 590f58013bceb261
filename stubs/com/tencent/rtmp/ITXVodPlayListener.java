// Stand-in for Tencent's video player (LiteAV), which is not served: only the members that this program calls.
package com.tencent.rtmp;

public interface ITXVodPlayListener {
    default void onNetStatus(com.tencent.rtmp.TXVodPlayer p0, android.os.Bundle p1) {  }
    default void onPlayEvent(com.tencent.rtmp.TXVodPlayer p0, int p1, android.os.Bundle p2) {  }
}
