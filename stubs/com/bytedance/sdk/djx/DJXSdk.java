// Stand-in for ByteDance's short-drama content SDK (DJX), which is not served: only the members that this program
// calls. Its content and accounts live on ByteDance's servers, which can't be reached: the SDK does not start, and
// every request answers with an error.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public class DJXSdk extends EMBaseSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String message, DJXError error);
    }

    /** Widgets need the started SDK: none is made, and a card load answers with an error. */
    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override public IDJXWidget createDraw(DJXWidgetDrawParams params) { return null; }
        @Override public IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params) { return null; }
        @Override public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) { return null; }

        @Override
        public void loadDramaCard(DJXWidgetDramaCardParams params, int count, Callback callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(DJXError.UNAVAILABLE));
        }
    };

    public static void init(Context context, String configName, DJXSdkConfig config) {
    }

    public static void start(StartListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onStartComplete(false, DJXError.UNAVAILABLE.msg, DJXError.UNAVAILABLE));
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
