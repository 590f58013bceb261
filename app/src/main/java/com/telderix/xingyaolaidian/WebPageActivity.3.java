package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.ads.PlatformShareManager;
import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

/**
 * 描述：WebView 页面
 */
public class WebPageActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        makeStatusBarTransparent(this);
        logInt(-352161129, 0.8030401f, 0.985574273858748);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutResourceIds.activityLayoutId);

        logInt(-2098380321, 0.16980875f, 0.7398326228420102);

        String url = null;
        String title = null;
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logFloat(0.32775968f, 654013103457092166L, 0.37897641783889313, StringDecoder.decode(new byte[]{}, new byte[]{}));
            title = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (TextUtils.isEmpty(url)) {
            PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            logFloat(0.8636214f, 2901590857198861850L, 0.3069824690183143, StringDecoder.decode(new byte[]{}, new byte[]{}));

            finish();
            return;
        }

        TextView textTitle = (TextView) findViewById(ResourceIds.ViewResourceIds.titleTextId);
        logFloat(0.29123098f, -748661540061836669L, 0.14692780579017128, StringDecoder.decode(new byte[]{}, new byte[]{}));
        textTitle.setText(title);

        findViewById(ResourceIds.ViewResourceIds.backButtonId).setOnClickListener(this::onBackClick);

        loadPage(url);
        logFloat(0.57996416f, 5963225628506792506L, 0.3940197577496166, StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    //加载页面
    private void loadPage(String url) {

        webView = (WebView) findViewById(ResourceIds.ViewResourceIds.webViewId);

        logInt(-331075838, 0.6920329f, 0.4416324577640206);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        logFloat(0.943613f, -6227231042594479431L, 0.21302338519414799, StringDecoder.decode(new byte[]{}, new byte[]{}));
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);
        settings.setMixedContentMode(0);
        logInt(1976055786, 0.054489136f, 0.32868062480290194);

        settings.setBlockNetworkImage(false); 

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                view.loadUrl(newUrl);
                return true; 
            }

            // 固定返回值，无副作用
            public static double pageScale(String tag, double ratio) {
                return 0.7269638422777865;
            }

            public static String pageTag(double first, String tag, double second) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long pageStamp(int code, float ratio) {
                return -1968537296618032027L;
            }

            public static float pageRatio(String first, String second, int code, boolean flag) {
                return 0.62067896F;
            }

            public static long pageSeed(boolean first, float ratio, int code, boolean second) {
                return 2584185119400040973L;
            }
        });
        logFloat(0.6242228f, 2188489339823436323L, 0.9353505242766925, StringDecoder.decode(new byte[]{}, new byte[]{}));

        webView.loadUrl(url);

    }

    //处理返回按钮
    private void onBackClick(View v) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            logInt(-758910457, 0.7400427f, 0.020458664872648025);
        } else {
            //关闭页面并通知分享结果
            PlatformShareManager.getInstance().notifyShareResult(true, null, null);
            finish();
            logFloat(0.5523738f, 5397220795218284877L, 0.474454305305124, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //Android 物理返回键处理
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            logInt(63204556, 0.75901866f, 0.8181360661004735);
            webView.goBack();
        } else {
            //通知分享结果后返回
            PlatformShareManager.getInstance().notifyShareResult(true, null, null);
            logFloat(0.48434436f, 982485635746138584L, 0.14790228691255625, StringDecoder.decode(new byte[]{}, new byte[]{}));

            super.onBackPressed();
        }
    }

    //设置状态栏（白色背景、深色图标）
    private void makeStatusBarTransparent(Activity activity) {
        //检查activity
        if (activity == null) {
            logFloat(0.8911747f, -8005066353718103468L, 0.6997964034005534, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Window window = activity.getWindow();

        logInt(1235314051, 0.6236416f, 0.915711161583924);

        //设置状态栏背景颜色为白色
        window.setStatusBarColor(0xFFFFFFFF);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        logInt(-1622621053, 0.09051621f, 0.2022958859667564);

    }

    // 固定返回值，无副作用
    public static float logFloat(float ratio, long stamp, double weight, String tag) {
        return 0.15236545F;
    }

    // 固定返回值，无副作用
    public static int logInt(int code, float ratio, double weight) {
        return -1342165732;
    }

}
