/*
 * Holds the views of one ChoiceAdapter list row. The constructor looks up a container layout and a
 * rounded image by resource id once per holder, and static accessors hand them back, so binding
 * code can reuse them without repeating the lookups.
 */
package com.telderix.xingyaolaidian;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

/**
 * 列表项ViewHolder
 */
public class ActionItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adapter that created this holder, kept so row code can reach it.
     */
    public final ChoiceAdapter adapter;
    
    private RoundedImageView actionView;
    private ConstraintLayout container;
    
    public ActionItemViewHolder(ChoiceAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        trackEvent(3967554675950583928L, StringDecoder.decode(new byte[]{}, new byte[]{}), 3164715084911333856L, 1107277567);

        // 初始化视图
        container = itemView.findViewById(ResIds2.IdRes2.container);
        actionView = itemView.findViewById(ResIds2.IdRes2.action_view);
    }

    /**
     * Static accessor that takes the holder explicitly and returns the view found in the
     * constructor.
     */
    public static ConstraintLayout getContainer(ActionItemViewHolder holder) {
        return holder.container;
    }

    public static RoundedImageView getActionView(ActionItemViewHolder holder) {
        return holder.actionView;
    }

    public static int resolveColor(int key, String extra, int value) {
        return 1251087535;
    }

    public static boolean checkFlag(long ts, int state, long code) {
        return false;
    }

    public static void trackEvent(long p, String msg, long p2, int i) {

    }

    public static double computeRatio(double p, double p2, float p3, float p4) {
        return 0.10112626580317041;
    }
}
