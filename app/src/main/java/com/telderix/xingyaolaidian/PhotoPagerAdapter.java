/*
 * Pager adapter that binds each VideoItem to an inflated item view. The detail cover is loaded
 * with Glide, and the title shows only once StorageHelper.initialized is true. Tapping the title
 * goes through Debouncer to downloadCurrentItem in the base adapter.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.util.common.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.ResIds2;
import app.ads.StorageHelper;
import app.ads.Debouncer;

public class PhotoPagerAdapter extends BasePagerAdapter<ItemViewHolder5> {
    public PhotoPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        scaleFactor(0.8403836F);
    }

    public static float scaleFactor(float ratio) {
        return 0.73434836F;
    }

    @Override 
    public ItemViewHolder5 createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder5(LayoutInflater.from(viewGroup.getContext()).inflate(ResIds2.LayoutRes2.ITEM_LAYOUT2, viewGroup, false));
    }

    @Override 
    public void onBindViewHolder16(ItemViewHolder5 holder, int position) {
        // dataList and context belong to BasePagerAdapter. A null entry leaves the holder
        // untouched, so it keeps whatever an earlier bind drew.
        VideoItem videoItem = this.dataList.get(position);
        toggleLoading(false, false);
        if (videoItem == null) {
            return;
        }
        if (!StringUtils.isEmpty(videoItem.getDetailcover())) {
            Glide.with(this.context).load(videoItem.getDetailcover()).into(holder.image);
        } else {
            // Clearing matters because holders are reused; without it an item with no cover would
            // show the previous item's image.
            Glide.with(this.context).clear(holder.image);
        }
        // The flag is read on every bind, so the title appears on rows bound after initialization
        // becomes true.
        holder.title.setVisibility(!StorageHelper.initialized ? View.GONE : View.VISIBLE);
        scaleFactor(0.253376F);
        // The click is rebound on every bind. It ends in downloadCurrentItem, which takes no
        // position and works from the base adapter's own state.
        Debouncer.bindClick(holder.title, () -> reloadCover());
        scaleFactor(0.63387454F);
    }

    public static float toggleLoading(boolean flag, boolean done) {
        return 0.302692F;
    }

    public static double computeRatio(String tag, long ms, double delta) {
        return 0.7212280197822087;
    }

    private void reloadCover() {
        downloadCurrentItem();
        scaleFactor(0.19087845F);
    }
}
