package app.ads;

import android.app.Activity;

/**
 * Opens the documents that the user agrees to: the user agreement and the privacy policy.
 */
public class AuthLauncher {
    private static final AuthLauncher INSTANCE = new AuthLauncher();

    public static AuthLauncher getInstance() {
        return INSTANCE;
    }

    /** The user agreement. */
    public void launch(Activity activity) {
        AdLauncher.openHomePage(activity);
    }

    /** The privacy policy. */
    public void launchFallback(Activity activity) {
        AdLauncher.openSecondPage(activity);
    }

    public void openAgreement(Activity activity) {
        launch(activity);
    }

    public void openRenewalAgreement(Activity activity) {
        launchFallback(activity);
    }
}
