// Stand-in for ByteDance's video and news content SDK (DP), which is not served: only the members that this program
// calls. Its content lives on ByteDance's servers, which can't be reached: the SDK does not start, it makes no
// widgets, and every request answers with an error.
package com.bytedance.sdk.dp.utils;

import android.util.Log;

public class LG {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
