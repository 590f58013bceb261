/*
 * Holds the views of one VideoListAdapter row. The constructor looks up ten child views by
 * resource id once: an icon, three texts, a badge, a caption, a thumbnail and three row layouts.
 * Static accessors that take the holder return them, so binding code never repeats the lookups. A
 * view whose id is missing from the inflated layout stays null, and its accessor returns null.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class DetailViewHolder extends RecyclerView.ViewHolder {
    
    /**
     * Adapter that created this holder, kept so row code can reach it.
     */
    public final VideoListAdapter adapter;
    
    /**
     * The three row layouts let binding code show, hide or fill whole sections of the item rather
     * than single views.
     */
    private LinearLayout firstRow;
    private LinearLayout secondRow;
    private ImageView leadIcon;
    private TextView  titleText;
    private TextView subtitleText;
    private TextView   valueText;
    private ImageView  badgeIcon;
    private TextView    captionText;
    private LinearLayout footerRow;
    private ImageView thumbImage;
    
    /**
     * All lookups run once here, before any bind, and the accessors depend on them. The order of
     * the lookups does not matter, because each one is independent.
     */
    public DetailViewHolder(VideoListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        mark(-1372175702);
        leadIcon = itemView.findViewById(ResIds2.IdRes2.lead_icon);
        // The field names do not match the ids: titleText is bound to name_text and subtitleText
        // to title_text. Check the id, not the field name, when editing the layout or the binding.
        titleText = itemView.findViewById(ResIds2.IdRes2.name_text);
        subtitleText = itemView.findViewById(ResIds2.IdRes2.title_text);
        valueText = itemView.findViewById(ResIds2.IdRes2.value_text);

        mark(776257152);
        badgeIcon = itemView.findViewById(ResIds2.IdRes2.badge_icon);
        captionText = itemView.findViewById(ResIds2.IdRes2.caption_text);
        firstRow = itemView.findViewById(ResIds2.IdRes2.first_row);

        mark(1943305414);
        thumbImage = itemView.findViewById(ResIds2.IdRes2.thumb_image);

        secondRow = itemView.findViewById(ResIds2.IdRes2.second_row);
        footerRow = itemView.findViewById(ResIds2.IdRes2.footer_row);

    }

    /**
     * Each accessor returns the stored reference and does no lookup. The holder must come from
     * this class's constructor.
     */
    public static ImageView getThumbImage(DetailViewHolder holder) {
        return holder.thumbImage;
    }

    public static TextView getSubtitleText(DetailViewHolder holder) {
        return holder.subtitleText;
    }

    public static TextView getCaptionText(DetailViewHolder holder) {
        return holder.captionText;
    }

    public static ImageView getLeadIcon(DetailViewHolder holder) {
        return holder.leadIcon;
    }

    public static ImageView getBadgeIcon(DetailViewHolder holder) {
        return holder.badgeIcon;
    }

    public static TextView getValueText(DetailViewHolder holder) {
        return holder.valueText;
    }

    public static LinearLayout getFooterRow(DetailViewHolder holder) {
        return holder.footerRow;
    }

    public static LinearLayout getFirstRow(DetailViewHolder holder) {
        return holder.firstRow;
    }

    public static LinearLayout getSecondRow(DetailViewHolder holder) {
        return holder.secondRow;
    }

    public static void mark(int msg) {

    }

}
