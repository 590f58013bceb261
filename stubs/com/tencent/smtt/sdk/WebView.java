// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.tencent.smtt.sdk;

public class WebView {
    public Object canGoBack() { return null; }
    public void evaluateJavascript(String p0, Object p1) { }
    public com.tencent.smtt.sdk.WebSettings getSettings() { return null; }
    public Object getUrl() { return null; }
    public void goBack() { }
    public Object loadUrl(String p0) { return null; }
    public void loadUrl(String p0, java.util.Map<String,String> p1) { }
    public void onPause() { }
    public void onResume() { }
    public void post(Object p0) { }
    public void postDelayed(Object p0, int p1) { }
    public Object setWebViewClient(com.tencent.smtt.sdk.WebViewClient p0) { return null; }
}
