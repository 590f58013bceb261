// Stand-in for ByteDance's Hume SDK, which reads the channel that the publisher writes into the APK's signing
// block, which is not served: only the members that this program calls. This build carries no channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
