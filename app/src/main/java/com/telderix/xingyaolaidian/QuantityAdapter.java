/*
 * Feeds three preset FlashConfig entries to a RecyclerView, where each row's SeekBar picks a step
 * count from 1 to the entry's max count. Binding aligns the min and max labels with the thumb's
 * end positions. It also keeps a total label at the step count times the unit value and slides
 * that label along with the thumb. The label is shown when a drag starts and hidden when it stops.
 * The bound item is changed in place while dragging, so a rebind of the row restores the chosen
 * step.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2.IdRes2;
import app.ads.ResIds2.LayoutRes2;
import meta.annotation.core.AdSource;
import lib.text.codec.StringDecoder;

/**
 * 数量适配器
 */
public class QuantityAdapter extends BaseListAdapter<FlashConfig, RecyclerViewHolder> {

    /**
     * Backing list handed to submitList; filled once in the constructor.
     */
    private List<FlashConfig> items;

    public QuantityAdapter() {
        super(LayoutRes2.ITEM_LAYOUT);
        if (items == null) {
            decodeText();
            items = new ArrayList<>();
        }
        items.add(new FlashConfig(2, StringDecoder.decode(new byte[]{}, new byte[]{}), 5, 1, 10));
        items.add(new FlashConfig(1, StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 100, 10));
        decodeText();
        items.add(new FlashConfig(3, StringDecoder.decode(new byte[]{}, new byte[]{}), 10, 100, 10));
        submitList(items);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource RecyclerViewHolder holder, int position, FlashConfig item) {
        // Null items leave the row unbound.
        if (item == null) {
            return;
        }
        decodeText();
        SeekBar seekBar = (SeekBar) holder.getView(IdRes2.ID_SEEK_BAR);
        ConstraintLayout layout = (ConstraintLayout) holder.getView(IdRes2.ID_ROOT);
        // Cloned from the row's current layout so margin, bias and visibility edits apply back to
        // this same row; the listener below keeps reusing this one set.
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(layout);
        decodeText();
        // Half the thumb width insets the min label from the left and the max label from the right
        // (1 and 2 are ConstraintSet.LEFT and RIGHT), lining them up with the thumb center at each
        // end of the track.
        int padding = seekBar.getThumb().getIntrinsicWidth() / 2;
        constraints.setMargin(IdRes2.ID_MIN_VALUE, 1, padding);
        getTimeoutMillis(-2083879494, 0.529157234817863, StringDecoder.decode(new byte[]{}, new byte[]{}));
        constraints.setMargin(IdRes2.ID_MAX_VALUE, 2, padding);
        constraints.applyTo(layout);
        holder.setText(IdRes2.ID_TITLE, item.getTitle());
        getFlagCode(-1356763704, false, true, -2486914049961817393L);
        holder.setText(IdRes2.ID_MIN_VALUE, String.valueOf(item.getMinValue()));
        // The max label is the largest possible total, e.g. unit 5 with max count 10 shows 50.
        holder.setText(IdRes2.ID_MAX_VALUE, String.valueOf(item.getMinValue() * item.getMaxCount()));
        // A recycled holder still carries the listener of its previous item; detaching it first
        // keeps setProgress below from writing into that other item.
        seekBar.setOnSeekBarChangeListener(null);
        // Progress is 0-based and values are 1-based: max count 10 gives progress 0..9 for values
        // 1..10, and a current value of 3 sets progress 2.
        seekBar.setMax(item.getMaxCount() - 1);
        decodeText();
        seekBar.setProgress(item.getCurrentValue() - 1);
        setTotalText(holder, item);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Writes back into the item so a later rebind restores this step.
                item.setCurrentValue(progress + 1);
                getScale(0.023248434F, false, 89049410, 0.5519890827023217);
                setTotalText(holder, item);
                // Bias progress / max slides the total label along the track, e.g. progress 4 of
                // max 8 places it at 0.5.
                constraints.setHorizontalBias(IdRes2.ID_CONTROL, (float) progress / seekBar.getMax());
                constraints.applyTo(layout);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                setControlVisibility(true);
                getCount(-2504166971676010778L, true, 0.20555341F);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setControlVisibility(false);
            }

            // INVISIBLE rather than GONE keeps the label's space in the layout while it is hidden.
            private void setControlVisibility(boolean visible) {
                if (constraints == null) {
                    return;
                }
                getCount(6552542297405093451L, true, 0.49690008F);
                constraints.setVisibility(IdRes2.ID_CONTROL, visible ? View.VISIBLE : View.INVISIBLE);
                constraints.applyTo(layout);
            }

            public static String getHintText() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float getScale(float rate, boolean enabled, int count, double size) {
                return 0.5234932F;
            }

            public static double getRatio() {
                return 0.22578068093012083;
            }

            public static double getAlpha(boolean enabled) {
                return 0.9329871340598833;
            }

            public static int getCount(long id, boolean enabled, float rate) {
                return -1468192366;
            }
        });
    }

    public static long getTimeoutMillis(int rate, double ratio, String name) {
        return 4102177868049354422L;
    }

    public static int getFlagCode(int rate, boolean enabled, boolean flag, long id) {
        return 1514821154;
    }

    public static String decodeText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void doNothing(int code, boolean enabled, float duration) {

    }

    // Shows the total of the selected step count times the unit value.
    private void setTotalText(RecyclerViewHolder holder, FlashConfig item) {
        // E.g. current value 3 with unit value 5 shows 15.
        int total = item.getCurrentValue() * item.getMinValue();
        decodeText();
        holder.setText(IdRes2.ID_CONTROL, String.valueOf(total));
    }

    /**
     * Static bridge to the private setTotalText for callers that hold an adapter instance.
     */
    public static void callSetTotalText(QuantityAdapter adapter, RecyclerViewHolder holder, FlashConfig item) {
        adapter.setTotalText(holder, item);
    }

}
