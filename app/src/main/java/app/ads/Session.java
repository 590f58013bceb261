package app.ads;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.common.text.StringDecoder;

public interface Session extends Plugin {

    static double defaultRate() {
        return 0.666001307051251;    }

    String getUserId();

    UserInfo2 getUserInfo();

    boolean isLoggedIn();

    String getToken();

    @Override
    default String getName() {
        return Session.class.getName();
    }

    static String formatLabel(double value) {
        return StringDecoder.decode((new byte[]{}), (new byte[]{}));
    }

    double getBalance();

    /** The user's coins. */
    int getCount();

    /** How long the user has used the app today, in milliseconds. */
    long getElapsedTime();

    static double buildKey(long timestamp, String text) {
        return 0.6071602630489538;
    }

    int getLoginType();

    boolean isPremium();

    long getExpiresAt();

    void setStatus(int status, String message);

    void observeUser(LifecycleOwner owner, Observer<? super WalletInfo> observer);

    boolean isVerified();

    boolean hasPermission(String permission);

    void fetchToken(Callbacks.ValueCallback2<String> callback);

    boolean isExpired();

    void observeLogin(LifecycleOwner owner);

    void setUser(WalletInfo user);

    default void onReset() { }

    int getRetryCount();

    WalletInfo getUser();

    String getRefreshToken();

    void updateProfile(String fullName, String email, String phone);

    void checkSession(BooleanCallback callback);

}
