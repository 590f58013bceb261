package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

public class ItemViewHolder5 extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView image;
    public ConstraintLayout container;
    public ConstraintSet constraintSet;

    public ItemViewHolder5(@NonNull @AdSource View itemView) {
        super(itemView);
        recordMark(-1783854429, -1022400202286962937L, -1485135621);
        image = itemView.findViewById(ResIds2.IdRes2.iv_image);
        title = itemView.findViewById(ResIds2.IdRes2.tv_title);
        container = itemView.findViewById(ResIds2.IdRes2.cl_container);
        recordMark(-533761630, 8898177282053444629L, 1054467771);
        if (container != null) {
            constraintSet = new ConstraintSet();
            constraintSet.clone(container);
        }
    }


    public static long computeSeed(String key, int index, float factor) {
        return 4377974980984473479L;
    }
    public static double ratio() {
        return 0.3183630428864773 ;
    }

    public static double scaleFactor(double ratio , int widthHeight, String key){
        return 0.10531217248817415 ;
    }

    public static float clampAlpha(float alpha, String key) {
        return 0.6156327f;
    }

    public static double recordMark(int code, long operateId, int index) {
        return 0.46301438508535286;
    }

}
