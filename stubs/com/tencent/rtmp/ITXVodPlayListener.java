// Stand-in for Tencent's video player SDK (LiteAV), which is not served: only the members that this program calls.
// Its decoders are native code that does not run here: a video never starts, and asking to play reports an error.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);
    void onNetStatus(TXVodPlayer player, Bundle status);
}
