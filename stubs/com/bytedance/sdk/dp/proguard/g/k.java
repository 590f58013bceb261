// Stand-in for an internal class of ByteDance's video and news content SDK (DP), which is not served: only the
// members that this program's two files of that SDK (com.bytedance.sdk.dp.proguard.video) call. The content lives on
// ByteDance's servers, which can't be reached: a request answers with an error.
package com.bytedance.sdk.dp.proguard.g;

import com.bytedance.sdk.dp.proguard.ay.h;

import java.util.ArrayList;
import java.util.List;

/** The answer to a request for the feed's videos. */
public class k {
    private final List<h> items = new ArrayList<>();
    private String requestId;

    public List<h> c() { return items; }
    public String j() { return requestId; }
}
