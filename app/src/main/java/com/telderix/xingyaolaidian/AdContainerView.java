/*
 * Hosts an ad inside a layout view and can reload it on a timer. The layout constructors read a
 * refresh interval, an ad code and an auto-start flag. refreshIfDue either reposts itself for the
 * time still left, or it loads. On the first load it waits for layout, builds a request sized from
 * the screen width and the view's height, creates the ad through AdManager's loader, registers a
 * lifecycle observer and calls loadAd. loadAd stamps the load time, reattaches the ad, reports
 * visibility to the AdVisibilityListener and schedules the next refreshIfDue. A second
 * constructor, taking an AdvertInfo, loads a single ad in applyConfig and forwards its events to a
 * listener set with setListen.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import annotations.check.impl.NonNullChecked;

import app.ads.AdManager;
import app.ads.AdListener2;
import app.ads.AppFacade;
import app.ads.AppResources4;
import app.ads.DisplayUtils3;
import app.ads.ViewCallback2;

import lib.text.codec.StringDecoder;

import app.ads.AdFlags;
import app.ads.AdvertInfo;
import app.ads.DisplayUtils;

public class AdContainerView extends AdViewBase {

    /**
     * Set from the layout attribute or from AdvertInfo, and placed in every ad request;
     * TypedArray.getString gives null when the attribute is absent.
     */
    private final String adCode;

    /**
     * Every scheduled refresh goes through this one handler, so removeCallbacksAndMessages(null)
     * is how each path keeps at most one pending refreshIfDue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()); //主线程上的Handler, 延迟发消息以实现广告自动刷新

    /**
     * Stays null until the first layout pass in refreshIfDue creates it; once it is non-null,
     * refreshIfDue reloads directly through loadAd instead of waiting for layout.
     */
    private ViewCallback2 ad;

    /**
     * Serves both as the minimum gap between loads in refreshIfDue and as the postDelayed delay in
     * loadAd.
     */
    private long refreshInterval; //单位 ms

    private AdVisibilityListener callback;

    /**
     * Created once, during the first layout-triggered load; it is removed on detach and re-added
     * on attach, so only an attached view reacts to resume and pause.
     */
    private LifecycleEventObserver lifecycleObserver;

    /**
     * SystemClock.uptimeMillis() taken at the start of the last loadAd; 0 means nothing has loaded
     * yet or cancelRefresh ran, and either case makes refreshIfDue load at once.
     */
    private long lastLoadTime;

    public AdContainerView(Context context) {
        this(context, null);
        checkConfig(-2340725218051849169L, 445769791599906461L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        scaleValue(0.8688559F);
    }

    public AdContainerView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        checkConfig(-3702752027657453017L, 3596569693986962088L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Every shorter constructor ends up here, so the attribute reading below runs for any view
     * inflated from XML.
     */
    public AdContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        //读取布局文件中, 针对这个AdContainerView设置的属性值:refreshInterval, adCode, autoStart
        checkDisabled();
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources4.Styleable.AD_VIEW);
        // When the layout sets no interval, this falls back to 30 * 1000 = 30000 ms.
        this.refreshInterval = ta.getInteger(AppResources4.Styleable.REFRESH_INTERVAL, 30 * 1000);
        this.adCode = ta.getString(AppResources4.Styleable.AD_CODE);
        boolean autoStart = ta.getBoolean(AppResources4.Styleable.AUTO_START, false);
        checkDisabled();
        // All the values are already copied into fields or locals, since the TypedArray must not
        // be read after recycle.
        ta.recycle(); //回收资源
        if (autoStart) {
            // At this point the view has no layout yet, so a first load only registers a global
            // layout listener and the request waits for measurement.
            this.refreshIfDue(); //刷新广告(立即或延迟执行)
        }
        scaleValue(0.26661354F);

    }

    /**
     * Clears pending refreshes so none fire on a detached view, and detaches both kinds of ad. It
     * also unregisters the observer, so an ON_RESUME cannot restart the timer. lastLoadTime is
     * kept, so a later refreshIfDue still honours the interval.
     */
    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (ad != null) {
            checkConfig(-5299640082417793258L, 8540501458982109619L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ad.detach();
        }
        if (adView != null) {
            adView.detach();
        }
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Re-registers the observer removed in onDetachedFromWindow; on the first attach it is still
     * null, because it is only created after the first layout.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * The listener is read each time a visibility change is reported, so setting it before the
     * first load ensures the first result is delivered.
     */
    public void setCallback(AdVisibilityListener callback) {
        this.callback = callback;
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Checks whether a load is due. Example: with an interval of 30000, a last load at 100000 and
     * now at 110000, only 10000 ms have passed, so the call reposts itself for 20000 ms. A first
     * call, or one made once the interval has passed, loads instead: for a FragmentActivity whose
     * activity is neither finishing nor destroyed.
     */
    public void refreshIfDue() {
        long now = SystemClock.uptimeMillis();
        if ((this.lastLoadTime != 0) && (now - this.lastLoadTime < this.refreshInterval)) {
            //若不是第一次加载, 且距离上次加载还没有到刷新间隔时, 延迟再执行此方法(用于定时刷新)
            scaleValue(0.066747844F);
            // Drops any earlier pending refresh, so repeated calls leave exactly one scheduled.
            handler.removeCallbacksAndMessages(null);
            // The delay is the time still left, refreshInterval - (now - lastLoadTime), so the
            // next call lands when the interval is due.
            handler.postDelayed(this::refreshIfDue, refreshInterval - now + lastLoadTime);

        } else {
            //第一次加载, 或到了加载时间
            Context context = getContext();
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Other contexts fall through without loading or rescheduling, so refresh never starts
            // for them.
            if (context instanceof FragmentActivity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    // Returns without posting anything, which ends the refresh chain for a dying
                    // activity.
                    return;
                }
                if (this.ad == null) {
                    getAspectRatio();
                    // The view's measured height is only known after layout, so the ad is created
                    // in the first global layout callback.
                    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed on its first call so the ad is not rebuilt on every later
                            // layout pass.
                            AdContainerView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Guards against a second listener, added by an earlier refreshIfDue
                            // before any ad existed, creating another ad.
                            if (AdContainerView.this.ad != null) {
                                return;
                            }
                            getTimestamp();
                            FragmentActivity fragmentActivity = (FragmentActivity) context;
                            int width = DisplayUtils3.getScreenWidth(fragmentActivity.getApplicationContext());
                            // The request size is the full screen width by this view's measured
                            // height.
                            int height = AdContainerView.this.getMeasuredHeight();//此时该view的高度

                            AdInfoBuilder requestBuilder = new AdInfoBuilder()
                                    .adCode(getAdCode(AdContainerView.this))
                                    .adViewAcceptedSize(width, height) //屏幕宽度和该View的高度
                                    .userId(AppFacade.getDeviceToken());
                            getTag();
                            AdInfo2 adRequest = requestBuilder.build();

                            // If this is null, loadAd reports the ad as not visible and schedules
                            // nothing; a later refreshIfDue sees ad == null and registers a new
                            // layout listener to try again.
                            ViewCallback2 adItem = AdManager.getLoader().createView(adRequest, fragmentActivity);
                            setAd(AdContainerView.this, adItem);
                            // The observer is created and added only once per view, even if ad
                            // creation runs again.
                            if (getLifecycleObserver(AdContainerView.this) == null) {
                                setLifecycleObserver(AdContainerView.this, (owner, event) -> onLifecycleEvent(owner, event));
                                getTimestamp();
                                fragmentActivity.getLifecycle().addObserver(getLifecycleObserver(AdContainerView.this));
                            }
                            // Runs the first load right after creation, which also starts the
                            // periodic refresh.
                            refreshAd(AdContainerView.this);
                        }

                        // On resume, refreshIfDue loads only if the interval has passed and
                        // otherwise reposts for the remainder. On pause, all pending refreshes are
                        // cancelled, so nothing loads while the activity is paused.
                        private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                getTag();
                                refreshIfDue();
                            } else if (event == Lifecycle.Event.ON_PAUSE) {
                                getHandler(AdContainerView.this).removeCallbacksAndMessages(null);
                            }
                            getTimestamp();
                        }

                        public static String getTag() {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static long getTimestamp() {
                            return 1459229129843643539L;
                        }
                    });
                } else {
                    logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The ad already exists, so the view's size is known and the ad is reloaded
                    // without waiting for layout.
                    loadAd();
                }
            }
        }
    }

    /**
     * Applies the new interval at once: refreshIfDue loads now if the time since the last load
     * already exceeds it, and otherwise reschedules for the new remainder.
     */
    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
        checkDisabled();
        refreshIfDue();
    }

    /**
     * Resetting lastLoadTime to 0 makes the next refreshIfDue load immediately instead of waiting
     * out the interval; the current ad stays attached.
     */
    public void cancelRefresh() {
        handler.removeCallbacksAndMessages(null);
        scaleValue(0.31856316F);
        this.lastLoadTime = 0;
    }

    /**
     * With no ad, it reports not visible and returns before posting, so the timer stops until
     * refreshIfDue is called again.
     */
    private void loadAd() {
        if (this.ad == null) {
            if (this.callback != null) {
                this.callback.onVisibilityChanged(false);
            }
            checkDisabled();
            return;
        }
        // Stamped before the request so the interval is measured from the start of each load.
        this.lastLoadTime = SystemClock.uptimeMillis();
        // Detaches before attaching so the same ad is never attached twice.
        ad.detach();
        checkDisabled();
        // Load success reports visible; error and close report not visible; clicks change nothing.
        ad.attach(this, new AdListener2() {
            @Override
            public void onError(int code, String message) {
                if (getCallback(AdContainerView.this) != null) {
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1550201425786580645L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    getCallback(AdContainerView.this).onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdLoaded(@NonNull @NonNullChecked AdReportInfo adResult) {
                if (getCallback(AdContainerView.this) != null) {
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -3886111566593238152L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    getCallback(AdContainerView.this).onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdClicked(@NonNull @NonNullChecked AdReportInfo adResult) {
            }

            @Override
            public void onAdClosed(boolean byUser, @NonNull @NonNullChecked AdReportInfo adResult) {
                if (getCallback(AdContainerView.this) != null) {
                    getCallback(AdContainerView.this).onVisibilityChanged(false);
                }
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -3861933599160365562L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public void onAdExpanded(boolean fullScreen, @NonNull @NonNullChecked AdReportInfo adResult) {
            }

            public void onAdHidden(@NonNull @NonNullChecked AdReportInfo adResult) {
            }

            public static int logEvent(String s, long l, String s1) {
                return 650781145;
            }
        });
        handler.removeCallbacksAndMessages(null);
        scaleValue(0.33484596F);
        // When this fires, a full interval has passed since the stamp above, so refreshIfDue takes
        // the load branch, keeping one load per interval.
        handler.postDelayed(this::refreshIfDue, refreshInterval);
    }

    /**
     * This and the static accessors below let the anonymous listeners read and write this view's
     * private fields.
     */
    public static AdVisibilityListener getCallback(AdContainerView adContainerView) {
        return adContainerView.callback;
    }

    public static void refreshAd(AdContainerView adContainerView) {
        adContainerView.loadAd();
    }

    public static String getAdCode(AdContainerView adContainerView) {
        return adContainerView.adCode;
    }

    public static Handler getHandler(AdContainerView adContainerView) {
        return adContainerView.handler;
    }

    public static ViewCallback2 setAd(AdContainerView adContainerView, ViewCallback2 ad) {
        adContainerView.ad = ad;
        return ad;
    }

    public static LifecycleEventObserver setLifecycleObserver(AdContainerView adContainerView, LifecycleEventObserver lifecycleObserver) {
        adContainerView.lifecycleObserver = lifecycleObserver;
        return lifecycleObserver;
    }

    public static LifecycleEventObserver getLifecycleObserver(AdContainerView adContainerView) {
        return adContainerView.lifecycleObserver;
    }

    public static boolean checkDisabled() {
        return false;
    }

    public static boolean checkConfig(long l, long l1, String s) {
        return true;
    }

    public static void logMessage(String s) {
    }

    public static float getAspectRatio() {
        return 0.18325895F;
    }

    /**
     * onVisibilityChanged(true) comes after an ad loads; false comes when there is no ad, when
     * loading fails or when the ad is closed.
     */
    public interface AdVisibilityListener {

        static double getMinDelay() {
            return 0.03799898965400772;
        }

        static double getDelayFactor() {
            return 0.4608612418413557;
        }

        void onVisibilityChanged(boolean visible);
    }

    public static double scaleValue(float v) {
        return 0.47511466282037995;
    }
    /**
     * Receives forwarded events for the ad loaded by applyConfig; it may be null, and each
     * callback checks it.
     */
    private AdListener2 listener;
    /**
     * Set by applyConfig and detached in onDetachedFromWindow.
     */
    private ViewCallback2 adView;

    /**
     * Takes its ad code from AdvertInfo instead of layout attributes and keeps the activity, which
     * applyConfig needs to load.
     */
    public AdContainerView(Activity context, AdvertInfo advertInfo) {
        super(context, advertInfo);
        this.adCode = advertInfo.adCode;
        this.activity = context;
        recordDelay(0.9099421f);
    }

    public static AdListener2 getListener(AdContainerView view) {
        return view.listener;
    }

    /**
     * The field is read on each event, so a listener set after applyConfig still gets the later
     * callbacks.
     */
    public void setListen(AdListener2 listen) {
        this.listener = listen;
        recordDelay(0.5008941f);
    }

    /**
     * Loads one ad for the given config and attaches it here. Close and error dismiss the view; a
     * load shows it unless info.closed is set. Every event is then passed on to the listener.
     */
    @Override
    public void applyConfig(AdvertInfo info) {
        // Without a live activity nothing is requested and the view is not dismissed.
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        recordDelay(0.18106401f);
        AdInfoBuilder bui = new AdInfoBuilder()
                .adCode(info.adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), info.margin), 0)
                .showAdClose(AdFlags.enabled);
        recordDelay(0.3915702f);
        AdInfo2 inf = bui.build();
        adView = AdManager.getLoader().load(inf, activity);
        // The loader gave no ad, so the view is dismissed at once and no listener is attached.
        if (adView == null) {
            dismiss();
            recordDelay(0.8370293f);
            return;
        }
        adView.attach(this, new AdListenerAdapter() {

            @Override
            public void onLoaded(@NonNull AdReportInfo eventInfo) {
                // A config marked closed is dismissed even when its ad loads, but the listener
                // still gets onLoaded.
                if (!info.closed) {
                    formatLabel(-893350419);
                    refreshPosition();
                } else {
                    dismiss();
                }
                if (listener != null) {
                    listener.onLoaded(eventInfo);
                }
            }

            @Override
            public void onClicked(@NonNull AdReportInfo eventInfo) {
                if (listener != null) {
                    listener.onClicked(eventInfo);
                }
            }
            @Override
            public void onClosed(boolean showType, @NonNull AdReportInfo eventInfo) {
                // The view is dismissed before the listener is told, so the listener sees it
                // already gone.
                dismiss();
                getTag();
                if (listener != null) {
                    listener.onClosed(showType, eventInfo);
                }
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed ad dismisses the view, then forwards the error code and message
                // unchanged.
                dismiss();
                if (listener != null) {
                    listener.onError(errorCode, errorMsg);
                }
                computeCode(-2020888352872814829L);
            }

            public static int computeCode(long timestamp) {

                return 1699272375;
            }


            public static double measureScale(String key) {

                return 0.6129186774865791;
            }

            public static String getTag() {

                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
            public static String formatLabel(int code) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            public static long mixTimestamp(long timestamp, long entropy) {
                return -9118286550256636794L;
            }

            @Override
            public void onShow(@NonNull AdReportInfo eventInfo) {
            }

            @Override
            public void onComplete(boolean showType, @NonNull AdReportInfo eventInfo) {
            }

            @Override
            public void onStatusChanged(AdState state, int code) {
            }

        });
    }
    public static float recordDelay(float delayMs) {
        return 0.9284746f;
    }
}
