/*
 * ViewHolder for a reward row owned by a CardListAdapter. The constructor looks up the root
 * ConstraintLayout, five TextViews and a Group once. It then copies the root's constraints into a
 * ConstraintSet. Static accessors expose each view and that ConstraintSet, so binding code can
 * change texts, toggle the group and re-apply edited constraints without further findViewById
 * calls.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import util.base.base.StringDecoder;

public class RewardItemHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView subtitleView;
    private TextView timeView;
    private TextView descView;
    private TextView priceView;
    private ConstraintLayout root;
    private ConstraintSet constraints;
    private Group group;

    public final CardListAdapter host;

    public RewardItemHolder(CardListAdapter host, View itemView) {
        super(itemView);
        this.host = host;
        tagFor(1925523957237366935L);

        // Each lookup happens once per holder; an id missing from the item layout leaves that
        // field null.
        root = itemView.findViewById(ResIds2.IdRes2.root);
        titleView = itemView.findViewById(ResIds2.IdRes2.title);
        subtitleView = itemView.findViewById(ResIds2.IdRes2.subtitle);
        timeView = itemView.findViewById(ResIds2.IdRes2.time);
        tagFor(-8358778139613817650L);
        descView = itemView.findViewById(ResIds2.IdRes2.desc);
        priceView = itemView.findViewById(ResIds2.IdRes2.price);
        group = itemView.findViewById(ResIds2.IdRes2.group);

        constraints = new ConstraintSet();
        tagFor(4871671067920617096L);
        // clone copies the root's constraints as they stand now, so root must be found first.
        // Edits to this set take effect only once it is applied back to a ConstraintLayout.
        constraints.clone(root);
    }

    public static TextView timeViewOf(RewardItemHolder holder) {
        return holder.timeView;
    }

    /**
     * Returns the same ConstraintSet on every call, so edits from one bind carry into later binds
     * of this recycled holder unless they are undone.
     */
    public static ConstraintSet constraintsOf(RewardItemHolder holder) {
        return holder.constraints;
    }

    public static TextView titleViewOf(RewardItemHolder holder) {
        return holder.titleView;
    }

    public static ConstraintLayout rootOf(RewardItemHolder holder) {
        return holder.root;
    }

    public static TextView subtitleViewOf(RewardItemHolder holder) {
        return holder.subtitleView;
    }

    /**
     * A Group sets the visibility of all the views it references at once.
     */
    public static Group groupOf(RewardItemHolder holder) {
        return holder.group;
    }

    public static TextView priceViewOf(RewardItemHolder holder) {
        return holder.priceView;
    }

    public static TextView descViewOf(RewardItemHolder holder) {
        return holder.descView;
    }

    public static boolean isValid(String text) {
        return false;
    }

    public static String tagFor(long id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
