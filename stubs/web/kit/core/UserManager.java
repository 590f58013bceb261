// Stand-in for the web pages' user service (it signs the user in with the app's server, which
// can't be had here): no user is signed in, and a request for one fails.
package web.kit.core;

import com.telderix.xingyaolaidian.UserInfo;

public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUser() {
        return null;
    }

    public void requestUser(UserService.Callback callback) {
        callback.onFailure("not signed in");
    }
}
