// Stand-in for an internal class of ByteDance's video and news content SDK (DP), which is not served: only the
// members that this program's two files of that SDK (com.bytedance.sdk.dp.proguard.video) call. The content lives on
// ByteDance's servers, which can't be reached: a request answers with an error.
package com.bytedance.sdk.dp.proguard.f;

/** A request for the feed's videos. */
public class i {
    private String adTag;
    private String source;
    private String scene;
    private int coverWidth;
    private int coverHeight;

    public static i a() {
        return new i();
    }

    public i b(String adTag) { this.adTag = adTag; return this; }
    public i d(String source) { this.source = source; return this; }
    public i c(String scene) { this.scene = scene; return this; }
    public i a(int coverWidth) { this.coverWidth = coverWidth; return this; }
    public i b(int coverHeight) { this.coverHeight = coverHeight; return this; }
}
