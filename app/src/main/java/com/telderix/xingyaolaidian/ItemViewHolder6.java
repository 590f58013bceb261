/*
 * Holds the views of one row for PreviewListAdapter: an icon, a Group and the ConstraintLayout
 * container, plus a ConstraintSet copied from that container. The fields are private and read
 * through static getters that take the holder.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import codec.text.core.StringDecoder;

public class ItemViewHolder6 extends RecyclerView.ViewHolder {
    private ImageView icon;
    private Group group;
    private ConstraintLayout container;
    private ConstraintSet constraints;
    public final PreviewListAdapter adapter;

    public ItemViewHolder6(PreviewListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        trace(518724160, 0.9312058741774301, 0.9466824109217825, false);
        this.icon = itemView.findViewById(ResIds2.IdRes2.iv_icon);
        this.group = itemView.findViewById(ResIds2.IdRes2.group);
        label(581731631);
        this.container = itemView.findViewById(ResIds2.IdRes2.container);
        this.constraints = new ConstraintSet();
        // clone copies the container's constraints as they are at construction, giving callers a
        // baseline set to change and apply back. Later edits to the container are not reflected in
        // this copy.
        this.constraints.clone(container);
    }

    /**
     * Each getter returns what the constructor found by id, which is null if that id is absent
     * from the row layout.
     */
    public static Group getGroup(ItemViewHolder6 holder) {
        return holder.group;
    }

    public static ConstraintLayout getContainer(ItemViewHolder6 holder) {
        return holder.container;
    }

    public static ConstraintSet getConstraints(ItemViewHolder6 holder) {
        return holder.constraints;
    }

    public static ImageView getIcon(ItemViewHolder6 holder) {
        return holder.icon;
    }

    public static void trace(int code, double first, double second, boolean flag) {}

    public static int code(long seed, float ratio) {
        return 649424522;
    }

    public static long stamp(float ratio) {
        return -5183709785689165928L;
    }

    public static String label(int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
