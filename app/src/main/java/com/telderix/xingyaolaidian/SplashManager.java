/*
 * Runs splash ads as one process-wide instance. launchSplash decides whether to open the
 * configured splash activity for a key. Inside that activity, a queue of keys is shown one after
 * another through banner, interstitial or full-screen ad loaders. A main-looper handler posts a
 * load-timeout message that ends the splash with state 4 unless notifyAdLoaded cancels it first.
 * Registered AdEventListener3 objects get loaded, clicked and state callbacks, and dismissSplash
 * removes each one after delivering the final state. The anonymous ad listeners change the queue,
 * the loading/displayed flags and the last show time through static accessors. launchSplash reads
 * getConfig() without a null check, so initSplash must have loaded a config first.
 */
package com.telderix.xingyaolaidian;

import androidx.lifecycle.ProcessLifecycleOwner;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import support.annotation.base.NonNullArg;

import app.ads.ActivityUtils2;
import app.ads.AdCallbacks2;
import app.ads.AdEventListener3;
import app.ads.AdFilter;
import app.ads.AdListener2;
import app.ads.AdManager;
import app.ads.AppFacade;
import app.ads.AppInfoUtils;
import app.ads.BannerAdController;
import app.ads.DeviceInfo3;
import app.ads.DisplayUtils;
import app.ads.EventBuilder;
import adsdk.core.base.FullScreenAdListener;
import app.ads.HistoryStore;
import app.ads.JsonUtils;
import app.ads.LayoutConfig;
import app.ads.PreferenceUtils;
import app.ads.StringDecoder4;
import app.ads.ThreadManager;
import app.ads.Tracker;

import lib.text.codec.StringDecoder;

public class SplashManager {
    /**
     * The 'what' code of the only message posted to timeoutHandler. handleMessage, hasMessages and
     * sendEmptyMessageDelayed all use it to recognise the load timeout.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    /**
     * One of two splash keys. launchSplash checks these keys against the whitelist of top
     * activities, and resolveSplashKey alternates between them.
     */
    public static final String PRIMARY_SPLASH_KEY = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    public static final String SECONDARY_SPLASH_KEY = StringDecoder4.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Preference key under which loadConfig looks for a JSON-serialised SplashConfig.
     */
    private static final String CONFIG_KEY = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    public static final String FALLBACK_KEY = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    private static final String logTag;
    /**
     * Built eagerly in the static block, so getInstance never returns null and needs no locking.
     */
    private static final SplashManager INSTANCE;
    /**
     * Stays null until initSplash reaches loadConfig. getLoadTimeout, isTimedOut and the
     * shouldCache reads treat null as "use defaults".
     */
    private SplashConfig config;
    /**
     * Optional filter set by setSplashSlot. When present, launchSplash rejects any key it reports
     * as invalid and dismisses with state 3.
     */
    private AdFilter splashSlot;
    /**
     * System.nanoTime() reading that isTimedOut measures from. The value 0 means no start was
     * recorded, so isTimedOut returns false.
     */
    private long timeoutStartNanos;
    /**
     * Last key recorded by an interstitial show. resolveSplashKey returns the other key of the
     * pair.
     */
    private String currentKey;
    /**
     * Wall-clock milliseconds of the most recent onAdShow. onAdSkip compares it against
     * multiSplashInterruptTime.
     */
    private long lastShowTime;
    /**
     * FIFO queue of splash keys still to show. Both null and empty mean nothing is pending.
     * addPendingKey creates the list lazily and clearPendingKeys sets it back to null.
     */
    private ArrayList<String> pendingKeys;
    /**
     * Kept free of duplicates because both add methods check contains. The order of the list is
     * the order of dispatch.
     */
    private final List<AdEventListener3> listeners = new ArrayList<>();
    /**
     * Set to true just before a banner is shown and back to false by dismissSplash. canShowSplash
     * refuses while it is true.
     */
    private boolean loading;
    private boolean splashDisplayed;
    private int splashType;
    private final Handler mainHandler;
    /**
     * Runs on the main looper, so the timeout dismissal happens on the UI thread like the ad
     * callbacks.
     */
    private final Handler timeoutHandler;

    static {
        logMarker(false, 0.56412196F);
        logTag = SplashManager.class.getSimpleName();
        logCheckpoint();
        INSTANCE = new SplashManager();
    }

    private SplashManager() {
        logCheckpoint();
        this.loading = false;
        this.splashDisplayed = false;
        this.splashType = 1;
        this.mainHandler = new Handler(Looper.getMainLooper());
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 6800188076484005308L,
                0.09303874733946005, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // When the timeout fires, the splash ends with state 4. dismissSplash skips
        // cancelLoadTimeout only for state 4, because the message has already been delivered.
        this.timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                traceLabel(1297358706, StringDecoder.decrypt(new byte[]{}, new byte[]{}), -3958577046575686682L);
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    SplashManager.getTag();
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                    SplashManager.this.dismissSplash(4);
                }
                traceState(false, 5229060839698250698L, 0.24434731159226408);
            }

            // The three trace helpers return fixed values and have no other effect.
            public static boolean isTraceOn(boolean enabled, long value) {
                return true;
            }

            public static String traceLabel(int code, String label, long value) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            public static int traceState(boolean enabled, long value, double ratio) {
                return 1730138996;
            }
        };
        logCheckpoint();
    }

    /**
     * Static accessors let the anonymous ad listeners and outside callers read or write private
     * state. Each setter returns the value it stored.
     */
    public static SplashConfig getConfigOf(SplashManager splash) {
        return splash.config;
    }

    public static boolean setLoadingOf(SplashManager splash, boolean loading) {
        splash.loading = loading;
        return loading;
    }

    public static long getLastShowTime(SplashManager splash) {
        return splash.lastShowTime;
    }

    /**
     * A config stored in preferences wins over customizeConfig. If parsing yields null,
     * customizeConfig is used, and if that is null too, a default SplashConfig is built. Example:
     * a stored JSON config plus a passed-in config gives the stored one; no stored config and a
     * null argument gives new SplashConfig().
     */
    private void loadConfig(Context context, SplashConfig customizeConfig) {
        StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        logCheckpoint();
        SplashConfig localConfig = JsonUtils.fromJson(PreferenceUtils.getStringOrNull(context, CONFIG_KEY), SplashConfig.class);
        if (localConfig == null) {
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 5895355369562530443L,
                    0.22090803184907426,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            customizeConfig = localConfig;
        }
        if (customizeConfig == null) {
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            customizeConfig = new SplashConfig();
        }
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 8911888352379666273L,
                0.8969744992559032, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.config = customizeConfig;
    }

    /**
     * Removes and returns the head of the queue, so a queue ["a", "b"] yields "a" and leaves
     * ["b"]. Returns "" when the queue is null or empty, and loadAndShowSplash then falls back to
     * its push argument.
     */
    private String pollPendingKey() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        ArrayList<String> keys = this.pendingKeys;
        builder.append(keys == null ? "" : Integer.valueOf(keys.size())).toString();
        logMarker(true, 0.5121445F);
        ArrayList<String> currentKeys = this.pendingKeys;
        if (currentKeys != null && !currentKeys.isEmpty()) {
            return this.pendingKeys.remove(0);
        }
        return "";
    }

    public static boolean setSplashDisplayed(SplashManager splash, boolean displayed) {
        return setSplashDisplayedOf(splash, displayed);
    }

    public static boolean setSplashDisplayedOf(SplashManager splash, boolean displayed) {
        splash.splashDisplayed = displayed;
        return displayed;
    }

    /**
     * Shortcut for the four-argument launchSplash with messageType 0.
     */
    public static void launchSplash(Context context, String push, int userFrom) {
        launchSplash(context, push, 0, userFrom);
    }

    public static long setLastShowTimeOf(SplashManager splash, long time) {
        splash.lastShowTime = time;
        return time;
    }

    /**
     * Static bridge for the anonymous listeners. It returns false when no key is queued, so the
     * caller can dismiss with its own state code.
     */
    public static boolean tryShowSplash(SplashManager splash, Activity activity, BannerAdController mgr, ViewGroup splashContainer, String fallbackKey, boolean isOtherSplash, int delayMills) {
        return splash.showPendingSplash(activity, mgr, splashContainer, fallbackKey, isOtherSplash, delayMills);
    }

    /**
     * The handler is cleared only when a timeout message is actually queued.
     * removeCallbacksAndMessages(null) empties it completely, and this handler carries only
     * MSG_LOAD_TIMEOUT.
     */
    private void cancelLoadTimeout() {
        if (!this.timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}), -4803089424119706164L,
                    -8923098667573134823L);
            return;
        }
        this.timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Called by the WxMiniProgramManager observer set up in initSplash. A ConfigObserver is
     * attached to the process lifecycle only when the reported flag is true and
     * DeviceInfo3.isEnabled() agrees. Every qualifying callback attaches a new observer.
     */
    private void registerLifecycleObserver(Application application, boolean isLogin) {
        if (isLogin && DeviceInfo3.isEnabled()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new ConfigObserver(this, application));
        }
        logCheckpoint();
    }

    /**
     * Uses userFrom -1 and messageType 0.
     */
    public static void launchSplashWithKey(Context context, String key) {
        launchSplash(context, key, -1);
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 4323541645755964621L, 0.14893316264138723,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static long setTimeoutStartNanos(SplashManager splash, long nanos) {
        return setTimeoutStartOf(splash, nanos);
    }

    public static long setTimeoutStartOf(SplashManager splash, long nanos) {
        splash.timeoutStartNanos = nanos;
        return nanos;
    }

    public static String setCurrentKeyOf(SplashManager splash, String key) {
        splash.currentKey = key;
        return key;
    }

    /**
     * Fully qualified activity class names. When the top activity is one of these, launchSplash
     * does not start the splash for the two splash keys.
     */
    public static Set<String> getSplashWhiteList() {
        return FeatureModule.splashWhiteList;
    }

    public static String getTag() {
        return logTag;
    }

    /**
     * When keys are queued, it destroys the previous controller (if any), cancels the running
     * timeout and loads the next key. It passes userFrom as null, so loadAndShowSplash takes the
     * key from the queue and schedules a fresh timeout.
     */
    private boolean showPendingSplash(Activity activity, BannerAdController mgr, ViewGroup splashContainer, String fallbackKey, boolean isOtherSplash, int delayMills) {
        if (hasPendingKeys()) {
            logMarker(false, 0.610368F);
            if (mgr != null) {
                mgr.destroy();
                StringDecoder4.decrypt(new byte[]{},
                        new byte[]{});
            }
            logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}), -862233266938145080L,
                    -542842940068120679L);
            cancelLoadTimeout();
            loadAndShowSplash(activity, splashContainer, fallbackKey, null, isOtherSplash, delayMills);
            return true;
        }
        logMarker(true, 0.3458503F);
        return false;
    }

    /**
     * Launches with a null key, which still goes through the slot and history checks.
     */
    public static void launchSplashDefault(Context context) {
        launchSplashWithKey(context, null);
        logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), 5611640201332544146L,
                -3439830084634488736L);
    }

    /**
     * When userFrom is empty, the key is polled from the queue, and push is used only if the queue
     * was empty. When userFrom is set, push is the key, the queue is untouched and no timeout is
     * scheduled. Example: queue ["a"] with userFrom null gives script "a"; an empty queue gives
     * script = push.
     */
    private void loadAndShowSplash(Activity activity, ViewGroup viewGroup, String push, String userFrom, boolean other, int delay) {
        String script;
        if (TextUtils.isEmpty(userFrom)) {
            script = pollPendingKey();
        } else {
            script = push;
        }
        logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), -4797761689872523873L,
                5772770658911658646L);
        if (TextUtils.isEmpty(script)) {
            script = push;
        }
        // Keys already in HistoryStore are not shown. The method moves to the next queued key, or
        // ends with state 0 when none is left.
        if (HistoryStore.getInstance().contains(script)) {
            logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    -5835094263620980928L, -7791783172915037925L);
            String.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), script, userFrom);
            if (!showPendingSplash(activity, null, viewGroup, push, other, delay)) {
                dismissSplash(0);
            }
            logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}), -8816714201083325840L,
                    4571889457019649979L);
            return;
        }
        // The requested ad height is the screen height plus AppFacade.getWindowFlag, minus the
        // container's bottom padding. Example: a screen height of 2000, a flag value of 80 and
        // padding of 100 ask for 1980 px at full screen width.
        int adViewHeight = DisplayUtils.getScreenHeight(activity.getApplicationContext()) + AppFacade.getWindowFlag(activity) - viewGroup.getPaddingBottom();
        String.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), script, userFrom,
                Integer.valueOf(adViewHeight));
        logCheckpoint();
        AdInfoBuilder builder = new AdInfoBuilder().adCode(script).adViewAcceptedSize(DisplayUtils.getScreenWidth(activity.getApplicationContext()), adViewHeight)
                .isOtherSplash(other);
        logCheckpoint();
        AdInfo2 adInfo = builder.build();
        BannerAdController controller;
        // Only the queue path is guarded by the load timeout. If a timeout message is already
        // pending, scheduleLoadTimeout returns true and this returns without loading or
        // dismissing.
        if (TextUtils.isEmpty(userFrom)) {
            if (scheduleLoadTimeout()) {
                logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -2713928872029299371L,
                        0.8666589603696067,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            controller = AdManager.getLoader().loadBanner(adInfo, activity);
        } else {
            logCheckpoint();
            controller = AdManager.getLoader().loadBannerWithCode(adInfo, userFrom, activity);
        }
        // No controller means nothing can be shown. The next queued key is tried, otherwise the
        // splash ends with state 2.
        if (controller == null) {
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            logMarker(false, 0.94039065F);
            if (!showPendingSplash(activity, null, viewGroup, push, other, delay)) {
                dismissSplash(2);
            }
            return;
        }
        EventBuilder.create(StringDecoder4.decrypt(new byte[]{},
                new byte[]{})).send();
        logCheckpoint();
        SplashConfig splashConfig = this.config;
        // With no config loaded, caching is off.
        boolean shouldCache = splashConfig != null ? splashConfig.isShouldCache() : false;
        logMarker(false, 0.7028333F);
        // Set before showAnimated so canShowSplash already sees a splash in progress while the ad
        // is being shown.
        this.loading = true;
        // delay is in seconds. When positive, onAdShow schedules retryShow after delay * 1000 ms,
        // which ends this ad and moves on even if the user does nothing.
        boolean delayed = delay > 0;
        logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                6391050055269056957L, -6384382315726102503L);
        // Copied into a new local because script is reassigned above and so cannot be captured by
        // the anonymous listener or the lambda.
        String adCode = script;
        controller.showAnimated(viewGroup, new AdListener2() {
            // Holds the retry posted in onAdShow. The error, dismiss and skip callbacks remove it
            // from ThreadManager.mainHandler so it cannot fire after the ad has already ended.
            private Runnable timeoutRunnable;

            // Called when the delayed timer fires: try the next pending splash or give up.
            private void retryShow(String code, Activity hostActivity, BannerAdController mgr, ViewGroup group, String fallbackKey, boolean isOther, int delaySeconds) {
                SplashManager.getTag();
                String logLine = StringDecoder4.decrypt(new byte[]{},
                        new byte[]{}) + code;
                traceCode(1861187307, false);
                // The runnable removes itself, then tries the next queued key with this
                // controller. If none is left, the splash ends with state 6.
                ThreadManager.mainHandler.removeCallbacks(timeoutRunnable);
                if (!SplashManager.tryShowSplash(SplashManager.this, hostActivity, mgr, group, fallbackKey, isOther, delaySeconds)) {
                    SplashManager.this.dismissSplash(6);
                }
            }

            @Override
            public void onAdShow(@NonNull @NonNullArg AdReportInfo adNetwork) {
                // Records the show time for the skip check and clears the displayed flag.
                // notifyAdLoaded cancels the load timeout and tells listeners unless more keys are
                // queued. Then the delayed retry is armed; for example, delay 3 posts it 3000 ms
                // later.
                SplashManager.setLastShowTimeOf(SplashManager.this, System.currentTimeMillis());
                traceText();
                SplashManager.getTag();
                String logLine = StringDecoder4.decrypt(new byte[]{}, new byte[]{})
                        + adCode + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + delay;
                SplashManager.setSplashDisplayedOf(SplashManager.this, false);
                traceCode(-1663953580, false);
                SplashManager.this.notifyAdLoaded(adCode, adNetwork.getCodeId(), adNetwork.getEcpm());
                if (delayed) {
                    SplashManager.getTag();
                    String delayLine = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + delay * 1000;
                    traceCode(1301117718, true);
                    int delaySeconds = delay;
                    ThreadManager.postDelayed(delaySeconds * 1000, timeoutRunnable = () -> retryShow(adCode, activity, controller, viewGroup, push, other, delaySeconds));
                }
                traceText();
            }

            @Override
            public void onError(int code, String message) {
                // The retry is dropped first so it cannot start another key after this failure has
                // been handled.
                if (delayed) {
                    ThreadManager.mainHandler.removeCallbacks(timeoutRunnable);
                }
                traceCode(823860151, false);
                SplashManager.getTag();
                String codeStr = StringDecoder4.decrypt(new byte[]{},
                        new byte[]{}) + code
                        + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + message
                        + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                // On the queue path, the load is retried through retryLoadSplash with this ad code
                // as the fallback key. On the explicit-code path, the next queued key is tried, or
                // the splash ends with state 2.
                if (TextUtils.isEmpty(userFrom)) {
                    traceText();
                    SplashManager.retryLoadSplash(SplashManager.this, activity, viewGroup, adCode,
                            StringDecoder4.decrypt(new byte[]{}, new byte[]{}), other, delay);
                } else if (!SplashManager.tryShowSplash(SplashManager.this, activity, controller, viewGroup, push, other, delay)) {
                    SplashManager.this.dismissSplash(2);
                }
                traceCode(1924160135, true);
            }

            @Override
            public void onAdDismiss(@NonNull @NonNullArg AdReportInfo adNetwork) {
                if (delayed) {
                    ThreadManager.mainHandler.removeCallbacks(timeoutRunnable);
                }
                traceCode(1970748606, false);
                SplashManager.getTag();
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                // A normal close moves on to the next queued key. With nothing left, the splash
                // ends with state 0.
                if (!SplashManager.tryShowSplash(SplashManager.this, activity, controller, viewGroup, push, other, delay)) {
                    SplashManager.this.dismissSplash(0);
                }
                traceText();
            }

            @Override
            public void onAdClick(@NonNull @NonNullArg AdReportInfo adNetwork) {
                SplashManager.getTag();
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                // Puts Tracker into mode 1 before listeners hear of the click. The splash itself
                // is not ended here.
                Tracker.getInstance().setMode(1);
                traceText();
                SplashManager.this.notifyAdClicked();
            }

            @Override
            public void onAdSkip(boolean clickCountDown, @NonNull @NonNullArg AdReportInfo adNetwork) {
                SplashManager.getTag();
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                if (delayed) {
                    traceText();
                    ThreadManager.mainHandler.removeCallbacks(timeoutRunnable);
                }
                // Example: with multiSplashInterruptTime 3000, a skip 2000 ms after onAdShow
                // clears the queue. tryShowSplash then finds nothing and the splash ends with
                // state 1. A skip after 4000 ms, or an interrupt time of 0, keeps the queue.
                long now = System.currentTimeMillis();
                long multiSplashInterruptTime = SplashManager.getConfigOf(SplashManager.this).getMultiSplashInterruptTime();
                // A skip soon after the ad was shown drops the remaining queued splashes.
                if (multiSplashInterruptTime > 0L
                        && now - SplashManager.getLastShowTime(SplashManager.this) <= multiSplashInterruptTime) {
                    traceCode(1047322562, false);
                    SplashManager.resetPendingKeys(SplashManager.this);
                }
                if (!SplashManager.tryShowSplash(SplashManager.this, activity, controller, viewGroup, push, other, delay)) {
                    SplashManager.this.dismissSplash(1);
                }
                traceCode(685664826, true);
            }

            public static int traceCode(int code, boolean enabled) {
                return -1112472413;
            }

            public static String traceText() {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            // Status changes are ignored. Only show, error, dismiss, click and skip drive the
            // splash.
            @Override
            public void onAdStatusChanged(boolean valid, @NonNull @NonNullArg AdReportInfo adNetwork) {}
        }, shouldCache);
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 5640939281765496505L,
                0.7844157090602373, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Only ComponentActivity hosts have a lifecycle to observe. DestroyObserver receives the
        // controller so it is bound to the activity's lifetime.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new DestroyObserver(controller));
        }
        logCheckpoint();
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * Static bridge used by onError to re-enter loadAndShowSplash on this instance.
     */
    public static void retryLoadSplash(SplashManager splash, Activity activity, ViewGroup viewGroup, String push, String userFrom, boolean other, int delay) {
        splash.loadAndShowSplash(activity, viewGroup, push, userFrom, other, delay);
    }

    public static boolean isLoading(SplashManager splash) {
        return splash.loading;
    }

    /**
     * Sets the list to null as well as clearing it, so hasPendingKeys returns false and the next
     * addPendingKey starts a new list.
     */
    private void clearPendingKeys() {
        if (this.pendingKeys != null) {
            logMarker(true, 0.75827956F);
            this.pendingKeys.clear();
            this.pendingKeys = null;
        }
    }

    public static void resetPendingKeys(SplashManager splash) {
        splash.clearPendingKeys();
    }

    /**
     * Before starting the splash activity, three checks can stop the launch. The two splash keys
     * are dropped when the top activity is whitelisted; this resets splashDisplayed and dismisses
     * nothing. A key rejected by splashSlot, or one already in HistoryStore, dismisses with state
     * 3. Otherwise the key, userFrom and messageType go into the extras and the configured
     * activity starts without animation.
     */
    public static void launchSplash(Context context, String push, int messageType, int userFrom) {
        String logLine = StringDecoder4.decrypt(new byte[]{}, new byte[]{})
                + push;
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 4892063016304343723L,
                0.5453718986775741,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (PRIMARY_SPLASH_KEY.equals(push) || SECONDARY_SPLASH_KEY.equals(push)) {
            ComponentName top = ActivityUtils2.getTopComponent(context);
            logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 4019139037006040750L, 0.7583903391661837,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (top != null) {
                String clsName = top.getClassName();
                String clsLine = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + clsName;
                logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -6192354251317567586L,
                        0.4043533439602529,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // Returns only on a match. Non-matching entries let the loop continue to the
                // remaining checks.
                for (String name : FeatureModule.splashWhiteList) {
                    if (name.equals(clsName)) {
                        getInstance().splashDisplayed = false;
                        return;
                    }
                    logMarker(true, 0.28238136F);
                }
            }
        }
        AdFilter slot = getInstance().getSplashSlot();
        logMarker(false, 0.7809451F);
        if (slot != null && !slot.isValid(push)) {
            StringDecoder4.decrypt(new byte[]{},
                    new byte[]{});
            getInstance().dismissSplash(3);
            logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}), -3749688052016054229L,
                    -771801319012269826L);
            return;
        }
        logCheckpoint();
        if (HistoryStore.getInstance().contains(push)) {
            String.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), push);
            getInstance().dismissSplash(3);
            return;
        }
        logCheckpoint();
        Bundle args = new Bundle();
        args.putString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), push);
        args.putInt(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), userFrom);
        args.putInt(StringDecoder4.decrypt(new byte[]{},
                new byte[]{}), messageType);
        logMarker(false, 0.56440777F);
        // getConfig() is dereferenced directly, so initSplash must have stored a config before any
        // launch reaches this point.
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(args);
        ActivityUtils2.startActivity(context, intent);
        logCheckpoint();
        // A zero transition is applied only when the caller is an Activity, matching the
        // no-animation flag on the intent.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Treats null and empty alike.
     */
    private boolean hasPendingKeys() {
        ArrayList<String> keys = this.pendingKeys;
        return keys != null && keys.size() > 0;
    }

    /**
     * Queues action, then loads it. The fourth argument becomes the isOtherSplash flag of the ad
     * request, not a cache setting; caching comes from the config.
     */
    public void showSplash(Activity activity, ViewGroup container, String action, boolean shouldCache) {
        showSplashAndRecord(activity, container, action, shouldCache, false);
        logCheckpoint();
    }

    public void init(Application application) {
        initSplash(application, null);
    }

    public void setSplashType(int splashType) {
        this.splashType = splashType;
        logCheckpoint();
    }

    /**
     * Null and duplicate listeners are ignored. index must lie between 0 and the list size,
     * otherwise ArrayList.add throws IndexOutOfBoundsException.
     */
    public void addListenerAt(int index, AdEventListener3 listener) {
        if (listener == null) {
            logCheckpoint();
            return;
        }
        if (this.listeners.contains(listener)) {
            return;
        }
        logMarker(true, 0.7386485F);
        StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        this.listeners.add(index, listener);
    }

    public AdFilter getSplashSlot() {
        return this.splashSlot;
    }

    /**
     * Reports a timeout only when the config enables it and a start time was recorded. Example: a
     * start 5,000,000,000 ns ago gives 5000 ms, which exceeds a maxTimeout of 3000 and returns
     * true; exactly 3000 ms does not.
     */
    public boolean isTimedOut() {
        SplashConfig splashConfig = this.config;
        boolean timedOut = false;
        if (splashConfig != null && splashConfig.isSupportTimeoutStarted()) {
            if (this.timeoutStartNanos == 0L) {
                logCheckpoint();
                return false;
            }
            if ((System.nanoTime() - this.timeoutStartNanos) / 1000000L > this.config.getMaxTimeout()) {
                timedOut = true;
            }
        }
        return timedOut;
    }

    /**
     * When shouldFilterNum is false, action is queued and userFrom is null, so the queue path with
     * its load timeout is taken. When true, nothing is queued and a decoded string is passed as
     * userFrom instead of null.
     */
    public void showSplashAndRecord(Activity activity, ViewGroup splashContainer, String action, boolean immediately, boolean shouldFilterNum) {
        if (!shouldFilterNum) {
            addPendingKey(action);
        }
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 7714834634912602377L, 0.2786489310181234,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        loadAndShowSplash(activity, splashContainer, action,
                shouldFilterNum ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : null, immediately, 0);
    }

    /**
     * Alternates between the two splash keys. A null currentKey gives the primary key, the primary
     * key gives the secondary one, and any other value gives the primary key.
     */
    public String resolveSplashKey() {
        String logLine = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + this.currentKey;
        logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1736191391087812172L, 897500509049882309L);
        String key = this.currentKey;
        if (key == null) {
            return PRIMARY_SPLASH_KEY;
        }
        String primary = PRIMARY_SPLASH_KEY;
        return key.equals(primary) ? SECONDARY_SPLASH_KEY : primary;
    }

    /**
     * State codes passed to it in this class: 0 for a normal end or a blocked key, 1 for a skip or
     * an early close, 2 for a failed load or show, 3 for a key rejected at launch, 4 for the load
     * timeout, and 6 when the delayed retry finds nothing queued. Each listener is removed after
     * being told the state, so listeners must register again for the next splash.
     */
    public void dismissSplash(int state) {
        if (state != 4) {
            cancelLoadTimeout();
        }
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                1902044657423584608L, 0.2091310046806939,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.loading = false;
        this.splashDisplayed = false;
        Iterator<AdEventListener3> it = this.listeners.iterator();
        while (it.hasNext()) {
            logMarker(true, 0.32678604F);
            AdEventListener3 next = it.next();
            // Listeners that are destroyed activities are dropped without a callback. Calling into
            // them could touch torn-down UI.
            if (next instanceof Activity && ((Activity) next).isDestroyed()) {
                it.remove();
                continue;
            }
            next.onAdStateChanged(state);
            it.remove();
            logMarker(false, 0.34046686F);
        }
    }

    /**
     * Returns true without rescheduling when a timeout is already pending; callers treat that as
     * "do not load". Otherwise it arms a timeout of getLoadTimeout() ms and returns false.
     */
    public boolean scheduleLoadTimeout() {
        if (this.timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    3951840907613863768L, 0.9658543729350377,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            return true;
        }
        this.timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
        logMarker(false, 0.9370944F);
        return false;
    }

    /**
     * Unlike dismissSplash, live listeners stay registered after a click. Only destroyed
     * activities are pruned.
     */
    public void notifyAdClicked() {
        Iterator<AdEventListener3> it = this.listeners.iterator();
        while (it.hasNext()) {
            AdEventListener3 next = it.next();
            logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{},
                    new byte[]{}), -1415331779647722874L, -8041441764679933435L);
            if (next instanceof Activity && ((Activity) next).isDestroyed()) {
                it.remove();
                continue;
            }
            logCheckpoint();
            next.onAdClicked();
        }
    }

    /**
     * Appends at the end. Null and already-present listeners are ignored.
     */
    public void addListener(AdEventListener3 listener) {
        if (listener == null) {
            logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    -8707748497913442132L, 0.9684763257830171,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (this.listeners.contains(listener)) {
            return;
        }
        logMarker(false, 0.6211625F);
        String logLine = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + listener;
        this.listeners.add(listener);
    }

    public SplashConfig getConfig() {
        return this.config;
    }

    /**
     * Null keys are accepted. When one is polled, TextUtils.isEmpty treats it as empty and
     * loadAndShowSplash falls back to its push argument.
     */
    public void addPendingKey(String push) {
        if (this.pendingKeys == null) {
            logCheckpoint();
            this.pendingKeys = new ArrayList<>();
        }
        String logLine = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + push;
        this.pendingKeys.add(push);
        logCheckpoint();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), -8086408200525833853L,
                -8489343731673732381L);
    }

    public void removeListener(AdEventListener3 listener) {
        this.listeners.remove(listener);
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -3702979691855598962L,
                0.424615896306925, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Falls back to 15000 ms when there is no config or its value is zero or negative.
     */
    public long getLoadTimeout() {
        if (this.config == null || this.config.getLoadSplashTimeout() <= 0L) {
            return 15000L;
        }
        return this.config.getLoadSplashTimeout();
    }

    /**
     * Does nothing without a config. Otherwise it clears the pause flag before starting the splash
     * activity and marks the intent with a boolean extra set to true.
     */
    public void relaunchSplash(Context context) {
        SplashConfig config2 = getInstance().getConfig();
        logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -6843795439040124102L, 0.025307718486080488,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (config2 != null) {
            config2.setPauseStartSplash(false);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            logCheckpoint();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder4.decrypt(new byte[]{},
                    new byte[]{}), true);
            ActivityUtils2.startActivity(context, intent);
            if (context instanceof Activity) {
                logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        1460982263750753931L, 0.6956712048174337,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                ((Activity) context).overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Stops silently when the key is in HistoryStore (which also dismisses with state 0) or when a
     * timeout is already pending. The interstitial is loaded with type 2. An error ends with state
     * 2 and a result ends with state 1.
     */
    public void showInterstitialSplash(Activity activity, String action) {
        if (!isSplashBlocked(action)) {
            if (!scheduleLoadTimeout()) {
                logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}), 4733753871297357040L,
                        -407180338832320282L);
                LayoutConfig layoutConfig = new LayoutConfig().setUrl(action);
                SplashConfig splashConfig = this.config;
                AdHelper.loadInteractionAd(activity, 2, layoutConfig.setEnabled(splashConfig != null && splashConfig.isShouldCache()), new AdCallbacks2.ClickListener() {
                    @Override
                    public void onAdClicked() {
                        SplashManager.this.notifyAdClicked();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        SplashManager.this.dismissSplash(2);
                        traceWeight(1169658134, 0.7528992F, true);
                    }

                    @Override
                    public void onShown(String codeId) {
                        SplashManager.setSplashDisplayedOf(SplashManager.this, false);
                        traceWeight(-1806086744, 0.37230855F, true);
                        // currentKey is recorded only when action equals one of two fixed strings.
                        // resolveSplashKey therefore alternates only after such a show.
                        if (action.equals(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                                || action.equals(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
                            SplashManager.setCurrentKeyOf(SplashManager.this, action);
                        }
                        SplashManager.this.notifyAdLoaded(action, null, null);
                        traceEvent(263357843, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onResult(boolean dialogShown, String codeId) {
                        SplashManager.this.dismissSplash(1);
                        traceWeight(1243191854, 0.8238879F, false);
                    }

                    public static double traceRatio(long value) {
                        return 0.9175852343512781;
                    }

                    public static void traceEvent(int code, boolean enabled, String label) {}

                    public static double traceWeight(int code, float weight, boolean enabled) {
                        return 0.8882608444522879;
                    }

                    @Override
                    public void onDismiss() {}
                });
            }
        }
    }

    /**
     * True only when WxMiniProgramManager has a pending result, the configured timeout has
     * elapsed, no banner splash is loading and no SplashActivity is alive.
     */
    public boolean canShowSplash() {
        return WxMiniProgramManager.getInstance().hasPendingResult() && isTimedOut() && !this.loading && !SplashActivity.isAlive;
    }

    public void setSplashSlot(AdFilter slot) {
        this.splashSlot = slot;
        logMarker(true, 0.73036814F);
    }

    /**
     * The true argument becomes the isOtherSplash flag of the banner request.
     */
    public void showSplashDirect(Activity activity, ViewGroup container, String action) {
        showSplash(activity, container, action, true);
        logMarker(false, 0.8701017F);
    }

    /**
     * recoverSplash works like shouldFilterNum in showSplashAndRecord: nothing is queued and a
     * decoded string replaces the null userFrom. delay is passed through and arms the auto-advance
     * retry after a show.
     */
    public void showSplashWithType(Activity hostActivity, ViewGroup container, String action, boolean shouldCache, boolean recoverSplash, int delay) {
        if (!recoverSplash) {
            logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    3348393310668551837L, 1382957860815378815L);
            addPendingKey(action);
        }
        loadAndShowSplash(hostActivity, container, action,
                recoverSplash ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : null, shouldCache, delay);
    }

    /**
     * Cancels the load timeout in every case. Listeners are told only when no more keys are
     * queued, so in a multi-key run they hear only about the last ad. Live listeners stay
     * registered; destroyed activities are pruned.
     */
    public void notifyAdLoaded(String adCode, String codeId, String ecpm) {
        cancelLoadTimeout();
        logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), 7490103839999657742L,
                8424350581471580748L);
        if (hasPendingKeys()) {
            return;
        }
        Iterator<AdEventListener3> it = this.listeners.iterator();
        while (true) {
            logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -6131183821308814555L,
                    0.06938149819665507, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (!it.hasNext()) {
                break;
            }
            AdEventListener3 next = it.next();
            if (next instanceof Activity && ((Activity) next).isDestroyed()) {
                it.remove();
                logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        3325535372787013200L, 0.7149001439174162,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                continue;
            }
            next.onAdLoaded(adCode, codeId, ecpm);
        }
        logCheckpoint();
    }

    public int getSplashType() {
        return this.splashType;
    }

    /**
     * Keys already in HistoryStore end the current splash with state 0, and the method returns
     * true so callers skip loading.
     */
    public boolean isSplashBlocked(String push) {
        if (HistoryStore.getInstance().contains(push)) {
            logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1566349930888046092L,
                    5055279992464835592L);
            String.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), push);
            getInstance().dismissSplash(0);
            return true;
        }
        logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                -369699169618563920L, 4061372754126161345L);
        return false;
    }

    /**
     * Returns before loading config when AppInfoUtils.isDefaultScreenMatch fails, leaving config
     * null. Otherwise the config is stored first, and lifecycle observation is registered later
     * from the WxMiniProgramManager callback.
     */
    public void initSplash(Application application, SplashConfig customizeConfig) {
        if (!AppInfoUtils.isDefaultScreenMatch(application)) {
            logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}), 5623062975061097793L,
                    8440912158663305336L);
            return;
        }
        loadConfig(application, customizeConfig);
        WxMiniProgramManager.getInstance().addObserver(success -> registerLifecycleObserver(application, success));
        logMarker(true, 0.13184911F);
    }

    public void showSplashAdRequest(Activity activity, String action, boolean closeable) {
        showFullScreenSplash(activity, action, closeable);
    }

    /**
     * Stops when the key is blocked or a timeout is already pending. Caching and closeability are
     * passed to the full-screen loader through LayoutConfig.
     */
    public void showFullScreenSplash(Activity activity, String action, boolean closeable) {
        if (isSplashBlocked(action)) {
            return;
        }
        if (scheduleLoadTimeout()) {
            return;
        }
        logCheckpoint();
        LayoutConfig layoutConfig = new LayoutConfig().setUrl(action);
        SplashConfig splashConfig = this.config;
        AdHelper.loadFullScreenAd(activity, layoutConfig.setEnabled(splashConfig != null && splashConfig.isShouldCache()).setCloseable(closeable), new FullScreenAdListener() {
            // Set by onComplete and read on close to choose the dismissal state.
            private boolean completed;

            @Override
            public void onShow(String codeId) {
                SplashManager.setSplashDisplayedOf(SplashManager.this, false);
                tracePoint(0.5366853740609374, 0.6191135495035253, true);
                SplashManager.this.notifyAdLoaded(action, null, codeId);
            }

            @Override
            public void onComplete() {
                completed = true;
                traceFlag(0.7068376322232024);
            }

            @Override
            public void onClose(boolean closed, String codeId) {
                // A close ends with state 0 if onComplete ran first and state 1 if it did not. A
                // non-closed result ends with state 2.
                if (closed) {
                    tracePoint(0.8082179279693679, 0.1739062141361989, true);
                    SplashManager.this.dismissSplash(!completed ? 1 : 0);
                } else {
                    SplashManager.this.dismissSplash(2);
                }
            }

            public static boolean traceFlag(double value) {
                return true;
            }

            public static void tracePoint(double x, double y, boolean enabled) {}
        });
        logTrace(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), -7665914938350852583L,
                4464991996683302948L);
    }

    public boolean isSplashDisplayed() {
        return this.splashDisplayed;
    }

    /**
     * The four log helpers return fixed values and have no other effect.
     */
    public static float logEvent(String name, long value, double ratio, String label) {
        return 0.044621646F;
    }

    public static float logTrace(String name, String label, long value, long extra) {
        return 0.22366703F;
    }

    public static long logMarker(boolean enabled, float weight) {
        return 3500435437958966713L;
    }

    public static long logCheckpoint() {
        return 1306521625799994812L;
    }
}
