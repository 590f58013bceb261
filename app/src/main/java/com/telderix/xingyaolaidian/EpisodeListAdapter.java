/*
 * Lists rows of three view types: type -1 uses a header layout, type 1 uses an item layout, and
 * type 0 is an episode card bound by an inline provider. Each row's type comes from the item's own
 * getItemType. A card shows the cover, title, episode count and VIP badge, and a debounced tap
 * hands the drama and pageSource to DramaManager.playEpisode.
 */
package com.telderix.xingyaolaidian;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.Debouncer;
import app.ads.DisplayUtils;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ItemTypeProvider;
import app.ads.ResIds;
import app.ads.TextDecoder;
import core.res.base.TextResolver;

import lib.text.codec.StringDecoder;

public class EpisodeListAdapter extends MultiTypeDelegateAdapter<ItemTypeProvider> {

    private String pageSource;

    public EpisodeListAdapter() {
        // The type resolver is installed before the delegates are registered and again at the end
        // with an equivalent lambda, so rows resolve the same way either way.
        MultiTypeDelegateAdapter<ItemTypeProvider> adapter = super.setTypeResolver((MultiTypeDelegateAdapter.ItemTypeResolver<ItemTypeProvider>) (position, dataList) -> dataList.get(position).getItemType());
        markStep(true, 0.48237687F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MultiTypeDelegateAdapter<ItemTypeProvider> registered = adapter.registerDelegate(-1, ResIds.LayoutIds.headerLayout)
                .registerDelegate(1, ResIds.LayoutIds.itemLayout)
                .addDelegate(0, new AttachedItemProvider<ItemTypeProvider, RecyclerViewHolder>() {
                    private void reportItemClick(DramaInfo item) {
                        // pageSource is read when the tap happens, not when the row is bound. A
                        // later setPageSource call therefore applies to rows already on screen,
                        // and the value is null if it was never set.
                        DramaManager.getInstance().playEpisode(item, EpisodeListAdapter.this.pageSource);
                    }

                    @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerViewHolder(parent, ResIds.LayoutIds.episodeLayout);
                    }

                    @Override
                    public void convert(RecyclerViewHolder helper, int position, ItemTypeProvider item) {
                        // The cast assumes every type-0 item is a DramaInfo; any other class
                        // registered under type 0 throws ClassCastException here.
                        final DramaInfo content = (DramaInfo) item;
                        traceStep(0.008497714488882258, -4935490859735923554L, 0.65831244F, false);

                        ImageView ivCover = (ImageView) helper.findView(ResIds.ViewIds.coverImage);
                        // The 4 dp corner radius is converted to pixels for this row's context
                        // before loading, so the rounding looks the same on screens of different
                        // density.
                        ImageLoader4.loadImage(ivCover, content.coverImgUrl, 0, 0, DisplayUtils.dpToPx(helper.itemView.getContext(), 4.0F));

                        helper.setText(ResIds.ViewIds.titleText, content.title);
                        // The resolved pattern is formatted with totalOfEpisodes as an Integer, so
                        // it must use an integer placeholder such as %d. A %s-free pattern with %f
                        // would throw at bind time.
                        helper.setText(ResIds.ViewIds.countText, String.format(TextResolver.resolve(TextDecoder.decode(new byte[]{}, new byte[]{})), Integer.valueOf(content.totalOfEpisodes)));

                        helper.setViewVisible(ResIds.ViewIds.vipBadge, content.isVipSource());
                        traceStep(0.8009228510226083, 3678675616742337843L, 0.06574035F, false);

                        // The click is bound again on every convert. The lambda captures this
                        // call's content, so a recycled view opens the item now shown, not the one
                        // it held before.
                        Debouncer.bindClick(helper.itemView, () -> reportItemClick(content));
                    }

                    // Always returns the same constant; has no other effect.
                    public double traceStep(double d, long l, float f, boolean z) {
                        return 0.41024972117183445;
                    }
                });
        MultiTypeDelegateAdapter.ItemTypeResolver<ItemTypeProvider> typeResolver = (position, dataList) -> dataList.get(position).getItemType();
        markStep(true, 0.27917337F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        registered.setTypeResolver(typeResolver);
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    // Always returns the same constant; has no other effect.
    public static long markStep(boolean z, float f, String s) {
        return -6531674179942990236L;
    }
}
