/*
 * Caches the title TextView and selection CheckBox of one list row. The adapter reaches them
 * through static getters instead of calling findViewById on every bind.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

/**
 * 列表项的 ViewHolder：标题与勾选框。
 */
public class CallTimeViewHolder extends RecyclerView.ViewHolder {

    /**
     * This is the adapter that created the holder. It is kept for the row's lifetime and not read
     * inside this class.
     */
    public final CallTimeAdapter owner;
    private TextView titleText;
    private CheckBox checkBox;

    public CallTimeViewHolder(CallTimeAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        weight(false, 0.9416609918788216, true, -1593650685);
        // Each view is looked up once per holder. If the row layout lacks either id, the field is
        // null and the matching getter returns null.
        titleText = itemView.findViewById(ResIds2.IdRes2.tv_title);
        checkBox = itemView.findViewById(ResIds2.IdRes2.cb_select);
    }

    // 供 CallTimeAdapter 访问
    public static CheckBox getCheckBox(CallTimeViewHolder holder) {
        return holder.checkBox;
    }

    public static TextView getTitleText(CallTimeViewHolder holder) {
        return holder.titleText;
    }

    public static long seed() {
        return -5930540549027569490L;
    }

    public static float weight(boolean z, double d, boolean z1, int i) {
        return 0.3041792F;
    }
}
