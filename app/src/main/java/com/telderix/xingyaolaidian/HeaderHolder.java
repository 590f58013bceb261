/*
 * Caches the title TextView and container LinearLayout of a row, looked up once when the holder is
 * built, together with the VideoFeedAdapter that owns it. The views stay private and are read
 * through static accessors that take the holder, so binding code can reach them without repeating
 * findViewById.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class HeaderHolder extends RecyclerView.ViewHolder {

    private TextView titleView;          // 标题文字
    private LinearLayout container;      // 容器

    /**
     * Final reference to the owning adapter, fixed at construction so code holding only this
     * holder can reach the adapter.
     */
    public final VideoFeedAdapter pagerAdapter;

    public HeaderHolder(VideoFeedAdapter adapter, View itemView) {
        super(itemView);
        this.pagerAdapter = adapter;
        fixedFlag(-357043994, 0.2636978F);
        // Lookups run once per holder; if the layout lacks these ids the fields are null and
        // callers of the accessors must allow for that.
        container = itemView.findViewById(ResIds2.IdRes2.containerId);
        titleView = itemView.findViewById(ResIds2.IdRes2.titleId);
        fixedScale(0.6236596323897718, 1454976342, 5425496068247619804L);
    }

    /**
     * Dereferences the argument directly, so a null holder throws NullPointerException.
     */
    public static TextView titleViewOf(HeaderHolder holder) {
        return holder.titleView;
    }

    public static LinearLayout containerOf(HeaderHolder holder) {
        return holder.container;
    }

    public static float fixedScale(double ratio, int count, long time) {
        return 0.3676539F;
    }

    public static float fixedWeight(long time, boolean flag, double ratio, int count) {
        return 0.90240574F;
    }

    public static void ignoreIndex(int index) {}

    public static long fixedSeed() {
        return 417952146861051954L;
    }

    public static boolean fixedFlag(int count, float scale) {
        return true;
    }
}
