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

    /** Stops sending the user to the owner's observers. */
    void removeObserver(LifecycleOwner owner);

    /** Hands the membership to the app's own record of it, which {@link #isPremium} then gives. */
    void setVipSupplier(Callbacks.Supplier<Boolean> supplier);

    // Callers' names for the members above.

    /** The splash page's call after a reward ad: downloads url through the system's DownloadManager. */
    default void startDownload(String url, String name, Object listener) {
        DownloadHelper.startDownload(com.blankj.utilcode.util.Utils.getApp(), url);
    }

    default void observe(LifecycleOwner owner, Observer<? super WalletInfo> observer) {
        observeUser(owner, observer);
    }

    default void observeBalance(LifecycleOwner owner, Observer<? super WalletInfo> observer) {
        observeUser(owner, observer);
    }

    default void unobserve(LifecycleOwner owner) {
        removeObserver(owner);
    }

    default void removeBalanceObserver(LifecycleOwner owner) {
        removeObserver(owner);
    }

    default void release(LifecycleOwner owner) {
        removeObserver(owner);
    }

    default void saveWalletInfo(WalletInfo info) {
        setUser(info);
    }

    default void showProgress(int status, String message) {
        setStatus(status, message);
    }

    default double getAmount() {
        return getBalance();
    }

    default int getCoinCount() {
        return getCount();
    }

    default int getPendingCount() {
        return getCount();
    }

    default int getSize() {
        return getCount();
    }

    /** The cash that one coin of the wallet is worth. */
    default double getRate() {
        int coins = getCount();
        return coins > 0 ? getBalance() / coins : 0;
    }

    default String getChannelId() {
        return AppFacade.getChannelId();
    }

    default String getRequiredWallpaperService() {
        return getUserId();
    }

    /** Whether the account needs no further check before it is used. */
    default boolean isAuthorized(String account) {
        return hasPermission(account);
    }

    default boolean hasAccount(String account) {
        return hasPermission(account);
    }

    default boolean isValidAccount(String account) {
        return hasPermission(account);
    }

    default boolean isCached(String account) {
        return hasPermission(account);
    }

    /** The phone number of the user's profile. */
    default void queryPhoneNumber(Callbacks.Action1<String> callback) {
        UserInfo2 profile = getUserInfo();
        callback.invoke(profile == null ? null : profile.mobile);
    }

    default void runAsync(Runnable task) {
        new Thread(task).start();
    }
}
