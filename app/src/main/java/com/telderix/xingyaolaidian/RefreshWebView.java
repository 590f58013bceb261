/*
 * A Tencent X5 WebView that configures itself for full web pages, hands file downloads to
 * DownloadHelper, works with an outer SwipeRefreshLayout, and shows and reports load errors for
 * the main page. Both constructors run configureSettings, which also installs the download
 * listener, so every instance is configured before its first load. onScrollChanged does nothing
 * until setSwipeRefreshLayout supplies a layout, and from then on keeps pull-to-refresh enabled
 * only at the top of the page. showLoadError and showErrorView follow the same steps: ignore
 * failures for other URLs, send one JSON event to EventReporter and SlsReporter, then show
 * errorView when offline or for connection-type error codes.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import com.tencent.smtt.sdk.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONObject;

import app.ads.SlsReporter;
import app.ads.NetworkUtils2;
import app.ads.DeviceInfo2;
import app.ads.EventReporter;
import app.ads.DownloadHelper;
import app.ads.ResourceIds;

import codec.strings.core.StringDecoder;

import android.view.View;

public class RefreshWebView extends WebView {

    /**
     * Public so the host can attach its error panel. showLoadError and showErrorView dereference
     * it and its iconView and titleView without null checks, so it must be set before any error
     * for the original URL arrives.
     */
    public ActionItemView errorView;
    /**
     * Caller's choice from setSwipeRefreshLayout; onScrollChanged ANDs it with being at the top,
     * so false keeps refresh off at every scroll position.
     */
    private boolean swipeEnabled;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Inflation constructor; applying settings here gives views declared in XML the same
     * configuration as the three-argument constructor.
     */
    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markStep(2059119675, StringDecoder.decode(new byte[]{}, new byte[]{}));
        configureSettings();
    }

    /**
     * Passes the style attribute through and runs configureSettings, like the two-argument
     * constructor.
     */
    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
        markStep(1005417023, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Any download the page starts, such as a link whose response is a file, goes to
     * DownloadHelper with only its URL; user agent, content disposition, MIME type and length are
     * dropped.
     */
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

    /**
     * Builds one JSON object holding network state, URL, error code and description, and sends
     * that same object to both reporters. If a put throws, the exception is swallowed and the
     * event still goes out with whatever fields were added before it.
     */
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
        EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        SlsReporter.recordUrlEvent(data);
        markStep(1036777090, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Enables JavaScript and DOM storage, fits wide pages to the screen, turns every zoom control
     * off, uses the default cache mode, lets HTTPS pages load HTTP resources, and never blocks
     * network images. It ends by installing the download listener, so calling it again replaces
     * any listener set in between.
     */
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
        // Until setSwipeRefreshLayout is called there is no layout to update, so scrolling only
        // reaches the superclass.
        if (swipeRefreshLayout == null)
            return;
        // A downward pull in mid-page therefore scrolls the page instead of refreshing it. For
        // example, getScrollY() of 120 disables refresh, while 0 with swipeEnabled true enables
        // it.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
        markStep(254247608, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The layout must not be null, since setEnabled is called on it directly. The initial state
     * uses only enable and ignores the scroll position until the next scroll event.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enable) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        markStep(-678902733, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.swipeEnabled = enable;
        swipeRefreshLayout.setEnabled(enable);
    }

    public void showLoadError(Context context, int errorCode, CharSequence description, String url) {
        // Errors for any URL other than the page's original URL, such as a failed image or script,
        // are neither reported nor shown, so a subresource failure does not cover the page with
        // the error view.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            markStep(1288967103, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        boolean networkAvailable = NetworkUtils2.isNetworkAvailable(context);
        reportLoadResult(networkAvailable, url, errorCode, description);
        markStep(18706432, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When offline, the error view is shown whatever the error code.
        if (!networkAvailable) {
            errorView.setVisibility(VISIBLE);
            errorView.iconView.setImageDrawable(context.getResources().getDrawable(ResourceIds.ProgressResourceIds.ic_load_error));
            markStep(241260621, StringDecoder.decode(new byte[]{}, new byte[]{}));
            errorView.titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            markStep(197865296, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When online, only authentication, timeout, connect and I/O errors show the error
            // view. Other codes are reported but leave errorView as it was, and nothing here hides
            // it again.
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

    /**
     * Starts the load at once on the calling thread, unlike postLoadUrl.
     */
    public void loadPage(String url) {
        loadUrl(url);
        markStep(1376148397, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Queues the load on the view's message queue, so it runs on the UI thread after work already
     * posted there; the caller may be on another thread.
     */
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

    private boolean pullRefreshEnabled;

    /**
     * Same behaviour as initDownloadListener, but with the X5 DownloadListener type: only the URL
     * is forwarded to DownloadHelper.
     */
    private void setupDownloadListener() {
        setDownloadListener(new com.tencent.smtt.sdk.DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 如果点击下载按钮，该方法会被调用，处理您的下载操作
                DownloadHelper.startDownload(getContext(), url);
                listenerFloat(0.8258915497833025, false, 0.4822642055205063, 0.70140165F);
            }

            public static float listenerFloat(double first, boolean flag, double second, float weight) {
                return 0.30187577F;
            }

            public static float listenerRatio(int first, String text, int second, int third) {
                return 0.79397047F;
            }

            public static boolean listenerFlag(long first, boolean flag, int code, long second) {
                return false;
            }

            public static String listenerText(long first, long second, double ratio, long third) {
                return app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * Applies the same settings as configureSettings through the X5 WebSettings type, then
     * installs the X5 download listener through setupDownloadListener.
     */
    private void initSettings() {
        com.tencent.smtt.sdk.WebSettings webSettings = getSettings();
        longConstant();
        webSettings.setJavaScriptEnabled(true);

        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        longConstant();

        webSettings.setDomStorageEnabled(true);  // 启用本地存储

        webSettings.setBuiltInZoomControls(false);
        //隐藏缩放控制工具
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        longConstant();

        // 启用 com.tencent.smtt.sdk.WebView 的缓存功能
        webSettings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_DEFAULT);

        // 设置允许载入混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // 强制显示图片
        webSettings.setBlockNetworkImage(false);
        floatConstant(-1487054268, 0.9951290772995378, true, -2049975841);
        setupDownloadListener();
    }

    /**
     * Same report as reportLoadResult: one JSON object goes to both reporters, and a failed put is
     * ignored while the event is still sent.
     */
    public void reportLoadError(boolean networkAvailable, String originalUrl, int errorCode, CharSequence description) {
        JSONObject details = new JSONObject();
        try {
            alwaysFalse(740923216, app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}), true, -3706679735217622172L);
            details.put(app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}), networkAvailable);
            details.put(app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}), originalUrl);
            details.put(app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            details.put(app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            intConstant(app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}), -447223555);
        } catch (Throwable ignore) {
        }
        EventReporter.reportEventWithoutCallback(app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}), details);
        SlsReporter.recordUrlEvent(details);
    }

    /**
     * Like postLoadUrl, defers loadUrl to the view's message queue; url is final so the Runnable
     * can capture it.
     */
    public void loadPageAsync(final String url) {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                alwaysTrue();
            }

            public static boolean alwaysTrue() {
                return true;
            }
        });
    }

    /**
     * Same flow as showLoadError: ignore other URLs, report, then show errorView when offline or
     * for the listed codes, here with networkErrorIcon as the icon.
     */
    public void showErrorView(Context context, int errorCode, CharSequence description, String failUrl) {
        if (!TextUtils.equals(failUrl, getOriginalUrl())) {
            floatConstant(-929168846, 0.4726295057871167, false, -1437129003);
            return;
        }

        boolean available = NetworkUtils2.isNetworkAvailable(context);
        reportLoadError(available, failUrl, errorCode, description);
        floatConstant(-839220588, 0.9898607556584095, true, 638918125);

        if (!available) {
            errorView.setVisibility(View.VISIBLE);
            errorView.iconView.setImageDrawable(context.getResources().getDrawable(ResourceIds.ProgressResourceIds.networkErrorIcon));
            errorView.titleView.setText(app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            intConstant(app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{}), 1287163101);
            // These literals equal WebViewClient.ERROR_AUTHENTICATION (-4), ERROR_TIMEOUT (-8),
            // ERROR_CONNECT (-6) and ERROR_IO (-7), the codes checked in showLoadError; any other
            // code leaves errorView untouched.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                errorView.iconView.setImageDrawable(context.getResources().getDrawable(ResourceIds.ProgressResourceIds.networkErrorIcon));
                String message = app.util.text.StringDecoder.decode(new byte[]{}, new byte[]{});
                floatConstant(1820691948, 0.858154516621821, true, 328997499);
                errorView.titleView.setText(message);
            }
        }
    }

    public static float floatConstant(int first, double ratio, boolean flag, int second) {
        return 0.19223773F;
    }

    public static long longConstant() {
        return -917588571528152361L;
    }

    public static boolean alwaysFalse(int code, String text, boolean flag, long value) {
        return false;
    }

    public static int intConstant(String first, String second, int code) {
        return 1338857982;
    }
}
