// Stand-in for an internal class of ByteDance's video and news content SDK (DP), which is not served: only the
// members that this program's two files of that SDK (com.bytedance.sdk.dp.proguard.video) call. The content lives on
// ByteDance's servers, which can't be reached: a request answers with an error.
package com.bytedance.sdk.dp.proguard.video;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.proguard.ay.h;

/** The video card's view: it shows the video's title. */
public class b extends FrameLayout {
    private final TextView title;

    public b(Context context) {
        super(context);
        title = new TextView(context);
        addView(title);
    }

    public static b a(DPWidgetVideoSingleCardParams params, h item, int cardType, String source) {
        b view = new b(DPSdk.getContext());
        view.a(cardType, item, params, item == null ? null : item.ab());
        return view;
    }

    public void a(int cardType, h item, DPWidgetVideoSingleCardParams params, String coverUrl) {
        title.setText(item == null ? "" : item.O());
    }
}
