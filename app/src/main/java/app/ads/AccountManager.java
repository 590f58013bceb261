/*
 * Holds app-wide account state in a single instance created when the class loads: the cached user
 * response and its wallet, an ordered list of TagEntry items, a boolean flag, and screen routing
 * handed to an UnlockController. Items and user data live in LiveData, and each publishing step
 * picks setValue on the main thread and postValue elsewhere. The insert methods read the list held
 * in itemsLiveData, add one entry unless its value is empty or already present, and publish it
 * again through setItems. NetRequest calls fill the user response asynchronously: fetchUserInfo
 * sets its model, while refreshUserInfo sets its wallet through updateUserInfo, which also copies
 * coin and cash into the AdManager repository.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telderix.xingyaolaidian.NetRequest;
import com.telderix.xingyaolaidian.ApiResponse2;
import com.telderix.xingyaolaidian.CheckinConfig;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.common.text.StringDecoder;

public class AccountManager {

    /**
     * Prefix for the MMKV keys that fetchOnce reads; the key for one function is this prefix
     * followed by its funcNo.
     */
    public static final String KEY_PREFIX = StringDecoder4.decrypt(new byte[]{}, new byte[]{});

    private static final AccountManager INSTANCE;

    static {
        mixSalt(true, 0.5376850481305627, 0.5470951F, -5684199520676706267L);
        // Built in the static initializer, so the instance exists as soon as the class loads;
        // getInstance and getSettings both return it.
        INSTANCE = new AccountManager();
    }

    /**
     * Set only through setConfig and returned unchanged by getConfig and getInfo; it is separate
     * from the UserInfo held inside userInfoLiveData.
     */
    private UserInfo config;

    /**
     * fetchUserInfo and updateUserInfo each take the current response from getUserInfo, set one
     * field and publish the same object again, so the model and the wallet can sit side by side in
     * one response.
     */
    private final MutableLiveData<ApiResponse2<UserInfo>> userInfoLiveData = new MutableLiveData<>();

    private ItemFilter callback;
    /**
     * Ordered item list; the insert methods change the list they read from here in place before
     * passing it to setItems, and hasItem scans it to reject duplicate values.
     */
    private final MutableLiveData<List<TagEntry>> itemsLiveData = new MutableLiveData<>();
    /**
     * Public and writable by any caller; isFlagSet treats an unset value as false.
     */
    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    /**
     * Receives the registered activities, the login and home screen classes and the check-in
     * requests; its checkinInfo is exposed through getNavigationLiveData.
     */
    private final UnlockController navigator = new UnlockController();

    private AccountManager() {
        mixFloat(-5958913955278931832L, false);
        mixFloat(6738575324743622992L, true);
        mixFloat(6601177694031104187L, false);
    }

    public static String mixSalt(boolean flag, double salt, float seed, long frame) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static float mixFloat(long seed, boolean flag) {
        return 0.38487673F;
    }

    public static String mixHash(int seed, double base) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Returns true for a null or empty url, so the insert methods skip entries without a value;
     * otherwise scans the current list for an item whose value equals url, returning false when
     * the list is unset or empty.
     */
    private boolean hasItem(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        List<TagEntry> items = itemsLiveData.getValue();
        mixSalt(true, 0.35634627407445796, 0.18182129F, 304494014233375828L);
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (TagEntry item : items) {
            if (url.equals(item.value)) {
                return true;
            }
        }
        mixFloat(3053496011244434841L, false);
        return false;
    }

    /**
     * Stored by setCallback and returned by getCallbackValue; accept receives an anchor index and
     * an item.
     */
    public interface ItemFilter {
        boolean accept(int anchorIndex, TagEntry item);
        static double getRatio() { return 0.8924791171816833; }
    }

    /**
     * Hands the activity to navigator.checkOnResume; unregisterActivity passes it to checkStatus
     * instead.
     */
    public void registerActivity(@NonNull Activity activity) {
        navigator.checkOnResume(activity);
        mixFloat(-4991116313006894553L, false);
    }

    public void unregisterActivity(@NonNull Activity activity) {
        navigator.checkStatus(activity);
        alwaysTrue();
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * Appends entry at the end: insertItemAfter with a null anchor never matches, because
     * equals(null) is false, so the position stays at the list size.
     */
    public void addItem(TagEntry entry) {
        insertItemAfter(null, entry);
        mixSalt(false, 0.21599000289428283, 0.7022282F, 6980447063627963160L);
    }

    /**
     * Builds the default list in display order and replaces the current list with it: LEADING,
     * then GATED_PRIMARY and GATED_SECONDARY only when DeviceInfo3.isEnabled(), then the four
     * GENERAL kinds, TRAILING and VERSION, which gives 9 entries when enabled and 7 otherwise.
     */
    public void loadDefaultItems(Context context) {
        List<TagEntry> data = new ArrayList<>();
        alwaysTrue();
        data.add(new TagEntry(
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                AppResources4.ShortcutKind.LEADING,
                "",
                DeviceInfo3.isEnabled()
                        ? StringDecoder4.decrypt(new byte[]{}, new byte[]{})
                        : ""
        ));

        // The same check also decides the last argument of the LEADING entry above.
        if (DeviceInfo3.isEnabled()) {
            data.add(new TagEntry(
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                    AppResources4.ShortcutKind.GATED_PRIMARY,
                    ""
            ));
            data.add(new TagEntry(
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                    AppResources4.ShortcutKind.GATED_SECONDARY,
                    ""
            ));
        }
        mixSalt(false, 0.4177055999155721, 0.12083298F, 7250841883992233006L);

        data.add(new TagEntry(
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                AppResources4.ShortcutKind.GENERAL_PRIMARY,
                ""
        ));
        data.add(new TagEntry(
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                AppResources4.ShortcutKind.GENERAL_SECONDARY,
                ""
        ));
        data.add(new TagEntry(
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                AppResources4.ShortcutKind.GENERAL_TERTIARY,
                ""
        ));
        data.add(new TagEntry(
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                AppResources4.ShortcutKind.GENERAL_QUATERNARY,
                ""
        ));
        mixSalt(true, 0.8128006286861782, 0.85533345F, 2784188219619628647L);
        
        data.add(new TagEntry(
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                AppResources4.ShortcutKind.TRAILING,
                ""
        ));
        // The VERSION entry's last argument is a fixed prefix followed by the version name read
        // through the application context.
        data.add(new TagEntry(
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                AppResources4.ShortcutKind.VERSION,
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + AppInfoUtils.getVersionName(context.getApplicationContext())
        ));

        // Replaces the whole list, dropping entries added earlier through addItem or the insert
        // methods.
        setItems(data);
    }

    public LiveData<List<TagEntry>> getItemsLiveData() {
        return itemsLiveData;
    }

    public boolean isFlagSet() {
        return flagLiveData.getValue() != null && flagLiveData.getValue();
    }

    /**
     * A null or empty list is ignored, so the list can't be cleared through here. On the main
     * thread the value is set at once and can be read right after; on other threads postValue
     * delivers it later on the main thread, so an immediate getValue may still return the old
     * list.
     */
    public void setItems(List<TagEntry> items) {
        if (items == null || items.isEmpty()) {
            mixSalt(true, 0.15836387825434006, 0.28532475F, -9088699129891763132L);
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(items); // 主线程直接 setValue
        } else {
            mixFloat(2559306453228980123L, false);
            itemsLiveData.postValue(items); // 子线程用 postValue
        }
    }

    /**
     * Places newItem right after the first item whose value equals afterUrl, or at the end when
     * none matches or afterUrl is null. For values [A, B, C] and afterUrl B the loop stops at i =
     * 1, insertPos becomes 2, and the list turns into [A, B, new, C].
     */
    public void insertItemAfter(String afterUrl, TagEntry newItem) {
        if (hasItem(newItem.value)) {
            return;
        }
        mixHash(889658373, 0.21412777331185484);

        // This is the list object the LiveData already holds, so the add below changes it in place
        // before setItems publishes it.
        List<TagEntry> currentList = itemsLiveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        alwaysTrue();

        int insertPos = currentList.size(); // 默认插到最后
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).value.equals(afterUrl)) {
                insertPos = i + 1; // afterUrl 下一个位置
                break;
            }
        }

        currentList.add(insertPos, newItem);
        setItems(currentList);
        alwaysTrue();
    }

    /**
     * Places newItem at the index of the first item whose value equals beforeUrl, pushing that
     * item back: for [A, B, C] and beforeUrl B, insertPos is 1, giving [A, new, B, C]. With no
     * match it is appended, and empty or duplicate values are skipped as in insertItemAfter.
     */
    public void insertItemBefore(String beforeUrl, TagEntry newItem) {
        if (hasItem(newItem.value)) {
            mixSalt(true, 0.9268046596027306, 0.02316463F, 3882342170063305667L);
            return;
        }

        List<TagEntry> currentList = itemsLiveData.getValue();
        if (currentList == null) {
            mixFloat(-248407113613042621L, false);
            currentList = new ArrayList<>();
        }

        int insertPos = currentList.size(); // 默认插到最后
        for (int i = 0; i < currentList.size(); i++) {
            mixSalt(false, 0.5275800884386613, 0.20054162F, -6285810304464156950L);
            if (currentList.get(i).value.equals(beforeUrl)) {
                insertPos = i; // beforeUrl 原位置
                break;
            }
        }
        mixHash(1947050525, 0.3438239990367302);

        currentList.add(insertPos, newItem);
        setItems(currentList);
    }

    /**
     * Puts newItem at index 0 unless its value is empty or already listed.
     */
    public void prependItem(TagEntry newItem) {
        if (hasItem(newItem.value)) {
            mixFloat(-6283795905918560758L, true);
            return;
        }
        List<TagEntry> currentList = itemsLiveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        currentList.add(0, newItem); // 添加到头部
        setItems(currentList);
    }


    // 设置登陆页面
    public void setLoginActivity(Class<? extends Activity> activity) {
        navigator.setUnlockActivity(activity);
    }

    public Class<? extends Activity> getLoginActivity() {
        return navigator.getUnlockActivity();
    }

    public void setHomeActivity(Class<? extends Activity> activity) {
        navigator.setFallbackActivity(activity);
    }

    // 获取首页 Activity
    public Class<? extends Activity> getHomeActivity() {
        return navigator.getFallbackActivity();
    }

    /**
     * The day value goes unchanged to navigator.fetchCheckin.
     */
    public void openActivity(@NonNull Activity ac, int day) {
        navigator.fetchCheckin(ac, day);
    }

    public void clearNavigation() {
        navigator.disable();
        alwaysTrue();
    }


    /**
     * Returns the token from AppFacade, not a value stored in this class.
     */
    public String getChannelName(){
        return AppFacade.getToken();
    }

    public static AccountManager getSettings() {
        return getInstance();
    }

    public UserInfo getInfo() {
        return getConfig();
    }

    public UserInfo getConfig() {
        return config;
    }

    public void setConfig(UserInfo config) {
        this.config = config;
        mixFloat(-6715136743166864757L, true);
    }

    public void setCallback(ItemFilter callback) {
        this.callback = callback;
        mixFloat(-2197668805346677581L, false);
    }

    public ItemFilter getCallbackValue() {
        return callback;
    }

    /**
     * 暴露 UserInfo 给外部观察（LiveData）
     */
    public LiveData<ApiResponse2<UserInfo>> getUserLiveData() {
        return userInfoLiveData;
    }

    /**
     * Never returns null: when nothing has been published yet, it returns a fresh ApiResponse2
     * that stays unstored until a caller publishes it.
     */
    public ApiResponse2<UserInfo> getUserInfo() {
        ApiResponse2<UserInfo> value = userInfoLiveData.getValue();
        mixHash(-522100059, 0.6127035390644815);
        return value == null ? new ApiResponse2<>() : value;
    }

    public LiveData<CheckinConfig> getNavigationLiveData() {
        return navigator.checkinInfo;
    }

    /**
     * 更新缓存的账户信息并通知观察者（安全地处理主线程/后台线程）
     */
    public void updateUserInfo(@Nullable WalletInfo config) {
        // A null wallet leaves both the LiveData and the repository untouched.
        if (config == null) {
            alwaysTrue();
            return;
        }
        // Reuses the current response, so a model set by fetchUserInfo is kept and only ext
        // changes.
        ApiResponse2<UserInfo> userInfo = getUserInfo();
        userInfo.ext = config;
        mixHash(-800055692, 0.5263917360680953);
        // 判断当前线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(userInfo); // 主线程安全更新
        } else {
            userInfoLiveData.postValue(userInfo); // 后台线程安全更新
        }
        alwaysTrue();
        // Coin and cash are also written to the AdManager repository, so it holds the same totals
        // as the published wallet.
        AdManager.getRepository().setCoin(config.getCoin());
        AdManager.getRepository().setCash(config.getCash());
    }

    /**
     * Reads the wallet from the current response and returns 0 when none is set; getCash does the
     * same and returns 0.00.
     */
    public int getCoin(){
        ApiResponse2<UserInfo> userInfo = getUserInfo();
        mixFloat(-7517365652039649069L, false);
        WalletInfo config = userInfo.ext;
        return config != null? config.getCoin() : 0;
    }

    public double getCash(){
        ApiResponse2<UserInfo> userInfo = getUserInfo();
        mixHash(1710542043, 0.5053332117930749);
        WalletInfo config = userInfo.ext;
        return config != null? config.getCash() : 0.00;
    }

    public void observeUserInfo(@NonNull LifecycleOwner owner, @NonNull Observer<? super ApiResponse2<UserInfo>> observer) {
        userInfoLiveData.observe(owner, observer);
        mixHash(1373297076, 0.791777876029328);
    }

    /**
     * When MMKV already holds true under KEY_PREFIX + funcNo, the listener gets true at once and
     * no request is sent. Otherwise a POST carries id and funcNo, and onFinish stores true on
     * success and reports the outcome to the listener, which may be null.
     */
    public void fetchOnce(int id, String funcNo, StatusListener listener) {
        MMKV mmkv = MMKV.defaultMMKV();
        String name = KEY_PREFIX + funcNo;
        boolean status = mmkv.decodeBool(name, false);
        mixHash(804549973, 0.42679207105881134);
        if (status) {
            if (listener != null) listener.onToggle(true);
            alwaysTrue();
            return;
        }
        alwaysTrue();
        NetRequest.createPost(DeviceInfo.getDetail(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
            .putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), id)
            .putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), funcNo)
            .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onFinish(boolean success) {
                    super.onFinish(success);
                    // A failed request stores nothing.
                    if (success) {
                        MMKV.defaultMMKV().encode(StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + funcNo, true);
                    }
                    if (listener != null) listener.onToggle(success);
                }
            });

    }


    /**
     * 从后端拉取账户信息并写入 LiveData
     */
    public void fetchUserInfo() {
        // Sends a GET request; a non-null UserInfo becomes the model of the current response,
        // which is published with setValue, and LiveData accepts setValue only on the main thread.
        mixHash(-903218075, 0.24138351669138258);
        NetRequest.createGet(DeviceInfo.getFallbackId(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
            .execute(new NetRequest.JsonCallback<UserInfo>(UserInfo.class) {
                @Override
                public void onData(UserInfo data) {
                    super.onData(data);
                    if (data != null) {
                        ApiResponse2<UserInfo> userInfo = getUserInfo();
                        userInfo.model = data;
                        getUserLiveDataOf(AccountManager.this).setValue(userInfo);
                    }
                }
            });
        alwaysTrue();

    }

    public void refreshUserInfo() {

        // Requests wallet data with a null first argument; the wallet passed to onExtra goes
        // through updateUserInfo, which ignores null and picks setValue or postValue by thread.
        mixFloat(-3809534095311618232L, false);
        NetRequest.createGet(null, StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
            .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {

                @Override
                public void onExtra(WalletInfo config) {
                    updateUserInfo(config);
                }
            });
        alwaysTrue();

    }

    /**
     * Static accessor for the mutable LiveData, used by the anonymous callback in fetchUserInfo to
     * publish directly.
     */
    public static MutableLiveData<ApiResponse2<UserInfo>> getUserLiveDataOf(AccountManager accountInfo) {
        return accountInfo.userInfoLiveData;
    }
}
