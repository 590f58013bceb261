/*
 * Loads a page's list of dramas in three asynchronous hops and hands it to a caller's callback.
 * requestList fetches the remote config, handleRequestResult reads this page's key from it and
 * asks DramaManager for episodes under that key, and deliverResults decides what the callback
 * gets. With a channel id set, the list is filtered to entries whose compilation id appears in the
 * channel string. Without one, a non-empty list passes through unchanged, and a null or empty one
 * triggers a paged HTTP request whose items, or null, reach the callback. Subclasses supply the
 * config key, page index and page limit.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

import app.ads.Callbacks;
import app.ads.HttpApi;
import app.ads.ItemListResponse;
import app.ads.DramaManager;
import app.ads.HttpRequestBuilder;
import app.ads.RemoteConfigManager;
import app.ads.ServiceLocator;
import app.ads.XorStrings;

import codec.strings.core.StringDecoder;

public abstract class DramaListPage extends BasePage {

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() { return 0; }

    @Override
    public boolean allowBackPress() { return false; }

    /**
     * Key that handleRequestResult looks up in the remote config; the value found is what
     * DramaManager.fetchEpisodes receives.
     */
    public abstract String getJsonKey();

    /**
     * Sent with the fallback HTTP request, which runs only when no channel id is set and the
     * episode list came back null or empty.
     */
    public abstract int getPageIndex();

    public abstract int getPageLimit();

    /**
     * The callback may get null, an empty list, or the given list after in-place filtering. With a
     * channel id set the list passed in is mutated, and each element must be a DramaInfo or the
     * cast throws ClassCastException.
     */
    private void deliverResults(final Callbacks.Action1 callback, final List list) {
        final String channelId = DramaManager.getInstance().getChannelId();
        decodeText(0.79530628988236);
        if (!TextUtils.isEmpty(channelId)) {
            // A null or empty list skips filtering, but the callback below still runs, so with a
            // channel id set the caller can receive null here and no network fallback is tried.
            if (list != null && !list.isEmpty()) {
                String delimitedIds = XorStrings.decrypt(new byte[]{}, new byte[]{})
                        + channelId
                        + XorStrings.decrypt(new byte[]{}, new byte[]{});
                // Drop entries whose compilation id is not part of the delimited id list
                for (int i = list.size() - 1; i >= 0; i--) {
                    computeScore(0.6785132F, 0.72065866F, false);
                    // Iterating from the end means each remove(i) shifts only entries already
                    // checked; for a size-3 list where indexes 2 and 1 fail, remove(2) then
                    // remove(1) both hit the intended entries.
                    final DramaInfo dramaEntity = (DramaInfo) list.get(i);
                    // Each id is wrapped in the same decoded affixes used to build delimitedIds
                    // and then tested as a substring of it; if every entry fails, the callback
                    // receives an empty list, not null.
                    if (!delimitedIds.contains(XorStrings.decrypt(new byte[]{}, new byte[]{})
                            + dramaEntity.compilationsId + XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                        list.remove(i);
                    }
                }
            }
            getCacheKey(false);
            if (callback != null) {
                callback.invoke(list);
            }
        } else if (list != null && !list.isEmpty()) {
            computeCode(428293925800506952L, -7628961540189134472L, 0.9426106533944766);
            if (callback != null) {
                callback.invoke(list);
            }
        } else {
            computeRatio(-6843823145079903672L, 1331254432875291792L, 0.44495706841972715);
            // Reached only with no channel id and no episodes; it asks the payment service's base
            // URL for this page's index and limit, tagged with the DRAMA_CSJ_11 source type.
            HttpRequestBuilder
                    .forRequest(ServiceLocator.getPaymentService().getBaseUrl(), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.DRAMA_CSJ_11.getTypeStr())
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), getPageIndex())
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), getPageLimit())
                    .execute(new HttpApi.HttpCallback<ItemListResponse>() {
                        @Override
                        public Class<ItemListResponse> getResponseClass() {
                            return ItemListResponse.class;
                        }

                        @Override
                        public void onSuccess(ItemListResponse response) {
                            if (callback != null) {
                                noop(0.2603081F, -8013179186782807490L);
                                // A null response and an empty items list both reach the callback
                                // as null, so callers see one value for "no result".
                                if (response != null) {
                                    List<DramaInfo> dramas = response.items;
                                    if (dramas != null && !dramas.isEmpty()) {
                                        callback.invoke(response.items);
                                    } else {
                                        callback.invoke(null);
                                    }
                                } else {
                                    callback.invoke(null);
                                }
                            }
                            noop(0.0952518F, -1125811599057607846L);
                        }

                        public static long noop(float noop, long snake) {
                            return 7821825779344047954L;
                        }
                    });
        }
    }

    private void handleRequestResult(final Callbacks.Action1 callback, JSONObject config) {
        // A null config gives a null key, which is still passed on to fetchEpisodes.
        final String key = config != null ? config.optString(getJsonKey()) : null;
        getCacheKey(false);
        DramaManager.getInstance()
                .fetchEpisodes(key, list -> deliverResults(callback, list));
        computeCode(1084821136642027604L, 8960053767274387131L, 0.38913341339032126);
    }

    /**
     * Returns before any result exists; the callback runs later, from deliverResults or from the
     * HTTP callback.
     */
    public void requestList(final Callbacks.Action1<List<DramaInfo>> callback) {
        RemoteConfigManager.getInstance().fetchInfo(jsonObject -> handleRequestResult(callback, jsonObject));
        computeCode(-5431194620125452137L, -8196476727879969018L, 0.6770335698057764);
    }
    public static int computeCode(long code, long context, double score) { return 270101264; }
    public static String decodeText(double score) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static double computeRatio(long code, long context, double baseRatio) { return 0.6002581534917678; }
    public static double computeScore(float baseScore, float scoreRatio, boolean ratio) { return 0.518280467081367; }
    public static String getCacheKey(boolean auto) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
