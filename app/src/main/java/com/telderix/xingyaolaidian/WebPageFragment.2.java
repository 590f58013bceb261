package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.AdvertInfo;
import app.ads.CaptchaController;
import app.ads.JsonUtils;
import app.ads.RewardWebBridge;

import lib.text.codec.StringDecoder;

public class WebPageFragment extends WebViewFragment {

    private CaptchaController jsBridge2;
    private Object lock3 = new Object();

    public static WebPageFragment newInstance(PageConfig config) {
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

    private CaptchaController getJsBridge() {
        if (jsBridge2 == null) {
            synchronized (lock3) {
                if (jsBridge2 == null) {
                    jsBridge2 = new CaptchaController() {
                        @Override
                        public void onResult(String token, boolean isFake) {
                            if (getFlWeb() != null) {
                                ((RefreshWebView) getFlWeb()).loadPageAsync(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(token) ? "" : token, isFake));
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
                            if (getActivity() instanceof MainActivity) {
                                WebPageFragment.this.showAdvert(advertInfo);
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

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getFlWeb().addJavascriptInterface(new RewardWebBridge(this, getJsBridge()), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        if (jsBridge2 != null) {
            jsBridge2.release();
        }
        super.onDestroy();
    }

    @Override
    public void setActive(boolean activeTag) {
        super.setActive(activeTag);
        if (jsBridge2 != null) {
            jsBridge2.setLoading(activeTag);
        }
    }
}
