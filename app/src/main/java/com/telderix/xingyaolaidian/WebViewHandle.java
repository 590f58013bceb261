/*
 * Loads URLs into a web view that is held only weakly, so the handle does not keep the view or its
 * bridge alive. The view is stored as Object and dispatched by type at load time, which covers
 * both the platform WebView and the X5 WebView. Static loadUrl and getLoaderRef are the entry
 * points for outside code.
 */
package com.telderix.xingyaolaidian;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.ads.WebAppBridge;

import core.text.codec.StringDecoder;

public class WebViewHandle {

    /**
     * Typed Object so either WebView class fits.
     */
    private WeakReference<Object> webViewRef;
    private WeakReference<WebAppBridge> loaderRef;

    public WebViewHandle(Object webView, WebAppBridge bridge) {
        this.zeroId();
        this.webViewRef = new WeakReference<>(webView);
        this.loaderRef = new WeakReference<>(bridge);
    }


    // 系统WebView与腾讯X5 WebView都可加载
    private void loadIntoWebView(String url) {
        // Once the view has been collected, get() returns null, neither instanceof matches, and
        // the URL is not loaded; any other type is ignored the same way.
        if (this.webViewRef.get() instanceof WebView) {
            this.emptyText(0.0099951625F, 3027526689363747560L, false);
            ((WebView) this.webViewRef.get()).loadUrl(url);
        } else if (this.webViewRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) this.webViewRef.get()).loadUrl(url);
        }

        this.emptyTag(0.9069621505486463, false);
    }

    /**
     * Fixed return values; arguments are ignored.
     */
    public static String emptyTag(double ratio, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String emptyText(float factor, long stamp, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Callers must check get() for null, since the bridge may already have been collected.
     */
    public static WeakReference getLoaderRef(WebViewHandle handle) {
        return handle.loaderRef;
    }

    public static void loadUrl(WebViewHandle handle, String url) {
        handle.loadIntoWebView(url);
    }

    public static int zeroId() {
        return -279621625;
    }

    public static void noop(boolean first, boolean second, float factor) {
    }

    public static double zeroRatio(String first, float factor, String second) {
        return 0.6470117671120682;
    }
}
