/*
 * A WebView fragment that takes settings from the app info held by WxMiniProgramManager:
 * mixed-content compatibility when that info is cached, and text zoom pinned to 100 unless an
 * extras flag turns it off. It ties pull-to-refresh to the scroll position, registers a JS bridge,
 * and tracks an active flag from visibility and pause/resume callbacks. That flag changes through
 * updateActive, which calls setActive only on a real change; becoming active calls onUserVisible
 * and becoming inactive calls refreshOnReturn. A lazily built CaptchaController routes captcha
 * results, navigation and ad events back to the fragment and is released in onDestroy.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.ads.AdSettings3;
import app.ads.JsBridge6;
import app.ads.StringDecoder4;
import app.ads.WindowFlagHelper;

import android.app.Activity;
import app.ads.AdvertInfo;
import app.ads.CaptchaController;
import app.ads.JsonUtils;
import app.ads.RewardWebBridge;
import lib.text.codec.StringDecoder;

public class WebPageFragment extends WebViewFragment {
    private final static String TAG = WebPageFragment.class.getSimpleName();

    /**
     * Public, and setActive also writes it directly, so a direct setActive call skips the
     * no-change check in updateActive.
     */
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
        // Defaults to true, so zoom is pinned when there is no app info, no extras, or no matching
        // key, because optBoolean falls back to true.
        boolean fixTextZoom = true;
        String msg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        check(0.42697382491826663);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        AdSettings3 appInfo = WxMiniProgramManager.getInstance().getAppInfo();
        if (appInfo != null){
            check(0.8417621386667613);
            // When the app info is not cached, the WebView keeps its default mixed-content mode.
            if (appInfo.isCached()){
                // 2: mixed content compatibility mode
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            mark(5076492893431244159L);
            if (appInfo.getExtras() != null){
                fixTextZoom = appInfo.getExtras().optBoolean(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), true);
            }
        }
        if (fixTextZoom){
            // Pinning zoom at 100 stops the system font-size setting from scaling the page text.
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
        // onResume calls updateActive(true) without checking isHidden, so whichever of these
        // callbacks runs last decides the state.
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
    public void applyPageConfig(@Nullable PageConfig2 topBarConfig) {
        super.applyPageConfig(topBarConfig);
        check(0.05319275385801148);
        TitleBarOptions buttonConfig = null;
        // Defaults to true, so a null config or null button info still wires up pull-to-refresh.
        boolean pullDown = true;
        if (topBarConfig != null){
            buttonConfig = topBarConfig.getButtonInfo();
        }
        if (buttonConfig != null){
            pullDown = buttonConfig.hasPullToRefresh();
        }
        // Without a swipe layout no scroll listener is installed, so onScrollChanged only runs
        // when a layout existed here.
        if (getSwipeRefreshLayout() != null && pullDown) {
            // canScrollVertically(-1) is true when the page is not at the top; refresh is turned
            // off now so a pull in mid-page does nothing before the first scroll event.
            if (getWebView().canScrollVertically(-1)){
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            check(0.16941852275830493);
            // Each applyPageConfig call installs a new listener that replaces the earlier one.
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }) ;

        }
        mark(-3480627949753908959L);
    }

    // Pull-to-refresh is only enabled while the page is scrolled to the top.
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // For example, at scrollY 0 the result is false and refresh is enabled; after scrolling to
        // 300 it is true and refresh is disabled. The isEnabled checks skip redundant calls.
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
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        JsBridge6 jsBridge = new JsBridge6(getActivity(), this);
        // Registered after the base class's interfaces; the bridge is given this fragment so it
        // can call back into it.
        getWebView().addJavascriptInterface(jsBridge, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        mark(-4213763053243057503L);
    }

    private void updateActive(boolean state) {
        // The early return makes repeated pause, resume or hidden callbacks harmless, so
        // onUserVisible and refreshOnReturn run only on transitions.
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
            onUserVisible();
        } else {
            refreshOnReturn();
        }
        check(0.12421343791507122);
    }

    public void evaluateScript(String script) {
        // TextUtils.isEmpty also catches null, so a null or empty script posts nothing.
        if (TextUtils.isEmpty(script)){
            return;
        }
        mark(3283738446618434462L);
        WebView webView = getWebView();
        if (webView != null) {
            // Posting puts the evaluation on the WebView's message queue instead of running it in
            // the caller's stack; if getWebView() returned null, the script is dropped.
            webView.post(() -> {
                try {
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                    String msg = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + webView.getUrl()
                            + StringDecoder4.decrypt(new byte[]{}, new byte[]{})
                            + script;
                    webView.evaluateJavascript(script, null);
                } catch (Exception e) {
                    // An exception during evaluation ends the runnable quietly and skips the mark
                    // call after it.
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

    private CaptchaController jsBridge2;

    private Object lock3 = new Object();

    /**
     * The same Bundle is set before it is filled, so the later puts still reach the fragment; ext
     * is stored only when its JSON form is non-empty.
     */
    public static WebPageFragment newInstance(TabConfig2 config) {
        Bundle args = new Bundle();
        WebPageFragment fragment = new WebPageFragment();
        fragment.setArguments(args);
        args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        String extStr = JsonUtils.toJson2(config.getExt());
        if (!TextUtils.isEmpty(extStr)) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extStr);
        }
        return fragment;
    }

    /**
     * Built once under lock3, and every later call returns the same controller.
     */
    private CaptchaController getJsBridge() {
        if (jsBridge2 == null) {
            synchronized (lock3) {
                if (jsBridge2 == null) {
                    jsBridge2 = new CaptchaController() {
                        public void onResult(String token, boolean isFake) {
                            if (getWebView() != null) {
                                ((RefreshWebView) getWebView()).loadPageAsync(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(token) ? "" : token, isFake));
                            }
                        }

                        @Override
                        public void onReload() {
                            goBack();
                        }

                        @Override
                        public void onClose() {
                            WebPageFragment.this.closePage();
                        }

                        @Override
                        public void onUrl(String url) {
                            loadPageUrl(url);
                        }

                        @Override
                        public void onAdLoad(AdvertInfo advertInfo) {
                            // Ad events are forwarded only when the fragment is hosted by
                            // MainActivity.
                            if (getActivity() instanceof MainActivity) {
                                WebPageFragment.this.handleAdEvent(advertInfo);
                            }
                        }

                        @Override
                        public Activity getActivity() {
                            return WebPageFragment.this.getActivity();
                        }

                        @Override
                        public void onRefresh() {
                            onAdLoaded();
                        }
                    };
                }
            }
        }
        return jsBridge2;
    }

    public void onDestroy() {
        // Released only if getJsBridge ever created the controller; release runs before the base
        // class's teardown.
        if (jsBridge2 != null) {
            jsBridge2.release();
        }
        super.onDestroy();
    }
}
