/*
 * Adapter for a feed of video detail rows on a download-capable base adapter. Binding fills
 * nickname, title, detail cover and like count, and wires three clickable rows: like toggle,
 * inherited cover action and play flow. A like toggle updates the item and its views in place,
 * tells ShowRepository and posts an ItemState on MessageBus. Play chooses between downloading, a
 * locked-item toast and a prompt dialog from the VIP and unlock state. onCacheStart sends an
 * analytics event for the current item.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import messaging.bus.api.MessageBus;
import app.util.text.core.TextTools;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.MoneyFormatter;
import app.ads.ResIds2;
import app.ads.ServiceLocator;
import app.ads.ShowRepository;
import app.ads.Tagged;
import app.ads.VipStatusManager;
import app.ads.ImageLoader;

public class VideoListAdapter extends BaseDownloadAdapter<DetailViewHolder, VideoItem> {

    /**
     * A single ItemState is reused for every like event this adapter posts; each toggle resets and
     * refills it, so a receiver that keeps the object sees later toggles overwrite it.
     */
    private ItemState likeRequest;

    public VideoListAdapter(Context context, FragmentManager fragmentManager, Activity owner) {
        super(context, fragmentManager, owner);

        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onCoverClick() {

        performAction();

        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCacheStart() {
        // The event refers to getCurrentItem, not to any bound position.
        reportEvent();
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBindItem(DetailViewHolder holder, int position) {
        VideoItem item = dataList.get(position);
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null slot leaves the holder showing what it was last bound to.
        if (item == null) return;

        // 设置标题和信息
        DetailViewHolder.getValueText(holder).setText("@" + item.getNickname());
        DetailViewHolder.getSubtitleText(holder).setText(item.getTitle());

        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Either loads the detail cover or clears the lead icon, so a recycled row never keeps an
        // old cover.
        if (!TextTools.isEmpty(item.getDetailcover())) {
            ImageLoader.with(context).load(item.getDetailcover()).into(DetailViewHolder.getLeadIcon(holder));
        } else {
            ImageLoader.with(context).clear(DetailViewHolder.getLeadIcon(holder));
        }
        // 设置点赞数
        LikeInfo star = item.getStar();

        // Without like info the count is blank and the unliked icon shows; toggleLike also returns
        // early then, so the like row does nothing.
        if( star != null) {
            trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            DetailViewHolder.getCaptionText(holder).setText(MoneyFormatter.formatAmount(item.getStar().getCount()));
            DetailViewHolder.getBadgeIcon(holder).setImageResource(item.getStar().isIslike()?
                    ResIds2.DrawableRes2.ICON_LIKED : ResIds2.DrawableRes2.ICON_UNLIKED);
        } else {
            DetailViewHolder.getCaptionText(holder).setText("");
            DetailViewHolder.getBadgeIcon(holder).setImageResource(ResIds2.DrawableRes2.ICON_UNLIKED);
        }
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Visibility is set only for non-VIP users and when the view exists; for VIP users the
        // thumbnail keeps whatever state the recycled view had.
        if (!VipStatusManager.getInstance().isVip() && DetailViewHolder.getThumbImage(holder) != null) {
            DetailViewHolder.getThumbImage(holder).setVisibility(canShowPrompt() ? View.VISIBLE : View.GONE);
        }

        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 点赞按钮点击事件
        Debouncer.bindClick(DetailViewHolder.getSecondRow(holder), () -> onLikeClickDeferred(holder, item, position));

        // 封面点击事件
        LinearLayout footerRow = DetailViewHolder.getFooterRow(holder);
        // INVISIBLE rather than GONE keeps the footer row's space when offline, so the row height
        // does not change; its click is bound either way.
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

    /**
     * Flips the flag, then updates icon and count in place before persisting and broadcasting, so
     * the row changes without a rebind.
     */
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
        // The count moves by one and never drops below zero: liking at 5 gives 6, and unliking at
        // 0 gives max(0, -1) = 0.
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
        // Resetting first keeps fields from the previous event from carrying over.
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

    /**
     * VIP users always download; other users need the item unlocked or get a toast, and unlocked
     * items show a dialog when canShowPrompt allows it and download otherwise.
     */
    private void onPlayClick() {
        VideoItem item = (VideoItem) getCurrentItem();
        trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item == null) {
            return;
        }
        // 处理VIP逻辑
        if (VipStatusManager.getInstance().isVip()) {
            // VIP skips both the unlock check and the prompt.
            triggerDownload(this);
            return;
        }
        // 检查是否解锁
        if (!item.isUnlock()) {
            trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShort(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 检查是否需要弹出提示
        if (canShowPrompt()) {
            trace(text.codec.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            showDialog();
        } else {
            triggerDownload(this);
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

    /**
     * Ignores its label and returns false; every call here discards the result.
     */
    public static boolean trace(String label) {
        return false;
    }
}
