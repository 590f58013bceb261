// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {
    public WebResourceResponse(String p0, String p1, Object p2) {}
    public void setResponseHeaders(java.util.Map<String,String> p0) { }
}
