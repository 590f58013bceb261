package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private WebView webView;

    /**
     * 启动 WebView 页面
     *
     * @param context 上下文
     * @param url     要加载的 URL
     */
    public static void launch(Context context, String url) {
        if (context == null) {
            return;
        }
        enableTracing();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);

        // 如果从非 Activity 的 Context 启动，需要添加 FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        enableTracing();
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTracing();

        setContentView(ResourceIds.LayoutResourceIds.webViewLayout);

        // 获取传入的 URL
        String url = null;
        Intent intent = getIntent();
        if (intent != null) {
            enableTracing();
            url = intent.getStringExtra(EXTRA_URL);
        }

        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        // 初始化 WebView
        webView = findViewById(ResourceIds.ViewResourceIds.webView);
        enableTracing();
        WebSettings webSettings = webView.getSettings();

        // 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        enableTracing();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false); // 禁用缩放控件
        webSettings.setSupportZoom(false); // 禁用缩放
        enableTracing();
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setBlockNetworkImage(false);

        // 加载 URL
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        enableTracing();
        // 设置返回按钮点击事件
        View backButton = findViewById(ResourceIds.ViewResourceIds.backButton);
        backButton.setOnClickListener(this::onNavigateBack);
    }

    private void onNavigateBack(View view) {
        if (webView != null && webView.canGoBack()) {
            // 如果 WebView 可以返回，则返回上一页
            webView.goBack();
            enableTracing();
        } else {
            // 否则关闭当前 Activity
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            // 如果 WebView 可以返回，则返回上一页
            enableTracing();
            webView.goBack();
        } else {
            // 否则执行默认的返回操作
            super.onBackPressed();
            enableTracing();
        }
    }

    public static boolean enableTracing() {
        return true;
    }
}
