/*
 * Drives the splash screen from the agreement check to the next screen. onCreate reads the launch
 * extras, builds the views and calls checkAndLoad; once the protocol is agreed, retryLoad starts a
 * timed progress animation or a tip, registers an observer on WxMiniProgramManager and starts its
 * check. Observer callbacks reach onStateChanged on the UI thread, and readiness leads through
 * resetRootPadding to loadSplash, which may ask Defaults for config before startSplashLoad picks a
 * SplashManager display path by launch type. If the animation ends before readiness it retries up
 * to the configured count, then shows a tappable error, and a launch that arrives while stopped is
 * deferred to onResume.
 */
package com.telderix.xingyaolaidian;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import app.ads.AdEventListener3;
import app.ads.AdFilter;
import app.ads.AdSettings3;
import app.ads.AnimatorScaleFixer;
import app.ads.AppFacade;
import app.ads.AppInfoUtils2;
import app.ads.AppInitializer2;
import app.ads.AppSecurity;
import app.ads.Defaults;
import app.ads.DeviceInfo3;
import app.ads.EventBuilder;
import app.ads.JsonUtils;
import app.ads.PreferenceUtils;
import app.ads.core.R;
import app.ads.SplashAdManager;
import app.ads.StatusBarHelper;
import app.ads.StatusListener;
import app.ads.StringDecoder4;
import common.app.core.ToastUtil;
import app.ads.WeChatHelper;

/**
 * 开屏基类：负责协议检查、加载进度显示以及开屏广告的加载与跳转。
 * 子类需实现屏幕方向、权限授予后的处理、加载开始与状态变化回调。
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    /**
     * Found in initViews. launchMainActivity passes whether its bottom padding is zero, so
     * clearing the padding in resetRootPadding or setupAgreementBox changes that flag.
     */
    public ViewGroup rootLayout; // 根布局

    /**
     * Passed to ProtocolActivity, SplashManager and SplashAdActivity instead of this.
     */
    public WeakReference<FragmentActivity> activityRef;

    /**
     * Static, so it is shared across instances: it is set in onCreate and cleared in onDestroy,
     * and a second instance being destroyed clears it for the first.
     */
    public static boolean isAlive = false; // Activity 是否存活标志

    /**
     * Raised by the animation-end auto-retry and reset to 0 when the error is shown; any positive
     * value forces startCheck in retryLoad and selects the retry wording in updateProgressText.
     */
    private int retryCount = 0; // 重试次数计数器
    /**
     * Set by tapping the error view so that retryLoad calls startCheck even when the manager
     * already reports an active state.
     */
    private boolean retryPending = false; // 是否有待重试的请求
    /**
     * Guards loadSplash so listener registration and the splash request happen once per request;
     * finishSplash clears it.
     */
    private boolean loadRequested = false; // 开屏是否已发起加载
    /**
     * Emits ints from 1 to 99. 100 is left for showLoadComplete, and a new animator replaces this
     * one on each startProgressAnimation.
     */
    public ValueAnimator progressAnimator; // 加载进度动画器
    /**
     * Set by onAnimationCancel. When it is true, onAnimationEnd skips the retry and error
     * handling, so a cancelled countdown never counts as a timeout.
     */
    private boolean animationCancelled; // 动画是否被取消
    /**
     * Set from the splash listener's onFinish and forwarded to SplashAdActivity.
     */
    private boolean loadSucceeded; // 开屏结束回调的结果

    /**
     * Read from the intent in onCreate and forwarded to showSplashWithType and SplashAdActivity;
     * startSplashLoad switches on its own freshly read local of the same name.
     */
    private int launchType; // 启动类型
    /**
     * True between onStop and onResume. onFinish checks it to decide whether to defer the launch.
     */
    private boolean stopped; // Activity 是否已停止
    /**
     * Set only by onFinish while stopped; onResume consumes it exactly once.
     */
    private boolean pendingStart; // 停止期间开屏已结束，恢复后需跳转
    /**
     * Once readiness is reported, the animation ending no longer triggers a retry or the error
     * state.
     */
    private boolean loadFinished = false; // 状态已就绪标志

    /**
     * Shown while progress runs and when loading completes, hidden by hideProgress. After an error
     * it becomes the retry tap target.
     */
    private  View errorView;
    /**
     * Tapping it starts the authorization flow in onIconClicked. It is hidden on a successful tap
     * and shown again while the manager is active.
     */
    private ImageView toggleView;


    /**
     * Used only by startSplashLoad's default branch when the config does not select the original
     * loading logic.
     */
    private SplashAdManager splashLoader; // 开屏加载管理器

    // 开屏来源标识
    public String launchSource;

    /**
     * Decoded once when the instance is constructed.
     */
    public final String stringKey = StringDecoder4.decrypt(new byte[]{}, new byte[]{});

    private ProgressBar progressBar; // 进度条控件
    private TextView progressText; // 进度文本控件
    /**
     * Assigned only when a splash config exists, so it stays null otherwise.
     */
    private TextView appNameText; // 应用名称文本控件
    /**
     * Created and registered on the first retryLoad. The null check keeps repeated retries from
     * adding duplicate observers.
     */
    private StatusListener connectionListener;

    /**
     * Order matters here. The status bar is styled before super.onCreate, requestWindowFeature
     * must come before setContentView or the platform throws, initViews needs the content view,
     * and checkAndLoad needs both activityRef and splashLoader to be set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置状态栏透明
        StatusBarHelper.makeStatusBarTransparent(this);
        // 调用父类onCreate方法
        super.onCreate(savedInstanceState);

        // 设置屏幕方向
        setRequestedOrientation(getRequestedOrientation());

        isAlive = true;

        // 请求无标题窗口
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置全屏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置布局文件
        setContentView(getLayoutId());
        // 保存Activity引用
        activityRef = new WeakReference<>(this);
        // 初始化视图控件
        initViews();

        // 获取传入的启动参数
        if (getIntent() != null) {
            // Both extras use decoded keys; the source may come back null and is defaulted below.
            launchSource = getIntent().getStringExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            // Defaults to 0, which sends startSplashLoad to its default branch.
            launchType = getIntent().getIntExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        // 如果未传入来源，使用默认来源
        if (TextUtils.isEmpty(launchSource)) {
            // Several methods compare launchSource with decoded constants, so this fallback
            // decides which branch a launch without a source takes.
            launchSource = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        }


        // 创建开屏加载管理器
        splashLoader = new SplashAdManager();

        // 检查协议并加载
        checkAndLoad();
    }

    /**
     * canGoBack returns false here, so the back press is swallowed unless a subclass allows it.
     */
    @Override
    public void onBackPressed() {
        // 检查是否可以返回
        if (canGoBack()) {
            super.onBackPressed(); // 执行返回操作
        }
    }


    /**
     * hideProgress cancels a running animator, which sets animationCancelled so that its end
     * callback does not retry after destruction.
     */
    @Override
    public void onDestroy() {
        isAlive = false;
        hideProgress();
        super.onDestroy();
    }

    /**
     * Replays a launch that onFinish deferred while the activity was stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
        // 停止期间开屏已结束，恢复后再跳转
        if (pendingStart) {
            pendingStart = false;
            launchMainActivity();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }



    /**
     * When a subclass returns true, onStateChanged calls resetLayoutOnce instead of
     * resetRootPadding; in this class both paths end in loadSplash.
     */
    public boolean shouldResetLayout() {
        return false;
    }

    /**
     * 请求码 70 返回成功并完成初始化后调用
     */
    public void initPermissionSucceeded() {
    }


    /**
     * Hook called at the end of every retryLoad, both the first load and each retry.
     */
    public void onLoadStarted() {
    }

    /**
     * Hook called after onStateChanged has handled either the ready or the not-ready case.
     */
    public void onLoadStateChanged(boolean isReady) {
    }

    /**
     * setIntent is not called, so later getIntent reads, such as the launch type in
     * startSplashLoad, still see the original intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 根据 Intent 标记重新加载开屏
        if (intent != null
                && intent.getBooleanExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), false)) {
            // loadSplash returns early while loadRequested is set, so this only starts a load if
            // none is pending.
            loadSplash(); // 重新加载开屏
        }
    }

    /**
     * Consumes the back key while going back is disallowed, so the default back handling never
     * runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 不允许返回时拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && !canGoBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理请求码 70 的返回结果。
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的 Intent 数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 70 is handled. Cancel exits the app, OK runs the initializer and then
        // the hook, and any other result code does nothing.
        if (requestCode == 70) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // 退出应用
                AppSecurity.exitApp(this);
            } else if (resultCode == Activity.RESULT_OK) {
                AppInitializer2.init(getApplication());
                initPermissionSucceeded();
            }
        }
    }

    /**
     * 获取当前 Activity 的布局资源id，在 onCreate 中被调用。
     *
     * @return 布局资源id
     */
    public int getLayoutId() {
        // initViews dereferences root_layout, and setupAgreementBox dereferences bottom_container
        // when app info is ready, so an overriding layout must contain both ids.
        return R.layout.splash;
    }

    /**
     * 初始化布局视图，在 onCreate 中被调用。
     */
    public void initViews() {
        rootLayout = (ViewGroup) findViewById(R.id.root_layout);
        // Tags the root with a decoded constant.
        rootLayout.setTag(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));

        errorView = findViewById(R.id.error_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressText = (TextView) findViewById(R.id.progress_text);


        setupAgreementBox();


        // 获取启动页配置
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        // With no config, the bottom icon, app name and container keep their layout defaults.
        if (splashConfig != null) {
            // 初始化底部图标和应用名称
            appNameText = (TextView) findViewById(R.id.app_name_text);
            ImageView bottomIcon = (ImageView) findViewById(R.id.bottom_icon);
            if (bottomIcon != null) {
                bottomIcon.setVisibility(splashConfig.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            if (appNameText != null) {
                appNameText.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            // The local is reused for bottom_container, whose visibility is the inverse of the app
            // name's: showing the name hides the container.
            bottomIcon = (ImageView) findViewById(R.id.bottom_container);
            if (bottomIcon != null) {
                bottomIcon.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }
    /**
     * Shows the agreement checkbox only when an agreement is required and wires the icon tap. A
     * one-time preference flag can mark app info ready before the padding check runs.
     */
    private void setupAgreementBox() {
        toggleView = (ImageView) findViewById(R.id.icon);
        // Captured once at setup, so the click handler keeps this value even if readiness changes
        // later.
        boolean needShowIcon = isAgreementRequired();
        CheckBox checkBox = (CheckBox) findViewById(R.id.check_box);
        if (needShowIcon && checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (toggleView != null) {
            toggleView.setOnClickListener(v -> onIconClicked(needShowIcon, checkBox, v));
        }
        // 读取偏好中的标记，命中后标记应用信息已就绪并移除该标记
        if (PreferenceUtils.getBooleanOrFalse(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
            // The flag is removed right after it is applied, so it takes effect on only one
            // launch.
            WxMiniProgramManager.getInstance().getAppInfo().setReady(true);
            PreferenceUtils.remove(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        }

        // 应用信息已就绪时去掉底部与根布局的内边距
        if (WxMiniProgramManager.getInstance().getAppInfo().isReady()) {
            // Zero bottom padding on the root also makes launchMainActivity report the padding
            // flag as true.
            findViewById(R.id.bottom_container).setPadding(0, 0, 0, 0);
            findViewById(R.id.root_layout).setPadding(0, 0, 0, 0);
        }
    }

     /**
      * State 2 is set before authorization, and returning on it drops repeated taps. The previous
      * state is restored only on the preference-flag branch. On a successful path the icon is
      * hidden, an auth request is sent and the countdown is started if it is idle.
      */
     private void onIconClicked(boolean needShowIcon,CheckBox checkBox,View view){
        if (WxMiniProgramManager.getInstance().getState() == 2) {
            return;
        }

        // This event is sent on every tap that passes the state guard, before the agreement check.
        EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .send();


        // Check if agreement is required and not checked when needShowIcon is true
        if (needShowIcon) {
            // An unchecked agreement only shows a toast and reports an event; the manager state is
            // not touched yet.
            if (checkBox != null && !checkBox.isChecked()) {
                // Show reminder toast and exit handling
                ToastUtil.show(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                // Track event
                EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                        .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                        .send();
                return;
            }
        }

        // Saved so the preference-flag branch below can put the manager back into its earlier
        // state.
        byte previousState = (byte) WxMiniProgramManager.getInstance().getState();
        WxMiniProgramManager.getInstance().setState((byte) 2);

        // Check if weChatAppId is configured
        if (TextUtils.isEmpty(WxMiniProgramManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            // Handle missing weChatAppId case
            WxMiniProgramManager.getInstance().onAuthFailed(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            ToastUtil.show(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));

            // Track error event
            EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }
        // When the API object is null, onAuthFailed is called and an event is sent, but no toast
        // is shown and previousState is not restored here.
        if (WeChatHelper.getWxApi(getApplicationContext(), WxMiniProgramManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            // Handle WxApi initialization failure
            WxMiniProgramManager.getInstance().onAuthFailed(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            // Track error event
            EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .send();

            return;
        }

        // When this preference is set, the earlier state is restored and a resource toast is
        // shown, and no auth request is sent.
        if (PreferenceUtils.getBoolean(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}), false)) {
            WxMiniProgramManager.getInstance().setState(previousState);
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.toast_message));
            // Track event
            EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }

        // Clearing the icon's animation before hiding it keeps a running animation from continuing
        // to draw the view.
        toggleView.clearAnimation();

        toggleView.invalidate();

        // 设置图标视图为不可见状态
        toggleView.setVisibility(View.GONE);


        WeChatHelper.sendAuthRequest(getApplicationContext(), WxMiniProgramManager.getInstance().getWeChatAppId(getApplicationContext()));


        // A countdown that is already running is left as it is rather than restarted.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * Calling equals on the decoded constant makes a null metadata value give false instead of
     * throwing. Both the metadata match and app-info readiness are needed.
     */
    public boolean isAgreementRequired() {
        return StringDecoder4.decrypt(new byte[]{}, new byte[]{}).equals(
                AppInfoUtils2.getMetaData(
                        getApplicationContext(),
                        StringDecoder4.decrypt(new byte[]{}, new byte[]{})
                )
        )
                && WxMiniProgramManager.getInstance().getAppInfo().isReady();
    }

    /**
     * 按来源显示进度或提示，注册状态监听并在需要时开始检查。
     */
    public void retryLoad(boolean showProgressAnimation) {
        // The source picks the feedback: one decoded source gets the progress countdown, and every
        // other source gets the brief tip.
        if (StringDecoder4.decrypt(new byte[]{}, new byte[]{}).equals(
                launchSource
        )) {
            startProgressAnimation(); // 开始进度动画
        } else {
            showTipText();
        }

        if (connectionListener == null) {
            connectionListener = this::onConnectionChanged;
            WxMiniProgramManager.getInstance().addObserver(connectionListener);
        }

        // A retry, whether tapped or automatic, always restarts the check. A first load restarts
        // it only when the manager is not active; for example, with retryCount 0, no pending retry
        // and an active manager, only the hook runs.
        if (retryPending
                || retryCount > 0) {
            retryPending = false; // 重置待重试标志

            WxMiniProgramManager.getInstance().startCheck(getApplication()); // 开始检查
        } else if (!WxMiniProgramManager.getInstance().isStateActive()) {
            WxMiniProgramManager.getInstance().startCheck(getApplication()); // 未激活时开始检查
        }
        onLoadStarted(); // 通知加载开始
    }

    /**
     * 协议已同意时开始加载并上报事件。
     */
    public void checkAndLoad() {
        // 检查协议是否同意，若同意则执行加载逻辑
        if (ProtocolActivity.ensureAgreed(activityRef.get())) {
            // Loading starts only after the agreement is confirmed; the event is reported after
            // retryLoad has started.
            retryLoad(false);
            EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .send();
        }
    }

    public void startProgressAnimation() {
        // cancel() runs onAnimationCancel and then onAnimationEnd on the old animator, so the flag
        // stops it from triggering a retry.
        if (progressAnimator != null) {
            progressAnimator.cancel(); // 取消之前的动画
            progressAnimator = null; // 重置动画
        }

        progressAnimator = ValueAnimator.ofInt(1, 99); // 创建新的动画值生成器
        // This config is captured by the update listener and may be null; updateProgressText
        // catches the resulting exception and uses the default text.
        SplashConfig config = SplashManager.getInstance().getConfig();
        // The error view is the container that shows the countdown, so it is made visible while
        // progress runs.
        errorView.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            /**
             * 处理动画结束的回调。
             *
             * @param animation 动画对象
             */
            @Override
            public void onAnimationEnd(Animator animation) {
                // 检查 WxMiniProgramManager 是否已经激活。
                if (WxMiniProgramManager.getInstance().isStateActive()) {
                    // 如果已经激活，显示加载完成状态。
                    showLoadComplete();
                } else if (!animationCancelled && !loadFinished) {
                    // 如果动画没有被取消且加载没有完成，根据重试次数决定是否重试或显示错误状态。
                    SplashConfig currentConfig = SplashManager.getInstance().getConfig();
                    // Example with getAutoRetryTimes 2: the first and second timeouts raise the
                    // count to 1 and 2 and retry, and the third shows the error. A null config
                    // shows the error on the first timeout.
                    if (currentConfig != null && retryCount < currentConfig.getAutoRetryTimes()) {
                        retryCount++;
                        retryLoad(true); // 执行重试操作
                    } else {
                        // 显示错误状态，并重置重试计数器。
                        showLoadError();
                        // Resetting the count lets a tapped retry start a fresh series;
                        // retryPending still forces the check.
                        retryCount = 0;
                    }
                }
            }

            /**
             * 处理动画取消事件，设置动画已被取消的标志。
             *
             * @param animation 取消的动画对象
             */
            @Override
            public void onAnimationCancel(Animator animation) {
                // 设置动画取消标志为 true
                animationCancelled = true;
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator()); // 设置插值器

        // 动画时长：配置了加载超时则使用配置值，否则默认 15 秒
        long loadTimeout = (config != null
                && config.getLoadSplashTimeout() > 0L) ?
                config.getLoadSplashTimeout() :
                15000L;
        progressAnimator.setDuration(loadTimeout);
        // 修复动画时长缩放问题
        AnimatorScaleFixer.fixAnimatorScale();
        progressAnimator.start(); // 启动动画
        // Cleared after start(), once any cancel of the previous animator has already set it, so
        // only a cancel of this animator counts.
        animationCancelled = false; // 重置动画取消标志
    }

    /**
     * The text is chosen in priority order: active wording, then retry wording with the count and
     * progress, then loading wording with progress. A config tip with bad format specifiers or a
     * null config throws, and the catch falls back to the decoded default. For example, retryCount
     * 1 and progress 42 fill both arguments.
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        // 更新进度
        progressBar.setProgress(progress);

        String progressValue;
        // 检查 WxMiniProgramManager 是否已经激活
        if (WxMiniProgramManager.getInstance().isStateActive()) {
            progressValue = String.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), progress);
        } else if (retryCount > 0) {
            // 如果重试次数大于 0，使用重试相关的文本
            String retryText = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            try {
                // 优先使用配置中的重试提示文本，包含重试次数和进度
                progressValue = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips()) ? retryText : config.getReloadSplashTips(),
                        retryCount, progress);
            } catch (Exception e) {
                progressValue = String.format(Locale.getDefault(), retryText, retryCount, progress);
            }
        } else {
            // 默认使用加载界面的提示文本
            String loadingText = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            try {
                // 优先使用配置中的加载提示文本，包含进度
                progressValue = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips()) ? loadingText : config.getLoadSplashTips(),
                        progress);
            } catch (Exception e) {
                progressValue = String.format(Locale.getDefault(), loadingText, progress);
            }
        }
        // 更新进度文本，显示格式化后的提示文本
        progressText.setText(progressValue);
    }

    /**
     * Reached from onAnimationEnd or directly. The configured error text is preferred, and
     * getDefaultErrorTips, which subclasses can override, is the fallback.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel(); // 如果动画正在运行，取消它
        }

        SplashConfig config = SplashManager.getInstance().getConfig();
        String errorTips = config != null ? config.getLoadSplashErrorTips() : null; // 获取加载启动失败的提示

        // 如果提示为空，则使用默认的错误提示
        if (TextUtils.isEmpty(errorTips)) {
            errorTips = getDefaultErrorTips();
        }

        progressText.setVisibility(View.VISIBLE); // 显示进度文本
        progressText.setText(errorTips); // 设置错误提示文本

        // 点击后重试
        errorView.setOnClickListener(this::onRetryClicked);

    }
    /**
     * The listener is removed first, so extra taps cannot start several retries before the next
     * error re-arms it.
     */
    private void onRetryClicked(View view){
        errorView.setOnClickListener(null);

        // 设置重试待定标志为 true
        retryPending = true;
        // 调用 retryLoad 方法进行重试
        retryLoad(true);
    }

    public String getDefaultErrorTips() {
        return StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Observer callbacks may arrive on any thread; runOnUiThread runs the handler at once when
     * already on the UI thread and posts it otherwise.
     */
    public void postStateChange(boolean isReady) {
        runOnUiThread(() -> onStateChanged(isReady)); // 在 UI 线程上执行状态变化处理
    }

    /**
     * 在主线程上处理状态变化。
     * 就绪时调整布局、加载开屏并请求 token；未就绪时根据状态更新图标与进度显示。
     *
     * @param isReady 是否已就绪
     */
    private void onStateChanged(boolean isReady) {
        // Marking the load finished stops timeout retries. The padding reset leads into
        // loadSplash, and a token request follows. The countdown is not cancelled here.
        if (isReady) {
            loadFinished = true; // 标记加载完成
            if (shouldResetLayout()) {
                resetLayoutOnce();
            } else {
                resetRootPadding();
            }

            WxMiniProgramManager.getInstance().requestToken(getApplicationContext(), null); // 请求 token
        } else {

            if (toggleView != null) {

                // 根据状态显示或隐藏图标
                if (WxMiniProgramManager.getInstance().isStateActive()) {
                    // In state 3, hideProgress hides the error view first and showLoadComplete
                    // then shows it again with the 100% text.
                    hideProgress();

                    if (3 == WxMiniProgramManager.getInstance().getState()) {
                        showLoadComplete();
                    }
                    toggleView.setVisibility(View.VISIBLE);
                } else {
                    toggleView.setVisibility(View.GONE); // 设置为不可见
                }
            }
        }
        // 通知状态已经变化
        onLoadStateChanged(isReady);
    }

    private void onConnectionChanged(boolean isReady) {
        postStateChange(isReady); // 更新状态变化
    }


    public void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel(); // 取消当前的动画
        }
        errorView.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless app info is shown and a device token exists. The tip_text view must then
     * be in the layout, and it stays visible for 500 ms.
     */
    public void showTipText() {
        AdSettings3 appInfo = WxMiniProgramManager.getInstance().getAppInfo();
        if (appInfo != null && appInfo.isShown()) {
            String deviceToken = AppFacade.getDeviceToken();

            if (TextUtils.isEmpty(deviceToken)) {
                return;
            }

            // 短暂显示提示文本
            TextView textView = (TextView) findViewById(R.id.tip_text);
            textView.setVisibility(View.VISIBLE);
            String tipFormat = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            String format = JsonUtils.format(tipFormat, deviceToken, DeviceInfo3.getLevel());
            textView.setText(format);
            textView.postDelayed(() -> {
                textView.setVisibility(View.GONE);

            }, 500L);
        }
    }

    /**
     * Acts only in state 3, so onAnimationEnd calling it in other active states changes nothing.
     */
    private void showLoadComplete() {
        if (WxMiniProgramManager.getInstance().getState() != 3) {
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        // 100 is beyond the animator's maximum of 99, so only this path shows a full bar.
        progressBar.setProgress(100); // 设置进度为最大值
        progressText.setVisibility(View.VISIBLE); // 显示进度文本
        progressText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{})); // 设置加载完成的文本

        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * The listener must be set before any show call. onFinish records the result and either
     * launches or defers until onResume, and failure and close map to dismiss reasons 2 and 4.
     */
    private void startSplashLoad() {

        // 设置开屏广告监听器
        splashLoader.setListener(new SplashAdManager.SplashListener() {
            @Override
            public void onFailure(String reason) {
                SplashManager.getInstance().dismissSplash(2);
            }

            @Override
            public void onFinish(boolean shouldStartMainActivity) {
                loadSucceeded = shouldStartMainActivity; // 记录结束结果
            // While stopped, the launch waits for onResume so it does not start from a background
            // activity.
            if (stopped) {
                    pendingStart = true; // 停止期间，待恢复后再跳转
                    return;
                }
                launchMainActivity();
            }

            @Override
            public void onClose() {
                SplashManager.getInstance().dismissSplash(4);
            }
        });

        SplashConfig config = SplashManager.getInstance().getConfig();
        // Re-read from the intent rather than using the field. Values 1, 2 and 3 pick the explicit
        // targets, and anything else takes the config-driven default.
        int launchType = (getIntent() == null) ? 0 : getIntent().getIntExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 0);

        switch (launchType) {
            case 1:
                SplashManager.getInstance().showSplashAdRequest(activityRef.get(), getMainTarget(), false);
                break;

            case 2:
                SplashManager.getInstance().showSplashAdRequest(activityRef.get(), getSecondaryTarget(), true);
                break;

            case 3:
                SplashManager.getInstance().showInterstitialSplash(activityRef.get(), getFallbackTarget());
                break;

            default:
                // A null config or disabled original logic goes to splashLoader with
                // SplashManager's timeout.
                if (config != null && config.isOriginalLogicLoadSplash()) {
                    SplashManager.getInstance().showSplashWithType(
                            activityRef.get(), rootLayout,
                            launchSource,
                            !StringDecoder4.decrypt(new byte[]{}, new byte[]{}).equals(launchSource), false, this.launchType);
                } else {
                    splashLoader.showSplash(activityRef.get(), launchSource, SplashManager.getInstance().getLoadTimeout());
                }
                break;
        }
    }

    /**
     * Subclasses can override this target; by default it is a decoded constant.
     */
    public String getMainTarget() {
        return StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    public String getSecondaryTarget() {
        return StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    public String getFallbackTarget() {
        return StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the field launchType from onCreate, not the local read in startSplashLoad.
     */
    private void launchMainActivity() {
        SplashAdActivity.start(activityRef.get(), launchSource, rootLayout.getPaddingBottom() == 0, loadSucceeded, launchType);
    }

    /**
     * Clearing loadRequested lets a later loadSplash run again. overridePendingTransition follows
     * finish so that the fade applies to this exit.
     */
    public void finishSplash(int reason) {
        loadRequested = false; // 重置加载标志

        showTipText();

        finish(); // 关闭当前活动

        // 使用淡入淡出动画
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Subclass hook used when shouldResetLayout is true; here it behaves exactly like
     * resetRootPadding.
     */
    public void resetLayoutOnce(){
        resetRootPadding();
    }

    /**
     * Keeps the padding for one decoded source and clears it for all others, then always continues
     * into loadSplash.
     */
    public void resetRootPadding(){
        if (!StringDecoder4.decrypt(new byte[]{}, new byte[]{}).equals(launchSource)) {
            rootLayout.setPadding(0, 0, 0, 0); // 重置根布局内边距
        }

        loadSplash();
    }

    public boolean canGoBack() {
        return false;
    }

    /**
     * 加载开屏。
     */
    public void loadSplash() {
        // A paused config returns before loadRequested is set, so a later call can still load.
        if (StringDecoder4.decrypt(new byte[]{}, new byte[]{}).equals(launchSource)) {
            SplashConfig config = SplashManager.getInstance().getConfig();
            if (config != null && config.isPauseStartSplash()) {
                return;
            }
        }
        if (loadRequested) {
            return;
        }

        // 标记为已请求加载
        loadRequested = true;


        // A listener is registered for each request that passes the guard. A failure keeps the
        // screen with a tip, and a state change closes it.
        SplashManager.getInstance().addListener(new AdEventListener3() {
            @Override
            public void onAdFailed(String eventType, String adInfo, String extra) {
                hideProgress();
                showTipText();
            }

            @Override
            public void onAdStateChanged(int reason) {
                finishSplash(reason);
            }
        });

        if (StringDecoder4.decrypt(new byte[]{}, new byte[]{}).equals(launchSource)) {
            // A blocked slot dismisses with reason 3 without requesting config or loading.
            AdFilter currentStartFilter = SplashManager.getInstance().getSplashSlot();
            if (currentStartFilter != null && currentStartFilter.isBlocked(launchSource)) {
                hideProgress();
                showTipText();
                SplashManager.getInstance().dismissSplash(3);

                return;
            }

            // 先请求配置，再决定是否加载开屏
            Defaults.getInstance().requestData(this::onConfigResult);
        } else {
            // Other sources skip both the slot filter and the config request.
            startSplashLoad();
        }
    }

    /**
     * optBoolean returns false for a missing key, so a null result, a missing flag or false all
     * proceed to the load; only true dismisses with reason 3.
     */
    private void onConfigResult(JSONObject result) {
        if (result != null && result.optBoolean(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
            hideProgress();
            showTipText();
            SplashManager.getInstance().dismissSplash(3);
        } else {
            startSplashLoad();
        }
    }

}
