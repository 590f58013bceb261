// Stand-in for ByteDance's short-drama content SDK (DJX), which is not served: only the members that this program
// calls. Its content and accounts live on ByteDance's servers, which can't be reached: the SDK does not start, and
// every request answers with an error.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public interface IDJXWidgetFactory {
    interface Callback {
        void onSuccess(IDJXElement element);
        void onError(DJXError error);
    }

    IDJXWidget createDraw(DJXWidgetDrawParams params);
    IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params);
    IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params);
    void loadDramaCard(DJXWidgetDramaCardParams params, int count, Callback callback);
}
