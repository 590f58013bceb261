// Stand-in for ByteDance's video and news content SDK (DP), which is not served: only the members that this program
// calls. Its content lives on ByteDance's servers, which can't be reached: the SDK does not start, it makes no
// widgets, and every request answers with an error.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    public interface LiveListener {
        void onLiveChanged(boolean open);
    }

    public interface LiveService {
        void registerLiveListener(LiveListener listener);
    }

    static final String UNAVAILABLE = "content service unavailable";
    static Context context;

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override public IDPWidget createDraw(DPWidgetDrawParams params) { return null; }
        @Override public IDPWidget createNewsOneTab(DPWidgetNewsParams params) { return null; }
        @Override public IDPWidget createNewsTabs(DPWidgetNewsParams params) { return null; }
    };

    public static void init(Context context, String configName, DPSdkConfig config) {
        DPSdk.context = context.getApplicationContext();
    }

    public static void start(StartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(false, UNAVAILABLE));
    }

    public static boolean isStartSuccess() {
        return false;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** There is no live-stream service: a listener hears that live is closed. */
    public static LiveService liveService() {
        return listener -> new Handler(Looper.getMainLooper()).post(() -> listener.onLiveChanged(false));
    }

    /** The context that init was given, for the SDK's own views. */
    public static Context getContext() {
        return context;
    }
}
