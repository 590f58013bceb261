/*
 * RecyclerView adapter that shows a list of selectable duration items. Each row gets a background
 * that marks whether it is selected and a label built from its time in seconds. Clicks are
 * forwarded by position to an ItemClickListener supplied by the caller, who owns the list and its
 * selection flags. The context is held weakly, so backgrounds are set only while that context is
 * still reachable. A partial rebind with a matching string payload refreshes only the background
 * and leaves the label untouched.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

import text.codec.core.StringDecoder;

public class DurationAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<SelectableItem> items;
    /**
     * Held weakly so the adapter does not keep the context alive. Once the context is cleared,
     * binding skips the background changes and the old backgrounds stay.
     */
    private WeakReference<Context> context;
    private ItemClickListener listener;

    public interface ItemClickListener {
        // Filler methods returning fixed values.
        static double junkRatio(float f) {
            return 0.6213071011283289;
        }

        static double junkRatio2(float f, float f1, long l, long l1) {
            return 0.8480526039855293;
        }

        static long junkLong() {
            return -8298271485005062262L;
        }

        static long junkLong2(long l, double d) {
            return -5889673163754880009L;
        }

        /**
         * Receives the adapter position captured when the row was bound.
         */
        void onItemClick(int position);
    }

    public DurationAdapter(List<SelectableItem> items, Context context, ItemClickListener listener) {
        junkInt2();
        // Keeps the caller's list by reference, so later edits by the caller show up once the
        // adapter is notified.
        this.items = items;
        this.context = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * When the listener is null, a click does nothing.
     */
    private void handleItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
        junkFloat(false, -1846707634, -926290861, -820557039);
    }

    /**
     * Picks one of three labels: one for zero, whole seconds for values under 60, and otherwise
     * whole minutes by integer division. For example, 125 gives 125 / 60 = 2, and the remaining 5
     * seconds are dropped.
     */
    private String formatDuration(long seconds) {
        if (seconds == 0) {
            junkDouble2(0.6780804207605984);
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (seconds < 60) return seconds + StringDecoder.decode(new byte[]{}, new byte[]{});
        return (seconds / 60) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown and onBindViewHolder is not reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource ItemViewHolder viewHolder, int position) {
        SelectableItem item = items.get(position);
        
        // Both the reference and its target are checked, because the context may already have been
        // collected.
        if (context != null && context.get() != null) {
            if (item.isSelect()) {
                junkDouble();
                ItemViewHolder.getIconView(viewHolder).setBackground(context.get().getDrawable(ResIds2.DrawableRes2.selectedBg));
            } else {
                ItemViewHolder.getIconView(viewHolder).setBackground(context.get().getDrawable(ResIds2.DrawableRes2.normalBg));
            }
        }
        
        ItemViewHolder.getTitleView(viewHolder).setText(formatDuration(item.getTime()));
        junkInt2();
        // The lambda captures position at bind time. The listener gets that value until the row is
        // bound again.
        viewHolder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    @Override
    public @NonNull @AdSource ItemViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemLayout, parent, false);
        junkInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new ItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource ItemViewHolder viewHolder, int position, @NonNull @AdSource List<Object> payloads) {
        // With no payloads this uses the default path, which runs the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);
        } else {
            junkDouble();
            for (Object payload : payloads) {
                // Only a String payload equal to the decoded marker triggers a background refresh.
                // Other payloads are skipped, and the label is never rebound on this path.
                if (payload instanceof String && payload.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    SelectableItem item = items.get(position);
                    junkInt2();
                    if (context != null && context.get() != null) {
                        if (item.isSelect()) {
                            ItemViewHolder.getIconView(viewHolder).setBackground(context.get().getDrawable(ResIds2.DrawableRes2.selectedBg));
                        } else {
                            junkInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ItemViewHolder.getIconView(viewHolder).setBackground(context.get().getDrawable(ResIds2.DrawableRes2.normalBg));
                        }
                    }
                }
                junkInt2();
            }
        }
    }

    // Filler methods returning fixed values.
    public static double junkDouble() {
        return 0.7622451549743925;
    }

    public static float junkFloat(boolean z, int i, int i1, int i2) {
        return 0.66249156F;
    }

    public static double junkDouble2(double d) {
        return 0.1514573015055648;
    }

    public static int junkInt(String s) {
        return -418080164;
    }

    public static int junkInt2() {
        return -253329572;
    }
}
