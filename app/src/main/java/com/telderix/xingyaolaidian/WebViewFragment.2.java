package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ads.AbstractAdListener;
import app.ads.AdListener2;
import app.ads.AdvertInfo;
import app.ads.DisplayUtils2;
import app.ads.JsonUtils;
import app.ads.LoadingStateHolder;
import app.ads.StringDecryptor5;

import lib.text.codec.StringDecoder;

/**
 * 承载 WebView 的 Fragment
 */
public class WebViewFragment extends BaseWebFragment {
    public WeakReference<WebViewFragment> weakSelf;
    public boolean loaded2;
    public Handler mainHandler;
    public View rootView;

    public AdContainerView adContainerView;
    public AdFrameLayout adFrameLayout;
    public Object lock;

    public WebViewFragment() {
        fixedText(true, -3892391513032512144L, -912413736);
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        fixedText(false, -1293302981148183537L, 873539691);
        weakSelf = new WeakReference<>(this);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        fixedText(true, 4827100221543779592L, 1137951053);

        getWebView().getSettings().setAllowFileAccess(true);
        applyStatusBarPadding(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        LoadingStateHolder.getInstance().removeObservers(this);
        fixedText(false, -5387048941800205795L, -1014876842);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public boolean isLoaded() {
        return loaded2;
    }

    public void handleAdEvent(AdvertInfo adInfo) {
        synchronized (lock) {
            fixedText(true, -9011396210117747484L, -2127279350);
            if (adInfo.clicked) {
                // 先比较哈希值，再比较类型字符串
                String clickedType = adInfo.adType;
                int clickedHash = clickedType.hashCode();
                int clickedIndex;
                if (clickedHash == 3138974
                        && clickedType.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    clickedIndex = 1;
                } else if (clickedHash == -1396342996
                        && clickedType.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                    clickedIndex = 0;
                } else {
                    clickedIndex = -1;
                }
                switch (clickedIndex) {
                    case 0:
                        fixedText(false, -5360693912082437878L, 1906229630);
                        if (adContainerView != null) {
                            adContainerView.launchInBackground();
                        }
                        break;
                    case 1:
                        if (adFrameLayout != null) {
                            adFrameLayout.launchInBackground();
                        }
                        break;
                }
                return;
            }

            fixedText(true, -8338283283100150854L, 1948852323);
            ViewGroup rootLayout = (rootView instanceof ViewGroup) ? (ViewGroup) rootView : null;
            if (rootLayout == null) return;

            // 先比较哈希值，再比较类型字符串
            String type = adInfo.adType;
            int typeHash = type.hashCode();
            int typeIndex;
            if (typeHash == 3138974 && type.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                typeIndex = 0;
            } else if (typeHash == -1396342996 && type.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                typeIndex = 1;
            } else {
                typeIndex = -1;
            }

            switch (typeIndex) {
                case 1:
                    fixedText(false, 7459896646489460478L, 420068410);
                    if (adContainerView != null) {
                        rootLayout.removeView(adContainerView);
                        adContainerView = null;
                    }
                    fixedText(true, 4618775416347206651L, 1130559293);
                    if (!adInfo.closed) {
                        adContainerView = new AdContainerView(getActivity(), adInfo);
                        adContainerView.setListen(new AdListener2() {
                            @Override
                            public void onAdShown(@NonNull AdItem ad) {
                                adContainerView.post(() -> {
                                    // 计算正确的触摸坐标
                                    adInfo.setTouchPosition(adContainerView.getWidth(), adContainerView.getHeight());
                                    fixedInt(-4394515259085956843L, -6342146698846400875L, -1915661643);
                                    loadPageUrl(String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), adInfo.toString()));
                                });
                                constantTrue(true, -262635865838891484L);
                            }

                            public static long fixedLong(double d, float f) {
                                return 2148821399203926043L;
                            }

                            public static int fixedInt(long l, long l1, int i) {
                                return 1657190068;
                            }

                            public static long fixedLongFor(String s, float f) {
                                return 2806839901573772650L;
                            }

                            public static boolean constantTrue(boolean z, long l) {
                                return true;
                            }

                            @Override
                            public void onError(int code, String message) {}

                            @Override
                            public void onAdClicked(@NonNull AdItem ad) {}

                            @Override
                            public void onAdChanged(boolean flag, @NonNull AdItem ad) {}

                            @Override
                            public void onAdClosed(@NonNull AdItem ad) {}

                            @Override
                            public void onAdFinished(boolean flag, @NonNull AdItem ad) {}
                        });
                        rootLayout.addView(adContainerView);
                    }
                    break;
                case 0:
                    fixedText(true, 7147549886544282536L, 249285909);
                    if (adFrameLayout != null) {
                        rootLayout.removeView(adFrameLayout);
                        adFrameLayout = null;
                    }
                    if (!adInfo.closed) {
                        fixedText(false, 8071548669459277586L, -753975345);
                        adFrameLayout = new AdFrameLayout(getActivity(), adInfo);
                        adFrameLayout.setListen(new AbstractAdListener() {
                            @Override
                            public void onAdShown(@NonNull AdItem ad) {
                                super.onAdShown(ad);
                                fixedFloat(7600451089089415146L, true, false);
                                FrameLayout layout = adFrameLayout;
                                if (layout != null) {
                                    layout.post(() -> {
                                        // 计算正确的触摸坐标
                                        adInfo.setTouchPosition(adFrameLayout.getWidth(), adFrameLayout.getHeight());
                                        constantTrue(0.5646733001115531, -367924991, -536385845543928650L,
                                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        loadPageUrl(String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), adInfo.toString()));
                                    });
                                }
                                alwaysTrue(0.355774F, 1411321531876373079L, 509481833, false);
                            }

                            public static long fixedLong(float f, float f1, float f2) {
                                return 2331581344875418614L;
                            }

                            public static boolean constantTrue(double d, int i, long l, String s) {
                                return true;
                            }

                            public static boolean alwaysTrue(float f, long l, int i, boolean z) {
                                return true;
                            }

                            public static float fixedFloat(long l, boolean z, boolean z1) {
                                return 0.45889252F;
                            }
                        });
                        fixedText(true, -4740792545731138874L, 941097018);
                        rootLayout.addView(adFrameLayout);
                    }
                    break;
            }
            fixedText(false, 8026937293500865680L, 1212785938);
        }
    }

    public void onAdLoaded() {
        loaded2 = true;
        fixedText(false, 3005907486273620890L, -395328707);
    }

    public boolean isActivityGone() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null ||
                getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void goBack() {
        loaded2 = false;
        fixedText(false, -6095977796273226173L, 584424866);
        getActivity().onBackPressed();
    }

    public void loadPageUrl(String url) {
        if (TextUtils.isEmpty(url)) return;

        fixedText(true, -1283088021891018647L, 1714582417);
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl((url.startsWith(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                    ? "" : StringDecryptor5.decrypt(new byte[]{}, new byte[]{})) + url));
        }
    }

    public void applyStatusBarPadding(final View target) {
        String configJson = getArguments().getString(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        PageConfig2 topBarConfig = JsonUtils.fromJson(configJson, PageConfig2.class);
        if (topBarConfig != null && topBarConfig.getStatusbar() != null &&
                !topBarConfig.getStatusbar().isPenetrable()) {
            fixedText(false, -3472408069319865384L, 8168701);
            if (target.getBackground() == null) {
                int barColor = 0xFFF5F5F5;
                if (!TextUtils.isEmpty(topBarConfig.getStatusbar().getStatusbarColor())) {
                    String webColor = topBarConfig.getStatusbar().getStatusbarColor();
                    fixedText(false, 2057827439677449813L, 1215413251);
                    if (webColor.length() != 9 || !webColor.startsWith(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        try {
                            barColor = Color.parseColor(topBarConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                            // 颜色无法解析时保留默认颜色
                        }
                    }
                }
                fixedText(true, 9166644388916702127L, 1694005112);
                target.setBackgroundColor(barColor);
            }
            target.setPadding(
                    target.getPaddingStart(),
                    target.getPaddingTop() + DisplayUtils2.getStatusBarHeightFor(getActivity()),
                    target.getPaddingEnd(),
                    target.getPaddingBottom()
            );
        }
        fixedText(true, 7608881804890828152L, -1646076304);
    }

    // 只返回解码后的固定文本，不做其他处理
    public static String fixedText(boolean z, long l, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
