// Stand-in for an internal class of ByteDance's video and news content SDK (DP), which is not served: only the
// members that this program's two files of that SDK (com.bytedance.sdk.dp.proguard.video) call. The content lives on
// ByteDance's servers, which can't be reached: a request answers with an error.
package com.bytedance.sdk.dp.proguard.d;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.proguard.bb.b;
import com.bytedance.sdk.dp.proguard.bb.c;
import com.bytedance.sdk.dp.proguard.f.i;
import com.bytedance.sdk.dp.proguard.g.k;

import java.util.Map;

/** The content API: its server can't be reached, so a request answers with an error. */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public void a(c<k> callback, i request, Map<String, Object> extra) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(-1, b.a(-1), null));
    }
}
