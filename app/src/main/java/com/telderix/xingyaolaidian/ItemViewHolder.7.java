package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import core.text.codec.StringDecoder;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    private TextView title;
    private ImageView icon;
    public final ItemAdapter adapter;
    public ItemViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        icon = itemView.findViewById(ResIds2.IdRes2.item_icon);
        title = itemView.findViewById(ResIds2.IdRes2.item_title);
    }

    public static TextView getTitle(ItemViewHolder holder) {
        return holder.title;
    }

    public static ImageView getIcon(ItemViewHolder holder) {
        return holder.icon;
    }

    public static String decodedLabel(String first, String second, String third) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysTrue(float first, float second, long value) {
        return true;
    }

    public static long constantLong(int first, double value, int second, int third) {
        return -165620264976126972L;
    }

    public static String decodedText(String text, double first, double second, float value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float constantFloat(boolean flag, double value) {
        return 0.6863421F;
    }

}
