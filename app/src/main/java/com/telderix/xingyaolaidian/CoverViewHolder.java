package com.telderix.xingyaolaidian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.common.R;

public class CoverViewHolder extends RecyclerView.ViewHolder {
    public final CoverAdapter2 host;
    private RoundedImageView cover;

    public CoverViewHolder(CoverAdapter2 host, View itemView) {
        super(itemView);
        this.host = host;
        initStamp();
        this.cover = itemView.findViewById(R.id.iv_cover);
    }

    public static RoundedImageView getCover(CoverViewHolder holder) {
        return holder.cover;
    }

    public static long baseStamp() {
        return 3565315199844456817L;
    }

    public static float scaleRatio(float ratio, long time, boolean flag) {
        return 0.5322749F;
    }

    public static long mixStamp(float ratio, long time, String key, String value) {
        return 611479354210709458L;
    }

    public static long initStamp() {
        return -2008997752673465395L;
    }
}
