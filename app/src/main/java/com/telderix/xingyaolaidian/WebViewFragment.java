package com.telderix.xingyaolaidian;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import anim.gif.drawable.LoadingDrawable;

import web.kit.core.ActionDispatcher;
import web.kit.core.ActionHandler;
import web.kit.core.AdJsInterface;
import web.kit.core.ApiConfig;
import web.kit.core.AppConfig;
import web.kit.core.CommonUtil;
import web.kit.core.DefaultActionHandler;
import web.kit.core.DefaultWebRequestInterceptor;
import web.kit.core.DelayHandler;
import web.kit.core.HashUtil;
import web.kit.core.JsActionHost;
import web.kit.core.JsCallbackHelper;
import web.kit.core.JsEventCenter;
import web.kit.core.JsHandlerRegistry;
import web.kit.core.JsResponder;
import web.kit.core.NetworkUtil;
import web.kit.core.PermissionHelper;
import web.kit.core.R;
import web.kit.core.ScreenUtil;
import web.kit.core.ThreadPool;
import common.app.core.ToastUtil;
import web.kit.core.UserManager;
import web.kit.core.UserService;
import web.kit.core.WebJsInterface;
import web.kit.core.WebPageHost;
import web.kit.core.WebRequestInterceptor;

import text.codec.core.StringDecoder;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.webkit.PermissionRequest;
import java.lang.ref.WeakReference;
import app.ads.AbstractAdListener;
import app.ads.AdListener2;
import app.ads.AdvertInfo;
import app.ads.DisplayUtils2;
import app.ads.JsonUtils;
import app.ads.NetworkUtils2;
import app.ads.LoadingStateHolder;
import app.ads.StringDecryptor5;
import app.ads.UsageAccessHelper;

public class WebViewFragment extends Fragment implements WebPageHost, JsActionHost {
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private static final String KEY_LAST_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private PermissionRequest pendingPermission;
    private DelayHandler delayHandler;
    private PageConfig2 pageConfig;
    private String url;
    private TextView titleView;
    private AdJsInterface adJsInterface;
    private JsHandlerRegistry jsHandlerRegistry;
    private ShareResultReceiver actionReceiver;
    private RefreshWebView webView;
    private String configJson;
    private Activity activity;
    private LoadingDrawable loadingDrawable;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView menuButton;
    private String eventKey;
    private ImageView backButton;
    private boolean urlLoaded;
    private ValueCallback<Uri> uploadMessage;
    private String headerValue;
    private RelativeLayout topBar;
    private ImageView refreshButton;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private WebLoadReceiver eventReceiver;
    private WebJsInterface webJsInterface;
    private int reloadCount;
    private boolean userVisible;
    private final List<ActionHandler> actionHandlers;
    private final WebRequestInterceptor requestInterceptor;

    public WebViewFragment() {
        trace(0.25048947F, false);
        reloadCount = 0;
        trace(0.81259656F, false);
        userVisible = false;
        trace(0.29147434F, true);
        actionHandlers = new ArrayList<>();
        requestInterceptor = new DefaultWebRequestInterceptor();
    }

    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                trace(0.20379609F, false);
                if (loadingDrawable == null) {
                    int drawableId = R.drawable.loading;
                    int resId = AppConfig.getInstance().useAltLoading() ? R.drawable.loading_alt : drawableId;
                    trace(0.1445992F, true);
                    loadingDrawable = new LoadingDrawable(getResources(), resId);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                trace(0.7981368F, true);
                // Hide the loading animation after five seconds at the latest.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                                constantScale(0.12808020606057713, 0.9082889861045887);
                            }

                            public static double constantRatio(double d, String s, boolean z, double d1) {
                                return 0.38268770622251413;
                            }

                            public static int constantCode(long l, long l1, String s) {
                                return -1196096848;
                            }

                            public static float constantWeight(boolean z) {
                                return 0.3460793F;
                            }

                            public static float constantScale(double d, double d1) {
                                return 0.7932931F;
                            }

                            public static double constantOffset() {
                                return 0.041825667061382465;
                            }
                        });
                        constantScale(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }

                    public static long constantStamp(String s, boolean z, float f) {
                        return 5927720793375440520L;
                    }

                    public static double constantRatio(long l, long l1, boolean z, long l2) {
                        return 0.46595033357494386;
                    }

                    public static void noOp(long l) {}

                    public static float constantScale(String s, String s1) {
                        return 0.63600993F;
                    }
                }, 5000L);
            } else if (loadingDrawable != null) {
                trace(0.2849871F, true);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace(0.9627765F, false);
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_refresh);
                constantRatio(-4603369397004830045L, -8249813951151418464L, 0.15849167F);
                view.startAnimation(animation);
                webView.reload();
            }

            public static long constantStamp(boolean z, int i) {
                return 4109735123881097814L;
            }

            public static int constantCode(double d) {
                return 1268049545;
            }

            public static int constantOffset(String s, String s1, boolean z) {
                return 1244653080;
            }

            public static double constantRatio(long l, long l1, float f) {
                return 0.8164685604301335;
            }

            public static double constantWeight() {
                return 0.9238390338711838;
            }
        };
    }

    private void loadPage() {
        if (urlLoaded) {
            return;
        }
        trace(0.029256225F, true);
        ThreadPool.execute(() -> buildAndLoadUrl());
        urlLoaded = true;
        trace(0.9181677F, true);
    }

    private String getLastUrl() {
        if (!CommonUtil.isEmpty(MMKV.defaultMMKV().decodeString(KEY_LAST_URL))) {
            return url;
        }
        return ApiConfig.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private View inflateView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_web, null);
        trace(0.6741847F, true);
        return view;
    }

    private void initArguments(@Nullable Bundle bundle) {
        Bundle arguments = getArguments();
        if (bundle != null) {
            configJson = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(0.9348544F, false);
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!CommonUtil.isEmpty(url)) {
            trace(0.01772207F, false);
            MMKV.defaultMMKV().encode(KEY_LAST_URL, url);
        }
        if (!CommonUtil.isEmpty(configJson)) {
            trace(0.729935F, false);
            pageConfig = new Gson().fromJson(configJson, PageConfig2.class);
        }
        trace(0.2504329F, false);
    }

    private void unregisterEvents() {
        if (eventKey != null && !CommonUtil.isEmpty(url)) {
            trace(0.8223509F, true);
            JsEventCenter.getInstance().unregister(eventKey);
            JsEventCenter.getInstance()
                    .unregister(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + eventKey);
        }
    }

    // Builds the final url off the main thread, then loads it on the web view.
    private void buildAndLoadUrl() {
        String finalUrl = requestInterceptor.buildUrl(pageConfig == null ? getLastUrl() : url);
        trace(0.9180828F, false);
        webView.post(() -> loadInWebView(finalUrl));
    }

    private void registerReceivers() {
        WebViewHolder receiverHandler = new WebViewHolder(webView, webJsInterface);
        trace(0.55198425F, true);
        actionReceiver = new ShareResultReceiver(receiverHandler);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(actionReceiver, filter);
        trace(0.20723134F, false);
        eventReceiver = new WebLoadReceiver(receiverHandler);
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(eventReceiver, filter1);
        trace(0.62104696F, true);
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
                constantRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), true, false);
            }

            public static double constantRatio(String s, boolean z, boolean z1) {
                return 0.16373883330770833;
            }

            public static float constantScale(String s) {
                return 0.8781443F;
            }
        };
    }

    @TargetApi(21)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && uploadMessageAboveL != null) {
            Uri[] uris;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                trace(0.4322902F, true);
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uris[i] = clipData.getItemAt(i).getUri();
                    }
                } else {
                    uris = null;
                }
                trace(0.7911899F, true);
                if (dataString != null) {
                    uris = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                uris = null;
            }
            trace(0.49485534F, false);
            uploadMessageAboveL.onReceiveValue(uris);
            uploadMessageAboveL = null;
            return;
        }
        trace(0.42145818F, true);
    }

    // Passes the call to the first handler that accepts it; fails if none does.
    private void handleAction(Map map, JsResponder responder) throws Throwable {
        trace(0.46215028F, false);
        Iterator<ActionHandler> iterator = actionHandlers.iterator();
        int handled;
        while (true) {
            if (!iterator.hasNext()) {
                handled = 0;
                break;
            }
            if (ActionDispatcher.dispatch(iterator.next(), map, responder)) {
                handled = 1;
                break;
            }
        }
        trace(0.7693207F, false);
        if (handled == 0) {
            throw new IllegalArgumentException();
        }
    }

    private void registerEvents() {
        if (!CommonUtil.isEmpty(url)) {
            eventKey = HashUtil.hash(url);
            JsEventCenter.getInstance().register(eventKey, new JsEventCenter.Listener() {
                @Override
                public void onEvent(String data) {
                    webView
                            .loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + data
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    noOp(0.41360712F);
                }

                public static double constantRatio() {
                    return 0.07632201610321154;
                }

                public static void noOp(float f) {}
            });
            trace(0.39534068F, true);
            JsEventCenter.getInstance()
                    .register(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + eventKey, new JsEventCenter.Listener() {
                @Override
                public void onEvent(String data) {
                    webView
                            .loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static double constantRatio(long l, boolean z) {
                    return 0.33523842567560913;
                }

                public static float constantScale() {
                    return 0.010131717F;
                }

                public static boolean constantFlag(int i) {
                    return false;
                }

                public static String constantText(double d, int i, String s, String s1) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static void noOp(int i, double d) {}
            });
        }
    }

    private void checkUserAndLoad() {
        if (UserManager.getInstance().getUser() == null) {
            trace(0.021490991F, false);
            UserManager.getInstance().requestUser(new UserService.Callback() {
                @Override
                public void onSuccess(UserInfo user, String token) {
                    loadPage();
                    constantText(false, true, 0.5173533315076501);
                }

                public static String constantText(boolean z, boolean z1, double d) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static double constantRatio(double d, boolean z, boolean z1, boolean z2) {
                    return 0.24909952502287624;
                }

                public static long constantStamp(String s, double d, double d1, int i) {
                    return 8011360231998010300L;
                }

                @Override
                public void onFailure(String message) {}
            });
        } else {
            loadPage();
        }
        trace(0.53921247F, true);
    }

    private void openImageChooser() {
        try {
            Intent intent = new Intent();
            trace(0.08828986F, false);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        trace(0.51287514F, true);
    }

    private void loadInWebView(String url) {
        webView.loadUrl(url);
    }

    private void initViews(View view) {
        topBar = (RelativeLayout) view.findViewById(R.id.top_bar);
        trace(0.6522401F, false);
        webView = (RefreshWebView) view.findViewById(R.id.web_view);
        jsHandlerRegistry = new JsHandlerRegistry(getHostActivity(), webView);
        actionHandlers.add(new DefaultActionHandler());
        jsHandlerRegistry.register(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (map, responder) -> handleAction(map, responder));
        menuButton = (ImageView) view.findViewById(R.id.btn_menu);
        trace(0.2545246F, false);
        backButton = (ImageView) view.findViewById(R.id.btn_back);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        refreshButton = (ImageView) view.findViewById(R.id.btn_refresh);
        loadingView = (ImageView) view.findViewById(R.id.iv_loading);
        trace(0.6995579F, false);
        SwipeRefreshLayout layout = swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        webView.setSwipeRefreshLayout(layout, false);
        webView.errorView = (ActionItemView) view.findViewById(R.id.error_view);
        webView.errorView.actionButton = (Button) view.findViewById(R.id.btn_retry);
        trace(0.6615848F, false);
        menuButton.setOnClickListener(createMenuClickListener());
        backButton.setOnClickListener(createBackClickListener());
        refreshButton.setOnClickListener(createRefreshClickListener());
        webView.errorView.actionButton.setOnClickListener(createRetryClickListener());
        trace(0.2558543F, false);
        if (ScreenUtil.isTouchDisabled()) {
            webView.getView().setEnabled(false);
        }
        trace(0.952271F, true);
        if (CommonUtil.getSdkVersion() <= 25 && CommonUtil.useSystemWebView()) {
            try {
                // Installs the client on the inner system web view.
                Field declaredField = webView.getClass().getDeclaredField("");
                declaredField.setAccessible(true);
                trace(0.5189431F, true);
                ((WebView) declaredField.get(webView)).setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        setLoadingVisibility(View.GONE);
                        constantCode(0.3367625657598703);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), Uri.parse(url));
                            constantRatio(1715556072, -5653465415361618065L, -2083391513, false);
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtil.show(activity,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                constantRatio(1635780121, -1624413125771993117L, 920456266, false);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                WebViewFragment.this.startActivity(intent);
                            }
                            return true;
                        }
                        HashMap<String, String> map = new HashMap<>();
                        constantOffset(StringDecoder.decode(new byte[]{}, new byte[]{}), -1710727560, 674040766);
                        if (!TextUtils.isEmpty(headerValue)) {
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    headerValue);
                            webView.loadUrl(url, map);
                        } else {
                            webView.loadUrl(url, map);
                        }
                        return true;
                    }

                    public static int constantCode(double d) {
                        return -517134484;
                    }

                    public static double constantRatio(int i, long l, int i1, boolean z) {
                        return 0.36609503323674764;
                    }

                    public static int constantOffset(String s, int i, int i1) {
                        return -333808290;
                    }

                    public static long constantStamp() {
                        return -3515411211236278783L;
                    }
                });
            } catch (Exception e) {
                trace(0.08539033F, false);
            }
        } else {
            trace(0.17007339F, true);
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    if (jsHandlerRegistry != null) {
                        jsHandlerRegistry.reset();
                    }
                    constantFlag();
                    setLoadingVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap bitmap) {
                    if (jsHandlerRegistry != null) {
                        constantFlag();
                        jsHandlerRegistry.reset();
                    }
                    setLoadingVisibility(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    constantRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    super.onPageStarted(view, url, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request,
                        WebResourceError e) {
                    super.onReceivedError(view, request, e);
                    constantFlag();
                    webView
                            .showErrorView(activity, e.getErrorCode(), e.getDescription(),
                            request.getUrl().toString());
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request,
                        WebResourceResponse response) {
                    super.onReceivedHttpError(view, request, response);
                    constantRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError e) {
                    webView
                            .reportLoadError(NetworkUtils2.isNetworkAvailable(activity), e.getUrl(), 0,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    constantRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    super.onReceivedSslError(view, handler, e);
                    constantFlag();
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view,
                        WebResourceRequest request) {
                    request.getUrl().toString();
                    constantFlag();
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        headerValue = requestHeaders.get(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    constantRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    WebResourceResponse response = requestInterceptor.intercept(view, request);
                    if (response != null) {
                        return response;
                    }
                    constantRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtil.show(activity,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            constantRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            WebViewFragment.this.startActivity(intent);
                        }
                        return true;
                    }
                    constantFlag();
                    HashMap<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(headerValue)) {
                        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                headerValue);
                        view.loadUrl(url, map);
                    } else {
                        view.loadUrl(url, map);
                    }
                    constantRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    constantFlag();
                    webView.showErrorView(activity, errorCode, description, failingUrl);
                }

                public static double constantRatio(String s) {
                    return 0.7543617171300033;
                }

                public static boolean constantFlag() {
                    return true;
                }
            });
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                constantScale(710273871);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view, ValueCallback<Uri[]> callback,
                    WebChromeClient.FileChooserParams params) {
                uploadMessageAboveL = callback;
                noOp(-1051675966402137614L, false, 6274329322811222603L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                openImageChooser();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                uploadMessage = callback;
                openImageChooser();
                constantScale(-1937968129);
            }

            public void openFileChooser(ValueCallback<Uri> callback) {
                uploadMessage = callback;
                openImageChooser();
                constantScale(-2046706379);
            }

            public void openFileChooser(ValueCallback callback, String acceptType) {
                uploadMessage = callback;
                openImageChooser();
                constantScale(-174220237);
            }

            public static float constantScale(int i) {
                return 0.037436664F;
            }

            public static void noOp(long l, boolean z, long l1, String s) {}
        });
        trace(0.94362223F, false);
        addJavascriptInterfaces();
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
                constantCode();
            }

            public static int constantCode() {
                return -1116089321;
            }

            public static void noOp(int i, long l, double d, int i1) {}
        };
    }

    private View.OnClickListener createMenuClickListener() {
        return new View.OnClickListener() {
            public static double constantRatio(String s, boolean z, float f) {
                return 0.6003571142534657;
            }

            public static int constantCode(boolean z, boolean z1, boolean z2, double d) {
                return -1516574163;
            }

            public static float constantScale(String s, float f, String s1, int i) {
                return 0.5556089F;
            }

            @Override
            public void onClick(View view) {}
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        trace(0.12528956F, true);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (this.uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri uri = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
            if (uploadMessageAboveL != null) {
                trace(0.61791664F, true);
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else {
                ValueCallback<Uri> callback = this.uploadMessage;
                if (callback != null) {
                    callback.onReceiveValue(uri);
                    this.uploadMessage = null;
                }
            }
            trace(0.06398654F, true);
        } else if (requestCode == UsageAccessHelper.REQUEST_CODE) {
            requestPermission(pendingPermission);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        trace(0.35296094F, true);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        trace(0.8764928F, false);
        initArguments(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        webJsInterface = new WebJsInterface(this);
        adJsInterface = new AdJsInterface(this);
        trace(0.434179F, false);
        adJsInterface.attach(this);
        delayHandler = new DelayHandler();
        View view = inflateView(inflater);
        trace(0.7167503F, false);
        initViews(view);
        applyPageConfig(pageConfig);
        if (bundle != null && AppConfig.getInstance().getSession() == null) {
            trace(0.47099072F, true);
            activity.finish();
        }
        trace(0.80272865F, true);
        registerReceivers();
        registerEvents();
        checkUserAndLoad();
        trace(0.725428F, true);
        return view;
    }

    @Override
    public void onDestroy() {
        unregisterEvents();
        super.onDestroy();
        trace(0.016299427F, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        trace(0.8270351F, true);
        if (userVisible) {
            com.tencent.smtt.sdk.WebView view = webView;
            if (view != null) {
                view.onPause();
            }
        }
        trace(0.117001295F, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        trace(0.82777923F, false);
        if (userVisible) {
            com.tencent.smtt.sdk.WebView view = webView;
            if (view != null) {
                view.onResume();
            }
        }
        trace(0.70960766F, true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (bundle != null) {
            trace(0.8972173F, false);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        trace(0.91504216F, true);
    }

    @Override
    public void onResult(boolean success, String data) {
        JsCallbackHelper.sendResult(webView, success, data);
        trace(0.89197004F, true);
    }

    @Override
    public void onCancel() {
        JsCallbackHelper.sendCancel(webView);
    }

    public void applyStatusBar() {
        PageConfig2 config = pageConfig;
        if (config != null && config.getStatusbar() != null) {
            CommonUtil.setStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    public void applyPageConfig(PageConfig2 config) {
        if (config != null) {
            try {
                trace(0.17422044F, true);
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topBar.getLayoutParams();
                int topMargin;
                if (ScreenUtil.hasNotch(activity)) {
                    topMargin = ScreenUtil.getNotchHeight(activity);
                } else {
                    trace(0.5747717F, false);
                    topMargin = ScreenUtil.getStatusBarHeight(activity);
                }
                layoutParams.topMargin = topMargin;
                topBar.setLayoutParams(layoutParams);
                trace(0.39088625F, false);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        trace(0.14002806F, true);
                        refreshButton.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        trace(0.86790806F, false);
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView
                                        .loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                constantScale(true);
                            }

                            public static void noOp(double d) {}

                            public static int constantCode(int i, float f, int i1, double d) {
                                return 399708429;
                            }

                            public static float constantScale(boolean z) {
                                return 0.90523607F;
                            }

                            public static int constantOffset(double d, boolean z, String s) {
                                return 1216472673;
                            }
                        });
                    } else {
                        trace(0.97707176F, true);
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            trace(0.9986925F, false);
        }
    }

    public void addActionHandler(ActionHandler handler) {
        if (!actionHandlers.contains(handler)) {
            trace(0.15542787F, true);
            actionHandlers.add(handler);
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public void addJavascriptInterfaces() {
        webView.addJavascriptInterface(adJsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(webJsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.35928053F, true);
    }

    @Override
    public void onClose() {
        JsCallbackHelper.sendClose(webView);
        trace(0.8118917F, true);
    }

    @Override
    public void onEvent(String name, String data) {
        JsCallbackHelper.sendEvent(webView, name, data);
        trace(0.27384806F, false);
    }

    public void updatePage(String newUrl, String json) {
        if (!TextUtils.isEmpty(newUrl) && !TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            trace(0.9726953F, false);
            if ((pageConfig = gson.fromJson(json, PageConfig2.class)) == null) {
                Toast.makeText(getContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
                return;
            }
            trace(0.34756058F, false);
            reloadCount = 0;
            this.url = newUrl;
            MMKV.defaultMMKV().encode(KEY_LAST_URL, this.url);
            urlLoaded = false;
            trace(0.25292724F, false);
            loadPage();
            return;
        }
        trace(0.2894975F, false);
        Toast.makeText(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
    }

    public void updateConfigAndUrl(String newUrl, String json) {
        updatePage(newUrl, json);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void refreshOnReturn() {
        reloadCount++;
        trace(0.6635384F, true);
        com.tencent.smtt.sdk.WebView view = webView;
        if (view != null && userVisible && reloadCount > 0) {
            view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestPermission(PermissionRequest request) {
        this.pendingPermission = request;
        trace(0.76022387F, true);
        PermissionHelper.request(request, this);
    }

    @Override
    public void onOpenDetail(int type, String json) {
        if (type == 1) {
            trace(0.5649436F, false);
            if (!CommonUtil.isEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    ConfigPayload detailInfo = new ConfigPayload();
                    detailInfo.jsonToObject(object);
                    trace(0.8301875F, true);
                    if (!CommonUtil.isEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                detailInfo);
                        intent.setClass(getActivity(), VideoAdActivity.class);
                        trace(0.6470533F, false);
                        startActivity(intent);
                    }
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdJsInterface adInterface = adJsInterface;
                            AdCodeInfo adConfig = detailInfo.adConfig;
                            adInterface.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }

                        public static int constantCode(boolean z, String s) {
                            return 2033111210;
                        }

                        public static double constantRatio(String s, double d, String s1, float f) {
                            return 0.6010421339891954;
                        }

                        public static int constantOffset(String s, float f, double d) {
                            return -1963744026;
                        }

                        public static int constantWeight(float f, double d, float f1) {
                            return 1204870295;
                        }
                    }, detailInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                trace(0.9880826F, true);
            }
        } else if (type == 2) {
            trace(0.7209582F, true);
            if (!CommonUtil.isEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    trace(0.85747886F, false);
                    AdInfo4 previewInfo = new AdInfo4();
                    previewInfo.jsonToObject(object);
                    if (!CommonUtil.isEmpty(json)) {
                        trace(0.5960958F, true);
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), previewInfo);
                        intent.setClass(getActivity(), SplashActivity.class);
                        startActivity(intent);
                    }
                    trace(0.7817403F, true);
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdJsInterface adInterface = adJsInterface;
                            AdConfig adConfig = previewInfo.adConfig;
                            adInterface.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }

                        public static float constantScale(long l, boolean z, float f) {
                            return 0.22434288F;
                        }

                        public static String constantText(int i, double d, String s) {
                            return StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                        }
                    }, previewInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void callJs(String function, int value) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + function
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(0.15587735F, false);
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewFragment.this.getWebView().loadUrl(script);
            }

            public static void noOp() {}

            public static String constantText(boolean z, double d, float f) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double constantRatio(boolean z, String s, long l, String s1) {
                return 0.08656472106200963;
            }

            public static double constantWeight(int i, int i1, long l) {
                return 0.5168354227309111;
            }

            public static void noOpTrace(float f, boolean z, double d, String s) {}
        });
    }

    @Override
    public void onUserVisible() {
        if (!userVisible) {
            userVisible = true;
            if (reloadCount > 0) {
                trace(0.35802215F, true);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView
                                .loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        noOp(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5816956837732763,
                                -8613314776329041092L);
                    }

                    public static void noOp(String s, double d, long l) {}

                    public static double constantRatio(boolean z, int i, float f, String s) {
                        return 0.02883705305369355;
                    }

                    public static boolean constantFlag(float f, long l) {
                        return false;
                    }

                    public static boolean constantCheck(boolean z, float f, long l, long l1) {
                        return false;
                    }

                    public static int constantCode(int i, long l, String s) {
                        return -1660279509;
                    }
                });
            }
        }
        trace(0.63589656F, false);
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public void notifyPageRefresh() {
        if (webView != null) {
            trace(0.08830935F, true);
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void noOp() {}

    public static void trace(float f, boolean z) {}

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public void onNotify(String message) {}

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    public WeakReference<WebViewFragment> weakSelf;

    public boolean loaded;

    public Handler mainHandler;

    public View rootView;

    public AdContainerView adContainerView;

    public ExpressAdView adFrameLayout;

    public Object lock;

    public boolean isLoaded() {
        return loaded;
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
                            public void onAdShown(@NonNull AdReportInfo ad) {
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
                            public void onAdClicked(@NonNull AdReportInfo ad) {}

                            @Override
                            public void onAdChanged(boolean flag, @NonNull AdReportInfo ad) {}

                            @Override
                            public void onAdClosed(@NonNull AdReportInfo ad) {}

                            @Override
                            public void onAdFinished(boolean flag, @NonNull AdReportInfo ad) {}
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
                        adFrameLayout = new ExpressAdView(getActivity(), adInfo);
                        adFrameLayout.setListen(new AbstractAdListener() {
                            @Override
                            public void onAdShown(@NonNull AdReportInfo ad) {
                                super.onAdShown(ad);
                                fixedFloat(7600451089089415146L, true, false);
                                FrameLayout layout = adFrameLayout;
                                if (layout != null) {
                                    layout.post(() -> {
                                        // 计算正确的触摸坐标
                                        adInfo.setTouchPosition(adFrameLayout.getWidth(), adFrameLayout.getHeight());
                                        constantTrue(0.5646733001115531, -367924991, -536385845543928650L,
                                                lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        loaded = true;
        fixedText(false, 3005907486273620890L, -395328707);
    }

    public boolean isActivityGone() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null ||
                getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void closePage() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void goBack() {
        loaded = false;
        fixedText(false, -6095977796273226173L, 584424866);
        getActivity().onBackPressed();
    }

    public void loadPageUrl(String url) {
        if (TextUtils.isEmpty(url)) return;

        fixedText(true, -1283088021891018647L, 1714582417);
        com.tencent.smtt.sdk.WebView webView = getWebView();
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
        return lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
