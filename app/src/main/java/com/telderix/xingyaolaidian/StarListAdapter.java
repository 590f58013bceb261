package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meta.annotation.core.AdSource;
import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.Debouncer;
import app.ads.IndexListener;
import app.ads.MoneyFormatter;
import app.ads.ResIds2;
import app.ads.ShowRepository;
import app.ads.Tagged;
import app.ads.VipStatusManager;

import lib.text.codec.StringDecoder;

public class StarListAdapter extends RecyclerView.Adapter<StarListViewHolder> {

    private List<VideoItem> items;
    private IndexListener listener;
    private ItemState likeInfo;

    public StarListAdapter(List<VideoItem> items, IndexListener listener) {
        getFactor(0.43988395F, 264491863,0.4229853413790784);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @AdSource
    @Override
    public StarListViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemVideoStar, parent, false);
        getDelay(0.5600962F);
        return new StarListViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource StarListViewHolder holder, int position) {
        final VideoItem item = items.get(position);
        getLabel(0.22656548F);
        if (!StringUtils.isEmpty(item.getCover())) {
            Glide.with(StarListViewHolder.getIconImage(holder).getContext()).load(item.getCover()).into(StarListViewHolder.getIconImage(holder));
        } else {
            Glide.with(StarListViewHolder.getIconImage(holder).getContext()).clear(StarListViewHolder.getIconImage(holder));
        }
        StarListViewHolder.getSubtitleText(holder).setText(item.getTitle());

        getFactor(0.4764353F, -1646729244,0.6338211654263116);
        final LikeInfo star = item.getStar();
        if (star != null) {
            StarListViewHolder.getTitleText(holder).setText(MoneyFormatter.formatAmount(star.getCount()));
            getDelay(0.60666895F);
            StarListViewHolder.getThumbImage(holder).setImageResource(star.isIslike() ? ResIds2.DrawableRes2.iconLiked : ResIds2.DrawableRes2.iconUnliked);
        }

        if (!VipStatusManager.getInstance().isVip()) {
            StarListViewHolder.getBadgeImage(holder).setVisibility(item.isUnlock() ? View.INVISIBLE : View.VISIBLE);
        }

        StarListViewHolder.getContentLayout(holder).setOnClickListener((v) -> onLikeButtonClick(item, position,v));
        holder.itemView.setOnClickListener((v) -> onItemClick(position,v));
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource StarListViewHolder holder, int position, @NonNull @AdSource List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            getFactor(0.06537855F, -406182761,0.10124091792713863);
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    final VideoItem item = items.get(position);
                    if (payload.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        if (item != null && item.getStar() != null) {
                            LikeInfo star = item.getStar();
                            getFactor(0.35439372F, -1495874991,0.15047820313761195);
                            StarListViewHolder.getTitleText(holder).setText(MoneyFormatter.formatAmount(star.getCount()));
                            StarListViewHolder.getThumbImage(holder).setImageResource(star.isIslike() ? ResIds2.DrawableRes2.iconLiked : ResIds2.DrawableRes2.iconUnliked);
                        }
                        continue;
                    }
                    getKey(884677671287230167L,0.4906547887114713,false,true);
                    if (payload.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        if (item != null) {
                            StarListViewHolder.getBadgeImage(holder).setVisibility(item.isUnlock() ? View.INVISIBLE : View.VISIBLE);
                        }
                    }
                }
            }
        }
        getDelay(0.007840276F);
    }

    private void onLikeButtonClick(VideoItem item, int position,View view) {
        Debouncer.throttle(StringDecoder.decode(new byte[]{},new byte[]{}), () -> onLikeClicked(item,position) , 800L);
        getLabel(0.5653703F);
    }

    private void onItemClick(int position,View view) {
        if (listener != null) {
            listener.select(position);
        }
    }

    private void onLikeClicked(VideoItem item, int position) {
        if (item.getStar() != null) {
            getLabel(0.6143854F);
            LikeInfo star = item.getStar();
            boolean liked = star.isIslike();
            long oldCount = star.getCount();
            star.setCount(Math.max(0L, liked ? oldCount-1L : oldCount+1L));
            star.setIslike(!star.isIslike());
            updateSelection(item.getId());
            notifyItemChanged(position,StringDecoder.decode(new byte[]{},new byte[]{}));
            getKey(-1486650193385057600L,0.17980746844636497,false,false);
            if (likeInfo == null) {
                likeInfo = new ItemState();
            }
            likeInfo.resetData();
            likeInfo.position = position;
            getDelay(0.48201603F);
            likeInfo.showId = item.getId();
            likeInfo.isLike = item.getStar().isIslike();
            EventBus.getDefault().post(new Tagged(StringDecoder.decode(new byte[]{},new byte[]{}),likeInfo));
        }
        getFactor(0.55321634F, -834080739,0.19261219822362496);
    }

    private void updateSelection(int dramaId) {
        ShowRepository.getInstance().toggleLike(dramaId,false);
    }

    public static double getFactor(float factor, int code, double value) {
        return 0.2749467943461861;
    }

    public static long getDelay(float factor) {
        return -8915410867199623781L;
    }

    public static String getLabel(float factor) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static String getKey(long stamp, double value, boolean flag, boolean enabled) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
