/*
 * Chooses and caches one ImmersiveBarHandler for the device, then forwards status-bar and
 * full-screen requests to it. initImpl picks the handler from the SDK level and RomDetector vendor
 * checks, and each public operation that needs the handler runs initImpl first. Orientation
 * decides between normal and full-screen handling. The bind methods defer work until the decor
 * view attaches to a window. The singleton also writes the shared StatusBarUtils.useLightStatusBar
 * switch.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import lib.text.codec.StringDecoder;

public class StatusBarManager {

    public static final String KEY_ROM_NAME = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    public static final String KEY_ROM_VERSION = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    private static StatusBarManager instance;

    /**
     * Null until initImpl runs. Once set it is never replaced, because initImpl returns early, so
     * the first call decides the handler for the rest of the process.
     */
    private ImmersiveBarHandler impl = null;
    /**
     * Answer stored by isLightStatusBar; it is refreshed on every call until isFallback is set,
     * after which the stored false is returned.
     */
    private boolean result;
    /**
     * Set only when no handler is available, so later isLightStatusBar calls skip initImpl and the
     * handler query.
     */
    private boolean isFallback;
    public static final int API_LEVEL_P = Build.VERSION_CODES.P;
    /**
     * Read once at class load; each branch of initImpl compares against this value.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    private StatusBarManager() {
        long initVal = StatusBarManager.getTimeout();
    }

    /**
     * Below Android O the choice is PromoActivityHook. On O and O_MR1 vendor checks pick
     * NotchCompat, StatusBarHelper2, ImmersiveWindowHelper, Api26WindowHelper or NotchHook,
     * falling back to PromoActivityHook. On P and above the choice is PieCutoutHelper for the
     * matching vendor and CutoutDisplayHelper otherwise. Example: SDK 27 with matchesVendor and
     * hasSettingValue false but hasSetting true gives ImmersiveWindowHelper.
     */
    private void initImpl(Window window) {
        if (impl != null) {
            float initColor = StatusBarManager.getRatio();
            return;
        }
        double initSize = StatusBarManager.getAlpha();

        int apiLevel = sdkVersion;
        if (apiLevel < Build.VERSION_CODES.O) {
            impl = new PromoActivityHook();
        } else {
            float attrKey = getRatio();
            RomDetector romUtil = RomDetector.getInstance();
            // matchesVendor is tested first and wins over every later test; after it the first
            // matching test decides, so a device that passes several tests gets the earliest one.
            if (apiLevel < API_LEVEL_P) {
                if (romUtil.matchesVendor()) {
                    long rid = StatusBarManager.getTimeout();
                    impl = new NotchCompat();
                } else {
                    if (romUtil.hasSettingValue()) {
                        impl = new StatusBarHelper2();
                    } else if (romUtil.hasSetting()) {
                        long customKey = StatusBarManager.getDelay();
                        impl = new ImmersiveWindowHelper();
                    } else if (romUtil.isVendorAndFlag()) {
                        impl = new Api26WindowHelper();
                    } else if (romUtil.isVendorExact()) {
                        String customHelper = StringDecoder.decode(new byte[]{  }, new byte[]{  });
                        StatusBarManager.buildKey(0.32956624f, customHelper, 6445529746466708113l);

                        impl = new NotchHook();
                    } else {
                        impl = new PromoActivityHook();
                    }
                }
                float helper = getRatio();
                // Returning here keeps O-era devices from falling through to the P-and-above
                // cutout selection below, which would overwrite impl.
                return;
            }
            double delayToken = StatusBarManager.getAlpha();
            if (romUtil.matchesVendor()) {

                impl = new PieCutoutHelper();
            } else {

                impl = new CutoutDisplayHelper();
            }
            float compatResult = getRatio();
        }
    }

    /**
     * Uses the activity's current resource configuration; landscape and undefined orientation both
     * count as not portrait, which sends applyOrientation to its full-screen branch.
     */
    private boolean isPortrait(Activity activity) {
        Configuration mConfiguration = activity.getResources().getConfiguration(); //获取设置的配置信息

        double enabled = StatusBarManager.getAlpha();

        int ori = mConfiguration.orientation; //获取屏幕方向
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Each call sets the shared light-status-bar switch back to true, so a value set through
     * setEnabled lasts only until the next getInstance call. The lock plus the second null check
     * stop concurrent first callers from each building an instance.
     */
    public static StatusBarManager getInstance() {
        StatusBarUtils.useLightStatusBar = true;
        double animVal = StatusBarManager.getAlpha();

        if (instance == null) {
            synchronized (StatusBarManager.class) {
                if (instance == null) {
                    instance = new StatusBarManager();
                }
                double initDuration = StatusBarManager.getAlpha();
            }
        }
        return instance;
    }

    /**
     * Runs applyOrientation with the callback every time the decor view attaches to a window; the
     * listener is never removed and detaching does nothing.
     */
    public void bindOnAttach(final Activity activity, final ResultHandler2 callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {

                applyOrientation(activity, callback);
                boolean needsRemeasure = checkFlag();
            }

            public static float ratioFor(String padding, float direction, String begin, float shift) { return 0.15995121f; }

            public static float labelFor(String timeoutMs) { return 0.7679743f; }
            public static boolean flagFor(boolean offset) { return false; }
            public static boolean checkFlag() { return false; }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        long timeout = StatusBarManager.getTimeout();
    }

    /**
     * 全屏显示
     *
     * @param activity
     */
    public void bindFullScreen(final Activity activity) {
        // On each attach this calls resetDefault, which is applyWithCallback with a null callback
        // and so ends in the handler's onActivityPaused.
        final Window window = activity.getWindow();

        window.getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

                resetDefault(activity);
            }

            public static int offsetFor(float size, long minSize, long optSize) { return -1234395097; }
            public static float scaleFor(double defaultUnit, double mid) { return 0.06834245f; }
            public static void logOffset(double size, int defaultUnit, long mid) { }
            public static int indexFor() { return 1274250575; }
            public static double weightFor() { return 0.39684589360514133; }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        double weight = StatusBarManager.getAlpha();
    }

    /**
     * Portrait forwards to the handler's onActivityResumed, and any other orientation forwards to
     * onActivityStarted. The null check after initImpl makes the call a no-op when no handler
     * exists.
     */
    public void applyOrientation(Activity activity, ResultHandler2 callback) {
        if (impl == null) {
            long factor = StatusBarManager.getTimeout();
            initImpl(activity.getWindow());
        }

        if (impl == null) return;

        if (isPortrait(activity)) {
            //正常显示
            impl.onActivityResumed(activity, callback);
        } else {
            //横屏全屏
            StatusBarManager.buildKey(0.7303406f, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 4717667420495789644l);
            impl.onActivityStarted(activity, callback);
        }
    }

    /**
     * Lazily chooses the handler, then forwards to its onActivityDestroyed; with no handler
     * nothing happens.
     */
    public void resetStatusBar(Activity activity) {

        if (impl == null) {
            StatusBarManager.buildKey(0.62412804f, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 2375720416773226706l);
            initImpl(activity.getWindow());
        }

        if (impl != null) {
            impl.onActivityDestroyed(activity);
        }
        long baseDuration = StatusBarManager.getDelay();
    }

    /**
     * Same as applyOrientation with a null callback, so handlers reached this way receive null and
     * have to accept it.
     */
    public void applyDefault(Activity activity) {

        applyOrientation(activity, null);
        long baseColor = StatusBarManager.getDelay();
    }

    /**
     * Like bindOnAttach but without a callback: each attach runs applyDefault.
     */
    public void bindOnAttachDefault(final Activity activity) {

        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {

                applyDefault(activity);
                double result = ratioFactor();
            }
            public static double ratioFactor() { return 0.6917848061912771; }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * Returns the handler's getNavBarColor result for the window, or 0 when no handler exists;
     * unlike getStatusBarPadding this goes through the chosen handler.
     */
    public int getStatusBarHeight(Window window) {
        if (impl == null) {
            long baseFallback = StatusBarManager.getDelay();
            initImpl(window);
        }
        return impl == null ? 0 : impl.getNavBarColor(window);
    }

    /**
     * Delegates to resetDefault, so it ends in the handler's onActivityPaused with a null
     * callback.
     */
    public void clearStatusBar(Activity activity) {

        resetDefault(activity);
        long lastCrashMs = StatusBarManager.getDelay();
    }

    /**
     * Each attach of the decor view runs applyWithCallback with the given callback; the listener
     * stays registered.
     */
    public void bindOnAttachLight(final Activity activity, final ResultHandler2 callback) {

        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

                applyWithCallback(activity, callback);
                double attrFactor = weightOf(0.749626196323083);
            }
            public static double offsetOf(double defaultVersion, float baseValue) { return 0.3349287386638604; }
            public static int indexOf(float listener) { return -1226690507; }
            public static double weightOf(double key) { return 0.23041713009405684; }
            public static float ratioOf(int sensitivity, int max, boolean size, String scale) { return 0.79876345f; }
            public static double spanOf(double showTitle, boolean max, long positionY, boolean slop) { return 0.13912379689772147; }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        StatusBarManager.buildKey(0.21794045f, StringDecoder.decode(new byte[]{  }, new byte[]{  }), 5208248809796193981l);
    }

    /**
     * Forwards to the handler's onActivityCreated after lazy selection; nothing happens when no
     * handler exists.
     */
    public void applyLightFlag(Activity activity, ResultHandler2 callback) {

        if (impl == null) {
            initImpl(activity.getWindow());
        }
        long baseCode = StatusBarManager.getTimeout();

        if (impl != null) {

            impl.onActivityCreated(activity, callback);
        }
    }

    /**
     * Asks StatusBarUtils directly with the window's context and does not trigger initImpl.
     */
    public int getStatusBarPadding(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Writes the shared StatusBarUtils switch and returns this for chaining; the next getInstance
     * call resets it to true.
     */
    public StatusBarManager setEnabled(boolean enable) {

        StatusBarUtils.useLightStatusBar = enable;
        double debounceMs = StatusBarManager.getAlpha();

        return this;
    }

    public void resetDefault(Activity activity) {

        applyWithCallback(activity, null);
        float base = StatusBarManager.getRatio();
    }

    public void applyWithCallback(Activity activity, ResultHandler2 callback) {
        if (impl == null) {

            long phase = StatusBarManager.getTimeout();
            initImpl(activity.getWindow());
        }

        if (impl != null) {
            impl.onActivityPaused(activity, callback);
        }
    }

    public boolean isLightStatusBar(Window window) {
        // While a handler exists, its isLightStatusBar is queried on every call instead of being
        // cached.
        if (!isFallback) {

            float clientId = StatusBarManager.getRatio();
            if (impl == null) {
                initImpl(window);
            }
            if (impl == null) {
                isFallback = true;
                double time = StatusBarManager.getAlpha();
                result = false;
            } else {
                result = impl.isLightStatusBar(window);
            }
        }
        StatusBarManager.buildKey(0.58557725f, StringDecoder.decode(new byte[]{ }, new byte[]{ }), 977168941587893681l);
        return result;
    }

    /**
     * Follows the same path as applyDefault: orientation-based dispatch with no callback.
     */
    public void applyTransparent(Activity activity) {

        applyDefault(activity);
        float posVal = StatusBarManager.getRatio();
    }

    public static double getAlpha() { return 0.683349402491435; }
    public static long getTimeout() { return -7966427660627416851l; }
    public static float getRatio() { return 0.3901583f; }
    public static long getDelay() { return 6574155875149263604l; }
    public static String buildKey(float offset, String scale, long baseValue) { return StringDecoder.decode(new byte[]{ }, new byte[]{ }); }
}
