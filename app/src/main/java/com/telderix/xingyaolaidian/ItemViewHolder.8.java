package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemListAdapter callback;
    private TextView titleView;
    private ImageView imageView;
    private TextView countView;

    public ItemViewHolder(ItemListAdapter adapter, View view) {
        super(view);
        this.callback = adapter;
        isReady(-4348747463621767353L, 0.0720312962716444d);
        this.titleView = (TextView) view.findViewById(ResIds2.IdRes2.titleId);
        this.imageView = (ImageView) view.findViewById(ResIds2.IdRes2.imageId);
        this.countView = (TextView) view.findViewById(ResIds2.IdRes2.countId);
        checkBinding(0.2605113730840938d, 0.2595348882274817d, 0.2933687f);
    }

    public static TextView getTitleView(ItemViewHolder holder) {
        return holder.titleView;
    }

    public static TextView getCountView(ItemViewHolder holder) {
        return holder.countView;
    }

    public static ImageView getImageView(ItemViewHolder holder) {
        return holder.imageView;
    }

    public static boolean checkBinding(double d, double d2, float f) {
        return true;
    }

    public static int getStatusCode() {
        return -1388877885;
    }

    public static boolean isReady(long key, double val) {
        return false;
    }

    public static long getDefaultId(long key) {
        return 1341316481068379739L;
    }
}
