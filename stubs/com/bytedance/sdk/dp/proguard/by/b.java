// Stand-in for an internal class of ByteDance's video and news content SDK (DP), which is not served: only the
// members that this program's two files of that SDK (com.bytedance.sdk.dp.proguard.video) call. The content lives on
// ByteDance's servers, which can't be reached: a request answers with an error.
package com.bytedance.sdk.dp.proguard.by;

import java.util.concurrent.CopyOnWriteArrayList;

/** The SDK's event bus: keeps its listeners. */
public class b {
    private static final b INSTANCE = new b();
    private final CopyOnWriteArrayList<c> listeners = new CopyOnWriteArrayList<>();

    public static b a() {
        return INSTANCE;
    }

    public void a(c listener) {
        listeners.addIfAbsent(listener);
    }

    public void b(c listener) {
        listeners.remove(listener);
    }
}
