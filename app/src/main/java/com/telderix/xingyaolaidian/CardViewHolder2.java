/*
 * Holds the views of one card list item, looking each one up by id once when the holder is built,
 * so binding code never searches the view tree again. At the end of construction it also copies
 * the root ConstraintLayout's constraints into a ConstraintSet, which keeps the layout as it was
 * inflated. The fields are private, so other code reaches them only through the static getters,
 * which take the holder as an argument.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

/**
 * 卡片列表项的 ViewHolder
 */
public class CardViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Set once from the constructor argument and public, so code holding a card holder can reach
     * the adapter that owns it.
     */
    public final CardAdapter adapter;

    // UI组件
    private ImageView coverImage;
    private ImageView badgeImage;
    private LinearLayout infoLayout;
    private ImageView playIcon;
    private TextView titleText;
    private TextView heatText;
    private FrameLayout coverContainer;
    private ConstraintLayout rootLayout;
    private View divider;

    // 根布局的初始约束
    private ConstraintSet constraintSet;

    /**
     * itemView must contain every id looked up below, because findViewById returns null for an id
     * it cannot find. rootLayout matters most, since it is cloned at the end.
     */
    public CardViewHolder2(CardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.56004F);

        // 初始化UI组件
        coverImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.iv_cover);
        badgeImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.iv_badge);
        infoLayout = (LinearLayout) itemView.findViewById(ResIds2.IdRes2.ll_info);
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.19112724F);
        playIcon = (ImageView) itemView.findViewById(ResIds2.IdRes2.iv_play);
        titleText = (TextView) itemView.findViewById(ResIds2.IdRes2.tv_title);
        heatText = (TextView) itemView.findViewById(ResIds2.IdRes2.tv_heat);
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.023250341F);
        coverContainer = (FrameLayout) itemView.findViewById(ResIds2.IdRes2.fl_cover);
        rootLayout = (ConstraintLayout) itemView.findViewById(ResIds2.IdRes2.cl_root);
        divider = itemView.findViewById(ResIds2.IdRes2.v_divider);

        // 初始化ConstraintSet
        constraintSet = new ConstraintSet();
        computeToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.108813465F);
        constraintSet.clone(rootLayout);
    }

    /**
     * Static accessors for the private view fields. Each returns the reference found in the
     * constructor, which is null if the layout lacked that id.
     */
    public static ImageView getPlayIcon(CardViewHolder2 holder) {
        return holder.playIcon;
    }

    public static ConstraintLayout getRootLayout(CardViewHolder2 holder) {
        return holder.rootLayout;
    }

    public static FrameLayout getCoverContainer(CardViewHolder2 holder) {
        return holder.coverContainer;
    }

    public static ImageView getCoverImage(CardViewHolder2 holder) {
        return holder.coverImage;
    }

    public static ImageView getBadgeImage(CardViewHolder2 holder) {
        return holder.badgeImage;
    }

    public static TextView getTitleText(CardViewHolder2 holder) {
        return holder.titleText;
    }

    public static TextView getHeatText(CardViewHolder2 holder) {
        return holder.heatText;
    }

    public static View getDivider(CardViewHolder2 holder) {
        return holder.divider;
    }

    /**
     * Returns the same ConstraintSet instance on every call, so any change a caller makes through
     * it stays with this holder.
     */
    public static ConstraintSet getConstraintSet(CardViewHolder2 holder) {
        return holder.constraintSet;
    }

    public static LinearLayout getInfoLayout(CardViewHolder2 holder) {
        return holder.infoLayout;
    }

    public static String computeToken(String matchedToken, float offset) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
