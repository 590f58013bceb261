// Stand-in for an internal class of ByteDance's video and news content SDK (DP), which is not served: only the
// members that this program's two files of that SDK (com.bytedance.sdk.dp.proguard.video) call. The content lives on
// ByteDance's servers, which can't be reached: a request answers with an error.
package com.bytedance.sdk.dp.proguard.az;

import com.bytedance.sdk.dp.proguard.ay.h;
import com.bytedance.sdk.dp.proguard.by.a_2;

/** A video's author was followed or unfollowed: the item before and after. */
public class g extends a_2 {
    private final h before;
    private final h after;

    public g(h before, h after) {
        this.before = before;
        this.after = after;
    }

    public h a() { return before; }
    public h b() { return after; }
}
