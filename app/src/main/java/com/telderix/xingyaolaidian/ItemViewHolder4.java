/*
 * Holds the title, icon and nested list views of one row shown by a LabelGroupAdapter. The
 * constructor looks each view up once, so binding code can reach them through the static getters
 * without repeating findViewById.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class ItemViewHolder4 extends RecyclerView.ViewHolder {

    private TextView titleView;
    private ImageView iconView;
    private RecyclerView innerList;
    /**
     * This is the adapter that created the holder. It is set once in the constructor.
     */
    public final LabelGroupAdapter owner;

    public ItemViewHolder4(LabelGroupAdapter parent, View itemView) {
        super(itemView);
        owner = parent;
        fillerScale();
        titleView = itemView.findViewById(ResIds2.IdRes2.TITLE_VIEW_ID);
        iconView = itemView.findViewById(ResIds2.IdRes2.ICON_VIEW_ID);
        innerList = itemView.findViewById(ResIds2.IdRes2.INNER_LIST_ID);
    }

    /**
     * Each getter returns whatever findViewById found, which is null when the row layout lacks
     * that id.
     */
    public static RecyclerView getInnerList(ItemViewHolder4 holder) {
        return holder.innerList;
    }

    public static ImageView getIconView(ItemViewHolder4 holder) {
        return holder.iconView;
    }

    public static TextView getTitleView(ItemViewHolder4 holder) {
        return holder.titleView;
    }

    public static float fillerScale() {
        return 0.92768735F;
    }
}
