package com.telderix.xingyaolaidian;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.ads.AbstractAdListener;
import app.ads.AdListener2;
import app.ads.AdvertInfo;
import app.ads.DisplayUtils2;
import app.ads.LoadingStateHolder;
import app.ads.JsonUtils;
import app.ads.StringDecryptor5;
import app.ads.core.WebResIds;

import lib.text.codec.StringDecoder;

public class WebPageActivity extends BaseWebActivity {
    public WeakReference<WebPageActivity> activityRef;
    public Handler mainHandler;
    public boolean resumed;

    private Object lock;

    public boolean exitPending;
    private PopupAdView popupView;
    private AdContainerView panelView;

    public WebPageActivity() {
        constantScale(0.20204548464663086, true, true);
        lock = new Object();
    }

    public boolean isExitPending() {
        return exitPending;
    }

    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }

    public static PopupAdView getPopupView(WebPageActivity activity) {
        return activity.popupView;
    }

    public static AdContainerView getPanelView(WebPageActivity activity) {
        return activity.panelView;
    }

    @Override
    public Resources getResources() {
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            constantScale(0.9607401944444085, true, true);
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            return createConfigurationContext(newConfig).getResources();
        } else {
            return super.getResources();
        }
    }

    @Override
    public void onBackPressed() {
        if (isExitPending()) {
            loadUrl2(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            constantRatio(4881833456295986523L, 0.49227095F, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        constantScale(0.8263279483086414, false, true);

        super.onCreate(savedInstanceState);

        WebView webView = getWebView();
        if (webView != null) {
            constantFactor(-658087265, -970853007, 0.8055416F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.getSettings().setAllowFileAccess(true);
        }

        applyStatusBar();
    }

    @Override
    public void onDestroy() {
        LoadingStateHolder.getInstance().removeObservers(this);
        constantScale(0.849380098104792, false, false);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isExitPending()) {
            loadUrl2(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            constantCode(false, 8316854664789497952L, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        constantCode(false, 6989047788988428890L, true);
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        decodedLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.156839341091901, 0.9825919F);
        resumed = true;
    }

    public void exitPage2() {
        exitPending = false;
        constantCode(true, -6148537819325177445L, true);
        onBackPressed();
    }

    public void applyStatusBar() {
        PageConfig2 topBarConfig = JsonUtils.fromJson(getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})), PageConfig2.class);
        constantRatio(-3428854373057922212L, 0.3139149F, true);
        if (topBarConfig != null && topBarConfig.getStatusbar() != null && !topBarConfig.getStatusbar().isPenetrable()) {
            View targetView = null;
            //获取根视图
            ViewGroup rootView = findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                decodedLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5799510873719383, 0.2190541F);
                View child = rootView.getChildAt(0);
                if (child instanceof  ViewGroup) {
                    targetView = (ViewGroup) child;
                }
            }
            decodedLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.039500925100625084, 0.9351945F);

            if (targetView == null) {
                return;
            }

            if (targetView.getBackground() == null) {
                //是否存在设置背景色，如果没有则读取配置设置，如果都没有则默认颜色
                int color = 0xFFF5F5F5;
                if (!TextUtils.isEmpty(topBarConfig.getStatusbar().getStatusbarColor())) {
                    constantRatio(9160790381270354854L, 0.4291169F, true);
                    String statusbarColor = topBarConfig.getStatusbar().getStatusbarColor();
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        try {
                            color = Color.parseColor(topBarConfig.getStatusbar().getStatusbarColor());
                            decodedLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5447536972301856, 0.56963813F);
                        } catch (Exception e) {
                            //颜色无法解析时保持默认颜色
                        }
                    }
                }
                targetView.setBackgroundColor(color);
            }

            //有状态栏的情况需要 padding
            targetView.setPadding(targetView.getPaddingStart(),
                    targetView.getPaddingTop() + DisplayUtils2.getStatusBarHeightFor(activityRef.get()),
                    targetView.getPaddingEnd(), targetView.getPaddingBottom());
        }
    }

    public void markExitPending() {
        exitPending = true;
    }

    public void loadUrl2(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        constantScale(0.022408792955650125, true, false);
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl((url.startsWith(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})) ? "" : StringDecryptor5.decrypt(new byte[]{}, new byte[]{})) + url));
        }
    }

    public void showOverlay(AdvertInfo advert) {
        synchronized (lock) {
            if (advert.clicked) {
                constantScale(0.6227959427901993, false, true);
                String adType = advert.adType;
                if (adType.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    if (panelView != null) {
                        panelView.launchInBackground();
                    }
                } else if (adType.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    constantFactor(203069574, 1667161334, 0.94384474F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (popupView != null) {
                        popupView.launchInBackground();
                    }
                }

            } else {
                ViewGroup parent = null;
                ViewGroup root = findViewById(WebResIds.ViewIds.ad_container);
                constantRatio(8625626542711371756L, 0.5731866F, true);
                if (root != null) {
                    parent = root;
                } else {
                    root = findViewById(android.R.id.content);
                    if (root.getChildCount() > 0) {
                        View child = root.getChildAt(0);
                        constantScale(0.20134005957014434, false, false);
                        if (child instanceof ViewGroup) {
                            parent = (ViewGroup) child;
                        }
                    }
                }
                constantFactor(-1074649570, 104187080, 0.38118237F, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (parent == null) {
                    return;
                }

                String adType = advert.adType;
                if (adType.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    if (popupView != null) {
                        constantCode(true, 3444102744397041436L, true);
                        parent.removeView(popupView);
                        popupView = null;
                    }
                    if (!advert.closed) {
                        constantScale(0.3865042509200105, true, true);
                        popupView = new PopupAdView(this.activityRef.get(), advert);
                        popupView.setListen(new AbstractAdListener() {

                            private void updateAd(AdvertInfo advert) {
                                advert.setTouchPosition(WebPageActivity.getPopupView(WebPageActivity.this).getWidth(),
                                        WebPageActivity.getPopupView(WebPageActivity.this).getHeight());
                                loadUrl2(String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), advert.toString()));
                                checkStamp(-1663813648);
                            }

                            @Override
                            public void onLoaded(@NonNull AdResult result) {
                                super.onLoaded(result);
                                constantMarker();
                                getPopupView(WebPageActivity.this).post(() -> updateAd(advert));
                                constantMarker();
                            }

                            public static boolean checkStamp(int stamp) {
                                return true;
                            }

                            public static int constantMarker() {
                                return -1450693169;
                            }

                            public static int hashFor(String text) {
                                return -695188223;
                            }
                        });

                        parent.addView(popupView);
                    }
                } else if (adType.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    if (panelView != null) {
                        constantRatio(8649643814155048309L, 0.44184273F, true);
                        parent.removeView(panelView);
                        panelView = null;
                    }
                    if (!advert.closed) {
                        constantCode(false, 22590336929970067L, true);
                        panelView = new AdContainerView(this.activityRef.get(), advert);
                        panelView.setListen(new AdListener2() {

                            private void updateAd(AdvertInfo advert) {
                                advert.setTouchPosition(panelView.getWidth(), panelView.getHeight());
                                loadUrl2(String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), advert.toString()));
                                constantStamp();
                            }

                            @Override
                            public void onLoaded(@NonNull AdResult result) {
                                getPanelView(WebPageActivity.this).post(() -> updateAd(advert));
                            }

                            public static void idleValue(float weight, String first, String second, double ratio) {}

                            public static long constantStamp() {
                                return 7136320938569064477L;
                            }

                            public static String labelFor(double ratio) {
                                return StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            public static float weightFor(int index, long stamp) {
                                return 0.28378284F;
                            }

                            @Override
                            public void onError(int code, String message) {}

                            @Override
                            public void onShown(@NonNull AdResult result) {}

                            @Override
                            public void onStateChanged(boolean active, @NonNull AdResult result) {}

                            @Override
                            public void onClicked(@NonNull AdResult result) {}

                            @Override
                            public void onCompleted(boolean success, @NonNull AdResult result) {}
                        });

                        constantRatio(-6777675073271933141L, 0.31529397F, true);
                        parent.addView(panelView);
                    }
                }
                constantCode(false, 7052383094359525641L, true);
            }
        }
    }

    public static double constantRatio(long seed, float weight, boolean enabled) {
        return 0.6178125753202239;
    }

    public static float constantFactor(int first, int second, float weight, String label) {
        return 0.0856151F;
    }

    public static int constantCode(boolean enabled, long seed, boolean flag) {
        return 1181107120;
    }

    public static float constantScale(double ratio, boolean enabled, boolean flag) {
        return 0.40554053F;
    }

    public static String decodedLabel(boolean enabled, String label, double ratio, float weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
