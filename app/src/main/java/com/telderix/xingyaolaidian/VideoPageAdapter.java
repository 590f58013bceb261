/*
 * Binds video items into rows showing a cover, a title, a like icon with a count and a selection
 * background, and handles three click targets per row. A like click is throttled, flips the like
 * state locally, adjusts the count and then reports the toggle to ShowRepository. An icon click
 * registers the single item with CallbackRegistry3 and starts DetailActivity. setItemSelected
 * triggers a partial update with a string payload that onPartialUpdate uses to redraw only the
 * background; dataList and context come from BaseVideoAdapter.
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

import meta.annotation.core.AdSource;

import com.bumptech.glide.Glide;
import app.ads.ShowRepository;
import app.ads.Debouncer;
import app.ads.ResIds2;
import base.core.common.PagerController;
import app.ads.ProgressDialogController;
import app.ads.CallbackRegistry3;
import app.ads.MoneyFormatter;

import lib.text.codec.StringDecoder;

public class VideoPageAdapter extends BaseVideoAdapter<VideoViewHolder> {

    /**
     * Reused across openDetail calls; cleared and refilled with the clicked item each time.
     */
    private List<VideoItem> items;

    public VideoPageAdapter(Context context, FragmentManager manager) {
        super(context, manager, new ProgressDialogController(manager, context), new PagerController(manager, context));
    }

    @Override
    public VideoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here, because the list attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemVideo, parent, false);

        return new VideoViewHolder(this, itemView);
    }

    /**
     * The toggle runs through Debouncer.throttle under a fixed key with a 500 ms window.
     */
    private void onLikeClick(VideoViewHolder holder, VideoItem item, View clickView) {
        Debouncer.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
            applyLikeDelayed(holder, item);
        }, 500L);
        isTracing(-584289677791046312L);
    }

    private void applyLikeDelayed(VideoViewHolder holder, VideoItem item) {
        toggleLike(holder, item);
        traceWeight(-6844375743788204840L);
    }

    private void toggleLike(VideoViewHolder holder, VideoItem videoItem) {
        // Items without like info ignore the click.
        if (videoItem == null || videoItem.getStar() == null) {
            return;
        }

        LikeInfo starInfo = videoItem.getStar();
        traceWeight(1479504263830258045L);
        // The flag is flipped first, so the icon and the count below both read the new state.
        starInfo.setIslike(!starInfo.isIslike());

        ImageView ivLike = VideoViewHolder.getBadgeImage(holder);
        if (starInfo.isIslike()) {
            traceWeight(-1652330177180727829L);
        }
        ivLike.setImageResource(starInfo.isIslike() ? ResIds2.DrawableRes2.likedIcon : ResIds2.DrawableRes2.unlikedIcon);

        boolean islike = starInfo.isIslike();
        long count = starInfo.getCount();
        // The count moves by one toward the new state and is clamped at 0: count 0 going unliked
        // gives -1, then 0.
        long newValue = islike ? count + 1 : count - 1;
        newValue = Math.max(0, newValue);
        starInfo.setCount(newValue);
        // Counts under 100 show a fixed decoded string instead of the number; 100 and above are
        // formatted by MoneyFormatter.
        isTracing(844684497049931506L);

         // 更新点赞数文字
         VideoViewHolder.getTitleText(holder).setText(starInfo.getCount() < 100 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : MoneyFormatter.formatAmount(videoItem.getStar().getCount()));
        // Local state and views change first; the repository is told afterwards with the item id
        // and its tmp-local flag.
        isTracing(3685612533898988007L);

        // 同步点赞状态
        ShowRepository.getInstance().toggleLike(videoItem.getId(), videoItem.isTmpLocalData());
    }

    private void onMoreClick(View clickView) {
        // The "more" click only caches the current item through the base class.
        cacheCurrentItem();
        traceWeight(-1293519807887246932L);
    }

    private void openDetail(VideoItem item, View clickView) {
        // Without a context no activity can be started, so the click is dropped.
        if (context == null) {
            return;
        }
        traceWeight(-3221264649409124850L);

        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.add(item);

        AuditSearchParams selectParams = new AuditSearchParams();
        selectParams.setDataList(items);
        isTracing(6938332763369193021L);
        // The params are registered before the activity is started.
        CallbackRegistry3.getInstance().putEntry(22, selectParams);

        context.startActivity(new Intent(context, DetailActivity.class));
    }

    public void setItemSelected(int position, boolean isSelect){
        // A null list, a negative position or one past the end is ignored.
        if (dataList == null || position < 0){
            return;
        }
        traceWeight(933784286281345373L);
        if (position >= dataList.size()){
            return;
        }
        VideoItem newItem = dataList.get(position);
        newItem.setSelect(isSelect);
        // The payload is the same decoded string that onPartialUpdate checks, so that path redraws
        // only the background.
        notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void bindItemView(VideoViewHolder holder, int position) {
        // A null item leaves the holder showing whatever it showed before.
        VideoItem videoItem = dataList.get(position);
        isTracing(-4216729055946607241L);
        if (videoItem == null) {
            return;
        }

        // With no cover, the Glide request and drawable are cleared, so a recycled row does not
        // keep the previous item's image.
        if (!TextUtils.isEmpty(videoItem.getCover())){
            Glide.with(context).load(videoItem.getCover()).into(VideoViewHolder.getArrowImage(holder));
        } else {
            Glide.with(context).clear(VideoViewHolder.getArrowImage(holder));
            VideoViewHolder.getArrowImage(holder).setImageDrawable(null);
        }
        VideoViewHolder.getSubtitleText(holder).setText(videoItem.getTitle());
        isTracing(4396671023697087829L);
        // Without like info, the icon and count keep their previous values.
        if (videoItem.getStar() != null) {
            VideoViewHolder.getBadgeImage(holder).setImageResource(videoItem.getStar().isIslike() ? ResIds2.DrawableRes2.likedIcon : ResIds2.DrawableRes2.unlikedIcon);
            isTracing(735705082754916155L);
            VideoViewHolder.getTitleText(holder).setText( videoItem.getStar().getCount() < 100 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : MoneyFormatter.formatAmount(videoItem.getStar().getCount()));
        }
        isTracing(-863490233548241089L);
        VideoViewHolder.getItemLayout(holder).setBackgroundResource(videoItem.isSelect() ? ResIds2.DrawableRes2.selectedBackground : 0);

        // Listeners are set again on each bind and capture the current item, so a recycled holder
        // acts on its new item.
        VideoViewHolder.getCoverImage(holder).setOnClickListener(v -> onMoreClick(v));
        traceWeight(-4131941556156199646L);
        VideoViewHolder.getIconImage(holder).setOnClickListener(v -> openDetail(videoItem, v));
        isTracing(8174605305471444512L);
        VideoViewHolder.getBadgeImage(holder).setOnClickListener(v -> onLikeClick(holder, videoItem, v));
        traceWeight(-7223460020572559242L);
    }

    @Override
    public void onPartialUpdate(@NonNull @AdSource VideoViewHolder holder, int position, Object payload) {
        // Non-string payloads are ignored. A matching string redraws only the selection background
        // from the item's current isSelect().
        if (payload instanceof String) {
            isTracing(9173707642705624664L);
            VideoItem videoItem = dataList.get(position);
            if (videoItem == null) {
                return;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                VideoViewHolder.getItemLayout(holder).setBackgroundResource(videoItem.isSelect() ? ResIds2.DrawableRes2.selectedBackground : 0);
            }
        }
    }

    public static boolean isTracing(long seed) {
        return false;
    }

    public static double traceWeight(long seed) {
        return 0.19259833957950145;
    }
}
