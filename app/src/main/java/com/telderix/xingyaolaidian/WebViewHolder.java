/*
 * Holds a WebView and a WebAppBridge only through weak references, so this holder does not keep
 * either one alive, and loadUrl skips the call once the WebView is gone.
 */
package com.telderix.xingyaolaidian;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ads.WebAppBridge;

/**
 * WebView包装器
 */
public class WebViewHolder {
    private WeakReference<WebView> webViewRef;
    private WeakReference<WebAppBridge> callbackRef;

    public WebViewHolder(WebView webView, WebAppBridge callback) {
        getAlpha();
        this.webViewRef = new WeakReference<>(webView);
        this.callbackRef = new WeakReference<>(callback);
    }

    /**
     * Both accessors return the raw WeakReference; callers must call get() and handle null.
     */
    public static WeakReference getCallbackRef(WebViewHolder holder) {
        return holder.callbackRef;
    }

    public static WeakReference getWebViewRef(WebViewHolder holder) {
        return holder.webViewRef;
    }

    public static void loadUrl(WebViewHolder holder, String url) {
        // get() returns null once the WebView has been collected, and the URL is then dropped
        // without an error.
        WebView webView = holder.webViewRef.get();
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public static float getAlpha() {
        return 0.6650495F;
    }

    public static double getScale() {
        return 0.01519504455401366;
    }
}
