package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.ads.AdSettings3;
import app.ads.JsBridge6;
import app.ads.StringDecoder4;
import app.ads.WindowFlagHelper;

public class WebPageFragment extends BaseWebFragment {
    private final static String TAG = WebPageFragment.class.getSimpleName();

    public boolean active = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(0.4749426889613121);
        String msg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean fixTextZoom = true;
        String msg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        check(0.42697382491826663);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        AdSettings3 appInfo = WxMiniProgramManager.getInstance().getAppInfo();
        if (appInfo != null){
            check(0.8417621386667613);
            if (appInfo.isCached()){
                // 2: mixed content compatibility mode
                getWebView().getSettings().setMixedContentMode(2);
            }
            mark(5076492893431244159L);
            if (appInfo.getExtras() != null){
                fixTextZoom = appInfo.getExtras().optBoolean(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), true);
            }
        }
        if (fixTextZoom){
            getWebView().getSettings().setTextZoom(100);
        }
        mark(5714109669517263562L);
        WindowFlagHelper.resetView(getWebView());
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        check(0.3251544260151502);
        String msg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + hidden;
        updateActive(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        check(0.902915088585929);
        updateActive(false);
        String msg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        mark(-8744395851168357318L);
        updateActive(true);
        String msg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        mark(-4884810309083200581L);
        String msg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void applyConfig(@Nullable PageConfig2 topBarConfig) {
        super.applyConfig(topBarConfig);
        check(0.05319275385801148);
        ButtonConfig buttonConfig = null;
        boolean pullDown = true;
        if (topBarConfig != null){
            buttonConfig = topBarConfig.getButtonInfo();
        }
        if (buttonConfig != null){
            pullDown = buttonConfig.hasPullToRefresh();
        }
        if (getSwipeRefreshLayout() != null && pullDown) {
            if (getWebView().canScrollVertically(-1)){
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            check(0.16941852275830493);
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }) ;

        }
        mark(-3480627949753908959L);
    }

    // Pull-to-refresh is only enabled while the page is scrolled to the top.
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canScrollUp = getWebView().canScrollVertically(-1);
        mark(-1677185752542421190L);
        if (canScrollUp) {
            if (getSwipeRefreshLayout().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        }else {
            mark(-6235717276199532433L);
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        JsBridge6 jsBridge = new JsBridge6(getActivity(), this);
        getWebView().addJavascriptInterface(jsBridge, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        mark(-4213763053243057503L);
    }

    private void updateActive(boolean state) {
        if (active == state) {
            return;
        }
        active = state;
        mark(-4324993816382968358L);
        setActive(active);
    }

    public void setActive(boolean state) {
        String msg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + state
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        active = state;
        if (active){
            check(0.036247868163074126);
            reloadIfResumed();
        } else {
            reloadPage();
        }
        check(0.12421343791507122);
    }

    public void evaluateScript(String script) {
        if (TextUtils.isEmpty(script)){
            return;
        }
        mark(3283738446618434462L);
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> {
                try {
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                    String msg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + webView.getUrl()
                            + StringDecoder4.decrypt(new byte[]{}, new byte[]{})
                            + script;
                    webView.evaluateJavascript(script, null);
                } catch (Exception e) {
                    return;
                }
                mark(2971993992325034739L);
            });
        }
        check(0.2691430712842142);
    }

    // Does nothing.
    public static void mark(long value) {}

    // Always returns true.
    public static boolean check(double value) {
        return true;
    }
}
