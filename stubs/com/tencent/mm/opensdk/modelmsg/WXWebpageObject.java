// Stand-in for WeChat's open SDK, which is not served: only the members that this program calls. WeChat is not
// installed here: sign-in, sharing and mini programs are not available, and nothing is sent.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public final String webpageUrl;

    public WXWebpageObject(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
