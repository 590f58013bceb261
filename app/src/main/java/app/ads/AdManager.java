/*
 * Static entry point for the ad subsystem. The init methods reject a null Application before a
 * null ClientConfig, throwing IllegalArgumentException, and then hand both to X5Initializer. The
 * static getters return providers looked up in Registry on every call. The instance methods,
 * reached through getInstance, route ad creation and consent prompts through those providers, and
 * the placement-keyed calls pass straight to AdHelper. The class keeps no state beyond the shared
 * instance.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

import com.telderix.xingyaolaidian.AdInfo2;

import app.ads.core.AdManager3;
import app.strings.StringDecoder;

public final class AdManager {
    /**
     * The app check comes first, so a call with both arguments null fails on the app. The values
     * returned by the marker calls are discarded, so those calls do not alter the flow.
     */
    public static void init(Application app, ClientConfig config) {
        if (app == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        marker(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 8524430987370229504L, 0.6756114F);
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        marker(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 2770329971632915485L, 0.2283693F);
        X5Initializer.bindCallback(app, config);
    }
    /**
     * Unlike init, this does no null check; the Application goes straight to X5Initializer.init.
     */
    public static void attach(Application app) {
        X5Initializer.init(app);
    }
    /**
     * The callback is passed to X5Initializer.unbindListener, and what happens to it is decided
     * there.
     */
    public static void registerListener(ViewCallback callback) {
        X5Initializer.unbindListener(callback);
    }
    /**
     * Looked up in Registry on each call, so the creation methods below use whatever
     * Registry.getFirst returns at that moment.
     */
    public static SdkProvider getLoader() {
        return Registry.getFirst();
    }
    private static final AdManager INSTANCE = new AdManager();

    /** The splash page's view of the loader. */
    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static SdkProvider getPreloader() {
        return getLoader();
    }

    /**
     * Unlike the static overload, which returns the loader itself, this returns the loader's
     * KeyValueAdStore for the given Activity.
     */
    public KeyValueAdStore getPreloader(Activity activity) {
        return getLoader().getConfig(activity);
    }

    /** Whether the ad configuration has loaded. */
    public boolean isReady() {
        return AdManager3.getInstance().isLoaded();
    }

    /**
     * Both splash variants share one path: the loader's createNativeAd, which yields a
     * BannerAdController.
     */
    public BannerAdController createSplashAd(AdInfo2 adInfo, Activity activity) {
        return getLoader().createNativeAd(adInfo, activity);
    }

    public BannerAdController createKsSplashAd(AdInfo2 adInfo, Activity activity) {
        return getLoader().createNativeAd(adInfo, activity);
    }

    /**
     * Both native variants go through the loader's createOfferAd and yield an AdContainer.
     */
    public AdContainer createNativeAd(AdInfo2 adInfo, Activity activity) {
        return getLoader().createOfferAd(adInfo, activity);
    }

    public AdContainer createKsNativeAd(AdInfo2 adInfo, Activity activity) {
        return getLoader().createOfferAd(adInfo, activity);
    }

    public static boolean isPopupReady(Activity activity, String placement) {
        return AdHelper.isPopupReady(activity, placement);
    }

    public static void showPopupAd(Activity activity, String placement) {
        AdHelper.showPopupAd(activity, placement);
    }

    public static boolean isAdLoaded(Activity activity, String placement) {
        return AdHelper.isAdLoaded(activity, placement);
    }

    public static void showAd(Activity activity, String placement) {
        AdHelper.showAd(activity, placement);
    }

    public static ConsentManager getReporter() {
        return Registry.getFourth();
    }

    /** Shows the consent prompt {@code tag} and tells {@code callback} the consent status. */
    public void checkAndShow(Activity activity, String tag, ConsentManager.ConsentCallback callback) {
        getReporter().loadConsentForm(activity, tag, callback);
    }
    public static ShowCallback getSettings() {
        return Registry.getSecond();
    }
    public static ActivityPermissionCallback getStrategy() {
        return Registry.getThird();
    }
    /**
     * Makes the same null checks in the same order as init. The callback itself is not checked and
     * is passed to X5Initializer.loadDrama as given.
     */
    public static void initWithListener(Application app, ClientConfig config, ViewCallback callback) {
        if (app == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        noOp();
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        X5Initializer.loadDrama(app, config, callback);
        noOp();
    }
    public static AdRepository getRepository() {
        return Registry.getFifth();
    }
    public AdManager() {
        noOp();
    }
    /**
     * Returns a fixed value whatever the arguments; marker below does the same.
     */
    public static long stamp(float readTimeoutSec, boolean hostCachedMemoryListener, double tunnelHandshakeFrame, double hostUnreadMediaTransaction) {
        return -7389783895109588869L;
    }
    public static void noOp() {
    }
    public static long marker(boolean flag, String label, long value, float weight) {
        return -8457241883283814250L;
    }
}
