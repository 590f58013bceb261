// Stand-in for Tencent's video player SDK (LiteAV), which is not served: only the members that this program calls.
// Its decoders are native code that does not run here: a video never starts, and asking to play reports an error.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String path) { cacheFolderPath = path; }
    public void setMaxCacheItems(int count) { maxCacheItems = count; }
}
