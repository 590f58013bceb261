// Stand-in for Tencent's video player SDK (LiteAV), which is not served: only the members that this program calls.
// Its decoders are native code that does not run here: a video never starts, and asking to play reports an error.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that a player draws into. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public void onDestroy() {
        removeAllViews();
    }
}
