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
