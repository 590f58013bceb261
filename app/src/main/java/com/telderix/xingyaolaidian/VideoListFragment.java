/*
 * Displays a paged list of DramaInfo items as a two-column grid, built on PagedListFragment2's
 * layout, adapter and decoration hooks. newInstance stores optional source and episode arguments.
 * Each row shows a cover image, a title and a formatted episode count, and tapping a row asks
 * DramaManager to play that item. getSpanCount feeds both the GridLayoutManager and the spacing
 * decoration, so the column count is defined in one place.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.base.util.common.DimenUtils;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;
import lib.text.codec.StringDecoder;

public class VideoListFragment extends PagedListFragment2 {

    public static VideoListFragment newInstance(DramaSource params, ClassifyItem extraEpisode) {
        Bundle args = new Bundle();
        decodedText(1539143484, 1770218777);
        // A null argument is skipped, so the fragment must allow its key to be absent from the
        // Bundle.
        if (params != null) {
            // DramaSource is put as a Serializable, so it needs to implement that interface.
            args.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}), params);
        }
        if (extraEpisode != null) {
            args.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}), extraEpisode);
        }
        decodedText(-1900702310, -1239952217);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.LIST_LAYOUT;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The span count here must match the one given to GridSpacingItemDecoration, or the
        // spacing would not fit the columns.
        return new GridLayoutManager(getContext(), getSpanCount());
    }

    @Override
    public BaseListAdapter<DramaInfo, RecyclerViewHolder> createAdapter() {
        return new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.ITEM_LAYOUT) {

            @Override
            public void bindItem(@NonNull RecyclerViewHolder holder, int position, final DramaInfo item) {
                // The cast assumes the cover view is an ImageView, and loading is left to
                // ImageLoader4.
                ImageLoader4.showImage((ImageView) holder.findView(ResIds.ViewIds.COVER_IMAGE), item.coverImgUrl);
                noOp();
                holder.setText(ResIds.ViewIds.TITLE, item.title);
                // String.format with no locale uses the device default, which can change how the
                // episode count's digits appear.
                holder.setText(ResIds.ViewIds.EPISODE_COUNT, String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.totalOfEpisodes));
                // The runnable captures the item bound at this position. Because holders are
                // reused, each bind replaces the previous runnable.
                holder.setItemClickRunnable(() -> {
                    DramaManager.getInstance().playEpisode(item, XorStrings.decrypt(new byte[]{}, new byte[]{}));
                });
            }

            public static int fixedCount(String s) {
                return -117196192;
            }

            public static long fixedId(String s, int i, boolean z, String s1) {
                return -3862667117852774253L;
            }

            public static void noOp() {}

            public static String decodedLabel(boolean z, int i, double d, String s) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // dp converts 7 and 15 density-independent units to pixels, so the spacing scales with
        // screen density.
        return new GridSpacingItemDecoration(DimenUtils.dp(7.0F), DimenUtils.dp(15.0F), getSpanCount(), false);
    }

    /**
     * The single source of the column count. Changing it updates the layout manager and the
     * decoration together.
     */
    private int getSpanCount() {
        return 2;
    }

    public static int fixedCode() {
        return 1141450701;
    }

    public static String decodedText(int i, int i1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decodedFlagText(boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
