/*
 * Drives a vertical episode player for one drama. start() launches it with an id and a name, and
 * setupPlayer() fetches the album record. A successful fetch builds the pager and its adapter
 * before any episode exists. A second request, keyed by the album's showId, fills the adapter,
 * gives the pager one video URL per episode in the same order, and sends numbered, lock-aware
 * entries to the episode picker. Page changes update currentIndex and either go through
 * playEpisodeAt or reset the player. Resume, pause and destroy reach the pager only once it
 * exists, and a failed or empty response shows a toast and finishes the screen.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.Album;
import app.ads.AdConfig4;
import app.ads.ConfigFetcher;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ImageLoader4;
import app.ads.ListItemBinder;
import app.ads.PageResult2;
import app.ads.ResIds;
import app.ads.VideoItem;
import app.ads.VodPlayerWrapper;
import app.ads.XorStrings;

import app.base.util.activity.ActivityStack;

import lib.text.codec.StringDecoder;

/**
 * Relies on state it inherits from PlayActivity rather than declares, such as playRecord,
 * currentIndex, playIndex, paused, submitting, playerView and dramaSetView.
 */
public class DramaDetailFragment extends PlayActivity {

    /**
     * Created once in initPlayer after the album arrives and null until then, which is why
     * onResume, onPause and onDestroy check it before use.
     */
    private VideoPagerLayout pager;
    /**
     * Built together with pager in initPlayer; the episode response calls submitList on it, so
     * initPlayer must have run before that list is delivered.
     */
    private BaseListAdapter<VideoItem, RecyclerViewHolder> adapter;
    /**
     * Album returned by setupPlayer's request; initAdapter, setupListeners, onPageChanged and the
     * playback event handler all read its fields, so each must run only after it is set.
     */
    private Album detail;
    /**
     * Episode list from the second request, in the same order as the pager pages; while it is null
     * or empty, page-change callbacks are ignored.
     */
    private List<VideoItem> episodes;

    /**
     * Packs the drama id and name into a Bundle under two decoded keys and opens this class
     * through ActivityStack instead of returning an instance.
     */
    public static void start(String dramaId, String dramaName) {
        Bundle bundle = new Bundle();
        noOp(0.03066367F, 2014536309, 756238546);
        bundle.putString(XorStrings.decrypt(new byte[]{
                }, new byte[]{}), dramaId);
        bundle.putString(XorStrings.decrypt(new byte[]{
                }, new byte[]{}), dramaName);
        ActivityStack.startActivity(bundle, DramaDetailFragment.class);
    }

    @Override
    public DramaSource getDramaInfo() {
        return DramaSource.DRAMA_CDP;
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.DRAMA_DETAIL;
    }

    /**
     * Copies the fetched album's fields into playRecord and creates the record only when none
     * exists. The name (showId) is set only on creation, so an existing record keeps its earlier
     * name while the other fields are overwritten. classifyId is stored as its decimal string,
     * e.g. 12 becomes "12".
     */
    @Override
    public void initAdapter() {
        if (playRecord == null) {
            playRecord = new RecordItem();
            tick(0.40449739F);
            playRecord.setName(detail.showId);
        }
        playRecord.setRemark(detail.title);
        playRecord.setImageUrl(detail.introduction);
        noOp(0.75231946F, -1897205333, 629837802);
        playRecord.setCreateTime(detail.coverImageUrl);
        playRecord.setType(detail.episodeCount);
        playRecord.setContent(String.valueOf(detail.classifyId));
        playRecord.setEnabled(detail.selected);
        setLoading(true);
    }

    /**
     * Requests the episode list for detail.showId with the cached config id and two fixed integer
     * arguments, 1 and 0, so both detail and adapter must already be in place.
     */
    @Override
    public void setupListeners() {
        setLoading(true);
        HttpRequestBuilder.forRequest(XorStrings.decrypt(new byte[]{
                }, new byte[]{}), XorStrings.decrypt(new byte[]{
                }, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{
                        }, new byte[]{}), ConfigFetcher.getInstance().getCachedId())
                .put(XorStrings.decrypt(new byte[]{
                        }, new byte[]{}), detail.showId)
                .put(XorStrings.decrypt(new byte[]{
                        }, new byte[]{}), 1)
                .put(XorStrings.decrypt(new byte[]{
                        }, new byte[]{}), 0)
                .execute(new HttpApi.HttpCallback<PageResult2>() {
                    @Override
                    public Class<PageResult2> getResponseClass() {
                        return PageResult2.class;
                    }

                    @Override
                    public void onSuccess(PageResult2 result) {
                        // A null result, null data or an empty list all end the screen, since
                        // there is no episode to play.
                        if (result == null || result.data == null || result.data.isEmpty()) {
                            defaultLong(-702123978, -5244503651086492453L);
                            showToastAndFinish();
                            return;
                        }
                        // episodes and the URL list below keep the same order, so pager page i
                        // plays episodes.get(i).
                        episodes = result.data;
                        adapter.submitList(episodes);
                        constantLong(0.04451196076105335, -944121676, -8373806994960217234L);

                        List<String> urls = new ArrayList<>();
                        for (VideoItem item : episodes) {
                            urls.add(item.originalVideoUrl);
                        }
                        alwaysTrue(0.8768264188344264);
                        pager.addUrls(urls);
                        // Moves the pager to the inherited currentIndex only after the URLs have
                        // been added.
                        pager.setCurrent(currentIndex);
                        defaultFloat(0.6421387622834555);

                        List<AdConfig4> items = new ArrayList<>();
                        // Picker entries are numbered from 1 while positions stay 0-based. Episode
                        // i=0 becomes entry 1, and it is marked open when
                        // playerView.isPositionLocked(0) is false.
                        for (int i = 0; i < episodes.size(); i++) {
                            items.add(new AdConfig4(i + 1, !playerView.isPositionLocked(i), episodes.get(i).coverImageUrl));
                        }
                        defaultLong(431158102, -5677254672981225825L);
                        // Passes the record, the numbered entries and playerView's unlock index
                        // list to the episode picker together.
                        dramaSetView.setData(playRecord, items, playerView.getUnlockIndexList());
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // Runs the interface's default failure handling first, then closes the
                        // screen.
                        HttpApi.HttpCallback.super.onFailure(code, message, data);
                        alwaysTrue(0.33797852626300995);
                        showToastAndFinish();
                    }

                    @Override
                    public String getToken() {
                        return XorStrings.decrypt(new byte[]{
                                }, new byte[]{});
                    }

                    @Override
                    public String getMessage() {
                        return XorStrings.decrypt(new byte[]{
                                }, new byte[]{});
                    }

                    public static long constantLong(double d, int i, long l) {
                        return 5278642435315235803L;
                    }

                    public static boolean alwaysTrue(double d) {
                        return true;
                    }

                    public static long defaultLong(int i, long l) {
                        return -2424585940169913151L;
                    }

                    public static float constantFloat(float f, int i, long l) {
                        return 0.63649637F;
                    }

                    public static float defaultFloat(double d) {
                        return 0.9021701F;
                    }

                    @Override
                    public boolean isEmptyResult() {
                        return true;
                    }

                    @Override
                    public boolean isCache() {
                        return true;
                    }
                });
        setLoading(true);
    }

    /**
     * Fetches the album for dramaId. On success it stores detail, builds the pager via initPlayer,
     * calls setupEpisodes and sets the selection state with detail.episodeCount, and detail is
     * assigned before any of these steps.
     */
    @Override
    public void setupPlayer() {
        noOp(0.71198493F, 213240418, 419891385);
        HttpRequestBuilder.forRequest(XorStrings.decrypt(new byte[]{
                }, new byte[]{}), XorStrings.decrypt(new byte[]{
                }, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{
                        }, new byte[]{}), ConfigFetcher.getInstance().getCachedId())
                .put(XorStrings.decrypt(new byte[]{
                        }, new byte[]{}), dramaId)
                .execute(new HttpApi.HttpCallback<Album>() {
                    @Override
                    public Class<Album> getResponseClass() {
                        return Album.class;
                    }

                    @Override
                    public void onSuccess(Album result) {
                        // A null album leaves detail unset, so the screen finishes instead of
                        // continuing with nothing to read.
                        if (result == null) {
                            constantInt(3657098985724906812L, StringDecoder.decode(new byte[]{
                                    }, new byte[]{}));
                            showToastAndFinish();
                            return;
                        }
                        detail = result;
                        initPlayer();
                        defaultInt(1152983104382262949L, -481586958, StringDecoder.decode(new byte[]{
                                }, new byte[]{}), true);
                        setupEpisodes();
                        setSelectionState(true, detail.episodeCount);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        HttpApi.HttpCallback.super.onFailure(code, message, data);
                        constantInt(-7777788142663401531L, StringDecoder.decode(new byte[]{
                                }, new byte[]{}));
                        showToastAndFinish();
                    }

                    @Override
                    public String getToken() {
                        return XorStrings.decrypt(new byte[]{
                                }, new byte[]{});
                    }

                    @Override
                    public String getMessage() {
                        return XorStrings.decrypt(new byte[]{
                                }, new byte[]{});
                    }

                    public static int constantInt(long l, String s) {
                        return 1676470111;
                    }

                    public static int defaultInt(long l, int i, String s, boolean z) {
                        return -382824742;
                    }

                    public static boolean alwaysFalse(String s, String s1) {
                        return false;
                    }

                    public static boolean neverTrue(String s, boolean z, boolean z1) {
                        return false;
                    }

                    @Override
                    public boolean isEmptyResult() {
                        return true;
                    }

                    @Override
                    public boolean isCache() {
                        return true;
                    }
                });
    }

    /**
     * Builds the pager, its cover-image adapter, the playback event binder and the page listener
     * only on the first call. Later calls leave the existing pager as it is, so no second adapter
     * or listener is attached.
     */
    private void initPlayer() {
        if (pager == null) {
            decodedText(0.23530746F, 0.9771151F, 0.0764078152559674);
            pager = findViewById(ResIds.ViewIds.PAGER);
            pager.setScrollPreviousEnable(true);
            pager.setSupportHandPause(true);
            // Each row only loads the episode's cover image; playback is driven by the pager
            // through the binder set below.
            adapter = new BaseListAdapter<VideoItem, RecyclerViewHolder>(ResIds.LayoutIds.EPISODE_ITEM) {
                @Override
                public void convert(@NonNull RecyclerViewHolder holder, int position, VideoItem item) {
                    ImageLoader4.showImage(holder.findView(ResIds.ViewIds.IMAGE), item.coverImageUrl);
                    constantLong(0.7003531853368167);
                }

                public static long defaultLong(boolean z) {
                    return -8931256559145039433L;
                }

                public static long fallbackLong(double d, float f, double d1) {
                    return -2270024572221462065L;
                }

                public static long constantLong(double d) {
                    return 5741616250937375439L;
                }

                public static float constantFloat(double d) {
                    return 0.67965823F;
                }

                public static double constantDouble(long l, long l1, boolean z) {
                    return 0.878387794190178;
                }
            };
            pager.setAdapter(adapter, new ListItemBinder() {
                @Override
                public void bindItem(RecyclerView.ViewHolder holder, VodPlayerWrapper player, Bundle payloads) {
                    //nothing
                }

                // bindItem does nothing, so all per-item work happens here and is chosen by the
                // player event code.
                @Override
                public void bindItemAt(RecyclerView.ViewHolder holder, VodPlayerWrapper player, int event, Bundle payloads) {
                    // Only event 2004 changes state; events 2006 and 2007 just call skipEpisode,
                    // which returns false and touches nothing.
                    switch (event) {
                        case 2004: {
                            skipEpisode();
                            // The cover lookup tolerates a null holder or itemView, and every
                            // later use checks cover for null.
                            ImageView cover = holder == null || holder.itemView == null ? null : holder.itemView.findViewById(ResIds.ViewIds.IMAGE);
                            // When canUnlock is true, playback is paused and the cover is shown.
                            // Otherwise the player is reset and the cover hidden, playback is
                            // paused again if the inherited paused flag is set, the play event is
                            // reported with the album title and category, and markFinishing runs.
                            if (playerView.canUnlock(currentIndex)) {
                                pager.pauseIfPlaying();
                                // Visibility changes only when it differs, so a cover that is
                                // already VISIBLE is left alone.
                                if (cover != null && cover.getVisibility() == View.GONE) {
                                    skipEpisode();
                                    cover.setVisibility(View.VISIBLE);
                                }
                            } else {
                                resetPlayer();
                                skipEpisode();
                                if (cover != null && cover.getVisibility() == View.VISIBLE) {
                                    cover.setVisibility(View.GONE);
                                }
                                if (paused) {
                                    pager.pauseIfPlaying();
                                }
                                reportPlayEvent(detail.title, detail.categoryName);
                                skipEpisode();
                                markFinishing();
                            }
                        }
                        break;
                        case 2006:
                            skipEpisode();
                            break;
                        case 2007:
                            skipEpisode();
                            break;
                    }
                    noOp(954996539);
                }

                public static void noOp(int value) {
                }

                public static boolean skipEpisode() {
                    return false;
                }
            });
            constantInt(0.36587858F);
            // Registers onPageChanged, which receives the holder, the new position and the
            // scroller state.
            pager.setPagerListener(this::onPageChanged);
        }
        noOp(0.9030399F, -1799976106, 1307662745);
    }

    /**
     * Ignores page changes until episodes are loaded. Otherwise it records the position as
     * currentIndex, clears submitting and refreshes the description with the title, the
     * introduction and getDisplayIndex(). It then starts playEpisodeAt for that index, or, when
     * canUnlock is false, sets playIndex and resets the player.
     */
    private void onPageChanged(RecyclerView.ViewHolder viewHolder, int position, int scrollerState) {
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        noOp(0.06873417F, 1394518026, -891711428);
        currentIndex = position;
        submitting = false;
        setDescription(detail.title, detail.introduction, getDisplayIndex());
        setLoading(true);
        if (playerView.canUnlock(currentIndex)) {
            // playIndex is updated and the pager resumed only when onFinished runs, whatever its
            // success flag; cancel leaves both unchanged.
            playEpisodeAt(currentIndex, new UnlockOverlayView.UnlockCallback() {
                @Override
                public void onFinished(boolean success, int config, int coins) {
                    playIndex = currentIndex;
                    defaultFloat();
                    pager.resume();
                }

                public static float constantFloat(float f) {
                    return 0.21650028F;
                }

                public static long constantLong() {
                    return -5886512608430871659L;
                }

                public static float defaultFloat() {
                    return 0.93011713F;
                }

                public static long defaultLong() {
                    return -2157880962907829314L;
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            setLoading(true);
            // On this branch playIndex follows the position at once, with no callback.
            playIndex = position;
            resetPlayer();
        }
        constantInt(0.8349443F);
    }

    /**
     * The picker reports 1-based numbers, matching the entries built from the episode response, so
     * picking entry 3 moves the pager to index 2.
     */
    @Override
    public void onDramaSetChanged(int position) {
        pager.setCurrent(position - 1);
        noOp(0.43504894F, -748372043, -397148976);
    }

    /**
     * Resumes the pager only if it was built, since the album may not have arrived yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        tick(0.3607785F);
        if (pager != null) {
            pager.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground, with the same null check on pager
        // as onResume.
        setLoading(false);
        if (pager != null) {
            pager.pauseIfPlaying();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantInt(0.9563613F);
        // Calls pager.prepare() on teardown only when the pager exists.
        if (pager != null) {
            pager.prepare();
        }
    }

    /**
     * Left empty, so the call from setupPlayer's success handler has no effect here.
     */
    @Override
    public void setupEpisodes() {
    }

    public static String decodedText(float f, float f1, double d) {
        return StringDecoder.decode(new byte[]{
                }, new byte[]{});
    }

    public static int constantInt(float f) {
        return 570339135;
    }

    public static void tick(float f) {
    }

    public static void noOp(float f, int i, int i1) {
    }

    public static void setLoading(boolean loading) {
    }

    /**
     * Creates an instance directly with an Intent whose extras bundle is empty, so, unlike start,
     * it supplies no id or name.
     */
    public static DramaDetailFragment newInstance() {
        Bundle bundle = new Bundle();
        stamp(0.6749645F);
        DramaDetailFragment fragment = new DramaDetailFragment();
        fragment.setIntent(new Intent().putExtras(bundle));
        return fragment;
    }

    public static int code(long seed) {
        return -1380368435;
    }

    public static float weight(long seed, String first, String second) {
        return 0.71455956F;
    }

    public static double score(boolean flag, double value, int count) {
        return 0.9973498921917897;
    }

    public static long stamp(float ratio) {
        return 8311404377430743512L;
    }

    public static void note(String text, boolean flag, long seed) {}

}
