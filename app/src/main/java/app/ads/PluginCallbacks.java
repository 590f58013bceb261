/*
 * Extends Plugin with a host-facing contract: lifecycle hooks that take the Activity, getters for
 * identifiers and server addresses, and actions such as show, hide and openPage. Most default
 * methods are aliases that forward to a small core of abstract methods, so each alias behaves
 * exactly like its target, and changing show or openPage changes every alias that uses it. The
 * clearCache default reaches the application through ServiceLocator instead of an argument.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import common.text.codec.StringDecoder;

public interface PluginCallbacks extends Plugin {
    @Override
    default String getName() {
        // Returns the fully qualified name of this interface, not of the implementing class, so
        // every implementation that does not override getName reports the same name.
        return PluginCallbacks.class.getName();
    }

    static String encodeScale(float seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static long hashLabel(boolean seed, String base) {
        return 8901868914234347795L;
    }

    static boolean isReady() {
        return true;
    }

    static long seedOf(int range, long delta) {
        return 3874254771306783809L;
    }

    void attach(Activity activity);

    void detach(Activity activity);

    String getVersion();

    void onStart(Activity activity);

    void onStop(Activity activity);

    void onResume(Activity activity);

    String getChannel();

    String getAppKey();

    String getAppId();

    void initialize(Context context, ConfigBuilder config);

    String lookup(String key);

    void onPause(Activity activity);

    void onDestroy(Activity activity);

    void onFocusChanged(Activity activity, boolean hasFocus);

    String getTag();

    void onCreate(Activity activity);

    void onRestart(Activity activity);

    String getLabel();

    String getDescription();

    void show(Activity activity);

    String resolve(String value, boolean flag);

    String getType();

    void shutdown();

    void hide(Activity activity);

    String getConfig();

    void refresh(Activity activity);

    void release(Activity activity);

    Class getEntryClass();

    /** The app server's address, that request paths are appended to. */
    String getBaseUrl();

    String getHost();

    String getApiHost();

    String getPaymentUrl();

    String getTaskUrl();

    String getUserUrl();

    String getWithdrawPath();

    String getUserId();

    String getPlatformId();

    Class getWebActivityClass();

    /** Opens the web page that the config's title gives. */
    void openPage(Context context, ConfigBuilder config);

    // Callers' names for the members above.

    default void launch(Context context, ConfigBuilder config) {
        openPage(context, config);
    }

    /**
     * An Activity is a Context, so purchase and launch(Context, ConfigBuilder) reach openPage in
     * the same way.
     */
    default void purchase(Activity activity, ConfigBuilder config) {
        openPage(activity, config);
    }

    default void requestPayment(Activity activity, boolean fromMenu) {
        show(activity);
    }

    default void open(Activity activity) {
        show(activity);
    }

    default void launch(Activity activity) {
        show(activity);
    }

    default void onPay(Activity activity) {
        show(activity);
    }

    default void openVipPage(Activity activity) {
        show(activity);
    }

    default void startPayment(Activity activity) {
        show(activity);
    }

    default void showPayment(Activity activity) {
        show(activity);
    }

    default void openPaymentPage(Activity activity) {
        show(activity);
    }

    default void openRechargePage(Activity activity) {
        show(activity);
    }

    default void openRedeem(Activity activity) {
        show(activity);
    }

    default void openAbout(Activity activity) {
        show(activity);
    }

    default void openPrivacy(Activity activity) {
        show(activity);
    }

    default void openFeedback(Activity activity) {
        show(activity);
    }

    default void openRating(Activity activity) {
        show(activity);
    }

    default String resolveKey(String key) {
        // resolveKey always resolves with the flag set to true.
        return resolve(key, true);
    }

    default String getEndpoint() {
        return getApiHost();
    }

    /**
     * getPayUrl, getOptionsUrl and checkStatus all return the same getPaymentUrl value.
     */
    default String getPayUrl() {
        return getPaymentUrl();
    }

    default String getOptionsUrl() {
        return getPaymentUrl();
    }

    default String checkStatus() {
        return getPaymentUrl();
    }

    /**
     * getMerchantId and getRewardUrl both return getTaskUrl, while getRedPacketUrl returns
     * getWithdrawPath.
     */
    default String getMerchantId() {
        return getTaskUrl();
    }

    default String getRewardUrl() {
        return getTaskUrl();
    }

    default String getRedPacketUrl() {
        return getWithdrawPath();
    }

    default String getVersion2() {
        return getVersion();
    }

    /**
     * Returns getUserId unchanged.
     */
    default String getTitlePrefix() {
        return getUserId();
    }

    /** Empties the app's cache folder. */
    default void clearCache() {
        Context context = ServiceLocator.getInstance().getApplication();
        // Until an application is registered with ServiceLocator this does nothing; after that,
        // the absolute path of the cache directory is passed to FileUtils.delete.
        if (context != null) {
            FileUtils.delete(context.getCacheDir().getAbsolutePath());
        }
    }
}
