/*
 * Loads drama lists and classification lists, either from the episodes `DramaManager` fetches when
 * a channel id is set, or from HTTP requests to the payment service host when it is empty. Every
 * remote call is built with `HttpRequestBuilder.forRequest`, with parameter names from
 * `XorStrings.decrypt`. Each is executed with an `HttpApi.HttpCallback` that names the response
 * class (`ItemListResponse` or `ClassifyConfig`) and forwards the parsed list. Results reach
 * callers either through a `ValueCallback2` with separate success and error paths, or through an
 * `Action1` that gets a list or null. In local mode only page 1 carries data, and later pages
 * answer with a null list.
 */
package app.ads;

import android.text.TextUtils;

import com.telderix.xingyaolaidian.ClassifyItem;
import com.telderix.xingyaolaidian.DramaInfo;
import com.telderix.xingyaolaidian.DramaSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassifyRepository {

    /**
     * The one shared instance: the holder builds it through `create()`, and `getInstance()` hands
     * out what `getValue()` returns, so callers never construct the repository themselves.
     */
    private static final LazyHolder<ClassifyRepository> holder = new LazyHolder<ClassifyRepository>() {
        @Override public ClassifyRepository create() { return new ClassifyRepository(); }
    };

    public static ClassifyRepository getInstance() { return holder.getValue(); }

    
    /**
     * Paged list, optionally narrowed by a classification and a keyword; with a channel id it
     * filters locally fetched episodes, otherwise it asks the server for the requested page.
     */
    public void loadGoodsList(int page, int pageSize, ClassifyItem classifyItem, String keyword, final Callbacks.ValueCallback2<List<DramaInfo>> callback) {
        String channelId = DramaManager.getInstance().getChannelId();
        // An empty channel id selects the server path; a non-empty one selects the local episode
        // path further down.
        if (TextUtils.isEmpty(channelId)) {
            HttpRequestBuilder builder = HttpRequestBuilder.forRequest(
                    ServiceLocator.getPaymentService().getHost(),
                    XorStrings.decrypt(new byte[]{}, new byte[]{})
            ).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), keyword)
             .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), pageSize)
             .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), page);
            // The request carries the item's `key` when it is non-empty, otherwise its
            // `customClassifyId`; a null item adds neither parameter.
            if (classifyItem != null) {
                if (!TextUtils.isEmpty(classifyItem.key)) {
                    builder.put(XorStrings.decrypt(new byte[]{}, new byte[]{}), classifyItem.key);
                } else {
                    builder.put(XorStrings.decrypt(new byte[]{}, new byte[]{}), classifyItem.customClassifyId);
                }
            }
            builder.execute(new HttpApi.HttpCallback<ItemListResponse>() {
                @Override public Class<ItemListResponse> getResponseClass() { return ItemListResponse.class; }
                @Override public void onSuccess(ItemListResponse result) {
                    if (callback != null) {
                        // A null parsed response still counts as success and is passed on as a
                        // null list, so callers must handle null as well as empty.
                        callback.onSuccess(result == null ? null : result.items);
                    }
                }
                @Override public void onFailure(int errorCode, String msg, JSONObject errorResponse) {
                    // Runs the interface's default failure handling first, then reports the code
                    // and message through `onError`.
                    HttpApi.HttpCallback.super.onFailure(errorCode, msg, errorResponse);
                    if (callback != null) {
                        callback.onError(errorCode, msg);
                    }
                }
            });
        } else {
            // 本地数据只有第一页
            if (page == 1) {
                // Only page 1 triggers a local fetch; any other page number is answered with null,
                // which callers can treat as the end of the data.
                DramaManager.getInstance().fetchEpisodes(channelId, episodes -> {
                    // Filtering needs a non-empty list and a classification; otherwise the
                    // episodes go to the callback unchanged, null included.
                    if (episodes != null && !episodes.isEmpty() && classifyItem != null) {
                        String classifyId = null; // 根据ClassifyItem推断类型
                        if (!TextUtils.isEmpty(classifyItem.key)) {
                            // A key that does not match the pattern always filters, while a
                            // matching key filters only when its integer value is positive; a
                            // matching key worth zero or less leaves `classifyId` null and the
                            // list unfiltered.
                            if (!classifyItem.key.matches(XorStrings.decrypt(new byte[]{}, new byte[]{})) ||
                                Integer.valueOf(classifyItem.key) > 0) {
                                classifyId = classifyItem.getDisplayName();
                            }
                        } else if (TextUtils.isEmpty(classifyItem.key) && classifyItem.customClassifyId > 0) {
                            // With no key, a positive `customClassifyId` enables filtering by the
                            // item's display name; zero or negative ids return everything.
                            classifyId = classifyItem.getDisplayName();
                        }
                        // Episodes are matched by comparing their `classifyId` with the item's
                        // display name, not with its key or id.
                        if (!TextUtils.isEmpty(classifyId)) {
                            // 反向遍历删除不属于classifyId的条目
                            for (int i = episodes.size() - 1; i >= 0; i--) {
                                // Removing by index from the end keeps the remaining indexes
                                // valid: with three entries, removing index 2 leaves indexes 1 and
                                // 0 where they were. Each episode is expected to carry a non-null
                                // `classifyId`, since `equals` is called on it.
                                if (!episodes.get(i).classifyId.equals(classifyId)) {
                                    episodes.remove(i);
                                }
                            }
                        }
                    }
                    if (callback != null) callback.onSuccess(episodes);
                });
            } else {
                // Local data has no further pages, so the success path receives null rather than
                // an error.
                if (callback != null) callback.onSuccess(null);
            }
        }
    }

    /**
     * 关键词搜索
     */
    public void searchGoodsByTitle(final String keyword, final DramaSource goodsType, final Callbacks.ValueCallback2<List<DramaInfo>> callback) {
        String channelId = DramaManager.getInstance().getChannelId();

        // With a channel id the search runs locally: it keeps only episodes whose title contains
        // the keyword, removing the others in place from the end of the list.
        if (!TextUtils.isEmpty(channelId)) {
            DramaManager.getInstance().fetchEpisodes(channelId, episodes -> {
                if (episodes != null && !episodes.isEmpty()) {
                    // 遍历查找项

                    for (int i = episodes.size() - 1; i >= 0; i--) {
                        // `String.contains` is case-sensitive, and an empty keyword matches every
                        // title, so all episodes are kept.
                        if (!episodes.get(i).title.contains(keyword)) {
                            episodes.remove(i);
                        }
                    }
                }
                if (callback != null) callback.onSuccess(episodes);
            });
        } else {
            // Remote search sends the source type string and the keyword; unlike `loadGoodsList`
            // it carries no page or page size.
            HttpRequestBuilder request = HttpRequestBuilder.forRequest(
                    ServiceLocator.getPaymentService().getHost(),
                    XorStrings.decrypt(new byte[]{}, new byte[]{})
            ).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), goodsType.getTypeStr())
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), keyword);

            HttpApi.HttpCallback<ItemListResponse> httpCallback = new HttpApi.HttpCallback<ItemListResponse>() {
                @Override
                public Class<ItemListResponse> getResponseClass() {
                    return ItemListResponse.class;
                }

                @Override
                public void onSuccess(ItemListResponse result) {
                    if (callback != null) {
                        callback.onSuccess(result == null ? null : result.items);
                    }

                }

                @Override
                public void onFailure(int errorCode, String msg, JSONObject errorResponse) {
                    HttpApi.HttpCallback.super.onFailure(errorCode, msg, errorResponse);
                    if (callback != null) {
                        callback.onError(errorCode, msg);
                    }
                }
            };

            request.execute(httpCallback);
        }
    }


    /**
     * In local mode the whole fetched list is returned and `goodsType` is not consulted; only the
     * remote path sends the type.
     */
    public void loadGoodsByType(DramaSource goodsType, final Callbacks.Action1<List<DramaInfo>> callback) {
        String channelId = DramaManager.getInstance().getChannelId();

        if (!TextUtils.isEmpty(channelId)) {
            DramaManager.getInstance().fetchEpisodes(channelId, filtered -> {
                if (callback != null) callback.invoke(filtered);
            });
        } else {
            HttpRequestBuilder request = HttpRequestBuilder.forRequest(
                    ServiceLocator.getPaymentService().getHost(),
                    XorStrings.decrypt(new byte[]{}, new byte[]{})
            ).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), goodsType.getTypeStr());

            HttpApi.HttpCallback<ItemListResponse> httpCallback = new HttpApi.HttpCallback<ItemListResponse>() {
                @Override
                public Class<ItemListResponse> getResponseClass() {
                    return ItemListResponse.class;
                }

                @Override
                public void onSuccess(ItemListResponse result) {
                    if (callback != null) {
                        callback.invoke(result != null ? result.items : null);
                    }

                }

                // A failure reaches the caller only as a null list, so the error code and message
                // are dropped here, and the default `onFailure` is not invoked.
                @Override
                public void onFailure(int errorCode, String msg, JSONObject errorResponse) {
                    if (callback != null) {
                        callback.invoke(null);
                    }
                }
            };

            request.execute(httpCallback);
        }
    }

    /**
     * Paged load by source type; locally, `pageSize` and `goodsType` are ignored, page 1 returns
     * all fetched episodes and any other page returns null.
     */
    public void loadGoodsPageByType(int page, int pageSize, DramaSource goodsType, final Callbacks.ValueCallback2<List<DramaInfo>> callback) {
        String channelId = DramaManager.getInstance().getChannelId();

        if (!TextUtils.isEmpty(channelId)) {
            if (page == 1) {
                DramaManager.getInstance().fetchEpisodes(channelId, episodes -> {
                    if (callback != null) callback.onSuccess(episodes);
                });
            } else {
                if (callback != null) callback.onSuccess(null);
            }
        } else {
            HttpRequestBuilder request = HttpRequestBuilder.forRequest(
                    ServiceLocator.getPaymentService().getHost(),
                    XorStrings.decrypt(new byte[]{}, new byte[]{})
            ).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), page)
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), pageSize)
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), goodsType.getTypeStr());

            request.execute(new HttpApi.HttpCallback<ItemListResponse>() {
                
                @Override
                public Class<ItemListResponse> getResponseClass() {
                    return ItemListResponse.class;
                }

                @Override
                public void onSuccess(ItemListResponse result) {
                    if (callback != null) {
                        callback.onSuccess(result != null ? result.items : null);
                    }
                }

                // Forwards the failure to `onError` without first calling the interface's default
                // `onFailure`, unlike `loadGoodsList`.
                @Override
                public void onFailure(int errorCode, String msg, JSONObject errorResponse) {
                    if (callback != null) {
                        callback.onError(errorCode, msg);
                    }
                }
            });
        }
    }

    /** The first {@code count} dramas of the type, for the banner. */
    public void loadBanners(DramaSource goodsType, int count, final Callbacks.Action1<List<DramaInfo>> callback) {
        // Always asks for page 1 with `count` as the page size, then trims. For example, with
        // count 5 and 8 local episodes, the callback gets a view of the first 5. A null list or an
        // error produces no callback at all, and `callback` must be non-null because it is invoked
        // without a check.
        loadGoodsPageByType(1, count, goodsType, new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> value) {
                if (value != null) {
                    callback.invoke(value.size() > count ? value.subList(0, count) : value);
                }
            }

            @Override
            public void onError(int val, String msg) {
            }
        });
    }

    /**
     * Same call as `reloadGoodsPage` and `refreshGoodsPage`: all three go to `loadGoodsList`
     * without a classification, so they share its local and remote behaviour.
     */
    public void loadGoodsPage(int page, int pageSize, String keyword, final Callbacks.ValueCallback2<List<DramaInfo>> callback) {
        loadGoodsList(page, pageSize, null, keyword, callback);
    }

    public void reloadGoodsPage(int page, int pageSize, String keyword, final Callbacks.ValueCallback2<List<DramaInfo>> callback) {
        loadGoodsList(page, pageSize, null, keyword, callback);
    }

    /**
     * Always goes to the server, whatever the channel id, sending type, page and page size.
     */
    public void loadGoodsPageRemote(int page, int pageSize, DramaSource goodsType, final Callbacks.ValueCallback2<List<DramaInfo>> callback) {
        HttpRequestBuilder request = HttpRequestBuilder.forRequest(
                ServiceLocator.getPaymentService().getHost(),
                XorStrings.decrypt(new byte[]{}, new byte[]{})
        ).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), goodsType.getTypeStr())
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), page)
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), pageSize);

        request.execute(new HttpApi.HttpCallback<ItemListResponse>() {
            @Override
            public Class<ItemListResponse> getResponseClass() {
                return ItemListResponse.class;
            }

            @Override
            public void onSuccess(ItemListResponse result) {
                if (callback != null) {
                    callback.onSuccess(result == null ? null : result.items);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg, JSONObject errorResponse) {
                HttpApi.HttpCallback.super.onFailure(errorCode, msg, errorResponse);
                if (callback != null) {
                    callback.onError(errorCode, msg);
                }
            }
        });
    }

    public void refreshGoodsPage(int page, int pageSize, String keyword, final Callbacks.ValueCallback2<List<DramaInfo>> callback) {
        loadGoodsList(page, pageSize, null, keyword, callback);
    }

    /**
     * Fetches the classification list for a source type, then, when the app key is set, reorders
     * and filters it to the names the key lists.
     */
    public void loadCategories(DramaSource goodsType, final Callbacks.Action1<List<ClassifyItem>> callback) {
        HttpRequestBuilder builder = HttpRequestBuilder.forRequest(
                ServiceLocator.getPaymentService().getHost(),
                XorStrings.decrypt(new byte[]{}, new byte[]{})
        );
        // A null `goodsType` sends the request without a type parameter instead of failing.
        if (goodsType != null) {
            builder.put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                    goodsType.getTypeStr());
        }
        builder.execute(new HttpApi.HttpCallback<ClassifyConfig>() {
            @Override
            public Class<ClassifyConfig> getResponseClass() {
                return ClassifyConfig.class;
            }

            @Override
            public void onSuccess(ClassifyConfig result) {
                if (callback != null) {
                    // A null response gives a null list, which skips the local reordering and
                    // reaches the callback as null.
                    List<ClassifyItem> list = result == null ? null : result.classifyList;
                    // 本地过滤和排序逻辑

                    if (list != null && !list.isEmpty() && !TextUtils.isEmpty(DramaManager.getInstance().getAppKey())) {
                        // 尝试解析本地筛选列表
                        String[] filterTypes = DramaManager.getInstance().getAppKey().split(XorStrings.decrypt(new byte[]{62}, new byte[]{}));
                        // The app key is split into display names whose order decides the result
                        // order; items the key does not name are dropped.
                        if (filterTypes != null && filterTypes.length > 0) {
                            // 有本地过滤配置，按配置顺序重新排列
                            List<ClassifyItem> newList = new ArrayList<>();

                            // For each name, the first item with that display name is taken. With
                            // names [B, A] and items [A, B, C], the result is [B, A] and C is left
                            // out; a name repeated in the key adds the same item twice.
                            for (String type : filterTypes) {
                                for (ClassifyItem item : list) {
                                    if (item.getDisplayName().equals(type)) {
                                        newList.add(item);
                                        break;
                                    }
                                }
                            }
                            // If no name matches, the callback receives an empty list rather than
                            // the server's original list.
                            list = newList;
                        }
                    }

                    callback.invoke(list);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg, JSONObject errorResponse) {
                HttpApi.HttpCallback.super.onFailure(errorCode, msg, errorResponse);
                if (callback != null) {
                    // Failures reach the callback only as null, after the default failure handling
                    // has run.
                    callback.invoke(null);
                }
            }
        });
    }

    /**
     * Returns at most `topSize` dramas: trimmed locally after fetching, or requested at that size
     * from the server.
     */
    public void loadTopGoods(DramaSource goodsType, int topSize, final Callbacks.Action1<List<DramaInfo>> callback) {
        final int fetchSize = topSize;

        String channelId = DramaManager.getInstance().getChannelId();

        if (!TextUtils.isEmpty(channelId)) {
            // 本地模式：获取数据后截取前N个
            DramaManager.getInstance().fetchEpisodes(channelId, episodes -> {
                if (callback != null) {
                    List<DramaInfo> topList = episodes;
                    // `subList` returns a view of the first `fetchSize` episodes backed by the
                    // fetched list; with 10 episodes and topSize 6, entries 0 to 5 are returned,
                    // and shorter lists pass through whole.
                    if (episodes != null && episodes.size() > fetchSize) {
                        // 手动截取前N个
                        topList = episodes.subList(0, fetchSize);
                    }
                    callback.invoke(topList);
                }
            });
        } else {
            // 远程模式
            HttpRequestBuilder request = HttpRequestBuilder.forRequest(
                    ServiceLocator.getPaymentService().getHost(),
                    XorStrings.decrypt(new byte[]{}, new byte[]{})
            ).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), goodsType.getTypeStr())
             .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), 2)
             .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), fetchSize);

            // The remote request sends the type, a fixed value of 2 and `fetchSize`, and the
            // server's item list is passed on without trimming.
            request.execute(new HttpApi.HttpCallback<ItemListResponse>() {
                @Override
                public Class<ItemListResponse> getResponseClass() {
                    return ItemListResponse.class;
                }

                @Override
                public void onSuccess(ItemListResponse result) {
                    if (callback != null) {
                        callback.invoke(result == null ? null : result.items);
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg, JSONObject errorResponse) {
                    HttpApi.HttpCallback.super.onFailure(errorCode, msg, errorResponse);
                    if (callback != null) {
                        callback.invoke(null);
                    }
                }
            });
        }
    }
}
