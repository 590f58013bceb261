// Stand-in for ByteDance's video and news content SDK (DP), which is not served: only the members that this program
// calls. Its content lives on ByteDance's servers, which can't be reached: the SDK does not start, it makes no
// widgets, and every request answers with an error.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adListener(IDPAdListener listener) { return this; }
    public DPWidgetDrawParams listener(IDPDrawListener listener) { return this; }
    public DPWidgetDrawParams drawContentType(int type) { return this; }
    public DPWidgetDrawParams drawChannelType(int type) { return this; }
    public DPWidgetDrawParams hideChannelName(boolean hide) { return this; }
    public DPWidgetDrawParams hideFollow(boolean hide) { return this; }
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) { return this; }
    public DPWidgetDrawParams adOffset(int offset) { return this; }
    public DPWidgetDrawParams titleTopMargin(int margin) { return this; }
    public DPWidgetDrawParams showGuide(boolean show) { return this; }
    public DPWidgetDrawParams quizMode(int mode) { return this; }
}
