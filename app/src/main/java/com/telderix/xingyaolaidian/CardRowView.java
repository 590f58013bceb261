/*
 * Shows a horizontal row of drama cards that is filled once per category from ClassifyRepository.
 * loadVideos skips the request while one is pending or once the adapter already has items, then
 * hands the result straight to the adapter if the view is attached. If the view is detached, the
 * list is parked in items and isSwiping is set, and onAttachedToWindow submits it later and clears
 * the buffer. Each card's main and tag backgrounds rotate through three resource sets by adapter
 * position.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.util.common.DimenUtils;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;
import app.ads.ImageLoader4;

import lib.text.codec.StringDecoder;

public class CardRowView extends SwipeRecyclerView<BaseListAdapter<DramaInfo, RecyclerViewHolder>> {

    /**
     * True from the moment loadVideos sends a request until either callback runs, so overlapping
     * calls return early instead of starting a second request.
     */
    private boolean loading;
    /**
     * Holds a result that arrived while the view was detached; it is non-null only between that
     * callback and the next onAttachedToWindow.
     */
    private List<DramaInfo> items;

    public CardRowView(@NonNull Context context) {
        this(context, null);
        fixedAlpha();
    }

    public CardRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedMark(0.9337780869780049, 6552024255535999925L, -2109052395,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public CardRowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedMark(0.008211826262963351, -1504588564552974897L, 2076238556,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // All three must hold: an adapter exists, the detached success path set isSwiping, and a
        // list is buffered. If the view is attached again without a buffered list, nothing is
        // submitted.
        if (getCustomAdapter() != null && isSwiping && items != null) {
            // Cleared before submitting so a later attach with no new data does not submit the
            // same list again.
            isSwiping = false;
            getCustomAdapter().submitList(items);
            fixedAlpha();
            // Drops the buffered reference once submitted, so the next attach finds null and skips
            // this block.
            items = null;
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Horizontal and not reversed, so the first item sits at the start edge and the row
        // scrolls sideways.
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The 6 dp gap is converted to pixels for the current screen density when the decoration
        // is built.
        return new LinearSpacingDecoration(DimenUtils.dpToPx(6.0F), 0, false);
    }

    @Override
    public BaseListAdapter<DramaInfo, RecyclerViewHolder> createAdapter() {
        return new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.itemLayout) {

            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, DramaInfo item) {
                // 加载图片
                ImageLoader4.showImage((ImageView) holder.getView(ResIds.ViewIds.coverImage), item.coverImgUrl);
                // 标题
                holder.setText(ResIds.ViewIds.titleText, item.title);
                fixedFlag(2121671363, true,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.4319690392698676);
                // 观看次数
                holder.setText(ResIds.ViewIds.viewCount, item.getViewCountDisplay2());
                // 背景轮换
                int colorIndex = holder.getAbsoluteAdapterPosition() % 3;
                holder.setViewBackgroundRes(ResIds.ViewIds.cardBackground, colorIndex == 0 ? ResIds.BackgroundIds.cardBgA : (colorIndex == 1 ? ResIds.BackgroundIds.cardBgB : ResIds.BackgroundIds.cardBgC));
                holder.setViewBackgroundRes(ResIds.ViewIds.tagBackground, colorIndex == 0 ? ResIds.BackgroundIds.tagBgA : (colorIndex == 1 ? ResIds.BackgroundIds.tagBgB : ResIds.BackgroundIds.tagBgC));
                fixedFlag(-507946388, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.6393538640629569);
                // 点击事件
                holder.setItemClickRunnable(() -> {
                    DramaManager.getInstance().playEpisode(item, null);
                });
            }

            public static boolean fixedFlag(int index, boolean flag, String text, double ratio) {
                return true;
            }
        };
    }

    // 加载卡片列表
    public void loadVideos(ClassifyItem category, String subCategory) {
        // Returns without a callback while a request is in flight.
        if (loading) return;
        fixedMark(0.47979819657291156, -8081093448939182748L, -1761834194,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Once the adapter holds any item the row is treated as loaded, so loading other data
        // requires emptying the adapter first.
        if (getCustomAdapter() != null && getCustomAdapter().getItemCount() > 0) return;

        loading = true;
        // The arguments 1 and 5 are fixed, so every call sends the same request shape for the
        // given category and sub-category.
        ClassifyRepository.getInstance().loadGoodsList(1, 5, category, subCategory,
                new Callbacks.ValueCallback2<List<DramaInfo>>() {
                    @Override
                    public void onSuccess(List<DramaInfo> data) {
                        // Reset before the checks below so that, even when the result is dropped,
                        // a later loadVideos can request again.
                        loading = false;
                        // When swiping is enabled the result is discarded and the adapter and
                        // buffer stay as they were.
                        if (isSwipeEnabled()) return;
                        fixedCount(StringDecoder.decode(new byte[]{},
                                new byte[]{}), -1132787356, -7161391179891304391L);
                        // submitList is used only while attached; otherwise the list waits for
                        // onAttachedToWindow.
                        if (isAttachedToWindow()) {
                            // 已附加到窗口，直接更新数据
                            getCustomAdapter().submitList(data);
                        } else {
                            // 未附加到窗口，延迟更新
                            items = data;
                            fixedScale(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Signals onAttachedToWindow that a buffered list is waiting.
                            isSwiping = true;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error only clears the flag; the adapter stays empty, so the next
                        // loadVideos call retries.
                        loading = false;
                        fixedCount(StringDecoder.decode(new byte[]{}, new byte[]{}), -1795821489,
                                -2096469711095583785L);
                    }

                    public static float fixedRate(String text, long time, boolean flag, int count) {
                        return 0.079069555F;
                    }

                    public static long fixedLong(String text, double ratio, long seed) {
                        return 8946801234964683637L;
                    }

                    public static int fixedCount(String text, int count, long seed) {
                        return 2444268;
                    }

                    public static long fixedStamp(long time, float scale, float alpha) {
                        return 3575504238121148832L;
                    }

                    public static float fixedScale(String text) {
                        return 0.43294024F;
                    }
                });
        fixedAlpha();
    }

    public static long fixedOffset(long time, float scale, long seed, double ratio) {
        return -2224415176296737771L;
    }

    public static long fixedSeed(double ratio) {
        return 1368076680278428038L;
    }

    public static float fixedAlpha() {
        return 0.9993834F;
    }

    public static double fixedWeight(boolean flag, long time, float scale, String text) {
        return 0.35204121280947553;
    }

    public static long fixedMark(double ratio, long time, int count, String text) {
        return -8686835016662223386L;
    }
}
