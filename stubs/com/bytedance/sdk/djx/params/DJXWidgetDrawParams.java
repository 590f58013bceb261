// Stand-in for ByteDance's short-drama content SDK (DJX), which is not served: only the members that this program
// calls. Its content and accounts live on ByteDance's servers, which can't be reached: the SDK does not start, and
// every request answers with an error.
package com.bytedance.sdk.djx.params;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDrawParams {
    private DJXWidgetDrawParams() {
    }

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    public DJXWidgetDrawParams adListener(IDJXAdListener listener) { return this; }
    public DJXWidgetDrawParams listener(IDJXDrawListener listener) { return this; }
    public DJXWidgetDrawParams detailConfig(DJXDramaDetailConfig config) { return this; }
    public DJXWidgetDrawParams adOffset(int offset) { return this; }
    public DJXWidgetDrawParams titleTopMargin(int margin) { return this; }
    public DJXWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) { return this; }
    public DJXWidgetDrawParams drawContentType(int type) { return this; }
    public DJXWidgetDrawParams drawChannelType(int type) { return this; }
    public DJXWidgetDrawParams hideChannelName(boolean hide) { return this; }
    public DJXWidgetDrawParams hideDramaInfo(boolean hide) { return this; }
    public DJXWidgetDrawParams hideDramaEnter(boolean hide) { return this; }
    public DJXWidgetDrawParams dramaFree(int type) { return this; }
    public DJXWidgetDrawParams topDramaId(int index) { return this; }
}
