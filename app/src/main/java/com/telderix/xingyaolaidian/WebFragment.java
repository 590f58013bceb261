/*
 * Hosts a WebView with JavaScript, DOM storage and third-party cookies enabled, and exposes a
 * RingController bridge to page scripts. initViews sets up the view, loads the start page and
 * installs a client. The client sends URLs with certain prefixes to an intent and loads all others
 * in this WebView. It also requests config, whose result handleResult turns into an
 * account-service navigate or open call. Visibility changes load another URL when the fragment is
 * hidden, and apply the status bar margin once after it becomes visible; trackEvent and
 * trackAction are empty.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import app.ads.ActivityLayouts;
import app.ads.RingController;
import app.ads.ServiceLocator;
import app.ads.StatusBarUtil;
import app.ads.StringDecryptor4;

public class WebFragment extends BaseFragment {
    private WebView webView;
    private boolean hasLoaded;
    private RingController jsBridge;

    private void handleResult(JSONObject data) {
        // Reads three nested levels; a null at any level leaves hasError false, so nothing
        // happens.
        JSONObject dataNode = (data == null) ? null : data.optJSONObject(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));

        trackEvent(false, 0.658187f, true);
        JSONObject errorNode = (dataNode == null)
                ? null
                : dataNode.optJSONObject(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
        boolean hasError = errorNode != null && errorNode.optBoolean(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));

        if (hasError) {
            // A value of 1 calls navigate, and any other value, including a missing key (optInt
            // gives 0), calls open.
            boolean resultValue = (errorNode != null) && (errorNode.optInt(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})) == 1);
            if (resultValue) {
                trackAction(false);
                ServiceLocator.getAccountService().navigate(getActivity(), StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
            } else {
                ServiceLocator.getAccountService().open(getActivity(), StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent(false, 0.60067856f, true);
    }

    public static WebFragment newInstance() {
        Bundle args = new Bundle();
        trackAction(false);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadContent() {
        // Runs at most once, and only while the fragment is added and userVisible is set.
        boolean shouldLoad = isAdded() && userVisible && !hasLoaded;
        if (shouldLoad) {
            trackEvent(true, 0.0965929f, false);
            hasLoaded = true;
            StatusBarUtil.applyTopMargin(getActivity(), 0, findView(ActivityLayouts.id.status_bar_view));
        }
    }

    private void loadContentDelayed() {
        loadContent();
    }

    @Override
    public int getLayoutId() {
        return ActivityLayouts.layout.fragment_web;
    }

    /**
     * Hiding loads a fixed URL into the WebView, and showing applies the margin after 700 ms;
     * nothing happens until initViews has created the WebView.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        trackAction(false);
        if (webView != null) {
            if (!visible) {
                webView.loadUrl(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
            }
            trackEvent(false, 0.28562266f, true);
            if (visible) {
                handler.postDelayed(() -> loadContentDelayed(), 700L);
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        webView = (WebView) findView(ActivityLayouts.id.web_view);
        CookieManager.getInstance();
        trackEvent(true, 0.4577204f, true);
        // Third-party cookies are enabled for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        trackEvent(false, 0.52847695f, false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        // Lets media in the page play without a user gesture.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        trackAction(false);
        jsBridge = new RingController(this);
        // The bridge is added before the first loadUrl, and WebView makes such interfaces
        // available from the next page load onward.
        webView.addJavascriptInterface(jsBridge, StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                measureDelay();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs with a matching prefix go out through an intent; all others load here.
                try {
                    boolean external = url.startsWith(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))
                            || url.startsWith(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
                    if (!external) {
                        String firstPrefix = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
                        logStep(0.7207255f, true);
                        external = url.startsWith(firstPrefix)
                                || url.startsWith(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if (!external) {
                        String secondPrefix = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
                        logStep(0.2615422f, true);
                        external = url.startsWith(secondPrefix)
                                || url.startsWith(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if (external) {
                        measureDelay();
                        // The intent action comes from a decoded string; if no activity handles
                        // the intent, startActivity throws and the catch below drops the
                        // navigation.
                        Intent intent = new Intent(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure consumes the URL without loading it.
                    return true;
                }
                measureDelay();
                webView.loadUrl(url);
                return true;
            }

            // Static members in an anonymous class need Java 16 or later; this one returns a
            // constant.
            public static float measureDelay() {
                return 0.8176292f;
            }

            public static void logStep(float value, boolean flag) {
            }
        });

        trackEvent(true, 0.48269236f, false);
        // The callback routes the loaded config object to handleResult.
        ServiceLocator.getConfigService().loadConfig(object -> this.handleResult(object));
        trackEvent(true, 0.91583574f, false);
    }

    /**
     * Returns true when there is no WebView or no history; otherwise it steps back in the history
     * and returns false.
     */
    public boolean onBackPressed() {
        if (webView == null || !webView.canGoBack()) {
            return true;
        }
        trackAction(true);
        webView.goBack();
        return false;
    }

    public static void trackEvent(boolean enabled, float value, boolean flag) {
    }

    public static void trackAction(boolean enabled) {
    }
}
