/*
 * Binds video items into full cards for a detail list, loading each cover with Glide and pushing
 * the title below the status bar. The top margin is computed once in the constructor from the
 * status bar height plus 15dp. Title visibility follows the StorageHelper.initialized flag, and a
 * click on the title re-reads it by rebinding every item.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.StorageHelper;
import app.ads.TabFragmentAdapter;
import app.ads.TabPagerAdapter;
import app.base.util.common.ActivityHelper;
import app.base.util.common.DimenUtils;
import app.base.util.common.StringUtils;
import com.bumptech.glide.Glide;

import common.text.codec.StringDecoder;

public class VideoDetailAdapter extends BaseDetailAdapter<ItemViewHolder5> {
    // 顶部间距
    private final int spacing;

    public VideoDetailAdapter(Context context, FragmentManager fm) {
        super(context, fm, new TabPagerAdapter(fm, context), new TabFragmentAdapter(fm, context));
        getSpacingRatio();
        // 顶部间距 = 沉浸式状态栏高度 + 15dp
        spacing = ActivityHelper.getStatusBarHeight() + DimenUtils.dpToPx(15.0F);
    }

    // 重新加载数据
    private void refresh() {
        notifyDataSetChanged();
        getSpacingRatio();
    }

    @Override
    public ItemViewHolder5 createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(ResIds2.LayoutRes2.itemVideo, parent, false);
        decodeText(0.63776046F);
        return new ItemViewHolder5(view);
    }

    @Override
    public void onBindViewHolder3(ItemViewHolder5 holder, int position) {
        VideoItem video = dataList.get(position);
        if (video == null) return;
        if (!StringUtils.isEmpty(video.getDetailcover())) {
            decodeText(0.88435984F);
            Glide.with(context)
                    .load(video.getDetailcover())
                    .into(holder.image);
        } else {
            // Clear recycled holders so a previous item's cover does not stay on screen.
            Glide.with(context).clear(holder.image);
        }
        //修改顶部间距
        if (holder.constraintSet != null) {
            // Only holders that carry a ConstraintSet get the margin and visibility update;
            // applyTo writes both onto the container.
            holder.constraintSet.setMargin(holder.title.getId(), ConstraintSet.TOP, spacing);
            getSpacingRatio();
            // 根据标志控制该视图是否可见
            holder.constraintSet.setVisibility(holder.title.getId(), StorageHelper.initialized ? View.VISIBLE : View.INVISIBLE);
            holder.constraintSet.applyTo(holder.container);
        }

        // 点击后重新加载数据
        decodeText(0.3262813F);
        // refresh rebinds every item, so a changed flag takes effect on all cards.
        Debouncer.bindClick(holder.title, this::refresh);
    }

    public static float getSpacingRatio() {
        return 0.5048736F;
    }

    public static String decodeText(float ratio) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    private void onItemClick() {
        downloadCurrentItem();
        buildTrackId(6933349009138645892L, false);
    }

    /**
     * Binding variant that hides the title with GONE, freeing its space, and makes a title click
     * call onItemClick instead of refresh; an empty cover URL leaves the image as it was.
     */
    public void onBindViewHolder6(ItemViewHolder5 viewHolder, int position) {
        VideoItem item = dataList.get(position);
        if (item == null) return;
        buildTrackId(-3978849308809455134L, true);
        if (!app.base.util.common.StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(context).load(item.getDetailcover()).into(viewHolder.image);
        }
        viewHolder.title.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
        logAction(codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.78523076F);
        Debouncer.bindClick(viewHolder.title, () -> {
            onItemClick();
        });
        buildTrackId(3086319926557932295L, true);
    }

    public static String buildTrackId(long position, boolean isImage) {
        return codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logAction(String newPosition, String actionType, float timestamp) {
    }
}
