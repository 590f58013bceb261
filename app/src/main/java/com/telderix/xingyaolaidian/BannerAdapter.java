package com.telderix.xingyaolaidian;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.ResIds;

/**
 * The home page's banner, which shows its fixed list of slides ({@link #ITEMS}); the page's
 * picker ({@link PickerAdapter}) lists the same slides.
 */
public class BannerAdapter extends BannerImageAdapter<BannerItem> {

    public static final List<BannerItem> ITEMS = Collections.unmodifiableList(Arrays.asList(
            new BannerItem(ResIds.BackgroundIds.cardBgA),
            new BannerItem(ResIds.BackgroundIds.cardBgB),
            new BannerItem(ResIds.BackgroundIds.cardBgC)));

    public BannerAdapter() {
        super(ITEMS);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerItem data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
    }
}
