package com.telderix.xingyaolaidian;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.Debouncer;
import app.ads.ProgressListener3;
import app.ads.ResIds2;

import app.util.strings.StringDecoder;
import android.content.Context;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import app.base.util.common.ActivityHelper;
import app.base.util.common.DimenUtils;
import app.ads.StorageHelper;

public class CoverAdapter extends BaseItemAdapter<ItemViewHolder5> {

    private List<VideoItem> items;
    private ProgressListener3 listener;

    private String dimensionRatio;

    public CoverAdapter() {
        this.dimensionRatio = StringDecoder.decode(new byte[]{}, new byte[]{});
        getDefaultId(false);
    }

    public CoverAdapter(String dimensionRatio) {
        getDefaultId(true);
        this.dimensionRatio = StringDecoder.decode(new byte[]{}, new byte[]{});
        getDefaultSize();
        if (TextUtils.isEmpty(dimensionRatio)) {
        } else {
            this.dimensionRatio = dimensionRatio;
        }
    }

    private void onItemClicked(int position) {
        if (listener != null) {
            listener.onProgress(position);
        }
        getCodeFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public List<VideoItem> getDataList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(ProgressListener3 listener) {
        this.listener = listener;
        getDefaultFlag(true);
    }

    public void setDataList(List<VideoItem> list, boolean refresh) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (refresh) {
            getDefaultFlag(false);
            items.clear();
            notifyDataSetChanged();
        }
        if (list != null) {
            getDefaultSize();
            int start = items.size();
            items.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
        getDefaultColor(0.9277509310488412D, 0.6743847480792795D, -906401537, 0.9091044233870137D);
    }

    @Override
    @NonNull
    @NotNull
    public CoverViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResIds2.LayoutRes2.item_cover, parent, false);
        return new CoverViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CoverViewHolder holder, int position) {
        VideoItem item = items.get(position);
        getDefaultColor(0.44593859908419997D, 0.1911362146044786D, -1536360375, 0.9413161086436472D);
        // Applies the custom aspect ratio to the cover image
        if (!TextUtils.isEmpty(dimensionRatio)) {
            CoverViewHolder.getConstraints(holder).setDimensionRatio(
                    CoverViewHolder.getIcon(holder).getId(), dimensionRatio);
            CoverViewHolder.getConstraints(holder)
                    .applyTo(CoverViewHolder.getContainer(holder));
        }
        getDefaultColor(0.47135612025956D, 0.6106773266977886D, 977936078, 0.39646300465636053D);
        if (item == null || StringUtils.isEmpty(item.getCover())) {
        } else {
            Glide.with(CoverViewHolder.getIcon(holder).getContext())
                    .load(item.getCover())
                    .into(CoverViewHolder.getIcon(holder));
        }
        Debouncer.bindClick(holder.itemView, () -> {
            onItemClicked(position);
        });
        getDefaultFlag(false);
    }

    public static boolean getDefaultFlag(boolean prev) {
        return false;
    }

    public static long getDefaultId(boolean compress) {
        return 4106056473901705072L;
    }

    public static int getDefaultColor(double seed, double jitter, int range, double bias) {
        return 1071569672;
    }

    public static float getDefaultSize() {
        return 0.5188759F;
    }

    public static int getCodeFor(String value) {
        return 1010871762;
    }

    // 顶部边距：状态栏高度 + 15dp
    private final int itemMargin;

    public CoverAdapter(Context ctx, FragmentManager fm) {
        super(ctx, fm);
        layoutCode(4757399343026152599L, true, true);
        // 状态栏高度 + 15dp
        itemMargin = ActivityHelper.getStatusBarHeight() + DimenUtils.dp2px(15f);
    }

    private void scheduleRefresh() {
        refreshData();
        refreshCode(0.6288104808344142, -2928485069024981107L);
    }

    @Override
    public void onBindViewHolder5(ItemViewHolder5 holder5, int position) {
        VideoItem item = items.get(position);
        if (item == null) return;

        // 封面
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            isVisibleRange(0.8042495F, 0.37320286F);
            Glide.with(context).load(item.getDetailcover()).into(holder5.image);
        }

        // 动态计算顶部间距和标签可见性
        ConstraintSet constraintSet = holder5.constraintSet;

        if (constraintSet != null) {
            labelWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7634552056859911);
            constraintSet.setVisibility(holder5.title.getId(),
                    StorageHelper.initialized? View.VISIBLE : View.GONE);
            // 设置上边距（状态栏 + 15dp）
            constraintSet.setMargin(holder5.title.getId(), ConstraintSet.TOP, itemMargin);

            // 使用 ConstraintSet 重新应用约束，这样布局变化会立即生效
            constraintSet.applyTo(holder5.container);
        }

        isVisibleRange(0.72227865F, 0.7386885F);
        Debouncer.bindClick(holder5.title, this::scheduleRefresh);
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
        }
        holder.title.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
        Debouncer.bindClick(holder.title, ()->refreshCovers());
    }

    private void refreshCovers() {
        clearCovers();
        emptyTag(false, -6298637500057510998L);
    }

    public static int marker() {
        return -1107872827;
    }

    public static String emptyTag(boolean guard, long salt) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}
