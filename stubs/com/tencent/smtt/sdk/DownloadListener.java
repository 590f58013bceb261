// Stand-in for Tencent's X5 web view (TBS), which is not served: it stands on Android's own WebView.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
