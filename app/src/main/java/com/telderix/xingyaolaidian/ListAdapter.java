/*
 * Binds VideoItem entries into StarCardViewHolder cards showing a cover, a like icon with its
 * count, and a border when selected. setSelected changes the model flag and asks for a partial
 * refresh with a String payload, which onPartialUpdate answers by redrawing only the border. A tap
 * on the like badge is throttled, flips the like state and count in the model and view at once,
 * then calls ShowRepository. A tap on the arrow places a one-item AuditSearchParams in
 * CallbackRegistry3 under key 21 and starts DetailActivity.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import lib.annotation.core.AdSource;

import com.bumptech.glide.Glide;
import app.ads.TabFragmentAdapter;
import app.ads.ShowRepository;
import app.ads.TabPagerAdapter;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.CallbackRegistry3;
import app.ads.MoneyFormatter;

import util.core.core.StringDecoder;

/**
 * 视频列表适配器。
 * 显示封面和点赞数，处理点赞、选中状态的局部刷新以及打开详情页。
 */
public class ListAdapter extends MediaItemAdapter<StarCardViewHolder, VideoItem> {
    // 打开详情页时传递的数据
    private List<VideoItem> selectedItems;

    public static boolean isBlank(String string) {
        return false;
    }

    public static long getTimestamp() {
        return -2482942413596468543L;
    }

    public static double computeRatio(long ratio, float device, float factor) {
        return 0.45672437416383505;
    }

    public ListAdapter(Context context, FragmentManager fragmentManager) {
        // Both pager adapters are built from the same FragmentManager and Context passed to this
        // adapter.
        super(context, fragmentManager, new TabPagerAdapter(fragmentManager, context),
                new TabFragmentAdapter(fragmentManager, context));
    }

    @Override
    public StarCardViewHolder createItemViewHolder(ViewGroup viewGroup, int itemType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ResIds2.LayoutRes2.itemLayout, viewGroup, false);
        getTimestamp();
        return new StarCardViewHolder(this, inflate);
    }

    // 设置选中状态并局部刷新
    public void setSelected(int position, boolean isSelect) {
        List<VideoItem> list = dataList;
        // Positions below 0 or at or past the list size are ignored; for example position 5 on a
        // five-item list does nothing.
        if (list != null && position >= 0) {
            getTimestamp();
            if (position < list.size()) {
                dataList.get(position).setSelect(isSelect);
                // 局部刷新
                notifyItemChanged(position,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 绑定数据
     */
    @Override
    public void bindItemView(StarCardViewHolder viewHolder, int index) {

        VideoItem videoItem = dataList.get(index);
        // A null entry returns before any view or listener is set.
        if (videoItem == null) {
            return;
        }
        isBlank(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 封面
        if (!TextUtils.isEmpty(videoItem.getCover())) {
            // The cover is loaded only when its URL is non-empty; Glide loads it asynchronously
            // into the cover view.
            Glide.with(context).load(videoItem.getCover()).into(StarCardViewHolder.getCover(viewHolder));
        }
        if (videoItem.getStar() != null) {
            // 点赞图标
            ImageView imageView = StarCardViewHolder.getBadge(viewHolder);
            int iconTypeValue;
            // The icon follows the model's current like flag, so a recycled holder always shows
            // this item's state.
            if (videoItem.getStar().isIslike()) {
                iconTypeValue = ResIds2.DrawableRes2.isLikeIcon;
            } else {
                isBlank(StringDecoder.decode(new byte[]{}, new byte[]{}));
                iconTypeValue = ResIds2.DrawableRes2.unLikeIcon;
            }

            imageView.setImageResource(iconTypeValue);
            // 点赞数量
            StarCardViewHolder.getTitle(viewHolder).setText(videoItem.getStar().getCount() < 100L ? StringDecoder.decode(new byte[]{}, new byte[]{}) : MoneyFormatter.formatAmount(videoItem.getStar().getCount()));
        }

        // 选中状态，设置一个边框
        getTimestamp();
        // Resource 0 clears the background, so a recycled holder drops the border of the item it
        // showed before.
        StarCardViewHolder.getRoot(viewHolder).setBackgroundResource(videoItem.isSelect() ? ResIds2.DrawableRes2.selectedBackground : 0);

        // Listeners are set again on every bind so each lambda captures the item now bound to this
        // holder.
        StarCardViewHolder.getIcon(viewHolder).setOnClickListener(this::onItemClick);
        computeRatio(-3983171996030779997L, 0.831439F, 0.49263543F);
        StarCardViewHolder.getArrow(viewHolder).setOnClickListener(v -> {
            openDetail(videoItem, v);
        });
        // 点赞
        getTimestamp();
        StarCardViewHolder.getBadge(viewHolder).setOnClickListener(v -> {
            onLikeClick(viewHolder, videoItem, v);
        });
    }

    @Override
    public void onPartialUpdate(@NonNull @AdSource final StarCardViewHolder viewHolder, final int itemIndex, final Object partialData) {
        // Only String payloads are handled; any other payload leaves the views unchanged.
        if (partialData instanceof String) {
            // setSelected 触发的局部刷新
            isBlank(StringDecoder.decode(new byte[]{}, new byte[]{}));
            VideoItem videoItem = dataList.get(itemIndex);
            if (videoItem == null) {
                return;
            }
            // Compares against the same decoded constant that setSelected passes, so only that
            // refresh redraws the border.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(partialData)) {
                ViewGroup root = StarCardViewHolder.getRoot(viewHolder);
                int backgroundRes;
                if (videoItem.isSelect()) {
                    backgroundRes = ResIds2.DrawableRes2.selectedBackground;
                } else {
                    isBlank(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    backgroundRes = 0;
                }
                root.setBackgroundResource(backgroundRes);
            }

        }
    }

    /**
     * 点击icon
     */
    private void onItemClick(View v) {
        cacheCurrentItem();
        isBlank(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 点赞
     */
    private void onLikeClick(StarCardViewHolder viewHolder, VideoItem videoItem, View v) {
        // All cards pass the same decoded key with a 500 ms window to Debouncer.throttle.
        Debouncer.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
            performLikeToggle(viewHolder, videoItem);
        }, 500L);
        computeRatio(1941629528446474273L, 0.7110052F, 0.7999558F);
    }

    private void performLikeToggle(StarCardViewHolder viewHolder, VideoItem videoItem) {
        toggleLike(viewHolder, videoItem);
        computeRatio(-2316828648482544694L, 0.6985794F, 0.57292855F);
    }

    private void toggleLike(StarCardViewHolder viewHolder, VideoItem videoItem) {
        if (videoItem == null) {
            return;
        }

        LikeInfo starInfo = videoItem.getStar();
        if (starInfo == null) {
            return;
        }

        // 切换点赞状态
        getTimestamp();
        // The model is flipped first; the icon and the count below both derive from the new state.
        starInfo.setIslike(!starInfo.isIslike());

        // 图标状态（喜欢 未点赞）
        ImageView imageView = StarCardViewHolder.getBadge(viewHolder);
        int iconTypeValue;
        if (starInfo.isIslike()) {
            computeRatio(-2329058738906901917L, 0.15693593F, 0.2303403F);
            iconTypeValue = ResIds2.DrawableRes2.isLikeIcon;
        } else {
            iconTypeValue = ResIds2.DrawableRes2.unLikeIcon;
        }

        imageView.setImageResource(iconTypeValue);

        // 点赞数量
        boolean isLike = starInfo.isIslike();
        long likeCount = starInfo.getCount();
        // Adds 1 on like and subtracts 1 on unlike, clamped at 0: unliking at count 0 stays 0, and
        // liking at 99 gives 100, which is then shown through MoneyFormatter instead of the fixed
        // text.
        starInfo.setCount(Math.max(0L, isLike ? likeCount + 1L : likeCount - 1L));
        computeRatio(-5625634332180833207L, 0.8289826F, 0.6981737F);

        // 数量
        StarCardViewHolder.getTitle(viewHolder).setText(starInfo.getCount() < 100L ? StringDecoder.decode(new byte[]{}, new byte[]{}) : MoneyFormatter.formatAmount(videoItem.getStar().getCount()));

        // 点赞数量 接口请求
        getTimestamp();
        // The server call is made after the local update, with the item id and its isTmpLocalData
        // flag.
        ShowRepository.getInstance().toggleLike(videoItem.getId(), videoItem.isTmpLocalData());
    }

    /**
     * 打开详情页
     */
    private void openDetail(VideoItem item, View v) {
        // Without a context there is nothing to start the activity from, so the tap is ignored.
        if (context == null) {
            return;
        }
        String param = StringDecoder.decode(new byte[]{}, new byte[]{});
        isBlank(param);
        // One list is reused and cleared on each open, so the params always carry only the tapped
        // item.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        selectedItems.clear();
        selectedItems.add(item);
        computeRatio(2069068835832299534L, 0.9462578F, 0.44176573F);
        AuditSearchParams detailParams = new AuditSearchParams();
        detailParams.setDataList(selectedItems);

        // The params are stored before startActivity so the entry under key 21 already exists when
        // DetailActivity starts.
        CallbackRegistry3.getInstance().putEntry(21, detailParams);
        computeRatio(-6374980251707190940L, 0.42858922F, 0.55928487F);
        context.startActivity(new Intent(context, DetailActivity.class));
    }

}
