/*
 * Contract that an ad SDK plugin implements, extending Plugin with a default getName. Abstract
 * methods cover callback-based initialization and config fetching, per-slot and per-channel state
 * queries, timeouts and level mapping. The defaults at the end are aliases that each forward to
 * one abstract member, so an implementation supplies only the abstract set. isOnline is the
 * exception: it asks NetworkUtils2 about the Application held by ServiceLocator. The static trace
 * helpers return fixed values and do nothing else.
 */
package app.ads;

import android.content.Context;

import com.telderix.xingyaolaidian.FeatureModule;

import java.util.List;

public interface AdSdkApi extends Plugin {

    /**
     * Returns AdSdkApi's class name rather than the implementing class's, so every implementation
     * reports the same name unless it overrides this.
     */
    @Override
    default String getName() {
        return AdSdkApi.class.getName();
    }

    static void traceMark() {
    }

    static int traceCode() {
        return -131217839;
    }

    static long traceValue(long value, boolean flag, float ratio) {
        return 6716251954731490880L;
    }

    String getSdkVersion();

    String getUserId();

    public boolean isInitialized();

    /**
     * Reports its outcome through resultCallback instead of a return value; isInitialized is the
     * synchronous query, and isConnected returns it as well.
     */
    void initSdk(Context AppContext, Callbacks.Action2<Boolean, String> resultCallback);

    boolean isSupported();

    void loadAdList(Callbacks.Action1<List<FeatureModule>> resultCallback);

    void setDebugMode(boolean debug);

    boolean isConsentGiven();

    boolean isAgeRestricted();

    boolean isEnabledFor(String network);

    void setUserProperty(String key, String value);

    boolean hasSlot(String slotId);

    @Deprecated
    long getLastLoadTime();

    String getDeviceId();

    boolean isTestMode(String slotId);

    String getSlotId(String slotId);

    String getSlotName(String slotId);

    String getAdTitle(String slotId);

    boolean isLoading(String slotId);

    boolean isPaused(String slotId);

    boolean isSlotLoaded(String slotId);

    boolean isFailed(String slotId);

    boolean isShowing(String slotId);

    boolean isWhitelisted(String link);

    boolean isEnabledSlot(String slotId);

    boolean isCached(String slotId);

    boolean isBlacklisted(String kv);

    public String resolveSlot(String channelId);

    public boolean isBlocked(String channelId);

    /**
     * Delivers its result through an Action3 callback carrying a Boolean, an Integer and a String,
     * rather than returning it.
     */
    public void fetchConfig(String appKey, String adCode, boolean isTestMode, Callbacks.Action3<Boolean, Integer, String> resultCallback);

    public boolean isClicked(String slot);

    public String getCountryCode();

    public String getRegion();

    void setTimeout(long loadTimeoutMin, long loadTimeoutMax);

    public String getPlacement();

    @Deprecated
    public String getToken();

    public long getExpireTime();

    @Deprecated
    public int getStatusCode();

    public void setChannel(String channel);

    public int mapLevel(int adLevel);

    @Deprecated
    public String getLegacyToken();

    public boolean canShow(String channelId);

    public boolean isOpened(String channelId);

    public boolean isClosed(String channelId);

    public boolean isRewarded(String channelId);

    // Callers' names for the members above.

    /** Whether the signed ad configuration is in force, which the full app waits for. */
    default boolean isConnected() {
        return isInitialized();
    }

    /** Whether the configuration's stricter flag allows the reward pages. */
    default boolean isAvailable() {
        return isConsentGiven();
    }

    /**
     * This overload forwards to isEnabledFor, while isAvailable() uses isConsentGiven, so the two
     * forms can give different answers.
     */
    default boolean isAvailable(String name) {
        return isEnabledFor(name);
    }

    /**
     * Shares isConsentGiven with isAvailable(), so the two match unless an implementation
     * overrides one of them.
     */
    default boolean isVerified() {
        return isConsentGiven();
    }

    /** Whether the user has agreed to the privacy policy. */
    default boolean isEnabled() {
        return isSupported();
    }

    /**
     * Depends on no SDK member, only on the network state of the Application that ServiceLocator
     * holds.
     */
    default boolean isOnline() {
        return NetworkUtils2.isNetworkAvailable(ServiceLocator.getInstance().getApplication());
    }

    /** The app's channel. */
    default String getChannel() {
        return getCountryCode();
    }

    /**
     * getChannel, getBaseUrl, getMode and getTag all return getCountryCode, so they yield the same
     * string unless overridden.
     */
    default String getBaseUrl() {
        return getCountryCode();
    }

    default String getMode() {
        return getCountryCode();
    }

    default String getTag() {
        return getCountryCode();
    }

    /**
     * Both getSessionToken and getRequiredWallpaperService forward to the deprecated getToken.
     */
    default String getSessionToken() {
        return getToken();
    }

    default String getRequiredWallpaperService() {
        return getToken();
    }

    /** The eCPM that a content page's own ad reports. */
    default String getRewardId() {
        return getPlacement();
    }

    /**
     * toLabel, getInt and fetchValue all forward to mapLevel, so for a given level all three
     * return the same value.
     */
    default int toLabel(int level) {
        return mapLevel(level);
    }

    default int getInt(int level) {
        return mapLevel(level);
    }

    default int fetchValue(int level) {
        return mapLevel(level);
    }
}
