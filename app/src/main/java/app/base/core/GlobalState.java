package app.base.core;

import app.ads.AccountManager;

/**
 * The state that the app's pages share (see {@link AccountManager}).
 */
public class GlobalState {

    public static AccountManager getInstance() {
        return AccountManager.getInstance();
    }
}
