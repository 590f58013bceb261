package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.telderix.xingyaolaidian.ActivityTracker;

/**
 * The parts of the ad module, each made once on first use.
 */
public final class Registry {
    private static SdkProvider loader;
    private static ShowCallback settings;
    private static ActivityPermissionCallback strategy;
    private static ConsentManager reporter;
    private static AdRepository repository;

    private Registry() {
    }

    public static synchronized SdkProvider getFirst() {
        if (loader == null) {
            loader = new AdProviderBridge();
        }
        return loader;
    }

    public static synchronized ShowCallback getSecond() {
        if (settings == null) {
            settings = new UserInfoProvider();
        }
        return settings;
    }

    public static synchronized ActivityPermissionCallback getThird() {
        if (strategy == null) {
            strategy = new ActivityLauncher();
        }
        return strategy;
    }

    public static synchronized ConsentManager getFourth() {
        if (reporter == null) {
            reporter = new Policy();
        }
        return reporter;
    }

    public static synchronized AdRepository getFifth() {
        if (repository == null) {
            repository = new AdRepository();
        }
        return repository;
    }

    /**
     * The user's consent to ads and the policy that holds ads back: a member sees none, and a
     * risk notice pauses them.
     */
    static final class Policy implements ConsentManager {
        private static final String PREFS = "ad_consent";
        private static final String KEY_CONSENT = "consent";
        private static final String KEY_PERSONALIZED = "personalized";

        private boolean paused;
        private boolean locked;
        private boolean alertShowing;
        private boolean preloaded;

        private SharedPreferences prefs() {
            Context context = ServiceLocator.getInstance().getApplication();
            return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        @Override
        public void requestConsent(Activity activity, String tag, boolean force) {
            if (force || !isConsentObtained()) {
                showPrivacyOptions(activity, tag);
            }
        }

        @Override
        public void reset() {
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                prefs.edit().clear().apply();
            }
            paused = false;
            locked = false;
        }

        @Override
        public boolean isInitialized() {
            return prefs() != null;
        }

        @Override
        public boolean isConsentObtained() {
            SharedPreferences prefs = prefs();
            return prefs != null && prefs.getBoolean(KEY_CONSENT, false);
        }

        @Override
        public boolean updatePersonalization(boolean enabled) {
            SharedPreferences prefs = prefs();
            return prefs != null && prefs.edit().putBoolean(KEY_PERSONALIZED, enabled).commit();
        }

        @Override
        public void saveConsentState(boolean granted, String key, String value) {
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit().putBoolean(KEY_CONSENT, granted);
                if (key != null) {
                    editor.putString(key, value);
                }
                editor.apply();
            }
        }

        @Override
        public void showPrivacyOptions(Activity activity, String tag) {
            loadConsentForm(activity, tag, null);
        }

        @Override
        public boolean canRequestAds() {
            return isConsentObtained() && !paused && !locked;
        }

        @Override
        public void loadConsentForm(Activity activity, String tag, ConsentCallback callback) {
            if (activity == null || activity.isFinishing()) {
                if (callback != null) {
                    callback.callback(ConsentCallback.STATUS_UNKNOWN);
                }
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(tag)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        saveConsentState(true, null, null);
                        if (callback != null) {
                            callback.callback(ConsentCallback.STATUS_NOT_REQUIRED);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        saveConsentState(false, null, null);
                        if (callback != null) {
                            callback.callback(ConsentCallback.STATUS_REQUIRED);
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        saveConsentState(false, null, null);
                        if (callback != null) {
                            callback.callback(ConsentCallback.STATUS_REQUIRED);
                        }
                    })
                    .show();
        }

        @Override
        public boolean isDisabled(boolean forMember) {
            Session session = ServiceLocator.getDownloadService();
            return locked || (forMember && session != null && session.isPremium());
        }

        @Override
        public boolean isPaused() {
            return paused;
        }

        @Override
        public boolean isLoading() {
            return alertShowing;
        }

        @Override
        public boolean isLocked() {
            return locked;
        }

        @Override
        public boolean warmUp() {
            return preloaded;
        }

        @Override
        public boolean shouldShowAd(boolean forMember) {
            return !isDisabled(forMember) && !paused;
        }

        @Override
        public void loadAd() {
            preloaded = true;
        }

        @Override
        public void postAlert(boolean exitNow, String title, String text) {
            paused = true;
            locked = exitNow;
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            alertShowing = true;
            new AlertDialog.Builder(activity)
                    .setOnDismissListener(dialog -> alertShowing = false)
                    .setTitle(title)
                    .setMessage(text)
                    .setCancelable(!exitNow)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (exitNow) {
                            activity.finishAffinity();
                        }
                    })
                    .show();
        }
    }
}
