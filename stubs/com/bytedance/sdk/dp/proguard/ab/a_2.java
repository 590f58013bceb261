// Stand-in for an internal class of ByteDance's video and news content SDK (DP), which is not served: only the
// members that this program's two files of that SDK (com.bytedance.sdk.dp.proguard.video) call. The content lives on
// ByteDance's servers, which can't be reached: a request answers with an error.
package com.bytedance.sdk.dp.proguard.ab;

import com.bytedance.sdk.dp.proguard.ay.h;

import java.util.Map;

/** The SDK's event log: it sends nothing. */
public class a_2 {
    public static void b(String category, String componentPosition, String scene, h item, Map<String, Object> extra) {
    }
}
