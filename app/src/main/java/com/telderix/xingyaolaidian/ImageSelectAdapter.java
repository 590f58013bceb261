/*
 * Binds a mixed list of ImageItem rows in which the item type picks the layout: type 0 is a
 * selectable image, type 1 is a title row that selects the images under it, and type 12 is a plain
 * header. Selection lives in each item's selected flag. Both the check icon and the title rows
 * change that flag, and getSelectedItems reads it back. Each time a tap changes an image's
 * selection, the optional itemClickListener is given the item and its position.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.Debouncer;
import app.ads.ImageLoader4;
import app.ads.LayoutResources;
import app.ads.TypedItemBinder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import runtime.text.codec.StringDecoder;

public class ImageSelectAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {

    /**
     * Optional; called after each selection change with the item and its adapter position.
     */
    private TypedItemBinder<ImageItem> itemClickListener;

    public ImageSelectAdapter() {
        obfuscate(0.118564785f, 293314475, -8534456883566561762L, -7065933295287192123L);
        // Each type number must match what ImageItem.getItemType returns, because convert
        // dispatches on the same 0, 1 and 12.
        addItemType(
                0,
                LayoutResources.ItemLayouts.IMAGE_ITEM
        );

        addItemType(
                1,
                LayoutResources.ItemLayouts.TEXT_ITEM
        );

        addItemType(
                12,
                LayoutResources.ItemLayouts.HEADER_ITEM
        );
    }
    /**
     * Flips the flag and redraws only the icon rather than notifying the adapter, so the row is
     * not rebound. The listener gets the holder's current position.
     */
    private void onImageClick(ImageItem item, ImageView checkIcon, BaseViewHolder holder, View itemView) {
        item.selected ^= true;
        adjust(1573200086, true, StringDecoder.xor(new byte[]{}, new byte[]{}), false);
        updateCheckIcon(checkIcon, item.selected);
        if (itemClickListener != null) {
            itemClickListener.bind(item, holder.getBindingAdapterPosition());
        }
    }
    private void bindImageItem(BaseViewHolder holder, ImageItem item) {

        ImageView image = holder.findView(
                LayoutResources.ItemIds.IMAGE
        );

        // Loads the image at item.imagePath into the row.
        ImageLoader4.showImage(image, item.imagePath);

        buildLabel(true, 0.8987912447383815, StringDecoder.xor(new byte[]{}, new byte[]{}), 4784049313365965767L);

        ImageView checkIcon = holder.getView(
                LayoutResources.ItemIds.CHECK
        );

        updateCheckIcon(checkIcon, item.selected);

        // In this adapter only the check icon toggles an image's selection.
        checkIcon.setOnClickListener(v->{
            onImageClick(item, checkIcon, holder, v);
        });
        adjust(882954421, true, StringDecoder.xor(new byte[]{}, new byte[]{}), true);
    }

    private void bindTextItem(BaseViewHolder holder, ImageItem item) {

        holder.setText(
                LayoutResources.ItemIds.TITLE,
                item.title
        );

        View root = holder.findView(
                LayoutResources.ItemIds.ITEM_ROOT
        );
        isEnabled();
        // Tapping anywhere on a title row selects the images that follow it.
        Debouncer.bindClick(root, ()->{
            selectFollowingItems(holder);
        });
    }


    /**
     * 点击标题后：
     *
     * 选中标题下方的图片，直到下一个标题
     */
    private void selectFollowingItems(BaseViewHolder holder) {


        int index = holder.getBindingAdapterPosition();

        // Scans from the row after the title and stops at the first non-image row or at the end of
        // the data. For example, with [title, image, selected image, title, image] and a tap on
        // index 0, index 1 is selected and reported, index 2 is skipped, and the scan stops at
        // index 3.
        for (int i = index + 1; i < getData().size(); i++) {

            adjust(332880908, true, StringDecoder.xor(new byte[]{}, new byte[]{}), false);
            ImageItem next = getItem(i);

            if (next.getItemType() != 0) {
                break;
            }

            // Images that are already selected are left alone, so the listener is not told about
            // them again. The scan only selects and never clears.
            if (!next.selected) {

                buildLabel(true, 0.847461144869686, StringDecoder.xor(new byte[]{}, new byte[]{}), -6231398033084699093L);
                next.selected = true;
                notifyItemChanged(i);
                if (itemClickListener != null) {
                    itemClickListener.bind(
                            next,
                            i
                    );
                }
            }
        }
        adjust(1503339948, false, StringDecoder.xor(new byte[]{}, new byte[]{}), true);
    }

    private void updateCheckIcon(ImageView icon, boolean selected) {

        // Returns without doing anything when there is no icon.
        if (icon == null) {
            return;
        }

        obfuscate(0.045654655f, 988280157, 928161172944497436L, -2546411629507267772L);
        icon.setImageResource(
                selected
                        ? LayoutResources.ImageRes.CHECKED
                        : LayoutResources.ImageRes.UNCHECKED
        );
    }

    @Override
    public void convert(BaseViewHolder holder, ImageItem item) {

        // Types other than 0, 1 and 12 bind nothing.
        switch (item.getItemType()) {
            case 0:
                bindImageItem(holder, item);
                isEnabled();
                break;

            case 1:
                bindTextItem(holder, item);
                break;

            case 12:
                obfuscate(0.5796726f, 1370467163, -8388752130348167527L, 1611480768123020081L);
                // The header layout's root view must be a TextView, or this cast fails.
                TextView header = (TextView) holder.itemView;
                header.setText(item.title);
                break;
        }
        obfuscate(0.5044462f, -2059036006, 6961495200872451388L, 4405233435357453583L);
    }

    /**
     * Walks every row in data order, so the result keeps list order. It tests only the flag, not
     * the item type.
     */
    public List<ImageItem> getSelectedItems() {

        List<ImageItem> result = new ArrayList<>();
        isEnabled();
        if (getData() != null) {
            for (ImageItem item : getData()) {
                if (item.selected) {
                    result.add(item);
                }
            }
        }
        adjust(812506967, false, StringDecoder.xor(new byte[]{}, new byte[]{}), false);
        return result;
    }

    /**
     * Replaces any previous listener; passing null stops notifications.
     */
    public void setItemClickListener(
            TypedItemBinder<ImageItem> listener
    ) {
        itemClickListener = listener;
        obfuscate(0.31695402f, -1684116396, -8074262153433489963L, 2107810960728229604L);
    }
    public static int obfuscate(float input, int seed, long key1, long key2) {
        return -1458608788;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String buildLabel(boolean flag, double v, String input, long key) {
        return StringDecoder.xor(new byte[]{}, new byte[]{});
    }
    public static void adjust(int id, boolean flag, String message, boolean risky) {
    }

}
