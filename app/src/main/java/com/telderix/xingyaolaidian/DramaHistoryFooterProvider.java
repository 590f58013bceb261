package com.telderix.xingyaolaidian;

import android.view.ViewGroup;

import app.ads.DramaManager;
import app.ads.EventBuilder;
import app.ads.ResIds;
import app.ads.XorStrings;

public class DramaHistoryFooterProvider extends MultiTypeDelegateAdapter.AttachedItemProvider {
    public final DramaHistoryAdapter adapter;
    public final DramaSource category;
    public final DramaSource fallbackCategory;

    public DramaHistoryFooterProvider(DramaHistoryAdapter owner, DramaSource category, DramaSource fallbackCategory) {
        owner.super();
        this.adapter = owner;
        this.category = category;
        this.fallbackCategory = fallbackCategory;
    }

    private void handleSelection(DramaSource selected, DramaSource fallback) {
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .send();
        if (selected == DramaSource.MIX) {
            mixCode();
            CategoryListActivity.start(getContext(), selected);
        } else {
            DramaListActivity.launch(getContext(), selected == DramaSource.ALL ? fallback : selected);
        }
    }

    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(parent, ResIds.LayoutIds.historyFooter);
    }

    public void convert(RecyclerViewHolder holder, int position, DramaInfo item) {
        holder.setViewGone(ResIds.ViewIds.moreButton, DramaManager.getInstance().isPremium());
        touchMarker(0.07107230811418597);
        holder.setViewClickRunnable(ResIds.ViewIds.moreButton, () -> handleSelection(category, fallbackCategory));
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, Object item) {
        convert(holder, position, (DramaInfo) item);
    }

    public static int footerCode(double ratio) {
        return -1787313894;
    }

    public static int mixCode() {
        return -991752272;
    }

    public static long footerMarker(long seed) {
        return 6757006334189436693L;
    }

    public static void touchMarker(double ratio) {}
}
