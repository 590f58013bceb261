package com.telderix.xingyaolaidian;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONObject;

import app.ads.SlsReporter;
import app.ads.NetworkUtils2;
import app.ads.ResultCallback;
import app.ads.DeviceInfo2;
import app.ads.DownloadHelper;
import app.ads.ResourceIds;

import codec.strings.core.StringDecoder;

public class RefreshWebView extends WebView implements ResultCallback {

    public LoadErrorView errorView;
    private boolean swipeEnabled;
    private SwipeRefreshLayout swipeRefreshLayout;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markStep(2059119675, StringDecoder.decode(new byte[]{}, new byte[]{}));
        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
        markStep(1005417023, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                DownloadHelper.startDownload(getContext(), url);
                noop();
            }

            public static void noop() {
            }
        });
        markStep(1334220454, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void reportLoadResult(boolean networkAvailable, String url, int errorCode, CharSequence description) {
        JSONObject data = new JSONObject();
        try {
            markStep(1798757047, StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), networkAvailable);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
        } catch (Throwable e) {
            markStep(-1183715799, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        DeviceInfo2.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        SlsReporter.recordUrlEvent(data);
        markStep(1036777090, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();
        markStep(-1727531630, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        markStep(1164416247, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        markStep(1968687586, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        markStep(355443620, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webSettings.setBlockNetworkImage(false);
        initDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        markStep(1227073404, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (swipeRefreshLayout == null)
            return;
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
        markStep(254247608, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enable) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        markStep(-678902733, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.swipeEnabled = enable;
        swipeRefreshLayout.setEnabled(enable);
    }

    public void showLoadError(Context context, int errorCode, CharSequence description, String url) {
        if (!TextUtils.equals(url, getOriginalUrl())) {
            markStep(1288967103, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        boolean networkAvailable = NetworkUtils2.isNetworkAvailable(context);
        reportLoadResult(networkAvailable, url, errorCode, description);
        markStep(18706432, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!networkAvailable) {
            errorView.setVisibility(VISIBLE);
            errorView.iconView.setImageDrawable(context.getResources().getDrawable(ResourceIds.ProgressResourceIds.ic_load_error));
            markStep(241260621, StringDecoder.decode(new byte[]{}, new byte[]{}));
            errorView.titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            markStep(197865296, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
                errorView.setVisibility(VISIBLE);
                markStep(1918738530,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                errorView.iconView.setImageDrawable(context.getResources().getDrawable(ResourceIds.ProgressResourceIds.ic_load_error));
                String errorText = StringDecoder.decode(new byte[]{}, new byte[]{});
                markStep(-1089639896, StringDecoder.decode(new byte[]{}, new byte[]{}));
                errorView.titleView.setText(errorText);
            }
        }
        markStep(-1425689208, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
        markStep(1376148397, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void postLoadUrl(String url) {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }

            public static long checksum(double ratio, String first, String second, float weight) {
                return 876077888718801839L;
            }
        });
        markStep(-1673960925, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static double markStep(int charCode, String encoded) { return 0.9123252792719921; }
}
