// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceRequest {
    public String getMethod() { return null; }
    public java.util.Map<String,String> getRequestHeaders() { return null; }
    public android.net.Uri getUrl() { return null; }
}
