/*
 * Renders DramaInfo entries in two layouts and hands clicks to DramaManager. The constructor sets
 * a resolver that asks each item for its type. It then registers a delegate for type 0, bound by
 * bindShowItem, one for type 1, bound by bindDetailItem, and a plain layout for type -1. Both
 * binders cast the item to DramaInfo, so any item that reports type 0 or 1 must be one. Clicks
 * start playback with sourceTag. The detail layout's binge button asks DramaManager to flip the
 * item's binge state and redraws only when that call reports success.
 */
package com.telderix.xingyaolaidian;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;

import app.ads.ByteCodec;
import app.ads.Debouncer;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ItemTypeProvider;
import app.ads.ResIds;
import app.ads.XorStrings;

import util.common.common.StringDecoder;

public class ShowAdapter extends MultiTypeDelegateAdapter<ItemTypeProvider> {
    /**
     * Passed unchanged to every playEpisode call.
     */
    private String sourceTag;

    public ShowAdapter(String tag) {
        decoyCode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -845471916692518290L);
        sourceTag = tag;
        // Each add call returns the adapter, so the registrations chain; the resolver reads the
        // type from the item at the given index.
        MultiTypeDelegateAdapter<ItemTypeProvider> withShowItems = setTypeResolver((index, items) -> items.get(index).getItemType())
                .addDelegate(0, new ItemDelegate<ItemTypeProvider, RecyclerViewHolder>() {
                    @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup group, int viewType) {
                        return new RecyclerViewHolder(group, ResIds.LayoutIds.showItemLayout);
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int position, ItemTypeProvider item) {
                        bindShowItem(holder, (DramaInfo) item);
                    }

                    public static boolean decoyFlag() {
                        return false;
                    }

                    public static boolean decoyCheck(String s, float f) {
                        return false;
                    }

                    public static long decoyStamp() {
                        return -9169370748605325707L;
                    }
                });
        ItemDelegate<ItemTypeProvider, RecyclerViewHolder> detailDelegate = new ItemDelegate<ItemTypeProvider, RecyclerViewHolder>() {
            @Override
            public RecyclerViewHolder createViewHolder(ViewGroup group, int viewType) {
                return new RecyclerViewHolder(group, ResIds.LayoutIds.detailItemLayout);
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, ItemTypeProvider item) {
                bindDetailItem(holder, (DramaInfo) item);
                stubVoid();
            }

            public static long decoySeed() {
                return -7504181768451238419L;
            }

            public static int decoyCount() {
                return -628895174;
            }

            public static void stubVoid() {
            }
        };
        decoyText(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.98596007F);
        MultiTypeDelegateAdapter<ItemTypeProvider> withDetailItems = withShowItems.addDelegate(1, detailDelegate);
        int defaultLayout = ResIds.LayoutIds.defaultLayout;
        decoyId(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        // Type -1 gets only a layout and no binder, so its rows show no item data.
        withDetailItems.registerDelegate(-1, defaultLayout);
    }

    /**
     * 绑定数据, 布局1
     */
    private void bindShowItem(RecyclerViewHolder holder, DramaInfo item) {
        // Adapter positions start at 0, so adding 1 gives a one-based rank.
        int position = holder.getBindingAdapterPosition() + 1;
        decoyCode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -4364562586686419534L);
        // Subtract one for every full group of seven. Example: position 6 becomes 7, then 7 - 1 =
        // 6. Position 13 becomes 14, then 14 - 2 = 12. Position 0 stays 1.
        position = position - position / 7;
        ImageLoader4.showImage(holder.findView(ResIds.ViewIds.coverImage), item.coverImgUrl);
        holder.setText(ResIds.ViewIds.title, item.title)
                .setText(ResIds.ViewIds.followNumber, formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.getFollowNumber()));
        decoyDouble(-6804425650939459896L, false, -1047801457, -6680216708170239389L);
        // The rank text depends on whether the computed number is below 100.
        holder.setText(ResIds.ViewIds.countText, String.valueOf(position))
                .setViewVisible(ResIds.ViewIds.countText, position < 100);
        holder.getView(ResIds.ViewIds.vipBadge)
                .setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
        Debouncer.bindClick(holder.itemView, () -> {
            openShow(item);
        });
    }

    /**
     * 绑定数据, 布局2
     */
    private void bindDetailItem(RecyclerViewHolder holder, DramaInfo item) {
        ImageLoader4.showImage(holder.findView(ResIds.ViewIds.coverImage), item.coverImgUrl);
        decoyDouble(-917234007330576688L, true, 921198443, 9189654262749353718L);
        holder.setText(ResIds.ViewIds.title, item.title)
                .setText(ResIds.ViewIds.followNumber, formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.getFollowNumber()))
                .setText(ResIds.ViewIds.categoryName, item.getClassifyDisplayName())
                .setText(ResIds.ViewIds.introduce, item.introduce);
        decoyNumber();
        holder.getView(ResIds.ViewIds.vipBadge)
                .setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
        Debouncer.bindClick(holder.itemView, () -> {
            openDetail(item);
        });
        // The button gets its own click handler, separate from the row click set just above.
        TextView bingeButton = holder.findView(ResIds.ViewIds.bingeButton);
        // Drawn from the item's current flag on every bind, so a recycled holder does not keep
        // another item's state.
        updateBingeButton(bingeButton, item.isBingeWatch);
        decoyId(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        Debouncer.bindClick(bingeButton, () -> {
            toggleBinge(item, bingeButton);
        });
    }

    private void openShow(DramaInfo item) {
        DramaManager.getInstance().playEpisode(item, sourceTag);
    }

    private void openDetail(DramaInfo item) {
        DramaManager.getInstance().playEpisode(item, sourceTag);
    }

    private void updateBingeButton(TextView bingeButton, boolean isBingeWatch) {
        // pickText chooses before decoding, so only the chosen text is decoded.
        String info = pickText(isBingeWatch, XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}));
        bingeButton.setText(info);
        decoyCode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 7011317161281056869L);
        Drawable drawable = ResourcesCompat.getDrawable(bingeButton.getContext().getResources(), isBingeWatch ? ResIds.DrawableIds.bingeOn : ResIds.DrawableIds.bingeOff, null);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        bingeButton.setCompoundDrawables(drawable, null, null, null);
    }

    private void toggleBinge(DramaInfo item, TextView b) {
        // Requests the opposite of the current flag; the callback receives whether the change went
        // through.
        DramaManager.getInstance().setBingeWatch(item, !item.isBingeWatch, it ->
        {
            onBingeToggled(b, item, it);
        });
    }

    private void onBingeToggled(TextView bingeButton, DramaInfo item, Boolean succeeded) {
        // When the call fails, the button is left as is and keeps showing the old state.
        if (succeeded) {
            // Redraws from item.isBingeWatch, so the button shows whatever the item holds after
            // the call.
            updateBingeButton(bingeButton, item.isBingeWatch);
        }
    }

    private String formatString(String format, Object... args) {
        // Locale.ENGLISH keeps digits and separators the same whatever the device locale.
        return String.format(Locale.ENGLISH, ByteCodec.decode(format), args);
    }

    private String pickText(boolean condition, String a, String b) {
        return ByteCodec.decode(condition ? a : b);
    }

    public static int decoyCode(String s, long seed) {
        return -1425952351;
    }

    public static double decoyDouble(long s, boolean u, int h, long w) {
        return 0.9225325096490596;
    }

    public static int decoyId(String seedStr, boolean flag) {
        return 749782071;
    }

    public static String decoyText(boolean v, String s, float f) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static int decoyNumber() {
        return 1796882393;
    }
}
