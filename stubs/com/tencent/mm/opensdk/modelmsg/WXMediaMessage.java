// Stand-in for WeChat's open SDK (WeChat is not installed: sign-in and share do not go out), which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public int description;
    public int mediaObject;
    public int thumbData;
    public int title;
    public WXMediaMessage(com.tencent.mm.opensdk.modelmsg.WXWebpageObject p0) {}
    public WXMediaMessage() {}
}
