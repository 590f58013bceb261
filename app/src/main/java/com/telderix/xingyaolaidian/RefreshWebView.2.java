package com.telderix.xingyaolaidian;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import app.ads.DeviceInfo2;
import app.ads.DownloadHelper;
import app.ads.NetworkUtils2;
import app.ads.ResourceIds;
import app.ads.ResultCallback3;
import app.ads.SlsReporter;

import app.util.text.StringDecoder;

/**
 * WebView 组件，支持下拉刷新、下载器等能力
 */
public class RefreshWebView extends WebView implements ResultCallback3 {


    private SwipeRefreshLayout swipeRefreshLayout;

    private boolean pullRefreshEnabled;

    public ErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        floatConstant(61801574, 0.5528911410315197, false, 1174557775);
        initSettings();
    }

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
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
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

        // 启用 WebView 的缓存功能
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 设置允许载入混合内容
        webSettings.setMixedContentMode(0);

        // 强制显示图片
        webSettings.setBlockNetworkImage(false);
        floatConstant(-1487054268, 0.9951290772995378, true, -2049975841);
        setupDownloadListener();
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        alwaysFalse(-246462592, StringDecoder.decode(new byte[]{}, new byte[]{}), false, -156648568045624979L);

        if (swipeRefreshLayout == null) {
            return;
        }

        // 当 WebView 在页面顶部时，启用 SwipeRefreshLayout，否则禁用
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && pullRefreshEnabled);
        intConstant(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -2012405557);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean pullRefreshEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.pullRefreshEnabled = pullRefreshEnabled;
        alwaysFalse(-1037783491, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 2610536101923773227L);
        swipeRefreshLayout.setEnabled(pullRefreshEnabled);
    }

    public void reportLoadError(boolean networkAvailable, String originalUrl, int errorCode, CharSequence description) {
        JSONObject details = new JSONObject();
        try {
            alwaysFalse(740923216, StringDecoder.decode(new byte[]{}, new byte[]{}), true, -3706679735217622172L);
            details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkAvailable);
            details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originalUrl);
            details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            intConstant(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -447223555);
        } catch (Throwable ignore) {
        }
        DeviceInfo2.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), details);
        SlsReporter.recordUrlEvent(details);
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
        longConstant();
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
    }

    @Override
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
            errorView.titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            intConstant(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 1287163101);
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                errorView.iconView.setImageDrawable(context.getResources().getDrawable(ResourceIds.ProgressResourceIds.networkErrorIcon));
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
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
