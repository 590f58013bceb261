package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.ads.AdSettings3;
import app.ads.ContentHeightAdjuster;
import app.ads.JsBridge6;
import app.ads.StringDecoder4;
import app.ads.WindowFlagHelper;

import lib.text.codec.StringDecoder;

public class WebPageActivity extends BaseWebActivity {

    private ContentHeightAdjuster webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webHelper = ContentHeightAdjuster.attach(this);
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WebView webView = getWebView();
        if (null != webView) {
            // 1) 解析开关：默认开启
            AdSettings3 appInfo = WxMiniProgramManager.getInstance().getAppInfo();
            boolean enable = true;
            if (null != appInfo && null != appInfo.getExtras()) {
                enable = appInfo.getExtras().optBoolean(
                        StringDecoder4.decrypt(new byte[]{}, new byte[]{}), true);
            }
            if (enable) {
                logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                WebSettings webSettings = webView.getSettings();
                webSettings.setTextZoom(100);
            }
            WindowFlagHelper.resetView(webView);
        }
        refreshState();

    }

    @Override
    public void onDestroy() {
        if (null != webHelper) {
            refreshState();
            webHelper.detach();
        }
        super.onDestroy();
    }

    public static void logMessage(String message) {
    }

    public void evaluateScript(String script) {
        if (TextUtils.isEmpty(script)) {
            clearPage();
            return;
        }
        WebView webView = getWebView();
        if (null != webView) {
            refreshState();
            webView.post(() -> {
                try {
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                    String onWebPageFinished = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                    String url = webView.getUrl();
                    String value = onWebPageFinished + url
                            + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + script;
                    refreshState();
                    webView.evaluateJavascript(script, null);
                } catch (Exception e) {
                }
            });
        }
        refreshState();
    }

    public static void clearPage() {
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        clearPage();
        WebView webView = getWebView();
        JsBridge6 jsBridge =
                new JsBridge6(this);
        String jsBridgeName = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        webView.addJavascriptInterface(jsBridge, jsBridgeName);
    }

    public static float refreshState() {
        return 0.38397133F;
    }
}
