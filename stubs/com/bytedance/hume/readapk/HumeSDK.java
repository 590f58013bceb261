// Stand-in for ByteDance's channel reader (Hume), which is not served: only the members that this program calls.
package com.bytedance.hume.readapk;

public class HumeSDK {
    public static String getChannel(android.content.Context p0) { return null; }
}
