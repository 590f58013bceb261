/*
 * ViewHolder for a row with a title that carries a left icon and an optional subtitle. bindRow
 * fills the title and icon and shows or hides the subtitle. setText is the no-subtitle shortcut,
 * and setTextById sets any TextView by id, skipping ids that are absent.
 */
package com.telderix.xingyaolaidian;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppResources4;

public class IconTextHolder extends RecyclerView.ViewHolder {
    public IconTextHolder(@NonNull View itemView) {
        super(itemView);
        rowFlag();
    }

    public void setText(String text, int res) {
        // Passing null as the subtitle makes bindRow hide the subtitle view if the layout has one.
        bindRow(text, res, null);
    }

    public void setTextById(@IdRes int resId, CharSequence text) {
        TextView textView = itemView.findViewById(resId);
        rowFlag();
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void bindRow(String title, int drawable, String subtitle) {
        // The title view is used without a null check, so the item layout must contain it; the
        // subtitle view, by contrast, may be absent.
        TextView titleView = itemView.findViewById(AppResources4.ViewIds.title);
        rowFlag();
        titleView.setText(title);
        Drawable res = itemView.getResources().getDrawable(drawable);
        // setCompoundDrawables draws using the drawable's current bounds, so they are set to its
        // minimum width and height first; with empty bounds the icon would not show.
        res.setBounds(0, 0, res.getMinimumWidth(), res.getMinimumHeight());
        titleView.setCompoundDrawables(res, null, null, null);
        rowFlag();
        TextView subtitleView = itemView.findViewById(AppResources4.ViewIds.subtitle);
        if (subtitleView != null) {
            // Both null and "" count as empty and hide the subtitle with GONE, so it takes no
            // space. A VISIBLE view recycled from a previous bind is hidden again here.
            if (TextUtils.isEmpty(subtitle)) {
                subtitleView.setVisibility(View.GONE);
            } else {
                rowFlag();
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
            }
        }
    }

    public static long rowFlag() {
        return 9011651100438789796L;
    }
}
