package base.common.core;

import android.app.Activity;

import app.ads.AdLauncher;

/**
 * Opens the page that a link in the terms points at: the user agreement.
 */
public class PageRouter {

    private static final PageRouter INSTANCE = new PageRouter();

    public static PageRouter getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity) {
        AdLauncher.openPermissionHome(activity);
    }
}
