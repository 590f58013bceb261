// Stand-in for WeChat's open SDK (WeChat is not installed: sign-in and share do not go out), which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.modelmsg;

public class WXImageObject {
    public WXImageObject(android.graphics.Bitmap p0) {}
}
