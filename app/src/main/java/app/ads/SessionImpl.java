package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The signed-in user's session: the wallet and token that the server last sent, kept across
 * starts, and observed by the pages that show them.
 */
public class SessionImpl implements Session {
    private static final String PREFS = "session";
    private static final String KEY_USER = "user";
    private static final String KEY_PROFILE = "profile";

    private final MutableLiveData<WalletInfo> user = new MutableLiveData<>();
    private WalletInfo current;
    private int status;
    private String statusMessage;
    private int retryCount;
    private boolean loaded;
    private Callbacks.Supplier<Boolean> vipSupplier;

    private SharedPreferences prefs() {
        Context context = ServiceLocator.getInstance().getApplication();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized WalletInfo getUser() {
        if (!loaded) {
            loaded = true;
            SharedPreferences prefs = prefs();
            String json = prefs == null ? null : prefs.getString(KEY_USER, null);
            if (!TextUtils.isEmpty(json)) {
                current = JsonUtils.fromJson(json, WalletInfo.class);
                user.postValue(current);
            }
        }
        return current;
    }

    @Override
    public synchronized void setUser(WalletInfo info) {
        loaded = true;
        current = info;
        user.postValue(info);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_USER, info == null ? null : JsonUtils.toJson2(info)).apply();
        }
    }

    @Override
    public String getUserId() {
        WalletInfo info = getUser();
        return info == null ? null : info.userId;
    }

    @Override
    public UserInfo2 getUserInfo() {
        SharedPreferences prefs = prefs();
        String json = prefs == null ? null : prefs.getString(KEY_PROFILE, null);
        UserInfo2 profile = TextUtils.isEmpty(json) ? new UserInfo2() : JsonUtils.fromJson(json, UserInfo2.class);
        if (profile != null && profile.userId == null) {
            profile.userId = getUserId();
        }
        return profile;
    }

    @Override
    public void updateProfile(String fullName, String email, String phone) {
        UserInfo2 profile = getUserInfo();
        if (profile == null) {
            profile = new UserInfo2();
        }
        profile.userName = fullName;
        profile.nickname = email;
        profile.mobile = phone;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_PROFILE, JsonUtils.toJson2(profile)).apply();
        }
    }

    @Override
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    @Override
    public String getToken() {
        WalletInfo info = getUser();
        return info == null ? null : info.token;
    }

    @Override
    public String getRefreshToken() {
        return getToken();
    }

    @Override
    public double getBalance() {
        WalletInfo info = getUser();
        return info == null ? 0 : info.cash;
    }

    @Override
    public int getCount() {
        WalletInfo info = getUser();
        return info == null ? 0 : info.coin;
    }

    @Override
    public long getElapsedTime() {
        WalletInfo info = getUser();
        return info == null ? 0 : info.todayTotal;
    }

    @Override
    public int getLoginType() {
        WalletInfo info = getUser();
        return info == null ? 0 : info.loginType;
    }

    @Override
    public void setVipSupplier(Callbacks.Supplier<Boolean> supplier) {
        this.vipSupplier = supplier;
    }

    /** A member is one that the app's record, where it set one, or else {@link SessionManager} knows. */
    @Override
    public boolean isPremium() {
        if (vipSupplier != null) {
            return Boolean.TRUE.equals(vipSupplier.invoke());
        }
        VipInfo2 vip = SessionManager.getInstance().getResult();
        return vip != null && vip.vip;
    }

    @Override
    public long getExpiresAt() {
        VipInfo2 vip = SessionManager.getInstance().getResult();
        return vip == null || vip.vipTime == null ? 0 : Math.max(0, com.blankj.utilcode.util.TimeUtils.string2Millis(vip.vipTime));
    }

    @Override
    public boolean isExpired() {
        return getExpiresAt() > 0 && getExpiresAt() < System.currentTimeMillis();
    }

    @Override
    public void setStatus(int status, String message) {
        this.status = status;
        this.statusMessage = message;
        if (status != 0) {
            retryCount++;
        } else {
            retryCount = 0;
        }
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public boolean isVerified() {
        return isLoggedIn() && status == 0;
    }

    @Override
    public boolean hasPermission(String permission) {
        return isLoggedIn();
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super WalletInfo> observer) {
        getUser();
        user.observe(owner, observer);
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {
        user.removeObservers(owner);
    }

    /** Sends the stored user again to the observers, as after a sign-in. */
    @Override
    public void observeLogin(LifecycleOwner owner) {
        user.postValue(getUser());
    }

    @Override
    public void fetchToken(Callbacks.ValueCallback2<String> callback) {
        String token = getToken();
        if (TextUtils.isEmpty(token)) {
            callback.onError(status, statusMessage);
        } else {
            callback.onSuccess(token);
        }
    }

    @Override
    public void checkSession(BooleanCallback callback) {
        callback.onResult(isLoggedIn() && !isExpired());
    }
}
