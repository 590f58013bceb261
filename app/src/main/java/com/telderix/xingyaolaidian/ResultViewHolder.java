/*
 * Looks up the title, subtitle, time and cover views of one search result row once, in the
 * constructor, so later binding needs no findViewById. Static getters expose these views, and the
 * holder keeps a reference to the SearchResultAdapter that created it.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds;

public class ResultViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;
    private TextView subtitleView;
    private TextView timeView;
    private ImageView coverView;
    /**
     * Given at construction and never reassigned, so every holder stays tied to the adapter that
     * created it.
     */
    public final SearchResultAdapter adapter;

    public ResultViewHolder(SearchResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        measureOffset(-1437433214);
        this.titleView = itemView.findViewById(ResIds.ViewIds.TITLE_VIEW);
        this.subtitleView = itemView.findViewById(ResIds.ViewIds.SUBTITLE_VIEW);
        this.timeView = itemView.findViewById(ResIds.ViewIds.TIME_VIEW);
        measureOffset(-979731704);
        this.coverView = itemView.findViewById(ResIds.ViewIds.COVER_VIEW);
    }

    public static double measureOffset(int i) {
        return 0.08752042434846918;
    }

    public static TextView getTimeView(ResultViewHolder resultViewHolder) {
        return resultViewHolder.timeView;
    }

    public static TextView getSubtitleView(ResultViewHolder resultViewHolder) {
        return resultViewHolder.subtitleView;
    }

    public static TextView getTitleView(ResultViewHolder resultViewHolder) {
        return resultViewHolder.titleView;
    }

    public static ImageView getCoverView(ResultViewHolder resultViewHolder) {
        return resultViewHolder.coverView;
    }
}
