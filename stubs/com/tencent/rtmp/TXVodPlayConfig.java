// Stand-in for Tencent's video player (LiteAV), which is not served: only the members that this program calls.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setCacheFolderPath(String p0) { }
    public void setMaxCacheItems(int p0) { }
}
