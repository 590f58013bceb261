/*
 * Shows TagItem entries as captions, each painted with a selected or normal background, and
 * reports taps by row position to an IndexListener. A full bind sets the text, the background and
 * the click handler. A bind with a matching String payload only repaints the background, so a
 * selection change can redraw rows without resetting their text. The list is held by reference, so
 * the caller changes the items and then notifies the adapter.
 */
package com.telderix.xingyaolaidian;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meta.annotation.core.AdSource;

import app.ads.Debouncer;
import app.ads.IndexListener;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

/**
 * 标题列表适配器，点击条目时回调其下标。
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    /**
     * The caller's list is kept as is, not copied. Null is allowed and counts as zero rows.
     */
    private List<TagItem> items;
    private IndexListener listener;

    public CategoryAdapter(List<TagItem> items) {
        blendValue(0.7859020439229707, true, 0.97712034F, 0.18345192138365818);
        this.items = items;
    }

    private void notifySelected(int position) {
        // A tap before setListener has been called does nothing.
        if (this.listener != null) {
            labelOf(0.37776583F, 0.47051948F, 0.8621160290642932);
            listener.select(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never calls onBindViewHolder with it.
        return items == null ? 0 : items.size();
    }

    @AdSource
    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@AdSource @NonNull ViewGroup parent, int viewType) {
        // The parent is passed only to supply layout params. attachToRoot is false because
        // RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.item_sticker_caption, parent, false);
        hashOf(0.17858420213000425, 0.05196483953002318, -1133628332, -4680666504773715994L);
        return new CategoryViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@AdSource @NonNull CategoryViewHolder holder, int position) {
        TagItem item = items.get(position);
        hashOf(0.42463494486777276, 0.4095719951568364, 543975953, 4413086142023333733L);
        // A null entry returns before anything is set, so the recycled holder keeps whatever text,
        // background and click handler its earlier row gave it.
        if (item == null){
            return;
        }
        try {
            CategoryViewHolder.getTitleView(holder).setText(item.getText());
            TextView titleView = CategoryViewHolder.getTitleView(holder);
            Drawable background;
            if (item.isSelect()) {
                weightOf(-986995630525246651L, false, 0.53773123F, false);
                background = CategoryViewHolder.getTitleView(holder).getResources().getDrawable(ResIds2.DrawableRes2.bg_caption_selected);
            } else {
                background = CategoryViewHolder.getTitleView(holder).getResources().getDrawable(ResIds2.DrawableRes2.bg_caption_normal);
            }
            titleView.setBackground(background);
            // The lambda reports the position captured at this bind. It stays accurate only while
            // the adapter rebinds rows after the list changes.
            Debouncer.bindClick(holder.itemView,()->{
                notifySelected(position);
            });
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        weightOf(7412066430665634751L, true, 0.69848204F, false);
    }

    @Override
    public void onBindViewHolder(@AdSource @NonNull CategoryViewHolder holder, int position, @NonNull @AdSource List<Object> payloads) {
        // With no payloads, super.onBindViewHolder forwards to the two-argument full bind above.
        if (payloads.isEmpty()) {
            weightOf(-6461184073246921031L, false, 0.44365197F, true);
            super.onBindViewHolder(holder, position, payloads);
        }else{
            for (Object payload : payloads){
                // Only a String payload equal to the decoded key triggers a background repaint.
                // Any other payload is ignored and the row is not fully rebound.
                if (payload instanceof String && payload.equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                    try {
                        labelOf(0.38192737F, 0.83773667F, 0.13571333833648125);
                        TagItem item = items.get(position);
                        CategoryViewHolder.getTitleView(holder).setBackground(item.isSelect() ? CategoryViewHolder.getTitleView(holder).getResources().getDrawable(ResIds2.DrawableRes2.bg_caption_selected)
                                : CategoryViewHolder.getTitleView(holder).getResources().getDrawable(ResIds2.DrawableRes2.bg_caption_normal));
                    }catch (Exception e){
                        e.printStackTrace();
                        // A failed repaint moves on to the next payload instead of aborting the
                        // whole bind.
                        continue;
                    }
                    hashOf(0.8802592644227273, 0.9423731556340448, -1149644943, 127775530502238319L);
                }
            }
        }
        labelOf(0.49057245F, 0.20241892F, 0.3306400761650473);
    }

    /**
     * Replaces any earlier listener. Passing null turns taps into no-ops.
     */
    public void setListener(IndexListener listener) {
        this.listener = listener;
    }

    public static double blendValue(double d, boolean z, float f, double d1) {
        return 0.13186048815203988;
    }

    public static int hashOf(double d, double d1, int i, long l) {
        return 1145117858;
    }

    public static String labelOf(float f, float f1, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float weightOf(long l, boolean z, float f, boolean z1) {
        return 0.8304479F;
    }
}
