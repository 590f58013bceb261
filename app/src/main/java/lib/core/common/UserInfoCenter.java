package lib.core.common;

import app.ads.AccountManager;

/**
 * The signed-in user's account (see {@link AccountManager}).
 */
public class UserInfoCenter {

    public static AccountManager getInstance() {
        return AccountManager.getInstance();
    }
}
