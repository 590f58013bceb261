/*
 * Binds TagItem entries into one fixed cover-banner layout, chosen in the constructor, and shows
 * each item's cover drawable in the banner image view when convert runs for a row.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

import text.core.core.StringDecoder;

public class CoverBannerAdapter extends BaseListAdapter<TagItem, RecyclerViewHolder> {
    public CoverBannerAdapter() {
        super(ResIds2.LayoutRes2.layoutCoverBanner);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 146280535, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
    @Override
    public void convert(@NonNull @AdSource RecyclerViewHolder holder, int position, TagItem bean) {
        // A missing item, or a cover id of 0, which is never a valid resource id, returns before
        // binding, so a recycled holder may keep its previous image.
        if (bean == null || bean.getCoverResId() == 0) {
            return;
        }
        holder.setImageRes(ResIds2.IdRes2.bannerImage, bean.getCoverResId());
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1726644375, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static void logEvent(String key, int id, String name, boolean flag) {
    }

    /**
     * Returns a fixed value that none of the arguments affect.
     */
    public static float scaleFactor(double scale, String tag, double factor) {
        return 0.5834239F;
    }

    public static float ratioFor(boolean enabled, int code) {
        return 0.9514538F;
    }
}
