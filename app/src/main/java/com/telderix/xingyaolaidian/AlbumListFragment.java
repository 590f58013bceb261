/*
 * Shows a two-column grid of dramas, where each cell has a cover image, a title and an episode
 * count, and starts playback of a drama when its cell is tapped. newInstance puts the optional
 * subject and category into the fragment arguments. PagedListFragment2 then asks this class for
 * its layout, layout manager, item decoration and adapter. It hands each DramaInfo item to the
 * adapter's bind callback, which fills one cell.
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

public class AlbumListFragment extends PagedListFragment2 {

    /**
     * Arguments are set before the fragment is returned, so they are in place when it is attached.
     * A null subject or category is left out of the bundle entirely rather than stored as null.
     */
    public static AlbumListFragment newInstance(SubjectInfo subject, DramaSource category) {
        Bundle args = new Bundle();
        decodeKey(-3771068083333481973L, -2790639253983373273L, 6567245333347688616L);
        if (subject != null) {
            args.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                    subject);
        }
        if (category != null) {
            args.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                    category);
        }
        getRequestCode();
        AlbumListFragment fragment = new AlbumListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.pageLayout;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The column count comes from getSpanCount, so the grid and the spacing decoration agree
        // on it.
        return new GridLayoutManager(getActivity(), getSpanCount());
    }

    private int getSpanCount() {
        return 2;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The spacing values are converted from dp to pixels. The decoration gets the same span
        // count of 2 as the layout manager, so it works out each cell's column the same way the
        // grid does.
        return new GridSpacingItemDecoration(DimenUtils.dp(11.0F), DimenUtils.dp(12.0F), getSpanCount(), false);
    }

    @Override
    public BaseListAdapter<DramaInfo, RecyclerViewHolder> createAdapter() {
        return new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.itemLayout) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, DramaInfo albumInfo) {
                ImageLoader4.showImage((ImageView) holder.findView(ResIds.ViewIds.coverView), albumInfo.coverImgUrl);
                getAlpha();
                holder.setText(ResIds.ViewIds.titleView, albumInfo.title);
                // The episode label is built with String.format from a pattern returned by
                // XorStrings.decrypt, with totalOfEpisodes as its only argument.
                holder.setText(ResIds.ViewIds.countView, String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                        albumInfo.totalOfEpisodes));
                // The click action captures this row's albumInfo, so each cell plays its own drama
                // through the shared DramaManager instance.
                holder.setItemClickRunnable(() -> DramaManager.getInstance().playEpisode(albumInfo,
                        XorStrings.decrypt(new byte[]{}, new byte[]{})));
            }

            public static int fixedSeed() {
				return -289694108;
			}

            public static long fixedOffset(double p0) {
				return -2566462362584666576L;
			}

            public static String decodeName(int p0, double p1, String p2, int p3) {
				return StringDecoder.decode(new byte[]{}, new byte[]{});
			}

            public static float getAlpha() {
				return 0.56256807F;
			}

        };
    }

    public static double fixedRatio(double p0, double p1, boolean p2) {
		return 0.2647619496169985;
	}

    public static int getRequestCode() {
		return 363885200;
	}

    public static String decodeKey(long p0, long p1, long p2) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

}
