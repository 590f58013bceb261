/*
 * Coordinates short-drama playback as one shared instance: it picks a player screen by source
 * type, fetches episode lists, binge-watch state and play URLs over HTTP, and keeps small
 * in-memory caches. A play request goes playEpisode or playRecord, then requestAction, then
 * RemoteConfigManager.checkShowable, then dispatchAction, which opens a screen only when show is
 * false and isLock is true. Several results are worked out once and kept in fields for later
 * calls: the binge-enabled answer, both VIP flags and each resolved play URL. loadPlaylist passes
 * remote tab configs to handleConfig, which can set the ad timestamp and the session types.
 */
package app.ads;

import android.text.TextUtils;

import com.telderix.xingyaolaidian.DramaInfo;
import com.telderix.xingyaolaidian.TabConfig2;
import com.telderix.xingyaolaidian.RecordItem;
import com.telderix.xingyaolaidian.DramaDetailFragment;
import com.telderix.xingyaolaidian.VideoBannerActivity;
import com.telderix.xingyaolaidian.CsjDramaActivity;
import com.telderix.xingyaolaidian.KsTubeActivity;
import com.telderix.xingyaolaidian.FeatureModule;
import com.telderix.xingyaolaidian.DramaSource;
import com.telderix.xingyaolaidian.DramaConfig;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.base.util.common.ListUtils;
import app.base.util.activity.ActivityStack;

/**
 * The constructor is private, so within this class only instanceHolder creates an instance, and it
 * does so the first time getInstance is called.
 */
public class DramaManager {

    /**
     * A one-shot mark: markPending sets it and consumePending clears it, so each mark is reported
     * true exactly once.
     */
    private boolean pendingFlag;
    private boolean flag;
    private String appKey;
    /**
     * Keys are the id, a fixed separator and the raw source type. Entries are added only by
     * fetchPlayUrl when it gets a non-empty URL, and this class never removes them.
     */
    private HashMap<String, String> urlCache;
    /**
     * For both VIP fields, null means not yet worked out. loadVipState gives both a non-null
     * value, which lets isVip and isPremium unbox them.
     */
    private Boolean vipState = null;
    private Boolean vipChecked;
    private String channelId;
    /**
     * Held in memory. applyRemoteFlag can only turn it on, while setAutoPlay sets either value and
     * also stores it in MMKV.
     */
    private boolean autoPlay;
    /**
     * Stays null until checkVipCallback first runs; after that, checkBingeEnabled answers from
     * this value with no network fetch.
     */
    private Boolean cachedResult;
    private Random random;

    // --- 返回 new DramaManager ---
    private static final LazyHolder<DramaManager> instanceHolder = new LazyHolder<DramaManager>() {
        // LazyHolder calls this to build the instance on the first getInstance call.
        @Override
        public DramaManager create() {
            return new DramaManager();
        }
    };

    public static DramaManager getInstance() {
        return instanceHolder.getValue();
    }

    /**
     * Runs only when consent is not given: each of three fixed schemes is tested with
     * isEnabledFor, and the first match sets both flags true. With consent given, or with no
     * match, both flags end false unless they were already set.
     */
    private void loadVipState() {
        if (!ServiceLocator.getNetworkService().isConsentGiven()) {
            String[] candidates = {
                    XorStrings.decrypt(new byte[]{}, new byte[]{}),
                    XorStrings.decrypt(new byte[]{}, new byte[]{}),
                    XorStrings.decrypt(new byte[]{}, new byte[]{})
            };
            for (String scheme : candidates) {
                if (ServiceLocator.getNetworkService().isEnabledFor(scheme)) {
                    vipState = true;
                    vipChecked = true;
                    break;
                }
            }
        }
        if (vipState == null) {
            vipState = false;
        }
        if (vipChecked == null) {
            vipChecked = false;
        }
    }

    /**
     * Does nothing when show is true or isLock is false, so a screen opens only for show false
     * with isLock true. The CSJ check comes before the KS check. For example, show false, isLock
     * true and a KS type opens KsTubeActivity.openTubePage with the same name and extra.
     */
    private void dispatchAction(int type, String name, String extra, Boolean show, Boolean isLock) {
        if (show || !isLock) {

        } else if (isCsjSource(type)) {
            // --- 调用 openDramaWithExtra ---
            CsjDramaActivity.openDramaWithExtra(name, extra);
        } else if (isKsSource(type)) {
            // --- 调用 openTubePage ---
            KsTubeActivity.openTubePage(name, extra);
        } else {

            // Every source that is neither CSJ nor KS lands here, including the CDP type.
            DramaDetailFragment.start(name, extra);
        }
    }

    /**
     * Each element is cast to FeatureModule before handleConfig sees it, so an element of any
     * other type would throw ClassCastException.
     */
    private void onPlaylistLoaded(List list) {
        // --- 遍历列表并逐项处理 ---
        ListUtils.forEachIndexed(list, (index, feature) -> {
            handleConfig(index, (FeatureModule) feature);
        });
    }

    /**
     * The choice of screen waits for the remote showable check; its callback passes the same type,
     * name and extra on to dispatchAction.
     */
    private void requestAction(int type, String name, String extra) {
        // --- 详情显隐结果触发播放 ---
        RemoteConfigManager.getInstance().checkShowable((show, isLock) -> {
            dispatchAction(type, name, extra, show, isLock);
        });
    }

    /**
     * autoPlay turns on only when the JSON is present, its fixed flag key is true, and the bool
     * stored in MMKV under another key is false (decodeBool gives false for a missing key). No
     * branch here sets it back to false.
     */
    private void applyRemoteFlag(JSONObject json) {
        if (json == null) {

        } else if (!json.optBoolean(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {

        } else if (MMKV.defaultMMKV().decodeBool(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {

        } else {

            autoPlay = true;
        }
    }

    /**
     * Configs with a null feature, null config or empty name are ignored. The prefix test and the
     * equality test are independent, so one name could trigger both syncWatchTime and initTypes.
     */
    private void handleConfig(int index, FeatureModule feature) {
        // 取出类型与扩展信息
        TabConfig2 config = feature != null ? feature.getConfig() : null;
        String typeName = config != null ? config.getName() : null;
        if (TextUtils.isEmpty(typeName)) {
            // --- 类型为空不处理 ---
        } else {
            if (typeName.startsWith(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                syncWatchTime(config.getExt());
            }
            if (XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(typeName)) {
                SessionManager.getInstance().initTypes(config.getExt());
            }
        }
    }

    /**
     * The local params value is read with a default of true, then the answer is inverted. Traced:
     * with no local value, isShow is true; if json is null the result is false; if json lacks the
     * key the result is !true, which is false; if json holds false the result is true. The result
     * is cached before the callback runs.
     */
    private void checkVipCallback(Callbacks.Action1<Boolean> callback, JSONObject json) {
        // 合并本地配置与传入配置得出结果
        JSONObject localJson = ServiceLocator.getInstance().getConfig() == null ? null : ServiceLocator.getInstance().getConfig().getParams();
        boolean isShow = true;
        if (localJson != null) {
            isShow = localJson.optBoolean(XorStrings.decrypt(new byte[]{}, new byte[]{}), true);
        }
        isShow = json != null
                ? !json.optBoolean(XorStrings.decrypt(new byte[]{}, new byte[]{}), isShow)
                : !isShow;
        // --- 缓存结果 ---
        cachedResult = isShow;
        if (callback != null) {
            // 回调结果
            callback.invoke(isShow);
        }
    }

    /**
     * A single-method result callback for the async calls here; on a missing id or a failed
     * request it receives null, and in the binge-watch calls false.
     */
    public static interface Callback2<E> {
        void onResult(E value);
    }

    // --- 使用 DatabaseManager 单例 ---
    public RecordItem findEpisodeRecord(String id, int rawSourceType) {
        return DatabaseManager.getInstance().queryDevice(id, DramaConfig.fromCode(rawSourceType));
    }

    /**
     * An empty id skips the request and reports null at once. Callers get null for an empty id, a
     * null response and a failed request alike, so they cannot tell these apart.
     */
    public void fetchEpisodes(String id, Callback2<List<DramaInfo>> callback) {
        if (TextUtils.isEmpty(id)) {
            // --- ID 为空时回调 null ---
            if (callback != null) {
                callback.onResult(null);
            }
        } else {
            // --- 构建并执行请求 ---
            // 获取基础 URL
            HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getBaseUrl(), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    // 添加请求参数
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), id)
                    // --- 设置请求回调 ---
                    .execute(new HttpApi.HttpCallback<ItemListResponse>() {
                        @Override
                        public Class<ItemListResponse> getResponseClass() {
                            return ItemListResponse.class;
                        }

                        @Override
                        public void onSuccess(ItemListResponse response) {
                            if (callback != null) {
                                // --- 回调剧集数据列表 ---
                                // 回调剧集列表
                                callback.onResult(response == null ? null : response.items);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg, JSONObject extra) {
                            if (callback != null) {
                                // 回调剧集列表
                                callback.onResult(null);
                            }
                        }
                    });
        }
    }

    /**
     * Forwards to checkBingeEnabled with the same callback.
     */
    public void observeEnabled(Callbacks.Action1<Boolean> callback) {
        checkBingeEnabled(callback);
    }

    /**
     * If several calls arrive before the first fetch returns, each one starts its own fetch, and
     * the last to finish overwrites cachedResult. On the cached path a null callback means nothing
     * happens.
     */
    public void checkBingeEnabled(Callbacks.Action1<Boolean> callback) {
        if (cachedResult == null) {
            // --- 拉取配置后回调 ---
            RemoteConfigManager.getInstance().fetchInfo(json -> {
                checkVipCallback(callback, json);
            });
        } else if (callback != null) {
            // --- 直接回调缓存结果 ---
            callback.invoke(cachedResult);
        }
    }

    /**
     * Returns true only when the config title equals a fixed value and the user id equals one of
     * two fixed values. Any other title returns false before the user id is read.
     */
    public boolean isSpecialUser() {
        if (!XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(ServiceLocator.getInstance().getConfig().getTitle())) {
            return false;
        }
        String user = XorStrings.decrypt(new byte[]{}, new byte[]{});
        return user.equals(ServiceLocator.getNetworkService().getUserId())
                || XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(ServiceLocator.getNetworkService().getUserId());
    }

    /**
     * Sets the in-memory flag and stores it in MMKV under a fixed key.
     */
    public void setAutoPlay(boolean auto) {
        autoPlay = auto;
        // --- 写入自动播放配置 ---
        MMKV.defaultMMKV().encode(XorStrings.decrypt(new byte[]{}, new byte[]{}), auto);
    }

    /**
     * Reads and clears the pending mark in one step.
     */
    public boolean consumePending() {
        if (pendingFlag) {
            pendingFlag = false;
            return true;
        }
        return false;
    }

    public boolean isCdpSource(int rawSourceType) {
        return DramaSource.DRAMA_CDP.match(rawSourceType);
    }

    /**
     * After the server confirms, updates the episode and its local record, creating one from the
     * episode's fields if none exists. Here getName holds the compilation id and getCount holds
     * the source, which is the same layout playRecord reads. The callback receives success on
     * every path.
     */
    public void setBingeWatch(DramaInfo episode, boolean isBingeWatch, Callback2<Boolean> callback) {
        requestBingeWatch(episode.compilationsId, isBingeWatch, success -> {
            if (success) {
                episode.isBingeWatch = isBingeWatch;
                RecordItem record = DramaManager.getInstance().findEpisodeRecord(episode.compilationsId, episode.source);
                // 本地剧记录
                if (record == null) {
                    // 创建记录
                    record = new RecordItem();
                    record.setName(episode.compilationsId);
                    // 总集数
                    record.setType(episode.totalOfEpisodes);
                    record.setSort(0);
                    // 剧名
                    record.setRemark(episode.title);
                    record.setImageUrl("");
                    // 封面图
                    record.setCreateTime(episode.coverImgUrl);
                    // 分类
                    record.setContent(episode.classifyId);
                    // 来源
                    record.setCount(episode.source);
                }

                // The binge state is stored as 1 or 0 in payStatus. When it already matches, the
                // database is not written to.
                if ((episode.isBingeWatch ? 1 : 0) == record.getPayStatus()) {
                    // --- 回调追剧设置结果 ---
                    // 回调追剧设置结果
                    if (callback != null) {
                        callback.onResult(success);
                    }
                } else {
                    // 设置追剧状态
                    record.setPayStatus(episode.isBingeWatch ? 1 : 0);
                    // 更新时间戳
                    record.setTimestamp(System.currentTimeMillis());
                    DatabaseManager.getInstance().saveDevice(record);
                    // --- 回调追剧设置结果 ---
                    if (callback != null) {
                        callback.onResult(success);
                    }
                }
            } else {
                // --- 回调追剧设置结果 ---
                // 回调追剧设置结果
                if (callback != null) {
                    callback.onResult(success);
                }
            }
        });
    }

    /**
     * Sends the id and 1 or 0 for the wanted state. The result is true only when a fixed response
     * field equals a fixed value, so an HTTP success with any other value gives false, as does a
     * failure.
     */
    public void requestBingeWatch(String id, boolean isBingeWatch, Callback2<Boolean> callback) {
        // --- 执行网络请求 ---
        HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), id)
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), isBingeWatch ? 1 : 0)
                .execute(new HttpApi.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject value) {
                        if (callback != null) {
                            callback.onResult(value != null && XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(
                                    value.optString(XorStrings.decrypt(new byte[]{}, new byte[]{}))));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject extra) {
                        // --- 回调追剧设置结果 ---
                        // 回调追剧设置结果
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }

    /**
     * Matches either of the two CSJ source variants.
     */
    public boolean isCsjSource(int rawSourceType) {
        return DramaSource.DRAMA_CSJ.match(rawSourceType)
                || DramaSource.DRAMA_CSJ_11.match(rawSourceType);
    }

    /**
     * The remote JSON goes to applyRemoteFlag, which can only turn autoPlay on.
     */
    public void refreshRemoteFlag() {
        // --- 拉取配置并处理 ---
        RemoteConfigManager.getInstance().fetchInfo(json -> applyRemoteFlag(json));
    }

    /**
     * Uses the same key format as fetchPlayUrl. It returns null for ids never fetched or whose
     * fetch failed, since failures are not cached.
     */
    public String getCachedUrl(String id, int rawSourceType) {
        String cacheKey = id + XorStrings.decrypt(new byte[]{}, new byte[]{}) + rawSourceType;
        // --- 返回缓存地址 ---
        return urlCache.get(cacheKey);
    }

    /**
     * Returns the one Random created in the constructor, shared by all callers.
     */
    public Random getRandom() {
        return random;
    }

    /**
     * Works out the VIP state on first use, then returns the stored value.
     */
    public boolean isVip() {
        if (vipState == null) {
            loadVipState();
        }
        return vipState;
    }

    public void setFlag(boolean shouldRecord) {
        this.flag = shouldRecord;
    }

    /**
     * Builds a key such as id "abc" with type 2 into "abc", the separator, then "2". A cache hit
     * answers at once with no request. On a miss, the source type goes out shifted by one (raw 2
     * is sent as 3) along with a constant 1.
     */
    public void fetchPlayUrl(String id, int rawSourceType, Callback2<String> callback) {
        String cacheKey = id + XorStrings.decrypt(new byte[]{}, new byte[]{}) + rawSourceType;
        if (urlCache.containsKey(cacheKey)) {
            if (callback != null) {
                callback.onResult(urlCache.get(cacheKey));
            }
        } else {
            HttpRequestBuilder.forRequest(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), ConfigFetcher.getInstance().getCachedId())
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), id)
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), rawSourceType + 1)
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), 1)
                    .execute(new HttpApi.HttpCallback<PageResult2>() {
                        @Override
                        public String getToken() {
                            return XorStrings.decrypt(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public Class<PageResult2> getResponseClass() {
                            return PageResult2.class;
                        }

                        @Override
                        public boolean isEmptyResult() {
                            return true;
                        }

                        @Override
                        public boolean isCache() {
                            return true;
                        }

                        @Override
                        public String getMessage() {
                            return XorStrings.decrypt(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public void onSuccess(PageResult2 value) {
                            // 提取原视频地址
                            String originalVideoUrl = null;
                            // Only the first data item is used. An empty URL is reported as null
                            // and not cached, so a later call tries the request again.
                            if (value != null && ListUtils.isNotEmpty(value.data)) {
                                VideoItem videoItem = value.data.get(0);
                                if (!TextUtils.isEmpty(videoItem.originalVideoUrl)) {
                                    originalVideoUrl = videoItem.originalVideoUrl;
                                    urlCache.put(cacheKey, originalVideoUrl);
                                }
                            }
                            // 回调原视频地址
                            if (callback != null) {
                                callback.onResult(originalVideoUrl);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg, JSONObject extra) {
                            // 回调原视频地址
                            if (callback != null) {
                                callback.onResult(null);
                            }
                        }
                    });
        }
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Sources listed in the session types play only while the session is expired; otherwise
     * VideoBannerActivity opens instead. Sources not in the list always go on to requestAction.
     */
    public void playRecord(RecordItem record, String from) {
        if (SessionManager.getInstance().containsType(DramaConfig.fromCode(record.getCount()))) {
            // --- 进入播放判断 ---
            if (SessionManager.getInstance().isExpired()) {
                requestAction(record.getCount(), record.getName(), from);
            } else {
                ActivityStack.startActivity(VideoBannerActivity.class);
            }
        } else {
            // 请求播放剧信息
            requestAction(record.getCount(), record.getName(), from);
        }
    }

    public boolean isKsSource(int rawSourceType) {
        return DramaSource.DRAMA_KS.match(rawSourceType);
    }

    /**
     * A VIP source plays when the session is expired, or when it is not expired and isVip is true;
     * with isVip false it opens VideoBannerActivity. Non-VIP sources always go on to
     * requestAction.
     */
    public void playEpisode(DramaInfo episode, String from) {
        if (episode.isVipSource()) {
            if (SessionManager.getInstance().isExpired()) {
                // --- 执行最终播放 ---
                requestAction(episode.source, episode.compilationsId, from);
            } else {
                if (DramaManager.getInstance().isVip()) {
                    // 请求播放剧信息
                    requestAction(episode.source, episode.compilationsId, from);
                } else {
                    ActivityStack.startActivity(VideoBannerActivity.class);
                }
            }
        } else {
            // 请求播放剧信息
            requestAction(episode.source, episode.compilationsId, from);
        }
    }

    /**
     * Only the URL cache and Random are created here; the VIP fields stay null until their first
     * read.
     */
    private DramaManager() {
        cachedResult = null;
        urlCache = new HashMap<>();
        random = new Random();
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Does something only while AdSdkManager's timestamp0 is 0. The value under a fixed key is
     * cast to String and parsed as a long. For example, "1500" sets 1500; a missing key, a value
     * of 0 or less, "abc" or a non-String value leaves the timestamp unset, and the exceptions are
     * swallowed.
     */
    public void syncWatchTime(Map<String, Object> ext) {
        if (AdSdkManager.getInstance().getTimestamp0() != 0) {
        } else {
            // --- 解析时间戳并设置 ---
            try {
                long timestampMillis = 0;
                if (ext != null && ext.containsKey(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                    timestampMillis = Long.valueOf((String) ext.get(XorStrings.decrypt(new byte[]{}, new byte[]{})));
                }
                if (timestampMillis <= 0) {
                } else {
                    AdSdkManager.getInstance().setTimestamp(timestampMillis);
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Each list the network service returns is passed to onPlaylistLoaded.
     */
    public void loadPlaylist() {
        // --- 拉取列表 ---
        ServiceLocator.getNetworkService().loadAdList(list -> {
            onPlaylistLoaded(list);
        });
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Reads two values under fixed keys and trims their toString. A null map or a missing key
     * leaves the old field value in place.
     */
    public void setAppInfo(Map<String, Object> info) {
        Object appKeyObj = info != null ? info.get(XorStrings.decrypt(new byte[]{}, new byte[]{})) : null;
        Object channelObj = info != null ? info.get(XorStrings.decrypt(new byte[]{}, new byte[]{})) : null;
        if (appKeyObj != null) {
            appKey = appKeyObj.toString().trim();
        }
        if (channelObj != null) {
            channelId = channelObj.toString().trim();
        }
    }

    /**
     * Works out the state on first use through the same loadVipState as isVip, then returns it.
     */
    public boolean isPremium() {
        if (vipChecked == null) {
            loadVipState();
        }
        return vipChecked;
    }

    /**
     * Takes the DramaSource directly, with no fromCode conversion, unlike findEpisodeRecord.
     */
    public RecordItem getRecord(String id, DramaSource rawSourceType) {
        return DatabaseManager.getInstance().queryDevice(id, rawSourceType);
    }

    public boolean getFlag() {
        return flag;
    }

    /**
     * Sets the one-shot mark that the next consumePending call reports and clears.
     */
    public void markPending() {
        pendingFlag = true;
    }
}
