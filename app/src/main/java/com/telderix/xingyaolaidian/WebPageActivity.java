/*
 * Shows a web page in a Tencent X5 WebView, with a toolbar, status bar and buttons set up from a
 * JSON page config that arrives in the launch Intent or the saved state. onCreate reads the url
 * and config, picks a layout, wires the views, the WebView clients and the JavaScript bridges, and
 * applies the config. It then registers two local broadcast receivers and callbacks keyed by the
 * MD5 of the url, and loads the page through a background task that posts back to the WebView. As
 * an ad host, the activity forwards ad events to page script through JsResponses, and on failure
 * codes it opens video or splash ad screens and replays the ad after a delay. The fields
 * pageConfig, pageKey, the pending file-chooser callbacks and isClosing are shared across these
 * paths, and the teardown in finishClosing or onDestroy clears the registry entries once.
 */
package com.telderix.xingyaolaidian;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import anim.gif.drawable.LoadingDrawable;

import app.ads.JsBridge;
import app.ads.JsBridge2;
import app.ads.ParamSigner;
import app.ads.DeviceUtils;
import app.ads.AppFacade;
import app.ads.WebAppBridge;
import app.ads.MainThreadHandler;
import app.ads.ToastUtils2;
import app.ads.AdActivityHost;
import app.ads.HttpRequestInterceptor;
import app.ads.JsBridge4;
import app.ads.UsageAccessHelper;
import app.ads.ActivityFragmentHost;
import app.ads.WebInterceptor;
import app.ads.core.AdManager3;
import app.ads.JsResponses;
import app.ads.JsCallback;
import app.ads.ThreadManager;
import app.ads.CallbackRegistry4;
import app.ads.UploadConstants;
import app.ads.ResourceIds;
import app.ads.JsonUtil;
import app.ads.core.DefaultRequestHandler;

import app.util.strings.StringDecoder;

import android.webkit.WebSettings;
import app.ads.AdSettings3;
import app.ads.ContentHeightAdjuster;
import app.ads.JsBridge6;
import app.ads.StringDecoder4;
import app.ads.WindowFlagHelper;

import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatActivity;
import app.ads.PlatformShareManager;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.webkit.PermissionRequest;
import androidx.annotation.NonNull;
import java.lang.ref.WeakReference;
import app.ads.AbstractAdListener;
import app.ads.AdListener2;
import app.ads.AdvertInfo;
import app.ads.DisplayUtils2;
import app.ads.LoadingStateHolder;
import app.ads.JsonUtils;
import app.ads.StringDecryptor5;
import app.ads.core.WebResIds;

/**
 * The screen serves as the ad callback host (onStatus, onFail, onShow and the rest) and as the
 * host that bridge objects ask for the current Activity; getHostFragment returns null because no
 * fragment hosts the page.
 */
public class WebPageActivity extends BaseActivity implements AdActivityHost, ActivityFragmentHost {

    private RelativeLayout toolbarContainer;
    private RefreshWebView webView;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    private ImageView loadingView;
    /**
     * The raw config JSON is kept as text so that onSaveInstanceState can store it and
     * restoreState can parse it again after the activity is recreated.
     */
    private String configJson;
    /**
     * This is the page address. When it is null or empty, onCreate finishes at once and sets up
     * nothing else.
     */
    private String url;
    /**
     * Set on a background request thread in shouldInterceptRequest and read in
     * shouldOverrideUrlLoading. It keeps the last value seen and is not cleared when later
     * requests lack the header.
     */
    private String headerValue;
    /**
     * Holds the MD5 of url and is used as the registry name for this page's callbacks. It stays
     * null when url is empty, because initPageLoading then skips registration.
     */
    private String pageKey;
    private PageConfig2 pageConfig;
    /**
     * This is the single-Uri callback of the older file chooser API. It is set by the
     * openFileChooser variants and delivered and cleared in onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * This is the Uri-array callback of onShowFileChooser. handleFileChooserResult delivers it
     * exactly once and then clears it, so the next chooser request starts clean.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private JsBridge2 adManager;
    private WebAppBridge jsBridge;
    private LoadingDrawable loadingAnimation;
    private PermissionRequest permissionRequest;
    private MainThreadHandler handler;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Context hostContext;
    private JsBridge4 webController;
    /**
     * JS calls are tried against these handlers in insertion order. initViews adds
     * DefaultRequestHandler first, and addRequestHandler appends others without duplicates.
     */
    private final List<UploadConstants> requestHandlers;
    private ProgressReceiver primaryReceiver;
    private DownloadProgressReceiver secondaryReceiver;
    /**
     * The same interceptor rewrites the start url in loadPageContent and can answer resource
     * requests in shouldInterceptRequest before the network is used.
     */
    private final WebInterceptor resourceInterceptor;
    /**
     * Starts false and is set to true once by onReady. After that, every onResume loads a script
     * into the page.
     */
    private boolean needsReload;

    /**
     * Both chooser paths use this code, and onActivityResult uses it to tell a picked file apart
     * from the usage-access return.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Set by the first finishClosing call so that its cleanup runs only once; onDestroy reads it
     * to skip clearPageCache when the cleanup already ran.
     */
    private boolean isClosing;
    /**
     * Creates the final handler list and interceptor. The list stays empty until initViews adds
     * the default handler.
     */
    public WebPageActivity() {
        variateLong(-1714883381);
        requestHandlers = new ArrayList<>();
        resourceInterceptor = new HttpRequestInterceptor();
        alwaysTrue();
        needsReload = false;
        decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38615346F);
        isClosing = false;
    }

    /**
     * Builds the page params from the caller's config: a blank title becomes "", orientation 1,
     * refresh hidden, back shown, close hidden and toolbar status 1. It serializes them with
     * build() and starts this activity with the params and the url as two separate extras.
     */
    public static void startActivity(Activity activity, WebPageConfig webPageParams) {
        Intent intent = new Intent();
        WebPageParamsBuilder topBarConfig = new WebPageParamsBuilder();
        variateString(-4396083844622566882L);
        // Ternary guard: the builder never receives a blank title, so the toolbar shows either a
        // real title or the empty string.
        WebPageParamsBuilder titledConfig = topBarConfig
                .title(JsonUtil.isBlank(webPageParams.getTitle()) ? "" : webPageParams.getTitle())
                .url(webPageParams.getUrl())
                .orientation(1)
                .hasRefresh(false);
        variateString(-6048762556499448857L);
        titledConfig.hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        variateString(1183273131982630047L);
        // The built params go in as one extra and the url in another; restoreState later reads two
        // string extras into configJson and url.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), topBarConfig.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webPageParams.getUrl());
        intent.setClass(activity, WebPageActivity.class);
        variateLong(1419963765);
        activity.startActivity(intent);
    }

    /**
     * Called in onCreate before the layout is inflated, so the enter and exit animations apply to
     * the transition into this screen.
     */
    private void applyTransitionAnimation() {
        overridePendingTransition(ResourceIds.AnimationResourceIds.page_enter, ResourceIds.AnimationResourceIds.page_exit);
    }

    /**
     * On the first call it turns off JavaScript so the page stops running script while the
     * activity closes, and it clears the registry entries. Every call then finishes the activity,
     * so repeated taps still close it without repeating the cleanup.
     */
    private void finishClosing() {
        if (!isClosing) {
            isClosing = true;
            decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8395787F);
            webView.getSettings().setJavaScriptEnabled(false);
            clearPageCache();
        }
        variateLong(-247951253);
        finish();
    }

    /**
     * Both receivers share one WebViewHolder that wraps the WebView and the app bridge, so either
     * broadcast can act on the same page. They go through LocalBroadcastManager, which delivers
     * only in-process broadcasts. This must run after initViews because the holder captures the
     * webView field, and onDestroy unregisters both.
     */
    private void registerReceivers() {
        WebViewHolder cardRefreshDispatcher = new WebViewHolder(webView, jsBridge);
        variateString(2583230742537911844L);
        primaryReceiver = new ProgressReceiver(cardRefreshDispatcher);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(primaryReceiver, intentFilter2);
        variateLong(-102941652);
        secondaryReceiver = new DownloadProgressReceiver(cardRefreshDispatcher);
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(secondaryReceiver, intentFilter1);
        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.80084854F);
    }

    /**
     * The saved bundle takes priority over the Intent, so a recreated activity keeps the values it
     * had. The config is parsed with Gson only when the text is non-empty; otherwise pageConfig
     * stays null. That makes the back button ignore clicks and lets onKeyDown fall through to the
     * default key handling.
     */
    private void restoreState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.33369982F);
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            variateLong(-1029937250);
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils.isNullOrEmpty(configJson)) {
            alwaysTrue();
            pageConfig = new Gson().fromJson(configJson, PageConfig2.class);
        }
        decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.72140414F);
    }

    /**
     * The close button skips the page history: it runs the one-time cleanup and finish, then plays
     * the exit transition.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishClosing();
                overrideTransition();
                fixedLong(-1711949659, false, 0.938247471931172);
            }

            public static boolean fixedFlag(String s, long l) {
                return true;
            }

            public static boolean fixedFlag() {
                return false;
            }

            public static long fixedLong(int i, boolean z, double d) {
                return -7349246937270140149L;
            }

            public static String fixedText(double d, int i, float f, int i1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };
    }

    /**
     * Spins the tapped button once with the refresh animation and reloads the current page in
     * place.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(hostContext, ResourceIds.AnimationResourceIds.refresh_rotate);
                fixedFlag();
                v.startAnimation(rotateAnimation);
                webView.reload();
            }

            public static boolean fixedFlag() {
                return true;
            }

            public static boolean fixedFlag(float f, String s) {
                return false;
            }

            public static double fixedRatio(boolean z, int i, float f) {
                return 0.14883257663417815;
            }
        };
    }

    /**
     * Bound to the error view's action button, so a failed page can be retried without leaving the
     * screen.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }

            public static long fixedLong(boolean z, boolean z1) {
                return -6588618813037021197L;
            }

            public static boolean fixedFlag(double d) {
                return false;
            }
        };
    }

    /**
     * The behaviour depends on the config. With no pageConfig the click does nothing. If
     * buttonInfo is set and the WebView has history, it goes back; with no history and back
     * interception on, it loads a script and leaves the exit to the page; with no history and
     * interception off, it closes. Without buttonInfo it goes back or closes.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    fixedText(0.5871145F, false);
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            fixedText(true);
                            // For example, a config whose buttonInfo has back interception on and
                            // a page with no history loads the script here and keeps the activity
                            // open.
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                finishClosing();
                                overrideTransition();
                            }
                        }
                    } else {
                        fixedCount();
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finishClosing();
                            fixedCount();
                            overrideTransition();
                        }
                    }
                }
            }

            public static void ignore(int i) {}

            public static int fixedCount() {
                return 970603974;
            }

            public static String fixedText(float f, boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long fixedLong(boolean z, boolean z1, long l, long l1) {
                return -7317750171267389262L;
            }

            public static String fixedText(boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };
    }

    /**
     * Registers two listeners under names derived from pageKey: one loads a script built from the
     * callback id and the page url, and the other loads a fixed script. Nothing is registered when
     * url is empty, which leaves pageKey null. clearPageCache removes both names.
     */
    private void initPageLoading() {
        if (!DeviceUtils.isNullOrEmpty(url)) {
            variateLong(932477683);
            // The MD5 gives each url a fixed-length registry name, so the same url opened twice
            // maps to the same entries.
            pageKey = ParamSigner.md5(url);
            CallbackRegistry4.getInstance().register(pageKey, new CallbackRegistry4.Listener() {
                @Override
                public void onResult(String callbackId) {
                    // The script string is assembled around callbackId and url, so the page
                    // receives both values when the registry fires this listener.
                    webView.loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static boolean fixedFlag() {
                    return false;
                }

                public static void ignore(boolean z) {}

                public static double fixedRatio(String s, String s1) {
                    return 0.1260971727624446;
                }
            });
            // The second name adds a prefix to pageKey so the two listeners do not overwrite each
            // other in the registry.
            CallbackRegistry4.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey, new CallbackRegistry4.Listener() {
                @Override
                public void onResult(String callbackId) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.593413996269534, false,
                            true);
                }

                public static double fixedRatio(String s, double d, boolean z, boolean z1) {
                    return 0.7201352779906891;
                }
            });
        }
        variateLong(-1901043845);
    }

    /**
     * Finds the views, creates the bridge controller and handler list, sets the button listeners
     * and installs both WebView clients. It ends by adding the JavaScript interfaces. This runs
     * before loadPageInBackground, so the interfaces exist before the first page load.
     */
    private void initViews() {
        toolbarContainer = (RelativeLayout) findViewById(ResourceIds.ViewResourceIds.toolbar_container);
        webView = (RefreshWebView) findViewById(ResourceIds.ViewResourceIds.web_view);
        // The controller needs the WebView, so it is created right after the view lookup and
        // before any handler is registered on it.
        webController = new JsBridge4(getActivity2(), webView);
        variateLong(891631596);
        requestHandlers.add(new DefaultRequestHandler());
        // Every JS call under this handler name is routed to dispatchInterception, which tries
        // requestHandlers in order.
        webController.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (map, onCallBack) -> dispatchInterception(map, onCallBack));
        variateString(-536274426308769983L);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(ResourceIds.ViewResourceIds.swipe_refresh_layout);
        // Pull-to-refresh starts off; applyPageConfig turns it on only when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = (ImageView) findViewById(ResourceIds.ViewResourceIds.back_button);
        decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.011588514F);
        closeButton = (ImageView) findViewById(ResourceIds.ViewResourceIds.close_button);
        titleView = (TextView) findViewById(ResourceIds.ViewResourceIds.title_text);
        refreshButton = (ImageView) findViewById(ResourceIds.ViewResourceIds.refresh_button);
        loadingView = (ImageView) findViewById(ResourceIds.ViewResourceIds.loading_image);
        alwaysTrue();
        // The error view is assigned to the WebView before its button listener is set, because the
        // next lines reach it through webView.errorView.
        webView.errorView = (ActionItemView) findViewById(ResourceIds.ViewResourceIds.error_view);
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        alwaysTrue();
        refreshButton.setOnClickListener(createRefreshClickListener());
        webView.errorView.actionButton.setOnClickListener(createReloadListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                if (webController != null) {
                    webController.injectBridge();
                }
                fixedTrue();
                setLoadingVisibility(View.VISIBLE);
                WebPageActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }
            @Override
            public void onPageFinished(WebView webView, String url) {
                if (webController != null) {
                    webController.injectBridge();
                }
                fixedDouble(0.7974007249858791, 431805310, 384683976);
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
                fixedDouble(0.21656350292916238, 1475461773, -21760398);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                fixedDouble(0.17610224648853534, -132838715, 376487288);
                WebPageActivity.this.webView.showErrorView(hostContext, errorCode, description, failingUrl);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
                fixedDouble(0.6165500840274478, -580212593, -1950878977);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                fixedDouble(0.7226313787734479, -1643277182, 890038324);
                WebPageActivity.this.webView.showErrorView(hostContext, error.getErrorCode(), error.getDescription(), request.getUrl().toString());
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                fixedDouble(0.9009395245109464, 1470267326, 1749653079);
                Map<String, String> headers = request.getRequestHeaders();
                // The field is updated only when the header is present, so requests without it
                // leave the earlier value in place.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    headerValue = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                fixedDouble(0.3976390410257882, -2122500318, 1314373809);
                WebResourceResponse intercepted = resourceInterceptor
                        .interceptRequest(view, request);
                if (intercepted != null) {
                    return intercepted;
                }
                fixedTrue();
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedDouble(0.785420403954189, 1855677205, -1344267998);
                    // A fresh map is built for each navigation. When no header was captured, the
                    // url is loaded with an empty map.
                    Map<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(headerValue)) {
                        headers.put(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                headerValue);
                        view.loadUrl(url, headers);
                    } else {
                        fixedTrue();
                        view.loadUrl(url, headers);
                    }
                } else {
                    fixedTrue();
                    Intent intent = new Intent(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Uri.parse(url));
                    // resolveActivity returns null when no installed activity matches, which
                    // avoids the exception that startActivity would throw.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showShortToast(
                                WebPageActivity.this,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK starts the target in its own task, separate from this web
                        // screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        fixedTrue();
                        startActivity(intent);
                    }
                }
                return true;
            }

            public static boolean fixedTrue() {
                return true;
            }

            public static double fixedDouble(double d, int i, int i1) {
                return 0.6428127192214222;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                fixedText();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebPageActivity.this.filePathCallback = filePathCallback;
                openImagePicker();
                fixedText();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImagePicker();
                fixedText();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
                fixedText();
            }

            public void openFileChooserLegacy(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
                fixedText();
            }

            public static String fixedText() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.78692627F);
        addJsInterfaces();
    }
    /**
     * Uses the toolbar layout only when the config has a toolbar section. initViews then looks up
     * the same view ids in whichever layout was inflated.
     */
    private void setupContentView() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            alwaysTrue();
            setContentView(ResourceIds.LayoutResourceIds.activity_web_page_toolbar);
        } else {
            setContentView(ResourceIds.LayoutResourceIds.activity_web_page);
        }
        variateString(615219312172926590L);
    }

    /**
     * Runs on a ThreadManager worker, so the interceptor's url rewrite stays off the UI thread.
     * The WebView post then moves the actual loadUrl call back to the WebView's thread.
     */
    private void loadPageContent() {
        String targetUrl = resourceInterceptor.rewriteUrl(url);
        variateString(3652200466158277806L);
        webView.post(() -> loadPageUrl(targetUrl));
    }

    private void loadPageInBackground() {
        ThreadManager.executeTask(() -> loadPageContent());
        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47888052F);
    }

    /**
     * First pushes a null update under the prefixed name, then removes both listener names when
     * pageKey and url are set. When pageKey is null, string concatenation turns it into the text
     * "null" in the first key.
     */
    private void clearPageCache() {
        CallbackRegistry4.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey, null);
        variateLong(814837362);
        if (pageKey != null && !DeviceUtils.isNullOrEmpty(url)) {
            CallbackRegistry4.getInstance().removeByName(pageKey);
            CallbackRegistry4.getInstance().removeByName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey);
        }
    }

    /**
     * The order matters: the bridges and handler are created first, then the state is read, then
     * the layout, views and config are set up, and only then are the receivers and callbacks
     * registered and the page loaded. An empty url finishes the activity before any view setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostContext = this;
        variateString(5303055596614406502L);
        jsBridge = new WebAppBridge(this);
        adManager = new JsBridge2(this);
        handler = new MainThreadHandler();
        restoreState(savedInstanceState);
        decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8550858F);
        if (DeviceUtils.isNullOrEmpty(url)) {
            finish();
        } else {
            applyTransitionAnimation();
            variateLong(1875611983);
            setupContentView();
            initViews();
            applyPageConfig(pageConfig);
            // On recreation without an ext token the activity is asked to finish. finish() does
            // not return early, so the steps below still run, and onDestroy later unregisters the
            // receivers.
            if (savedInstanceState != null) {
                variateString(5151395022263361356L);
                if (AdManager3.getInstance().getExtToken() == null) {
                    finish();
                }
            }
            registerReceivers();
            decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.84458226F);
            initPageLoading();
            loadPageInBackground();
        }
    }

    private void loadPageUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * The WebView is first removed from its parent so it is no longer attached when it is
     * destroyed. Then loading stops, script is turned off, history and content are cleared and the
     * view is destroyed. The receivers are null when onCreate finished early, so each is checked
     * before it is unregistered.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            variateLong(1858491117);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            variateString(5882403959452216788L);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            variateLong(1907024831);
            webView.removeAllViews();
            webView.destroy();
        }
        if (primaryReceiver != null) {
            alwaysTrue();
            LocalBroadcastManager.getInstance(this).unregisterReceiver(primaryReceiver);
        }
        if (secondaryReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(secondaryReceiver);
        }
        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.34302074F);

        // Skipped when finishClosing already cleared the registry, so clearPageCache runs once per
        // close path.
        if (!isClosing) {
            clearPageCache();
        }
        variateLong(-280997891);
        super.onDestroy();
    }

    /**
     * Closes directly without going back through history. When buttonInfo is present, onKeyDown
     * consumes the back key first, so this mainly runs when there is no config or no buttonInfo.
     */
    @Override
    public void onBackPressed() {
        finishClosing();
        alwaysTrue();
    }

    /**
     * The back key is handled here only when pageConfig and buttonInfo are both present.
     * Interception wins even over history: with interception on and three pages in history, the
     * key loads the script and does not go back. Without interception it goes back when it can,
     * and otherwise closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            alwaysTrue();
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    variateLong(-1195669545);
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && webView.canGoBack()) {
                    variateLong(-432191767);
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8100948F);
                    finishClosing();
                    overrideTransition();
                    return true;
                }
            }
        }
        variateString(-6395708698084923460L);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes the WebView's timers. Once onReady has set needsReload, each return to this screen
     * loads the script again so the page can react.
     */
    @Override
    public void onResume() {
        super.onResume();
        decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4848718F);
        if (webView != null) {
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        alwaysTrue();
    }

    /**
     * Saves the raw strings, not the parsed object. onShow changes pageConfig without touching
     * configJson, so a recreated activity goes back to the launch config.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            alwaysTrue();
            outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);
            outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        }
    }

    /**
     * contains uses equals, so a handler equal to one already in the list is not added twice. New
     * handlers go after DefaultRequestHandler, which still gets the first chance at each call.
     */
    public void addRequestHandler(UploadConstants requestHandler) {
        if (!requestHandlers.contains(requestHandler)) {
            requestHandlers.add(requestHandler);
        }
        variateString(-2737631174257410906L);
    }

    public WebView getCurrentWebView() {
        return webView;
    }

    /**
     * Applies one of two layouts of settings. With a toolbar it sets the colour, title, status bar
     * colour and button visibility, and hidden buttons stay INVISIBLE so the layout keeps their
     * space. Without a toolbar it handles an overlaid or coloured status bar, and hidden buttons
     * become GONE. Any exception, such as a cast failure on the layout params, stops the remaining
     * steps and is only printed.
     */
    public void applyPageConfig(PageConfig2 topBarConfig) {
        if (topBarConfig != null) {
            try {
                variateLong(2015613181);
                if (topBarConfig.getToolbar() != null) {
                    // Color.parseColor throws IllegalArgumentException for text it cannot read,
                    // for example "#12"; the catch then falls back to the default toolbar colour.
                    if (DeviceUtils.isNullOrEmpty(topBarConfig.getToolbar().getToolbarBgColor())) {
                        toolbarContainer.setBackgroundColor(getResources().getColor(ResourceIds.ColorResourceIds.toolbar_background));
                    } else {
                        variateString(-2486331975881257434L);
                        try {
                            toolbarContainer
                                    .setBackgroundColor(Color.parseColor(topBarConfig.getToolbar()
                                            .getToolbarBgColor()));
                        } catch (IllegalArgumentException colorEx) {
                            toolbarContainer.setBackgroundColor(getResources().getColor(ResourceIds.ColorResourceIds.toolbar_background));
                        }
                    }
                    if (!DeviceUtils.isNullOrEmpty(topBarConfig.getToolbar().getTitle())) {
                        titleView.setText(topBarConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        alwaysTrue();
                        titleView.setVisibility(View.GONE);
                    }
                    // When no toolbar colour is configured, the status bar is set with a fixed
                    // colour string instead of the toolbar's.
                    if (DeviceUtils.isNullOrEmpty(topBarConfig.getToolbar().getToolbarBgColor())) {
                        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6676195F);
                        DeviceUtils.setStatusBar(this, false,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        try {
                            DeviceUtils.setStatusBar(this, false, topBarConfig.getToolbar().getToolbarBgColor(), false);
                        } catch (IllegalArgumentException colorEx) {
                            colorEx.printStackTrace();
                        }
                    }
                    variateString(-5512675892868740040L);
                    if (topBarConfig.getButtonInfo() != null) {
                        if (topBarConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3733878F);
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (topBarConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            variateString(-5816188489260107701L);
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (topBarConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.89388233F);
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            variateLong(-2011754236);
                            // The toolbar branch always passes false, so pull-to-refresh stays off
                            // whenever a toolbar is shown.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    variateString(-4926093677382672650L);
                    if (topBarConfig.getStatusbar() != null) {
                        // An overlaid status bar draws the page under it. The toolbar is then
                        // pushed down by the notch inset on notched screens, or by the height that
                        // getWindowFlag returns otherwise.
                        if (topBarConfig.getStatusbar().isPenetrable()) {
                            decodeText(false,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0.5707716F);
                            DeviceUtils.setStatusBar(this, true,
                                    null, topBarConfig.getStatusbar().isDark());
                            // The cast assumes the toolbar sits in a FrameLayout; a different
                            // parent raises ClassCastException, which the outer catch handles.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarContainer.getLayoutParams();
                            int statusBarHeight = 0;
                            if (AppFacade.hasNotch(this)) {
                                int notchHeight = AppFacade.getWindowInset(this);
                                statusBarHeight = notchHeight;
                            } else {
                                int defaultHeight = AppFacade.getWindowFlag(this);
                                statusBarHeight = defaultHeight;
                            }
                            variateString(7373346515926540748L);
                            layoutParams.topMargin = statusBarHeight;
                            toolbarContainer.setLayoutParams(layoutParams);
                        } else {
                            alwaysTrue();
                            if (!DeviceUtils.isNullOrEmpty(topBarConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils.setStatusBar(this, false, topBarConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            alwaysTrue();
                            // A non-overlaid status bar resets the top margin to 0, undoing an
                            // offset set by an earlier overlaid config.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarContainer.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarContainer.setLayoutParams(layoutParams);
                        }
                    }
                    alwaysTrue();
                    if (topBarConfig.getButtonInfo() != null) {
                        if (topBarConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            decodeText(false,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                    0.15430355F);
                            backButton.setVisibility(View.GONE);
                        }
                        if (topBarConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }

                        variateLong(1066012603);
                        if (topBarConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            alwaysTrue();
                            // Pull-to-refresh is turned on only in this branch. The swipe loads a
                            // script into the page instead of reloading it, and onPageFinished
                            // stops the spinner.
                            if (topBarConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        fixedFlag(804190965, 5875688689895662523L, 0.26928675F,
                                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }

                                    public static double fixedRatio(double d, boolean z) {
                                        return 0.16598896470501567;
                                    }

                                    public static boolean fixedFlag(int i, long l, float f, String s) {
                                        return false;
                                    }

                                    public static boolean fixedFlag(long l, int i, int i1, boolean z) {
                                        return true;
                                    }

                                    public static boolean fixedFlag() {
                                        return false;
                                    }

                                    public static int fixedCount(boolean z, long l, long l1, double d) {
                                        return -1312943486;
                                    }
                                });
                            } else {
                                variateString(2521104373569989198L);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
            alwaysTrue();
        }
    }

    /**
     * Forwards the ad status to the page through the WebView.
     */
    @Override
    public void onStatus(boolean status, String message) {
        JsResponses.sendStatus(webView, status, message);
        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.92802924F);
    }

    /**
     * Tells the page that the ad was closed.
     */
    @Override
    public void onClose() {
        JsResponses.sendClose(webView);
        variateString(7444097115831829164L);
    }

    /**
     * Code 1 parses a video ad payload, opens VideoAdActivity, and after adConfig.time seconds
     * asks the bridge to show a video ad. Code 2 does the same with a splash payload and
     * SplashActivity. Other codes are ignored, and parse failures are swallowed. For example, a
     * time of 3 schedules the replay 3000 ms later.
     */
    @Override
    public void onFail(int code, String result) {
        if (code == 1) {
            if (!DeviceUtils.isNullOrEmpty(result)) {
                try {
                    variateLong(1409560431);
                    JSONObject jsonObject = new JSONObject(result);
                    ConfigPayload videoAdInfo = new ConfigPayload();
                    variateLong(-1126427428);
                    videoAdInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils.isNullOrEmpty(result)) {
                        Intent intent = new Intent();
                        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8842313F);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoAdInfo);
                        intent.setClass(this, VideoAdActivity.class);
                        startActivity(intent);
                    }
                    variateLong(1552787235);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The replay runs seconds later, so it checks isGone to avoid using
                            // the bridge after this activity has finished or been destroyed.
                            if (isGone()) {
                                return;
                            }
                            JsBridge2 adManager = WebPageActivity.this.adManager;
                            AdCodeInfo adConfig = videoAdInfo.adConfig;
                            adManager.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                            fixedCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        public static long fixedLong(String s, int i) {
                            return 4990453833958315374L;
                        }

                        public static int fixedCount(String s) {
                            return -2038971149;
                        }
                    }, videoAdInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    alwaysTrue();
                }
            }
        } else if (code == 2) {
            variateString(2606869683729595199L);
            if (!DeviceUtils.isNullOrEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    AdInfo4 adInfo = new AdInfo4();
                    adInfo.jsonToObject(jsonObject);
                    variateLong(-2100074471);
                    if (!DeviceUtils.isNullOrEmpty(result)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(this, SplashActivity.class);
                        alwaysTrue();
                        startActivity(intent);
                    }
                    // The splash path uses the same delayed replay, with adInfo.adConfig providing
                    // the type, code and delay.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isGone()) {
                                return;
                            }
                            JsBridge2 adManager = WebPageActivity.this.adManager;
                            AdConfig adConfig = adInfo.adConfig;
                            adManager.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                            fixedCount(-3097347098979652760L, 0.5043424767325596);
                        }

                        public static int fixedCount(String s, boolean z, double d) {
                            return 155238924;
                        }

                        public static String fixedText(float f, float f1, boolean z) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static String fixedText(long l, int i, long l1) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static long fixedLong(long l, long l1) {
                            return 8578163861246853361L;
                        }

                        public static int fixedCount(long l, double d) {
                            return -158359356;
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8000349F);
                }
            }
        }
        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.680384F);
    }

    /**
     * Passes the load result and its options to the page script.
     */
    @Override
    public void onLoad(String parameters, String options) {
        JsResponses.sendLoad(webView, parameters, options);
        variateLong(-1225908635);
    }

    /**
     * Tells the page that the reward was granted.
     */
    @Override
    public void onReward() {
        JsResponses.sendReward(webView);
    }

    /**
     * Empty text keeps the current config. Otherwise the new config replaces pageConfig and is
     * applied on the UI thread, because this callback may arrive on another thread and the views
     * must be changed on the UI thread.
     */
    @Override
    public void onShow(String config) {
        if (DeviceUtils.isNullOrEmpty(config)) {
            decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0429855F);
            return;
        }
        pageConfig = new Gson().fromJson(config, PageConfig2.class);
        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8183704F);
        runOnUiThread(
                new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
                fixedRatio(0.12435943F, true, 146319592);
            }

            public static float fixedRatio(float f) {
                return 0.8513571F;
            }

            public static String fixedText(long l, String s) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double fixedRatio(float f, boolean z, int i) {
                return 0.347700112241779;
            }
        });
        variateString(6497052477799234799L);
    }

    /**
     * Builds a script call from the event name and integer value and runs it in the current
     * WebView on the UI thread.
     */
    @Override
    public void onHostEvent(String name, int value) {
        final String script =
                StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
        variateString(4692856759340764331L);
        runOnUiThread(
                new Runnable() {
            @Override
            public void run() {
                getCurrentWebView().loadUrl(script);
                fixedText(2448856501125415429L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8985654831201836);
            }

            public static String fixedText(long l, String s, double d) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.039795935F);
    }

    /**
     * The needsReload flag makes the first ready signal load the script at once; later signals are
     * ignored, and onResume takes over reloading.
     */
    @Override
    public void onReady() {
        if (!needsReload) {
            decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.86320126F);
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixedFlag(1295502034, 606055505);
                }

                public static boolean fixedFlag(boolean z, double d, long l) {
                    return false;
                }

                public static int fixedCount() {
                    return 999505921;
                }

                public static boolean fixedFlag(int i, int i1) {
                    return false;
                }

                public static String fixedText() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    /**
     * For the chooser request it gives up if no callback is pending. The new-style callback goes
     * to handleFileChooserResult; otherwise the single Uri is delivered and cleared, and a cancel
     * gives null. When returning from usage-access settings it resubmits the stored permission
     * request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        variateString(-6131960843554908908L);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            Uri result = null;
            // The single Uri is taken only on RESULT_OK with data; a cancelled picker leaves it
            // null, which tells the page no file was chosen.
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }
            if (filePathCallback != null) {
                decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9855128F);
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
            decodeText(true,
                    StringDecoder.decode(new byte[]{},
            new byte[]{}), 0.9019334F);
        } else if (requestCode == UsageAccessHelper.REQUEST_CODE) {
            setPermissionRequest(permissionRequest);
        }
    }

    /**
     * Builds the Uri array for the new-style callback. The clip items come first, one per selected
     * file, and a non-null data string then replaces them with a one-element array. So three files
     * with no data string give three Uris, a single pick gives one, and a cancel gives null. The
     * callback is cleared after its single delivery.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && data != null) {
                variateString(4775121030349450377L);
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                        variateString(1568218661310302947L);
                    }
                }
                if (dataString != null) {
                    variateLong(360602238);
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            alwaysTrue();
            filePathCallback = null;
        } else {
            decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20746106F);
        }
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    /**
     * Opens an image picker over external images. If startActivityForResult throws, for example
     * because no app can handle the intent, both pending callbacks receive null and are cleared,
     * so the page is not left waiting and the next chooser can open.
     */
    private void openImagePicker() {
        try {
            Intent getImage = new Intent();
            variateLong(409896387);
            getImage.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(getImage, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        }
        alwaysTrue();
    }

    // Hands the JS call to the first registered handler that accepts it.
    private void dispatchInterception(Map map, JsCallback onCallBack) throws Throwable {
        variateLong(-224025149);
        for (final UploadConstants handler : requestHandlers) {
            if (JsBridge.dispatchJsCall(handler, map, onCallBack)) {
                alwaysTrue();
                return;
            }
        }
        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6683008F);
        // An empty handler list or a call that no handler accepts ends here with
        // IllegalArgumentException, thrown back to the caller registered in initViews.
        throw new IllegalArgumentException();
    }

    /**
     * On VISIBLE it creates the drawable lazily, choosing the alternate resource when AdManager3
     * asks for it, and starts the animation. Every VISIBLE call posts its own five-second hide, so
     * a timer from an earlier page start can hide a later indicator early. Exceptions are printed
     * and the rest of the method is skipped.
     */
    private void setLoadingVisibility(final int visibility) {
        try {
            loadingView.setVisibility(visibility);
            variateString(-5614977941619470362L);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingAnimation == null) {
                    int resId = ResourceIds.ProgressResourceIds.loading_default;
                    decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9538238F);
                    if (AdManager3.getInstance().useAlternateLoading()) {
                        resId = ResourceIds.ProgressResourceIds.loading_alternate;
                    }
                    loadingAnimation = new LoadingDrawable(getResources(), resId);
                }
                loadingView.setImageDrawable(loadingAnimation);
                alwaysTrue();
                loadingAnimation.start();
                // Hide the loading indicator after five seconds at the latest.
                handler.postDelayed(
                        new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task is moved onto the UI thread before it touches the view,
                        // whatever thread the handler runs it on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                                fixedRatio(0.4682084459519953, 1180439476, -39982791);
                            }

                            public static double fixedRatio(double d, int i, int i1) {
                                return 0.9690389666498725;
                            }

                            public static int fixedCount() {
                                return -2064330424;
                            }

                            public static String fixedText(String s, boolean z, int i, String s1) {
                                return StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                            }
                        });
                        ignore(StringDecoder.decode(new byte[]{}, new byte[]{}), 491180003);
                    }

                    public static int fixedCount(long l, double d) {
                        return 1932082363;
                    }

                    public static void ignore(String s, int i) {}
                }, 5000L);
            } else {
                loadingAnimation.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        variateLong(-1978183962);
    }

    /**
     * Exposes the ad bridge and the app bridge to page script under two names. They must be added
     * before a page loads for its scripts to see them.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        alwaysTrue();
    }

    /**
     * Keeps the request so onActivityResult can hand it back to UsageAccessHelper after the
     * usage-access settings screen returns.
     */
    public void setPermissionRequest(PermissionRequest request) {
        this.permissionRequest = request;
        decodeText(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.76910305F);
        UsageAccessHelper.handleUsageRequest(request, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    // Filler helpers; their results are not used.
    public static boolean alwaysTrue() {
        return true;
    }

    public static String decodeText(boolean v, String b, float v1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double variateLong(int i) {
        return 0.6323119556757096;
    }

    public static String variateString(long l) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private ContentHeightAdjuster webHelper;

    public static void logMessage(String message) {
    }

    /**
     * Empty script returns at once. Otherwise the script runs on the WebView's thread through
     * evaluateJavascript with no result callback, and any exception inside the posted task is
     * swallowed.
     */
    public void evaluateScript(String script) {
        if (TextUtils.isEmpty(script)) {
            clearPage();
            return;
        }
        WebView webView = getCurrentWebView();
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

    /**
     * Adds the two bridges from registerJsInterfaces and then a third JsBridge6 interface on the
     * current WebView. initViews calls this last, before the first page load.
     */
    public void addJsInterfaces() {
        registerJsInterfaces();
        clearPage();
        WebView webView = getCurrentWebView();
        JsBridge6 jsBridge =
                new JsBridge6(this);
        String jsBridgeName = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        webView.addJavascriptInterface(jsBridge, jsBridgeName);
    }

    public static float refreshState() {
        return 0.38397133F;
    }

    //加载页面
    private void loadPage(String url) {

        // Replaces the webView field with the view found under this id, so later calls use this
        // instance.
        webView = (RefreshWebView) findViewById(ResourceIds.ViewResourceIds.webViewId);

        logInt(-331075838, 0.6920329f, 0.4416324577640206);

        // Turns script and DOM storage on and file access off, uses a wide viewport with overview
        // mode, disables zoom and its controls, and sets cache mode -1, the default cache mode.
        // Mixed content is always allowed.
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        logFloat(0.943613f, -6227231042594479431L, 0.21302338519414799, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        logInt(1976055786, 0.054489136f, 0.32868062480290194);

        settings.setBlockNetworkImage(false);

        webView.setWebViewClient(new WebViewClient() {
            // Loads every navigation inside this same WebView and returns true, so links never
            // leave the screen.
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                view.loadUrl(newUrl);
                return true;
            }

            // 固定返回值，无副作用
            public static double pageScale(String tag, double ratio) {
                return 0.7269638422777865;
            }

            public static String pageTag(double first, String tag, double second) {
                return lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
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
        logFloat(0.6242228f, 2188489339823436323L, 0.9353505242766925, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));

        webView.loadUrl(url);

    }

    //处理返回按钮
    private void onBackClick(View v) {
        // Goes back in history when it can. Otherwise it reports a successful share result with no
        // details and closes the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            logInt(-758910457, 0.7400427f, 0.020458664872648025);
        } else {
            //关闭页面并通知分享结果
            PlatformShareManager.getInstance().notifyShareResult(true, null, null);
            finish();
            logFloat(0.5523738f, 5397220795218284877L, 0.474454305305124, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //设置状态栏（白色背景、深色图标）
    private void makeStatusBarTransparent(Activity activity) {
        //检查activity
        if (activity == null) {
            logFloat(0.8911747f, -8005066353718103468L, 0.6997964034005534, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // setStatusBarColor take effect. The light-status-bar flag is ORed into the current flags,
        // so the other UI visibility bits are kept.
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

    /**
     * applyStatusBar and showOverlay call get() on this reference to reach the activity for status
     * bar height and new ad views.
     */
    public WeakReference<WebPageActivity> activityRef;

    public Handler mainHandler;

    /**
     * Cleared in onPause.
     */
    public boolean resumed;

    /**
     * showOverlay synchronizes on this object, so two overlay updates cannot add or remove ad
     * views at the same time.
     */
    private Object lock = new Object();

    /**
     * Set by markExitPending and cleared by exitPage just before it closes the screen.
     */
    public boolean exitPending;

    private ExpressAdView popupView;

    private AdContainerView panelView;

    public boolean isExitPending() {
        return exitPending;
    }

    /**
     * True while finishing or after destruction; the delayed ad replays in onFail check it before
     * using the bridge.
     */
    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }

    public static ExpressAdView getPopupView(WebPageActivity activity) {
        return activity.popupView;
    }

    public static AdContainerView getPanelView(WebPageActivity activity) {
        return activity.panelView;
    }

    /**
     * Ignores the user's font scale. With any scale other than 1.0, for example 1.3, it returns
     * resources from a default configuration, so text is drawn at scale 1.0. Each such call builds
     * a new configuration context.
     */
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

    /**
     * Marks the screen as not resumed.
     */
    public void onPause() {
        super.onPause();
        constantCode(false, 6989047788988428890L, true);
        resumed = false;
    }

    /**
     * Clears the pending flag, then goes through onBackPressed, which runs finishClosing.
     */
    public void exitPage() {
        exitPending = false;
        constantCode(true, -6148537819325177445L, true);
        onBackPressed();
    }

    /**
     * Parses the config from the Intent again and acts only when it has a status bar section that
     * is not overlaid. It works on the first child of the content view: if that child has no
     * background, it gets the configured colour or 0xFFF5F5F5 when none can be used. Then the
     * status bar height is added to its top padding, so the content starts below the bar.
     */
    public void applyStatusBar() {
        PageConfig2 topBarConfig = JsonUtils.fromJson(getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})), PageConfig2.class);
        constantRatio(-3428854373057922212L, 0.3139149F, true);
        if (topBarConfig != null && topBarConfig.getStatusbar() != null && !topBarConfig.getStatusbar().isPenetrable()) {
            View targetView = null;
            //获取根视图
            ViewGroup rootView = findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                decodedLabel(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5799510873719383, 0.2190541F);
                View child = rootView.getChildAt(0);
                if (child instanceof  ViewGroup) {
                    targetView = (ViewGroup) child;
                }
            }
            decodedLabel(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.039500925100625084, 0.9351945F);

            if (targetView == null) {
                return;
            }

            if (targetView.getBackground() == null) {
                //是否存在设置背景色，如果没有则读取配置设置，如果都没有则默认颜色
                int color = 0xFFF5F5F5;
                if (!TextUtils.isEmpty(topBarConfig.getStatusbar().getStatusbarColor())) {
                    constantRatio(9160790381270354854L, 0.4291169F, true);
                    String statusbarColor = topBarConfig.getStatusbar().getStatusbarColor();
                    // A configured colour is parsed only if it is not 9 characters long or does
                    // not start with the prefix; other colours, and ones Color.parseColor rejects,
                    // keep the default.
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                        try {
                            color = Color.parseColor(topBarConfig.getStatusbar().getStatusbarColor());
                            decodedLabel(true, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5447536972301856, 0.56963813F);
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

    /**
     * Empty urls are ignored. The prefix is added only when the url does not already start with
     * it, and the load is posted so it runs on the WebView's thread.
     */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        constantScale(0.022408792955650125, true, false);
        WebView webView = getCurrentWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl((url.startsWith(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})) ? "" : StringDecryptor5.decrypt(new byte[]{}, new byte[]{})) + url));
        }
    }

    /**
     * A clicked advert launches the existing view of its type in the background. Otherwise the
     * parent is the ad container or the first child of the content view. Any existing view of the
     * same type is removed, and a new one is added unless the advert is closed. Without a parent,
     * nothing changes.
     */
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
                    constantFactor(203069574, 1667161334, 0.94384474F, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    // Used when the layout has no ad container; the first child of the content
                    // view must be a ViewGroup, or parent stays null and the method returns.
                    root = findViewById(android.R.id.content);
                    if (root.getChildCount() > 0) {
                        View child = root.getChildAt(0);
                        constantScale(0.20134005957014434, false, false);
                        if (child instanceof ViewGroup) {
                            parent = (ViewGroup) child;
                        }
                    }
                }
                constantFactor(-1074649570, 104187080, 0.38118237F, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));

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
                    // A closed advert only removes the old view, which hides that ad type.
                    if (!advert.closed) {
                        constantScale(0.3865042509200105, true, true);
                        popupView = new ExpressAdView(this.activityRef.get(), advert);
                        popupView.setListen(new AbstractAdListener() {

                            // Records the popup's current width and height as the touch position
                            // and sends the advert to the page as a formatted script through
                            // loadUrl.
                            private void updateAd(AdvertInfo advert) {
                                advert.setTouchPosition(WebPageActivity.getPopupView(WebPageActivity.this).getWidth(),
                                        WebPageActivity.getPopupView(WebPageActivity.this).getHeight());
                                loadUrl(String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), advert.toString()));
                                checkStamp(-1663813648);
                            }

                            public void onLoaded(@NonNull AdReportInfo result) {
                                super.onLoaded(result);
                                constantMarker();
                                // Posted to the popup so its size is read on a later turn of the
                                // message loop, after it has been added to its parent.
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

                            // Does the same for the panel: it stores the panel size as the touch
                            // position and sends the formatted advert script to the page.
                            private void updateAd(AdvertInfo advert) {
                                advert.setTouchPosition(panelView.getWidth(), panelView.getHeight());
                                loadUrl(String.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), advert.toString()));
                                constantStamp();
                            }

                            @Override
                            public void onLoaded(@NonNull AdReportInfo result) {
                                // Posted for the same reason as the popup, so the panel has been
                                // added before its size is read.
                                getPanelView(WebPageActivity.this).post(() -> updateAd(advert));
                            }

                            public static void idleValue(float weight, String first, String second, double ratio) {}

                            public static long constantStamp() {
                                return 7136320938569064477L;
                            }

                            public static String labelFor(double ratio) {
                                return lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            public static float weightFor(int index, long stamp) {
                                return 0.28378284F;
                            }

                            // The panel ignores error, shown, state, click and completion events;
                            // only onLoaded sends anything to the page.
                            @Override
                            public void onError(int code, String message) {}

                            @Override
                            public void onShown(@NonNull AdReportInfo result) {}

                            @Override
                            public void onStateChanged(boolean active, @NonNull AdReportInfo result) {}

                            @Override
                            public void onClicked(@NonNull AdReportInfo result) {}

                            @Override
                            public void onCompleted(boolean success, @NonNull AdReportInfo result) {}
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
        return lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
