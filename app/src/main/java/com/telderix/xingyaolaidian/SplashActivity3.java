/*
 * Shows a full-screen splash ad and reports the outcome to a caller-supplied listener that is
 * looked up by a key passed in the launch Intent. The static launch registers the listener in a
 * shared static map, and onCreate either requests the ad at once or first runs
 * SplashAdManager.showSplash and requests it when that finishes. requestAd defers itself while the
 * page is paused, and loadAd builds the request, arms a main-thread timeout and maps each ad
 * callback to a result code. Every exit goes through finishWithResult, which removes the
 * listener's map entry, reports the code through onError2 and closes the page without animation.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import support.annotation.core.AttrsAnnotation;

import app.ads.AdCallbacks;
import app.ads.AdFlags;
import app.ads.AdLoadParams;
import app.ads.AdManager;
import app.ads.AppFacade;
import app.ads.AdListener2;
import app.ads.BannerAdController;
import app.ads.DisplayUtils;
import app.ads.EventBuilder;
import app.ads.HistoryStore;
import app.ads.core.R;
import app.ads.SplashAdManager;
import app.ads.StatusBarHelper;
import app.ads.StringDecryptor5;

@SuppressWarnings("FieldCanBeLocal")
public class SplashActivity3 extends FragmentActivity {

    /**
     * Static, so entries outlive any one page; an entry is only removed in finishWithResult, by
     * the key this page received.
     */
    private static Map<String, AdCallbacks.VideoAdListener> callbackMap = new HashMap<>();
    private final String TAG = SplashActivity3.class.getSimpleName();
    private ViewGroup adContainer;
    /**
     * Replaced by the Intent extra whenever an Intent exists, which can be null if the extra is
     * absent.
     */
    private String adId = SplashManager.FALLBACK_KEY;
    private boolean pendingLoad;
    private SplashAdManager loader;
    private WeakReference<Activity> activityRef;

    /**
     * Message code used to tell the load-timeout message apart on the handler.
     */
    private final int timeoutWhat = 46;
    /**
     * Runs on the main looper, so a timeout always finishes the page on the UI thread with code 4.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == timeoutWhat) {
                finishWithResult(4);
            }
        }
    };

    /**
     * 广告展示后停留的秒数，大于0时生效
     */
    private int loadType;

    /**
     * Key into callbackMap; stays null when launch got no callback, and then no listener is found.
     */
    private String callbackKey;
    /**
     * Set in onPause and cleared in onResume; requestAd checks it to defer loading.
     */
    private boolean isPaused;

    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // Called before super.onCreate so the page opens without a transition animation.
        overridePendingTransition(0, 0);

        StatusBarHelper.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        

        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before setContentView, so this stays ahead of the
        // layout inflation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        activityRef = new WeakReference<Activity>(this);

        if (getIntent() != null) {
            adId = getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[] {},new byte[] {}));
            loadType = getIntent().getIntExtra(StringDecryptor5.decrypt(new byte[] {},new byte[] {}), 0);
            callbackKey = getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[] {},new byte[] {}));
        }

        adContainer = findViewById(R.id.ad_container);
        adContainer.setTag(StringDecryptor5.decrypt(new byte[] {},new byte[] {}));

        // With the original logic enabled the ad is requested at once; otherwise SplashAdManager
        // runs first and its onFinish starts the same request.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config!=null && config.isOriginalLogicLoadSplash()){
            requestAd();
        }else {
            loader = new SplashAdManager();
            loader.setListener(new SplashAdManager.SplashListener() {

                @Override
                public void onFinish(boolean isExpired) {
                    requestAd();
                }

                @Override
                public void onClose() {
                    finishWithResult(4);
                }

                @Override
                public void onFailure(String errorMsg) {
                    finishWithResult(2);
                }
            });

            // Uses the same load timeout from SplashManager as scheduleTimeout.
            loader.showSplash(activityRef.get(),adId,SplashManager.getInstance().getLoadTimeout());
        }
    }

    /**
     * 单一退出节点：结果码不为 4（超时）时移除超时消息
     */
    private void finishWithResult(int errorCode) {
        // Code 4 comes from the timeout message itself or from onClose; every other code clears
        // the pending timeout so it cannot fire after this exit.
        if (errorCode != 4) {
            cancelTimeout();
        }

        AdCallbacks.VideoAdListener listener = getCallback();
        // Removing before notifying means a second exit finds no listener and reports nothing.
        callbackMap.remove(callbackKey);

        // Skips the report when the listener is an Activity that is finishing or destroyed.
        if (listener != null && !isActivityGone(listener)) {
            listener.onError2(errorCode);
        }
        finish();
        overridePendingTransition(0, 0);
    }

    private AdCallbacks.VideoAdListener getCallback() {
        // Returns null for a null or unknown key.
        return callbackMap.containsKey(callbackKey) ? callbackMap.get(callbackKey) : null;
    }

    private boolean isActivityGone(AdCallbacks.VideoAdListener listener) {
        // Listeners that are not Activities are never treated as gone.
        Activity activity = (listener instanceof Activity) ? ((Activity) listener) : null;

        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    /**
     * 发起广告请求，页面处于暂停状态时延后到 onResume
     */
    private void requestAd() {
        if (isPaused) {
            pendingLoad = true;
            return;
        }
        // Cleared here so onResume does not start a second request.
        pendingLoad = false;

        loadAd(activityRef.get(), adContainer, adId, null, false, loadType);
    }

    /**
     * 广告加载成功时回调
     */
    private void handleSuccess(AdLoadParams params) {
        cancelTimeout();

        // Unlike finishWithResult, the map entry is kept so the final result can still be
        // reported.
        AdCallbacks.VideoAdListener listener = getCallback();

        if (listener != null && !isActivityGone(listener)) {
            listener.onLoaded(params);
        }
    }

    private boolean scheduleTimeout() {
        // Returns true when a timeout is already queued, and loadAd then returns without starting
        // another load.
        if (handler.hasMessages(timeoutWhat)) { // 超时消息已在队列中
            return true;
        } else {
            long timeout = SplashManager.getInstance().getLoadTimeout();
            handler.sendEmptyMessageDelayed(timeoutWhat, timeout);
            return false;
        }
    }

    private void cancelTimeout() {
        if (handler.hasMessages(timeoutWhat)) {
            // Clears every message and callback on this handler, not only the timeout.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 加载开屏广告
     * @param activity 宿主页面
     * @param adContainer 视图容器
     * @param adCode 广告代码位
     * @param codeIdxInSdk sdk广代码位下标
     * @param isOtherSplash 是否为其他开屏
     * @param timeout 广告展示后停留的秒数，大于0时生效
     */
    private void loadAd(Activity activity,final ViewGroup adContainer, final String adCode, final String codeIdxInSdk, final boolean isOtherSplash, final int timeout) {

        // An ad code already in HistoryStore ends the page at once with code 0 and no request.
        if (HistoryStore.getInstance().contains(adCode)) {
            finishWithResult(0);
            return;
        }

        /* 计算广告view的高度 */
        int finalWindowHeight = DisplayUtils.getScreenHeight(activity.getApplicationContext()) + AppFacade.getWindowFlag(activity) - adContainer.getPaddingBottom();

        /*--- step1. 构建请求 ---*/
        AdInfo2 info = new AdInfoBuilder().adCode(adCode) // 代码位id
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity.getApplicationContext()), finalWindowHeight) // 可接受的宽高
                .isOtherSplash(isOtherSplash)
                .showAdClose(AdFlags.enabled)
                .build();
        // Stays null if the loader returns nothing, which ends the page with code 2 below.
        BannerAdController ctrl = null;

        /*--- step2. Load ---*/
        if (TextUtils.isEmpty(codeIdxInSdk)) {
            // Only the first load, without an SDK index, arms the timeout; the retry path skips
            // it.
            boolean cancelResult = scheduleTimeout();
            if (cancelResult)
                return;
            ctrl = AdManager.getLoader().loadBanner(info, activity);
        } else {
            ctrl = AdManager.getLoader().loadBannerWithId(info, codeIdxInSdk, activity);
        }

        /*--- step3. Show ---*/
        if (ctrl == null) {
            finishWithResult(2);
            return;
        }

        // Request event is sent only after a controller exists.
        EventBuilder.create(StringDecryptor5.decrypt(new byte[] {},new byte[] {})).send(); // 请求事件

        // Caching is off when no config is set.
        boolean mGlobalCacheOn = SplashManager.getInstance().getConfig()!=null
                ?SplashManager.getInstance().getConfig().isShouldCache():false; // 是否开启缓存

        // For example loadType 3 schedules onLoadTimeout after 3000 ms once the ad loads; 0, as
        // passed by start, never waits.
        boolean isSplashJustWaiting = timeout > 0; // 是否要在开屏等待指定时间(timeout)

        ctrl.showAnimated(adContainer, new AdListener2() {

            private Runnable r;

            @Override
            public void onAdLoaded(@NonNull AdReportInfo adInfo) {
                // The null checks only guard these two fields; getRequestId and getChannel are
                // still called on adInfo directly.
                String code_id = adInfo != null ? adInfo.getCodeId() : null;
                String ecpm = adInfo != null ? adInfo.getEcpm() : null;
                handleSuccess(new AdLoadParams(adInfo.getRequestId(), code_id, ecpm, adInfo.getChannel())
                        .setLabel(adCode)
                        .setStatus(1));
                if (isSplashJustWaiting) {
                    r = () -> this.onLoadTimeout(adCode);
                    // r is held in this listener so the error, dismiss and timeout paths can
                    // cancel it.
                    ThreadUtils.runOnUiThreadDelayed(r, timeout * 1000);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (isSplashJustWaiting) {
                    // r is still null if the error arrives before onAdLoaded.
                    ThreadUtils.getMainHandler().removeCallbacks(r);
                }

                // A failed first load retries through loadAd with an index string from
                // StringDecryptor5; when that string is non-empty the retry uses loadBannerWithId,
                // and its own failure ends with code 2.
                if (TextUtils.isEmpty(codeIdxInSdk)) {
                    loadAd(activity, adContainer, adCode, StringDecryptor5.decrypt(new byte[] {},new byte[] {}), isOtherSplash, timeout);
                } else {
                    finishWithResult(2);
                }
            }

            private void onLoadTimeout(String adCode) { // 等待时间到后结束
                // Removes the callback so it cannot run twice before the page is gone.
                ThreadUtils.getMainHandler().removeCallbacks(r);

                finishWithResult(6);
            }

            @Override
            public void onAdReady(boolean isCache, @NonNull AdReportInfo adInfo) {
            }

            @Override
            public void onAdDismissed(@NonNull AdReportInfo adInfo) {
                // Cancels the pending wait so the page is not finished a second time with code 6.
                if (isSplashJustWaiting) ThreadUtils.getMainHandler().removeCallbacks(r);

                finishWithResult(0);
            }

            @Override
            public void onEvent(AdFailure failure, int code) {
            }

            @Override
            public void onAdSkipped(@NonNull AdReportInfo adInfo) {
                // Skipping does not call finishWithResult here; it forwards to onAdClosed.
                SplashActivity3.this.onAdClosed();
            }

            @Override
            public void onAdTimeout(boolean cache, @NonNull AdReportInfo ad) {
                if (isSplashJustWaiting) {
                    ThreadUtils.getMainHandler().removeCallbacks(r);
                }
                // When a wait time was set, the SDK timeout reports 6, the same code as a finished
                // wait; otherwise it reports 1.
                finishWithResult(isSplashJustWaiting
                        ? 6
                        : 1);
            }
        },mGlobalCacheOn);

        /*--- step4. 绑定生命周期 ---*/
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(
                    new AdLifecycleObserver(this, ctrl)
            );
        }
    }

    public void onAdClosed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user from leaving before a result is reported.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // do nothing to disable Android back key.
    }

    @Override
    public void onPause() {
        super.onPause();

        // Any requestAd call from now on only sets pendingLoad.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;

        // Replays a request that arrived while paused, such as a SplashAdManager onFinish.
        if (pendingLoad) {
            requestAd();
        }
    }

    /**
     * @param callback 回调
     */
    public static void start(Context context, String adCode, AdCallbacks.VideoAdListener callback) {
        // loadType 0 means the page closes only on dismiss, error or timeout, not after a fixed
        // wait.
        launch(context, adCode, 0, callback);
    }

    public static void launch(Context context, String adCode, int loadType, AdCallbacks.VideoAdListener callback) {
        Intent intent = new Intent(context, SplashActivity3.class)
                .putExtra(StringDecryptor5.decrypt(new byte[] {},new byte[] {}), adCode)
                .putExtra(StringDecryptor5.decrypt(new byte[] {},new byte[] {}), loadType);

        if (callback != null) {
            // The key joins the ad code and the listener's hash; if the same pair is still
            // registered, a timestamp suffix keeps the earlier entry from being overwritten.
            String k = adCode + StringDecryptor5.decrypt(new byte[] {},new byte[] {}) + callback.hashCode();
            if (callbackMap.containsKey(k))
                k += StringDecryptor5.decrypt(new byte[] {},new byte[] {}) + System.currentTimeMillis();
            callbackMap.put(k, callback);
            intent.putExtra(StringDecryptor5.decrypt(new byte[] {},new byte[] {}), k);
        }

        if (!(context instanceof Activity)) {
            // A non-Activity context has no task to start into, so Android requires a new task
            // here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
