package web.kit.core;

import com.telderix.xingyaolaidian.UserInfo;

/**
 * The user that the web pages run for.
 */
public interface UserService {

    /** Hears whether the user could be had. */
    interface Callback {

        void onSuccess(UserInfo user, String token);

        void onFailure(String message);
    }
}
