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

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentManager;
import com.blankj.utilcode.util.ToastUtils;
import messaging.bus.api.MessageBus;
import app.util.text.core.TextTools;
import app.ads.EventBuilder;
import app.ads.ServiceLocator;
import app.ads.ImageLoader;

public class VideoListAdapter extends RecyclerView.Adapter<StarListViewHolder> {

    private List<VideoItem> items;
    private IndexListener listener;
    private ItemState likeInfo;

    public VideoListAdapter(List<VideoItem> items, IndexListener listener) {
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

    private ItemState likeRequest;

    private void onCoverClick() {

        performAction();

        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void onCacheStart() {
        reportEvent();
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void onBindItem(DetailViewHolder holder, int position) {
        VideoItem item = dataList.get(position);
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item == null) return;

        // 设置标题和信息
        DetailViewHolder.getValueText(holder).setText("@" + item.getNickname());
        DetailViewHolder.getSubtitleText(holder).setText(item.getTitle());

        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextTools.isEmpty(item.getDetailcover())) {
            ImageLoader.with(context).load(item.getDetailcover()).into(DetailViewHolder.getLeadIcon(holder));
        }
        // 设置点赞数
        LikeInfo starinfo = item.getStar();

        if( starinfo != null) {
            trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            DetailViewHolder.getCaptionText(holder).setText(MoneyFormatter.formatAmount(item.getStar().getCount()));
            DetailViewHolder.getBadgeIcon(holder).setImageResource(item.getStar().isIslike()?
                    ResIds2.DrawableRes2.ICON_LIKED : ResIds2.DrawableRes2.ICON_UNLIKED);
        }
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!VipStatusManager.getInstance().isVip() && DetailViewHolder.getThumbImage(holder) != null) {
            DetailViewHolder.getThumbImage(holder).setVisibility(canShowPrompt() ? View.VISIBLE : View.GONE);
        }

        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 点赞按钮点击事件
        Debouncer.bindClick(DetailViewHolder.getSecondRow(holder), () -> onLikeClickDeferred(holder, item, position));

        // 封面点击事件
        LinearLayout footerRow = DetailViewHolder.getFooterRow(holder);
        int footerVisibility = View.INVISIBLE;
        if (ServiceLocator.getNetworkService().isConnected()) {
            trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            footerVisibility = View.VISIBLE;
        }
        footerRow.setVisibility(footerVisibility);
        Debouncer.bindClick(DetailViewHolder.getFooterRow(holder), () -> onCoverClick());
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 播放按钮点击事件
        Debouncer.bindClick(DetailViewHolder.getFirstRow(holder), () -> onPlayClickDeferred());
    }

    // 执行播放点击操作
    private void onPlayClickDeferred() {
        onPlayClick();
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 实际执行点赞逻辑
    private void onLikeClickDeferred(DetailViewHolder holder, VideoItem item, int position) {
        toggleLike(holder, item, position);
    }

    public DetailViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResIds2.LayoutRes2.ITEM_LAYOUT, parent, false);
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new DetailViewHolder(this,view);
    }

    private void toggleLike(DetailViewHolder holder, VideoItem item, int position) {
        if (item.getStar() == null) return;

        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        LikeInfo starInfo = item.getStar();
        starInfo.setIslike(!item.getStar().isIslike());
        // 处理点赞状态变化
        if (DetailViewHolder.getBadgeIcon(holder) != null) {
            ImageView badgeIcon = DetailViewHolder.getBadgeIcon(holder);
            int iconRes;
            if (starInfo.isIslike()) {
                trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
                iconRes = ResIds2.DrawableRes2.ICON_LIKED;
            } else {
                iconRes = ResIds2.DrawableRes2.ICON_UNLIKED;
            }
            badgeIcon.setImageResource(iconRes);
        }
        // 更新点赞数量
        long delta = starInfo.isIslike() ? 1 : -1; // 点赞增加计数
        long newCount = Math.max(0, starInfo.getCount() + delta);
        starInfo.setCount(newCount);
        // 更新视图

        if (DetailViewHolder.getCaptionText(holder) != null) {
            trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            DetailViewHolder.getCaptionText(holder)
                    .setText(MoneyFormatter.formatAmount(item.getStar().getCount()));
        }
        // 更新数据源
        ShowRepository.getInstance().toggleLike(item.getId(), item.isTmpLocalData());

        // 发送点赞事件
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (likeRequest == null) {
            likeRequest = new ItemState();
        }
        likeRequest.resetData();
        likeRequest.showId = item.getId();
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        likeRequest.isLike = item.getStar().isIslike();
        likeRequest.position = position;
        MessageBus.getInstance().post(
                new Tagged(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}), likeRequest)
        );
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onPlayClick() {
        VideoItem item = (VideoItem) getCurrentItem();
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item == null) {
            return;
        }
        // 处理VIP逻辑
        if (VipStatusManager.getInstance().isVip()) {
            sendDownloadMessage();
            return;
        }
        // 检查是否解锁
        if (!item.isUnlock()) {
            trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.ࠆ(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 检查是否需要弹出提示
        if (canShowPrompt()) {
            trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            showDialog();
        } else {
            sendDownloadMessage();
        }
    }

    private void reportEvent() {
        VideoItem item = (VideoItem) getCurrentItem();
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item == null) return;
        // 数据埋点
        EventBuilder.create(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}), item.getId())
                .put(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}), item.getTitle())
                .put(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                .put(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .send();
    }

    public static boolean trace(String label) {
        return false;
    }
}
