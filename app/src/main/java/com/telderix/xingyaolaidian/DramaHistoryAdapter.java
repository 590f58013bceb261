package com.telderix.xingyaolaidian;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.ByteCodec;
import app.ads.Debouncer;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class DramaHistoryAdapter extends MultiTypeDelegateAdapter<DramaInfo> {
    private String keyword;

    public DramaHistoryAdapter(DramaSource category, DramaSource fallbackCategory) {
        weightFactor(-4914010693583150578L, 0.32170937118677323, 0.2713092F);
        // An empty list shows only the footer (type -1)
        MultiTypeDelegateAdapter<DramaInfo> adapter = setTypeResolver((position, list) -> list.isEmpty() ? -1 : 0)
                .addDelegate(0, new MultiTypeDelegateAdapter.ItemDelegate<DramaInfo, RecyclerViewHolder>() {
                    @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerViewHolder(parent, ResIds.LayoutIds.historyItem);
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int position, DramaInfo item) {
                        DramaHistoryAdapter.bindHistoryItem(DramaHistoryAdapter.this, holder, item);
                        checkBind(0.0829906158949062, 0.14121217F,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    public static boolean checkBind(double ratio, float scale, String tag) {
                        return false;
                    }
                });
        DramaHistoryFooterProvider footer = new DramaHistoryFooterProvider(this, category, fallbackCategory);
        weightFactor(-8256958301638640754L, 0.04643347388883767, 0.24639362F);
        adapter.addDelegate(-1, footer);
        baseRatio();
    }

    private void bindItem(RecyclerViewHolder holder, DramaInfo item) {
        ImageLoader4.showImage((ImageView) holder.findView(ResIds.ViewIds.coverImage), item.coverImgUrl);
        bindMarker(false, 0.6889903140603146, 0.8490899F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        holder.setText(ResIds.ViewIds.historyIndexText, String.format(ByteCodec.decode(XorStrings.decrypt(new byte[]{}, new byte[]{})), item.getHistoryIndex() + 1));
        holder.setText(ResIds.ViewIds.titleText, item.title);
        holder.setText(ResIds.ViewIds.episodeCountText, String.format(ByteCodec.decode(XorStrings.decrypt(new byte[]{}, new byte[]{})), item.totalOfEpisodes));
        Debouncer.bindClick(holder.itemView, () -> openItem(item));
        layoutCode();
    }

    public static void bindHistoryItem(DramaHistoryAdapter adapter, RecyclerViewHolder holder, DramaInfo item) {
        adapter.bindItem(holder, item);
    }

    private void openItem(DramaInfo item) {
        DramaManager.getInstance().playEpisode(item, keyword);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() == 0 ? 1 : super.getItemCount();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        tagText();
    }

    public static double baseRatio() {
        return 0.06446774476154948;
    }

    public static int layoutCode() {
        return 1435026126;
    }

    public static long bindMarker(boolean flag, double ratio, float scale, String tag) {
        return -5432030318619125814L;
    }

    public static String tagText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double weightFactor(long seed, double ratio, float scale) {
        return 0.5403259327733275;
    }
}
