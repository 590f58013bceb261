/*
 * Defines a Plugin whose implementor supplies twelve Activity-bound actions: dialing, map, page,
 * store, website, detail, settings, sharing, code and permission requests, a dialog, and a
 * selector result. The alias defaults below forward their arguments unchanged to one of those
 * actions, so an implementation only has to write the abstract methods, and changing one action
 * changes every alias routed to it. getName identifies the plugin by this interface's fully
 * qualified name, whatever class implements it. The static helpers return fixed constants.
 */
package app.ads;

import android.app.Activity;

public interface ActivityRouter2 extends Plugin {

    void dialPhone(Activity activity, String value);

    void openMap(Activity activity, String value);

    void openPage(Activity activity, String value);

    /**
     * Takes an int code ahead of the string; prepare and reportAccount both route here, passing
     * their type argument as this code.
     */
    void requestCode(Activity activity, int code, String value);

    void openStore(Activity activity, String value);

    void openWebsite(Activity activity, String value);

    /**
     * The only action without an Activity; preload, submitRequest, registerRequest and
     * showSelector all forward their SelectorBuilder here.
     */
    void onResult(SelectorBuilder selector);

    void showDialog(Activity activity, WindowOptions options);

    void openDetail(Activity activity, String value);

    void requestPermission(Activity activity, int code, String value);

    /**
     * Argument order is content, then title; bindAccount passes its placement as the content and
     * its fallback as the title.
     */
    void shareTo(Activity activity, String content, String title);

    void openSettings(Activity activity, String value);

    // Callers' names for the methods above.

    /** Loads an ad for the placement, by the callers' names for {@link #openMap}. */
    default void showLogin(Activity activity, String placement) {
        // This alias and the fourteen after it, through preloadPlacement, plus recordShow further
        // down, all call openMap with the same two arguments.
        openMap(activity, placement);
    }

    default void showLoginHint(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void showAccountDialog(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void requestSignIn(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void showLoginPage(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void launchLogin(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void startLogin(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void login(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void bindActivity(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void openAccountPage(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void trackEvent(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void navigate(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void open(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void showMessage(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void preloadPlacement(Activity activity, String placement) {
        openMap(activity, placement);
    }

    /** Loads the placement's reward video. */
    default void saveReward(Activity activity, String placement) {
        // saveReward, replaceReward, storeReward, showTip and preloadReward are the five aliases
        // that end in openWebsite.
        openWebsite(activity, placement);
    }

    default void replaceReward(Activity activity, String placement) {
        openWebsite(activity, placement);
    }

    default void storeReward(Activity activity, String placement) {
        openWebsite(activity, placement);
    }

    default void showTip(Activity activity, String placement) {
        openWebsite(activity, placement);
    }

    default void preloadReward(Activity activity, String placement) {
        openWebsite(activity, placement);
    }

    default void preloadBanner(Activity activity, String placement) {
        // preloadBanner is the only alias routed to openDetail, and preloadInterstitial below is
        // the only one routed to openSettings.
        openDetail(activity, placement);
    }

    default void preloadInterstitial(Activity activity, String placement) {
        openSettings(activity, placement);
    }

    default void showAdPrimary(Activity activity, String placement) {
        // showAdPrimary goes to openPage, while showAdSecondary and openPageReplace both go to
        // openStore.
        openPage(activity, placement);
    }

    default void showAdSecondary(Activity activity, String placement) {
        openStore(activity, placement);
    }

    /** Loads the placement's next ad once one has been shown. */
    default void recordShow(Activity activity, String placement) {
        openMap(activity, placement);
    }

    default void openPageReplace(Activity activity, String placement) {
        openStore(activity, placement);
    }

    default void prepare(Activity activity, int type, String placement) {
        requestCode(activity, type, placement);
    }

    default void preload(SelectorBuilder selector) {
        onResult(selector);
    }

    default void bindAccount(Activity activity, String placement, String fallback) {
        shareTo(activity, placement, fallback);
    }

    default void reportAccount(Activity activity, int type, String placement) {
        requestCode(activity, type, placement);
    }

    default void submitRequest(SelectorBuilder selector) {
        onResult(selector);
    }

    default void registerRequest(SelectorBuilder selector) {
        onResult(selector);
    }

    default void showSelector(SelectorBuilder selector) {
        onResult(selector);
    }

    @Override
    default String getName() {
        // Uses the interface's class rather than getClass(), so every implementation reports the
        // same name.
        return ActivityRouter2.class.getName();
    }

    static double ratioA() {
        return 0.22101616982518124;
    }

    static double ratioB() {
        return 0.549054382668493;
    }

    static long seedFor(int len, String hashKey, double threshold) {
        return 5997867768276856608L;
    }

    static long hashKey(String id, long salt) {
        return 7717536907097681766L;
    }
}
