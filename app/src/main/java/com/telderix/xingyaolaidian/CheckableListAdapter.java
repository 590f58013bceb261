/*
 * Shows ListItem rows with an icon, a title, a subtitle formatted by FileUtils2.formatSize and
 * either a progress bar or a checkbox. isActive picks between the bar and the box. Ticking a box
 * writes the state into the item through setVisible and then forwards the event to the optional
 * listener from setCheckListener. ItemViewHolder looks up the child views once per inflated row,
 * and onBindViewHolder refills them for each position. The list is held by reference, so checks
 * edit the caller's own objects.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.ListItem;
import app.ads.AppResources2;
import app.ads.FileUtils2;

import codec.strings.core.StringDecoder;

public class CheckableListAdapter extends RecyclerView.Adapter<CheckableListAdapter.ItemViewHolder> {

    /**
     * Only the reference is final. The caller still owns the contents and must notify the adapter
     * when they change.
     */
    private final List<ListItem> items;
    /**
     * May be null, in which case a check only updates the item.
     */
    private CompoundButton.OnCheckedChangeListener checkListener;
    private LayoutInflater inflater;


    public CheckableListAdapter( Context context,  List<ListItem> items) {
        noOp(false, true, true);
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * The item is updated before the listener runs, so the listener already sees the new visible
     * state when it reads the item.
     */
    private void onItemChecked( ListItem item,  CompoundButton compoundButton, boolean isChecked) {
        item.setVisible(isChecked);
        noOp(false, true, false);

        if (checkListener != null) {
            checkListener.onCheckedChanged(compoundButton, isChecked);
        }
    }

    @Override
    public int getItemCount() {
        // The constructor does not guard against a null list, so this throws if given one.
        return items.size();
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(AppResources2.layout.item_checkable_list, parent, false);
        noOp(true, false, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ListItem item = items.get(position);
        noOp(false, false, false);

        holder.icon.setImageDrawable(item.getIcon());
        holder.titleText.setText(item.getText());
        holder.subtitleText.setText(FileUtils2.formatSize(item.getTimestamp()));

        // Active rows show the checkbox and inactive rows show the spinner. Both visibilities are
        // set on every bind because recycled rows keep their old state.
        if (item.isActive()) {
            noOp(false, true, true);
            holder.progressBar.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            noOp(true, true, false);
            holder.checkBox.setVisibility(View.GONE);
        }

        // The listener must be replaced before setChecked. A recycled checkbox still holds the
        // previous item's listener, and setChecked would fire it and write this row's state into
        // that old item. With the new listener in place, a change from setChecked only re-sets
        // this item's current value, though checkListener is still called.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(item, buttonView, isChecked));
        noOp(true, false, true);
        holder.checkBox.setChecked(item.isVisible());
    }

    /**
     * onItemChecked reads this field at event time, so a new listener applies at once to every
     * row, including rows bound earlier.
     */
    public void setCheckListener( CompoundButton.OnCheckedChangeListener listener) {
        this.checkListener = listener;
        noOp(true, false, false);
    }

    /**
     * Does nothing, so the calls to it throughout the adapter have no effect.
     */
    public static void noOp(boolean first, boolean second, boolean third) {}

    /**
     * Caches the row's child views so that binding does not repeat findViewById for each position.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView titleText, subtitleText;
        public ProgressBar progressBar;
        public CheckBox checkBox;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            constantFloat(0.47306937F, 192127313, 0.03164366834600085, false);
            icon = itemView.findViewById(AppResources2.id.imageview);
            titleText = itemView.findViewById(AppResources2.id.textview_title);
            subtitleText = itemView.findViewById(AppResources2.id.textview_subtitle);
            progressBar = itemView.findViewById(AppResources2.id.progressbar);
            constantFloat(0.7881739F, -9127987, 0.31176093193261756, true);
            checkBox = itemView.findViewById(AppResources2.id.checkbox);
        }

        /**
         * Returns a fixed value regardless of its arguments, and the constructor discards it.
         */
        public static float constantFloat(float factor, int value, double ratio, boolean flag) {
            return 0.7530381F;
        }

        public static void ignore(String text, double value, String otherText) {}

        public static String decodedText() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }
}
