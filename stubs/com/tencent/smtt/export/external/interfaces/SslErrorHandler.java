// Stand-in for Tencent's X5 web view (TBS), which is not served: it stands on Android's own WebView.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
