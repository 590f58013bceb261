// Stand-in for an internal class of ByteDance's video and news content SDK (DP), which is not served: only the
// members that this program's two files of that SDK (com.bytedance.sdk.dp.proguard.video) call. The content lives on
// ByteDance's servers, which can't be reached: a request answers with an error.
package com.bytedance.sdk.dp.proguard.ay;

import java.util.ArrayList;
import java.util.List;

/** A video of the feed. */
public class h {
    private long groupId;
    private String title;
    private u author;
    private int commentCount;
    private long publishTime;
    private int videoDuration;
    private long videoSize;
    private String category;
    private int contentType;
    private boolean stick;
    private String coverUrl;
    private List<String> coverList = new ArrayList<>();

    public long J() { return groupId; }
    public String O() { return title; }
    public u aj() { return author; }
    public int ae() { return commentCount; }
    public long S() { return publishTime; }
    public int Z() { return videoDuration; }
    public long ac() { return videoSize; }
    public String aa() { return category; }
    public int ay() { return contentType; }
    public boolean av() { return stick; }
    public String ab() { return coverUrl; }
    public List<String> ah() { return coverList; }
}
