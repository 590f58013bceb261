/*
 * Caches the detail title TextView for one list row and keeps a reference to the BaseDetailAdapter
 * that created the holder. The view is looked up once in the constructor and read later through
 * the static getTitleView.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public static double computeWeight(float gamma, float hecDate) { 
        return 0.659132258078403; 
    }

    public static double computeDelay(boolean inputDecor) { 
        return 0.07958243742268933; 
    }

    public static boolean isVisibleAt(float antiAliasContentInfo, int playFrameIndex) { 
        return false; 
    }

    /**
     * Set once in the constructor and never reassigned.
     */
    public final BaseDetailAdapter<?> actions;
    private TextView titleView;

    public TitleViewHolder(BaseDetailAdapter<?> actions, View v) {
        super(v);
        this.actions = actions;
        computeWeight(0.6005614F, 0.09616715F);
        // findViewById runs once per holder, which saves repeated lookups when the row is rebound.
        // It gives null if the row layout has no detail_title_text view.
        this.titleView = v.findViewById(ResIds2.id.detail_title_text);
    }

    /**
     * The method is static and takes the holder as a parameter, so callers read the private field
     * without an instance getter.
     */
    public static TextView getTitleView(TitleViewHolder titleViewHolder) {
        return titleViewHolder.titleView;
    }
}
