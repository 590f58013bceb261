/*
 * Acts as a single shared instance that sends HTTP requests for tab lookups, tab data, show lists,
 * details, extra info, rankings, label groups and action reports, and passes each result or error
 * on to a LoadCallback. Every request starts from getPrefix(), which is built on first use and
 * then kept for the life of the instance. Show lists can be merged with a locally stored list:
 * loadShowList reads JSON from MMKV, or seeds it from an asset, and keeps only shows whose video
 * file exists in the cache directory. Those shows are also recorded in showsById, so later
 * responses reuse their local cover, detail-cover and video paths. toggleLike edits the stored
 * JSON copy before it sends its request.
 */
package app.ads;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telderix.xingyaolaidian.LabelListHolder;
import com.telderix.xingyaolaidian.AuditList;
import com.telderix.xingyaolaidian.SearchPage;
import com.telderix.xingyaolaidian.TabConfig;
import com.telderix.xingyaolaidian.ExtraInfo;
import com.telderix.xingyaolaidian.SectionInfo;
import com.telderix.xingyaolaidian.VideoItem;
import com.telderix.xingyaolaidian.TabData;
import com.telderix.xingyaolaidian.AppConfig;
import com.telderix.xingyaolaidian.TabItem2;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.base.util.common.StringUtils;
import app.base.util.common.ListUtils;
import app.ads.FileUtils;

import core.text.codec.StringDecoder;

public class ShowRepository {
    /**
     * Keyed by show id and filled only by loadShowList. A LinkedHashMap keeps insertion order, so
     * values() returns shows in the order they were read from the stored JSON. Once the map is
     * non-empty, fetchShowList stops calling loadShowList.
     */
    private Map<Integer, VideoItem> showsById;
    /**
     * Built lazily by getPrefix; null or empty means it has not been built yet.
     */
    private String cachedPrefix;
    /**
     * Built lazily by getSuffix under the same empty-means-unbuilt rule.
     */
    private String cachedSuffix;

    // 单例持有类
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM does exactly once, so
         * no explicit locking is needed.
         */
        private static final ShowRepository instance = new ShowRepository();

        private SingletonHolder() {}

        public static ShowRepository getInstance() {
            return instance;
        }
    }

    /**
     * Delegates to the holder, so both getInstance methods return the same object.
     */
    public static final ShowRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    // 私有构造函数
    private ShowRepository() {
        showsById = new LinkedHashMap<>();
    }

    public String getPrefix() {
        // The prefix is computed once and then cached, so a later change in the enabled flag read
        // by isLoggedIn does not alter it. It is rebuilt only while the cached value is null or
        // empty.
        if (TextUtils.isEmpty(cachedPrefix)) {
            // The key passed to resolve depends on isLoggedIn. The same flag, negated, becomes
            // resolve's second argument, and a fixed tail is appended to the result.
            String key = isLoggedIn() ? StringDecoder.decode(new byte[] {}, new byte[] {}) : 
                                       StringDecoder.decode(new byte[] {}, new byte[] {});
            cachedPrefix = ServiceLocator.getPaymentService().resolve(key, !isLoggedIn()) + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        return cachedPrefix;
    }

    public String getSuffix() {
        // Caches like getPrefix, but always calls resolve with true, so the suffix does not depend
        // on isLoggedIn.
        if (TextUtils.isEmpty(cachedSuffix)) {
            cachedSuffix = ServiceLocator.getPaymentService().resolve(StringDecoder.decode(new byte[] {}, new byte[] {}), true) + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        return cachedSuffix;
    }


    // 根据标签名查询标签 ID
    private void fetchTabId(final String tabName, final LoadCallback<Integer> callback) {
        // Fetches the tab configuration and looks up the id for tabName; no parameters are added
        // to the request.
        HttpRequestBuilder.forRequest(getInstance().getPrefix(), StringDecoder.decode(new byte[] {}, new byte[] {}))
                .execute(new HttpApi.HttpCallback<TabConfig>() {
                    @Override
                    public Class<TabConfig> getResponseClass() {
                        return TabConfig.class;
                    }

                    @Override
                    public void onSuccess(TabConfig result) {
                        // -1 is the not-found marker. It is reported through onFailure with code
                        // -1, so a null result, an empty tab list or an empty tabName all end as
                        // failures.
                        int tabId = -1;
                        if (result != null && !ListUtils.isEmpty(result.getTabList()) && !StringUtils.isEmpty(tabName)) {
                            for (TabItem2 tab : result.getTabList()) {
                                // Names are compared with equals, so the match is exact and
                                // case-sensitive, and the first matching entry wins. For example,
                                // with tabs [("A",3),("B",7)], "B" gives 7 and "C" gives
                                // onFailure(-1, …).
                                if (tab != null && tabName.equals(tab.getTabName())) {
                                    tabId = tab.getTabId();
                                    break;
                                }
                            }
                        }
                        if (callback != null) {
                            if (tabId == -1) {
                                callback.onFailure(-1, StringDecoder.decode(new byte[] {}, new byte[] {}));
                            } else {
                                callback.onSuccess(tabId);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message, JSONObject errorResponse) {
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                });
    }

    // 先按标签名查询标签 ID，再拉取该标签数据
    public void loadTabByName(String tabName, final LoadCallback<TabData> callback) {
        // Chains two requests. loadTab runs only after the id lookup succeeds, and a failure from
        // either request reaches the same caller callback.
        fetchTabId(tabName, new LoadCallback<Integer>() {
            @Override
            public void onFailure(int errorCode, String message) {
                if (callback != null) {
                    callback.onFailure(errorCode, message);
                }
            }

            @Override
            public void onSuccess(Integer tabId) {
                loadTab(tabId, callback);
            }
        });
    }

    // 拉取标签数据的接口
    private void loadTab(final int tabId, final LoadCallback<TabData> callback) {
        
        // Sends tabId as the only parameter of the tab-data request.
        HttpRequestBuilder.forRequest(getInstance().getPrefix(), StringDecoder.decode(new byte[] {}, new byte[] {})).put(StringDecoder.decode(new byte[] {}, new byte[] {}), tabId).execute(new HttpApi.HttpCallback<TabData>() {
            @Override
            public Class<TabData> getResponseClass() {
                return TabData.class;
            }

            @Override
            public void onSuccess(TabData result) {
                if (result != null) {
                    // Writes the requested tabId into the response object, so it carries the id it
                    // was fetched with whatever the response body contained. A null result is
                    // passed to the callback as-is.
                    result.setTabId(tabId);
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String message, JSONObject errorResponse) {
                if (callback != null) {
                    callback.onFailure(errorCode, message);
                }
            }
        });
    }

    // 点赞接口
    public void toggleLike(long id, boolean isLike) {
        //同步本地点赞数据
        String json = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        // Keeps the locally stored copy of the show list in step before the server call. If
        // parsing yields null or no shows, the store is left untouched.
        SectionInfo sectionInfo = JsonUtils.fromJson(json, SectionInfo.class);
        if (sectionInfo != null && sectionInfo.getShow() != null && sectionInfo.getShow().size() > 0) {
            for (VideoItem item : sectionInfo.getShow()) {
                if (id == item.getId()) {
                    // The stored islike flag is flipped rather than set from isLike. The count
                    // then moves with the new state: liked false with count 10 becomes liked true
                    // with count 11, and flipping back returns it to 10.
                    item.getStar().setIslike(!item.getStar().isIslike());
                    item.getStar().setCount(item.getStar().getCount() + (item.getStar().isIslike() ? 1 : -1));
                    // Only the first show whose id matches is updated.
                    break;
                }
            }
            // The whole section is re-serialized and stored whenever the list was non-empty, even
            // if no id matched.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[] {}, new byte[] {}), JsonUtils.toJson2(sectionInfo));
        }
        
        // The request is sent whether or not the local copy was changed, with id as its one
        // parameter. The response is ignored.
        HttpRequestBuilder.forGet(getInstance().getPrefix(), StringDecoder.decode(new byte[] {}, new byte[] {})).put(StringDecoder.decode(new byte[] {}, new byte[] {}), id).execute(new HttpApi.HttpCallback<Object>() {
            @Override
            public Class<Object> getResponseClass() {
                return Object.class;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    // 拉取配置接口
    public void fetchConfig(final LoadCallback<AuditList> callback) {
        // Plain pass-through: the parsed result, or the error code and message, go straight to the
        // callback.
        HttpRequestBuilder.forRequest(getInstance().getPrefix(), StringDecoder.decode(new byte[] {}, new byte[] {}))
                .execute(new HttpApi.HttpCallback<AuditList>() {
                    @Override
                    public Class<AuditList> getResponseClass() {
                        return AuditList.class;
                    }

                    @Override
                    public void onSuccess(AuditList result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message, JSONObject errorResponse) {
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                });
    }

    // 获取列表数据的接口
    public void fetchShowList(final int page, final int pageSize, final boolean processShowData, final LoadCallback<SectionInfo> callback) {

        
        // Sends page and pageSize. processShowData controls whether the response is merged with
        // locally cached shows; fetchShows always passes true.
        HttpRequestBuilder.forRequest(getInstance().getPrefix(), StringDecoder.decode(new byte[] {}, new byte[] {})).put(StringDecoder.decode(new byte[] {}, new byte[] {}), page).put(StringDecoder.decode(new byte[] {}, new byte[] {}), pageSize).execute(new HttpApi.HttpCallback<SectionInfo>() {
            @Override
            public Class<SectionInfo> getResponseClass() {
                return SectionInfo.class;
            }

            @Override
            public void onSuccess(SectionInfo result) {
                //搜搜本地数据
                if (StorageHelper.initialized && processShowData) {
                    // showMap is the same map object as showsById. Entries that loadShowList adds
                    // on the line below are therefore visible to the containsKey checks that
                    // follow.
                    Map<Integer, VideoItem> showMap = showsById;
                    List<VideoItem> showList = null;
                    //只在首次加载时查询本地资源
                    if (page == 1 && pageSize == 1) {
                        showList = showMap.isEmpty() ? ShowRepository.this.loadShowList() : new ArrayList<VideoItem>(showMap.values());
                    }
                    if (result != null && result.getShow() != null && !result.getShow().isEmpty()) {
                        for (VideoItem newShowItem : result.getShow()) {
                            // For any page, a response show whose id is in the map takes the local
                            // cover, detail cover and video paths in place of the server's values.
                            if (showMap.containsKey(newShowItem.getId())) {
                                VideoItem existingShow = showMap.get(newShowItem.getId());
                                if (existingShow != null) {
                                    newShowItem.setCover(existingShow.getCover());
                                    newShowItem.setDetailcover(existingShow.getDetailcover());
                                    newShowItem.setVideo(existingShow.getVideo());
                                }
                            }
                        }
                    }
                    if (result != null && showList != null && !showList.isEmpty()) {
                        if (result.getShow() == null) {
                            result.setShow(showList);
                        } else {
                            // Local shows go in front of the server shows. Local [L1,L2] with
                            // response [R1] gives [L1,L2,R1]; a null response list is replaced by
                            // the local list.
                            result.getShow().addAll(0, showList);
                        }
                    }
                }
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(int errorCode, String message, JSONObject errorResponse) {
                // On failure, a non-empty message is shown as a short toast before the callback is
                // told.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                if (callback != null) {
                    callback.onFailure(errorCode, message);
                }
            }
        });
    }

    // 获取详情数据的接口
    public void fetchDetail(String tabName, int videoId, final LoadCallback<SearchPage> callback) {
        // Sends tabName and videoId as parameters. As in fetchShowList, a non-empty failure
        // message is shown as a toast.
        HttpRequestBuilder.forRequest(getInstance().getPrefix(), StringDecoder.decode(new byte[] {}, new byte[] {})).put(StringDecoder.decode(new byte[] {}, new byte[] {}), tabName).put(StringDecoder.decode(new byte[] {}, new byte[] {}), videoId).execute(new HttpApi.HttpCallback<SearchPage>() {
            @Override
            public Class<SearchPage> getResponseClass() {
                return SearchPage.class;
            }

            @Override
            public void onSuccess(SearchPage result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String message, JSONObject errorResponse) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                if (callback != null) {
                    callback.onFailure(errorCode, message);
                }
            }
        });
    }

    // 拉取附加数据的接口
    public void fetchExtraInfo(final LoadCallback<ExtraInfo> callback) {
        // Takes no parameters and shows a toast for any non-empty failure message before
        // forwarding the error.
        HttpRequestBuilder.forRequest(getInstance().getPrefix(), StringDecoder.decode(new byte[] {}, new byte[] {}))
                .execute(new HttpApi.HttpCallback<ExtraInfo>() {
                    @Override
                    public Class<ExtraInfo> getResponseClass() {
                        return ExtraInfo.class;
                    }

                    @Override
                    public void onSuccess(ExtraInfo result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message, JSONObject errorResponse) {
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                });
    }

    // 上报行为的接口
    public void postAction(String tabName, int videoId, int fromPlayId, String fromVideoType, int action, final LoadCallback callback) {
        // Reports an action as a GET with five parameters: tabName, videoId, fromPlayId,
        // fromVideoType and action.
        HttpRequestBuilder.forGet(getInstance().getPrefix(), StringDecoder.decode(new byte[] {}, new byte[] {})).put(StringDecoder.decode(new byte[] {}, new byte[] {}), tabName).put(StringDecoder.decode(new byte[] {}, new byte[] {}), videoId).put(StringDecoder.decode(new byte[] {}, new byte[] {}), fromPlayId).put(StringDecoder.decode(new byte[] {}, new byte[] {}), fromVideoType).put(StringDecoder.decode(new byte[] {}, new byte[] {}), action)
                .execute(new HttpApi.HttpCallback<Object>() {

                    @Override
                    public void onSuccess(Object result) {
                        if (callback != null) {
                            // The callback is always given null rather than the response, so
                            // callers learn only that the report succeeded.
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message, JSONObject errorResponse) {
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }

                    @Override
                    public Class<Object> getResponseClass() {
                        return null;
                    }
                });
    }

    // 拉取排行数据的接口
    public void fetchRanking(int fromPlayId, int videoType, int startNum, int size, final LoadCallback<AuditList> callback) {

        // Sends fromPlayId, videoType, startNum and size. Unlike fetchDetail, failures are
        // forwarded without a toast.
        HttpRequestBuilder.forRequest(getInstance().getPrefix(), StringDecoder.decode(new byte[] {}, new byte[] {})).put(StringDecoder.decode(new byte[] {}, new byte[] {}), fromPlayId).put(StringDecoder.decode(new byte[] {}, new byte[] {}), videoType).put(StringDecoder.decode(new byte[] {}, new byte[] {}), startNum).put(StringDecoder.decode(new byte[] {}, new byte[] {}), size).execute(new HttpApi.HttpCallback<AuditList>() {
            @Override
            public Class<AuditList> getResponseClass() {
                return AuditList.class;
            }

            @Override
            public void onSuccess(AuditList result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String message, JSONObject errorResponse) {
                if (callback != null) {
                    callback.onFailure(errorCode, message);
                }
            }
        });
    }

    // 拉取标签分组列表的接口
    public void loadList(final LoadCallback<LabelListHolder> callback) {
        // Takes no parameters; results and errors are forwarded unchanged.
        HttpRequestBuilder.forRequest(getInstance().getPrefix(), StringDecoder.decode(new byte[] {}, new byte[] {}))
                .execute(new HttpApi.HttpCallback<LabelListHolder>() {
                    @Override
                    public Class<LabelListHolder> getResponseClass() {
                        return LabelListHolder.class;
                    }

                    @Override
                    public void onSuccess(LabelListHolder result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message, JSONObject errorResponse) {
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                });
    }

    public void fetchShows(int page, int pageSize, LoadCallback<SectionInfo> callback) {
        // Same as fetchShowList with local merging switched on.
        fetchShowList(page, pageSize, true, callback);
    }

    private boolean isLoggedIn() {
        // Reads the enabled flag of the service locator's config; getPrefix uses it to pick its
        // key and the resolve flag.
        return ServiceLocator.getInstance().getConfig().isEnabled();
    }

    private List<VideoItem> loadShowList() {
        List<VideoItem> showList = null;
        // Reads the stored show-list JSON; the default "" stands for nothing stored yet.
        String json = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        if (TextUtils.isEmpty(json)) {
            // On first use the list is seeded from a bundled asset and written to MMKV, so later
            // calls read the stored copy.
            String showStr = FileHelper.readAsset(StringDecoder.decode(new byte[] {}, new byte[] {}));
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[] {}, new byte[] {}), showStr);
            json = showStr;
        }

        if (!TextUtils.isEmpty(json)) {
            SectionInfo info = JsonUtils.fromJson(json, SectionInfo.class);
            if (info != null && info.getShow() != null) {
                // Returns null when there is no JSON or it has no show list. Returns an empty list
                // when none of the videos exist on disk, which leaves showsById empty so the next
                // page-1 request reads again.
                showList = new ArrayList<>();

                for (VideoItem show : info.getShow()) {
                    // Stored paths are relative to the cache directory. A cache path "/c/" plus
                    // video "v1.mp4" gives "/c/v1.mp4", and shows whose file is missing are
                    // skipped.
                    String videoPath = StorageHelper.getCacheDirPath() + show.getVideo();
                    // 只保留本地已存在视频文件的条目
                    if (FileUtils.isFileExists(videoPath)) {
                        // All three paths of a kept show become absolute, so response items
                        // patched from showsById point at local files.
                        show.setCover(StorageHelper.getCacheDirPath() + show.getCover());
                        show.setDetailcover(StorageHelper.getCacheDirPath() + show.getDetailcover());
                        show.setVideo(StorageHelper.getCacheDirPath() + show.getVideo());
                        // Registering the show lets fetchShowList reuse the map instead of reading
                        // storage again, and patch matching response items by id.
                        showsById.put(show.getId(), show);
                        showList.add(show);
                    }
                }
            }
        }

        return showList;
    }
}
