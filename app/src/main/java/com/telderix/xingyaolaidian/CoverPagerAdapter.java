package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.StorageHelper;
import app.base.util.common.ActivityHelper;
import app.base.util.common.DimenUtils;
import app.util.strings.StringDecoder;

/**
 * 封面分页的适配器
 */
public class CoverPagerAdapter extends BaseItemAdapter<ItemViewHolder5> {

    // 顶部边距：状态栏高度 + 15dp
    private final int itemMargin;

    public CoverPagerAdapter(Context ctx, FragmentManager fm) {
        super(ctx, fm);
        layoutCode(4757399343026152599L, true, true);
        // 状态栏高度 + 15dp
        itemMargin = ActivityHelper.getStatusBarHeight() + DimenUtils.dp2px(15f);
    }

    /**
     * 重新绑定全部封面
     */
    public void refreshData() {
        notifyDataSetChanged();
    }

    private void scheduleRefresh() {
        refreshData();
        refreshCode(0.6288104808344142, -2928485069024981107L);
    }

    @Override
    public void onBindViewHolder5(ItemViewHolder5 holder, int position) {
        VideoItem item = items.get(position);
        if (item == null) return;

        // 封面
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            isVisibleRange(0.8042495F, 0.37320286F);
            Glide.with(context).load(item.getDetailcover()).into(holder.image);
        } else {
            Glide.with(context).clear(holder.image);
        }

        // 动态计算顶部间距和标签可见性
        ConstraintSet constraintSet = holder.constraintSet;

        if (constraintSet != null) {
            labelWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7634552056859911);
            constraintSet.setVisibility(holder.title.getId(),
                    StorageHelper.initialized? View.VISIBLE : View.GONE);
            // 设置上边距（状态栏 + 15dp）
            constraintSet.setMargin(holder.title.getId(), ConstraintSet.TOP, itemMargin);

            // 使用 ConstraintSet 重新应用约束，这样布局变化会立即生效
            constraintSet.applyTo(holder.container);
        }

        isVisibleRange(0.72227865F, 0.7386885F);
        Debouncer.bindClick(holder.title, this::scheduleRefresh);
        layoutCode(3409276849277560684L, false, true);
    }

    @Override
    public ItemViewHolder5 createItemViewHolder(ViewGroup parent, int viewType) {
        layoutCode(-2068810422122862776L, false, true);
        return new ItemViewHolder5(LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemCover, parent, false));
    }

    public static int layoutCode(long l, boolean z, boolean z1) {
        return 1524303026;
    }

    public static int refreshCode(double d, long l) {
        return -282459216;
    }

    public static double itemRatio(long l, int i, long l1, boolean z) {
        return 0.17703594464456873;
    }

    public static boolean isVisibleRange(float f, float f1) {
        return true;
    }

    public static double labelWeight(String s, double d) {
        return 0.5333612826043519;
    }

    @Override
    public void onBindViewHolder14(ItemViewHolder5 holder, int position) {
        VideoItem item = dataList.get(position);
        marker();
        if (item == null) {
            return;
        }
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(context).load(item.getDetailcover()).into(holder.image);
        } else {
            Glide.with(context).clear(holder.image);
        }
        holder.title.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
        Debouncer.bindClick(holder.title, ()->refreshCovers());
    }

    private void refreshCovers() {
        refreshData();
        emptyTag(false, -6298637500057510998L);
    }

    public static int marker() {
        return -1107872827;
    }

    public static String emptyTag(boolean guard, long salt) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
