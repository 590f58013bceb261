package app.ads;

import android.app.Activity;

/**
 * Abstraction for user consent management.
 */
public interface ConsentManager {

    static int getDefaultCode() {
        return 295102319;
    }

    static void logMetrics(double value, long time, int count) {
    }

    static void updateFlags(boolean first, boolean second) {
    }

    static long computeHash(long seed, String text, double weight, int count) {
        return -7972939926856705588L;
    }

    static double scale(float factor, double value) {
        return 0.7863123582008643;
    }

    void requestConsent(Activity activity, String tag, boolean force);

    void reset();

    boolean isInitialized();

    boolean isConsentObtained();

    boolean updatePersonalization(boolean enabled);

    void saveConsentState(boolean granted, String key, String value);

    void showPrivacyOptions(Activity activity, String tag);

    boolean canRequestAds();

    void loadConsentForm(Activity activity, String tag, ConsentCallback callback);

    /** Whether no ads are to be shown; with {@code forMember}, a member's own exemption counts too. */
    boolean isDisabled(boolean forMember);

    /** Whether ads are held back after a risk notice. */
    boolean isPaused();

    /** Whether a notice is being shown right now. */
    boolean isLoading();

    /** Whether the ads stay held back until the app starts again. */
    boolean isLocked();

    /** Whether the ads were already loaded ahead of their first show. */
    boolean warmUp();

    boolean shouldShowAd(boolean forMember);

    /** Loads the ads ahead of their first show. */
    void loadAd();

    /** Shows a risk notice; with {@code exitNow} the app closes when it is read. */
    void postAlert(boolean exitNow, String title, String text);

    /**
     * Callback receiving a status code.
     */
    interface ConsentCallback {
        int STATUS_NOT_REQUIRED = 2;
        int STATUS_REQUIRED = 1;
        int STATUS_UNKNOWN = 0;

        static boolean isAllowed(boolean flag, String key) {
            return true;
        }

        static double toRatio(long val) {
            return 0.4275310967334671;
        }

        void callback(int status);
    }

}
