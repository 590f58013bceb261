/*
 * Hosts an H5 page in a RefreshWebView under a toolbar with back, refresh and close buttons.
 * onCreate inflates the layout, wires the views in initViews, reads the URL and an optional JSON
 * page config from saved state or the launching intent, and styles the screen from that config. It
 * then rewrites the URL through a WebInterceptor on a ThreadManager task and posts the load back
 * to the view. The WebViewClient shares that interceptor and a captured referer value between
 * request interception and link handling. The anonymous listeners reach private state through
 * static accessors, and launch is the entry point for other code.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ads.DeviceUtils;
import app.ads.HttpRequestInterceptor;
import app.ads.ResourceIds;
import app.ads.StatusBarUtil;
import app.ads.ThreadManager;
import app.ads.WebInterceptor;

import core.text.codec.StringDecoder;

import android.app.Activity;
import android.webkit.WebSettings;

/**
 * H5渲染页面
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Set to the activity itself in the constructor; used as the Context for error display and
     * animation loading.
     */
    private Context context;
    //加载Url
    private String url;
    //加载页面需要的元素配置
    private String configJson;
    //H5 Referer
    private String referer;
    /**
     * Parsed from configJson in onCreate; it stays null when no config string arrived, and
     * applyConfig then leaves the layout defaults.
     */
    private PageConfig2 pageConfig;
    //请求加载器
    private final WebInterceptor resourceLoader;

    /**
     * Runs before onCreate, so no views exist yet; only the context and interceptor are prepared
     * here.
     */
    public WebViewActivity() {
        this.zeroFlag();
        this.context = this;
        this.alwaysTrue(0.9058184022597927, -489471578, 0.551489444629934);
        this.resourceLoader = new HttpRequestInterceptor();
    }

    //WebView
    private RefreshWebView webView;
    //返回按钮
    private ImageView backButton;
    //刷新按钮
    private ImageView refreshButton;
    //关闭按钮
    private ImageView closeButton;
    //加载进度条
    private ProgressBar progressBar;
    //Toolbar
    private RelativeLayout toolbar;
    private TextView titleView;


    /**
     * Order matters here: setContentView must come before initViews because initViews looks views
     * up by id, and initViews must run before applyConfig, which writes to the toolbar, title and
     * buttons. The default toolbar colour goes on the status bar first, so a config without a
     * status bar colour still gets a coloured bar.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.dummyMeasure(0.61164623F, -6933866610961909684L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.977031614884286);
        this.overrideActivityTransition();
        this.setContentView(ResourceIds.LayoutResourceIds.activityWebView);
        this.emptyLabel(true, true, -9175368680609269364L, 0.11224407F);
        StatusBarUtil.setStatusBarColor(this, this.getResources().getColor(ResourceIds.ColorResourceIds.toolbarColor), 0);
        this.initViews();
        zeroFlag();

        // A non-null bundle means the activity is being recreated, so the values saved in
        // onSaveInstanceState take priority over the original intent extras.
        if (savedInstanceState != null) {
            this.configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            this.dummyMeasure(0.23577142F, 6098641061677779865L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7308729963093786);
            this.configJson = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        alwaysTrue(0.8271339046575162, -1513610141, 0.2296002704031146);
        // A missing or empty config string skips parsing and leaves pageConfig null.
        if (!DeviceUtils.isNullOrEmpty(this.configJson)) {
            this.pageConfig = new Gson().fromJson(this.configJson, PageConfig2.class);
        }

        this.applyConfig(this.pageConfig);
        // The rewrite is handed to ThreadManager rather than run inline; loadResolvedUrl then
        // posts the actual load back to the web view.
        ThreadManager.executeTask(()->this.loadResolvedUrl());
        this.emptyLabel(true, true, -5693112113939657810L, 0.6003444F);
    }

    /**
     * Returns a fixed constant and reads no state; every call in this class discards the result.
     */
    public static int zeroFlag() {
        return -132864285;
    }

    /**
     * Called right after super.onCreate, so the enter and exit animation pair applies to the
     * transition into this screen.
     */
    private void overrideActivityTransition() {
        this.overridePendingTransition(ResourceIds.AnimationResourceIds.enterAnim, ResourceIds.AnimationResourceIds.exitAnim);
        zeroFlag();
    }

    /**
     * Static accessor that lets the anonymous WebViewClient reach the private interceptor; the
     * other static get and set helpers below do the same for their fields.
     */
    public static WebInterceptor getResourceLoader(WebViewActivity webViewActivity) {
        return webViewActivity.resourceLoader;
    }

    /**
     * The URL from the intent or bundle goes through the interceptor's rewriteUrl. The result is
     * posted to the web view because WebView methods must be called on the UI thread.
     */
    private void loadResolvedUrl() {
        final String resolvedUrl = this.resourceLoader.rewriteUrl(this.url);
        this.webView.post(()->this.loadUrl(resolvedUrl));
        this.dummyMeasure(0.84367526F, -2396526008981287978L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5876224493315005);
    }

    private void loadUrl(String resolvedUrl) {
        this.webView.loadUrl(resolvedUrl);
    }

    private void initViews() {
        this.webView = this.findViewById(ResourceIds.ViewResourceIds.webView);
        this.emptyLabel(false, true, 3379129217502552296L, 0.8789886F);
        this.backButton = this.findViewById(ResourceIds.ViewResourceIds.backButton);
        this.closeButton = this.findViewById(ResourceIds.ViewResourceIds.closeButton);
        this.titleView = this.findViewById(ResourceIds.ViewResourceIds.titleView);
        this.progressBar = this.findViewById(ResourceIds.ViewResourceIds.progressBar);
        this.refreshButton = this.findViewById(ResourceIds.ViewResourceIds.refreshButton);
        this.toolbar = this.findViewById(ResourceIds.ViewResourceIds.toolbar);
        this.emptyLabel(false, true, 7302564911781886410L, 0.061928153F);
        // The error view is attached to the web view so showLoadError can display it, and its
        // action button reloads the page.
        this.webView.errorView = this.findViewById(ResourceIds.ViewResourceIds.errorView);
        this.webView.errorView.actionButton.setOnClickListener(createReloadListener());
        this.refreshButton.setOnClickListener(createRefreshListener());
        this.emptyLabel(false, true, 382935351351812808L, 0.41679835F);
        this.backButton.setOnClickListener(createBackListener());
        this.closeButton.setOnClickListener(createCloseListener());
        // Page lifecycle drives the progress bar and error view: start shows progress and hides
        // any earlier error, finish hides progress, and a main-frame error passes the code,
        // description and URL to showLoadError.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                WebViewActivity.getProgressBar(WebViewActivity.this).setVisibility(View.GONE);
                super.onPageFinished(webView, url);
                fixedStamp(-3614711154922132558L, 0.0067200065F);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                WebViewActivity.getProgressBar(WebViewActivity.this).setVisibility(View.VISIBLE);
                stubVoid();
                WebViewActivity.getWebView(WebViewActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            // Errors for sub-resources such as images or iframes return early, so one failed asset
            // does not replace a page that otherwise loaded. This override does not call super, so
            // it does not forward to the older four-argument callback below.
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                if (!request.isForMainFrame()) {
                    return;
                }
                fixedFactor(-1621114685, 0.4751159620304616, 0.030590415F);
                WebViewActivity.getWebView(WebViewActivity.this).showLoadError(WebViewActivity.getContext(WebViewActivity.this), error.getErrorCode(), error.getDescription(), request.getUrl().toString());
            }

            // WebView calls this on a background thread for each request. If the request carries
            // the header named by the decoded key, its value is kept as the referer for later link
            // loads. A non-null interceptor response wins. Otherwise the call falls through to the
            // String overload, whose default returns null and lets WebView fetch the resource
            // itself.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> requestHeaders = request.getRequestHeaders();
                fixedStamp(1385699523777021302L, 0.62428886F);
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    WebViewActivity.setReferer(WebViewActivity.this, requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                WebResourceResponse response = WebViewActivity.getResourceLoader(WebViewActivity.this).interceptSystemRequest(view, request);
                if (response != null) {
                    fixedFactor(1645257931, 0.5779890140887004, 0.27404928F);
                    return response;
                } else {
                    return this.shouldInterceptRequest(view, request.getUrl().toString());
                }
            }

            // URLs with either decoded prefix load in this same view, with the captured referer
            // added as a header when one exists and an empty header map otherwise. Any other URL
            // becomes an Intent with the decoded action. It starts only if some activity resolves
            // it, which avoids ActivityNotFoundException, and true is returned either way, so an
            // unhandled scheme is simply dropped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stubUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    HashMap<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(WebViewActivity.getReferer(WebViewActivity.this))) {
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebViewActivity.getReferer(WebViewActivity.this));
                        webView.loadUrl(url, headers);
                    } else {
                        webView.loadUrl(url, headers);
                    }

                    fixedStamp(-5736113781458839508L, 0.15069151F);
                    return true;
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(WebViewActivity.this.getPackageManager()) != null) {
                        stubVoid();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        WebViewActivity.this.startActivity(intent);
                    }

                    return true;
                }
            }

            // Older callback that gets errors with no main-frame flag, so here any failure it
            // reports shows the error view.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                stubVoid();
                WebViewActivity.getWebView(WebViewActivity.this).showLoadError(WebViewActivity.getContext(WebViewActivity.this), errorCode, description, failingUrl);
            }

            // These four helpers return fixed values and ignore their arguments; the callbacks
            // above discard their results.
            public static String stubUrl(String url) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long fixedStamp(long stamp, float factor) {
                return 8635580275420980067L;
            }

            public static float fixedFactor(int code, double ratio, float factor) {
                return 0.25487238F;
            }

            public static void stubVoid() {
            }
        });
        zeroFlag();
        // Progress arrives as 0 to 100 and feeds the bar directly.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                WebViewActivity.getProgressBar(WebViewActivity.this).setProgress(progress);
                acceptsProgress(0.38804036F);
                super.onProgressChanged(view, progress);
            }

            // The page title replaces any title text set from config, but visibility is not
            // changed here. The title therefore shows only if the layout or applyConfig made
            // titleView visible.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                WebViewActivity.getTitleView(WebViewActivity.this).setText(title);
                stubDisabled();
            }

            // Fixed return values; arguments are ignored.
            public static boolean stubDisabled() {
                return false;
            }

            public static boolean acceptsProgress(float progress) {
                return true;
            }

            public static boolean isBlocked(double ratio, boolean flag) {
                return false;
            }
        });
        this.emptyLabel(true, false, 2848272631448036882L, 0.95119244F);
    }

    public static ProgressBar getProgressBar(WebViewActivity webViewActivity) {
        return webViewActivity.progressBar;
    }

    /**
     * Written from the interception thread and read in shouldOverrideUrlLoading; returns the value
     * it stored.
     */
    public static String setReferer(WebViewActivity webViewActivity, String referer) {
        webViewActivity.referer = referer;
        return referer;
    }

    public static String getReferer(WebViewActivity webViewActivity) {
        return webViewActivity.referer;
    }

    public static RefreshWebView getWebView(WebViewActivity webViewActivity) {
        return webViewActivity.webView;
    }

    /**
     * Attached to the error view's action button; it reloads whatever URL the web view last tried.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.getWebView(WebViewActivity.this).reload();
                stubRatio(0.73625654F, 1153475019, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.08329867493021714);
            }

            public static double stubRatio(float factor, int code, String label, double ratio) {
                return 0.7406260481149816;
            }

            public static boolean canReload() {
                return true;
            }

            public static int reloadCode(float factor, String label) {
                return -589499842;
            }
        };
    }

    /**
     * Toolbar back walks the web view history first. On the first page it finishes the activity
     * and then calls finishSelf, which runs the inherited overrideTransition.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WebViewActivity.getWebView(WebViewActivity.this).canGoBack()) {
                    stubTrigger(0.40455127F, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11893122947558898);
                    WebViewActivity.getWebView(WebViewActivity.this).goBack();
                } else {
                    WebViewActivity.this.finish();
                    WebViewActivity.finishSelf(WebViewActivity.this);
                }
                stubText(true, false, false);
            }

            public static String stubText(boolean first, boolean second, boolean third) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void backNoop(double ratio, boolean first, boolean second, long stamp) {
            }

            public static long backStamp(boolean flag, double ratio, String label) {
                return -113437216859884248L;
            }

            public static String backLabel(boolean flag, int code, long stamp) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long stubTrigger(float factor, boolean flag, String label, double ratio) {
                return 9025876893709293938L;
            }
        };
    }

    /**
     * Static helper so the anonymous back listener can call the inherited overrideTransition after
     * finish.
     */
    public static void finishSelf(WebViewActivity webViewActivity) {
        webViewActivity.overrideTransition();
    }

    public static TextView getTitleView(WebViewActivity webViewActivity) {
        return webViewActivity.titleView;
    }

    public static Context getContext(WebViewActivity webViewActivity) {
        return webViewActivity.context;
    }


    /**
     * Plays the click animation on the tapped button itself and then reloads. The two steps are
     * independent, so the reload starts while the animation runs.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(WebViewActivity.getContext(WebViewActivity.this), ResourceIds.AnimationResourceIds.clickAnim);
                stubAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6821613069717252, StringDecoder.decode(new byte[]{}, new byte[]{}));
                v.startAnimation(animation);
                WebViewActivity.getWebView(WebViewActivity.this).reload();
            }

            public static boolean stubAction(String first, String second, double ratio, String third) {
                return false;
            }

            public static void refreshNoop(float factor, String label, float factor1, boolean flag) {
            }

            public static long refreshStamp(long stamp) {
                return 6861199980278616704L;
            }

            public static double refreshScale(double ratio) {
                return 0.6351165954871668;
            }

            public static void refreshIdle(float factor, boolean flag) {
            }
        };
    }

    /**
     * Closes the screen outright and ignores web view history, unlike the back button.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
                stubValue(-1442221652, 0.2701972085552057, -1716746527, false);
            }

            public static double stubValue(int code, double ratio, int code1, boolean flag) {
                return 0.4646937881104518;
            }

            public static double closeRatio(double ratio, int code, int code1, long stamp) {
                return 0.6691953909018216;
            }
        };
    }

    /**
     * Only the two raw strings are saved. pageConfig is re-parsed from configJson, and referer is
     * recaptured from later requests. onCreate reads the same two keys back, so they must stay in
     * step.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        zeroFlag();
        if (outState != null) {
            outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.configJson);
            outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.url);
        }

    }

    /**
     * A null config changes nothing. Color.parseColor accepts forms such as "#FF0000" or
     * "#80FF0000" and throws IllegalArgumentException otherwise. The single catch then skips every
     * later setting: a bad status bar colour, for example, leaves the toolbar colour, title and
     * buttons at their layout defaults.
     */
    public void applyConfig(PageConfig2 config) {
        if (config != null) {
            try {
                if (config.getStatusbar() != null) {
                    this.emptyLabel(true, true, -8115429469140021832L, 0.7112536F);
                    if (!DeviceUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }

                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the same colour resource used for the
                    // status bar in onCreate.
                    if (DeviceUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        this.toolbar.setBackgroundColor(this.getResources().getColor(ResourceIds.ColorResourceIds.toolbarColor));
                    } else {
                        this.dummyMeasure(0.4551618F, -8811184252303941102L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9053458661445143);
                        this.toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    if (!DeviceUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        alwaysTrue(0.4135793869985085, 2028104881, 0.7699866068299643);
                        this.titleView.setText(config.getToolbar().getTitle());
                        this.titleView.setVisibility(View.VISIBLE);
                    }
                }

                if (config.getButtonInfo() != null) {
                    this.emptyLabel(false, false, -1480591893874046631L, 0.59704494F);
                    // INVISIBLE rather than GONE keeps each hidden button's space in the toolbar,
                    // so the remaining buttons stay where they are.
                    if (config.getButtonInfo().isHasBack()) {
                        this.backButton.setVisibility(View.VISIBLE);
                    } else {
                        this.backButton.setVisibility(View.INVISIBLE);
                    }

                    zeroFlag();
                    if (config.getButtonInfo().isHasClose()) {
                        this.closeButton.setVisibility(View.VISIBLE);
                    } else {
                        this.closeButton.setVisibility(View.INVISIBLE);
                    }

                    alwaysTrue(0.6936077994436706, -1817047400, 0.5144222785623448);
                    if (config.getButtonInfo().isHasRefresh()) {
                        this.refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        this.refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                zeroFlag();
                e.printStackTrace();
            }
        }

    }

    /**
     * Like zeroFlag, these three return fixed values regardless of their arguments and change no
     * state.
     */
    public static String emptyLabel(boolean webViewClient, boolean webView, long url, float webViewClient1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysTrue(double url, int webViewClient, double referer) {
        return true;
    }

    public static double dummyMeasure(float webViewClient, long url, String webViewClient1, double referer) {
        return 0.5166911635564351;
    }

    /**
     * Intent extra key that launch puts the URL under.
     */
    private static final String EXTRA_URL = lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 启动 WebView 页面
     *
     * @param context 上下文
     * @param url     要加载的 URL
     */
    public static void launch(Context context, String url) {
        // A null context returns without starting anything or reporting it.
        if (context == null) {
            return;
        }
        enableTracing();
        Intent intent = new Intent(context, WebViewActivity.class);
        // Only the URL extra is set here; no page config is attached.
        intent.putExtra(EXTRA_URL, url);

        // 如果从非 Activity 的 Context 启动，需要添加 FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        enableTracing();
        context.startActivity(intent);
    }

    /**
     * Same history-first rule as onBackPressed, but on the first page it finishes without calling
     * finishSelf.
     */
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

    /**
     * webView is null only before initViews runs, and the null check covers that case.
     */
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

    /**
     * Returns true unconditionally; the calls in launch and the back handlers discard it.
     */
    public static boolean enableTracing() {
        return true;
    }
}
