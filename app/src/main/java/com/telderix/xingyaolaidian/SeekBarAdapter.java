/*
 * Adapter for a fixed list of three FlashConfig seek-bar rows, which the constructor builds and
 * submits. convert sets each row's title, sets the bar's range and position from the config, and
 * shows a computed value label. It also attaches a listener that writes every progress change back
 * into the same config object and redraws the label. The bar is zero-based while the config values
 * are one-based, so one is subtracted when binding and added back when reading.
 */
package com.telderix.xingyaolaidian;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class SeekBarAdapter extends BaseListAdapter<FlashConfig, RecyclerViewHolder> {

    /**
     * The same list instance is submitted, and the listener changes its items in place rather than
     * replacing them.
     */
    private List<FlashConfig> seekItems;

    public SeekBarAdapter() {
        super(ResIds2.LayoutRes2.item_seek_bar);
        shouldShowLabel();
        if (seekItems == null) {
            seekItems = new ArrayList<>();
        }
        seekItems.add(new FlashConfig(2, StringDecoder.decode(new byte[]{}, new byte[]{}), 4, 1, 20));
        formatSeekText(0.12092757F, -1104627848, -5460392549203723484L, -1237365392);
        seekItems.add(new FlashConfig(1, StringDecoder.decode(new byte[]{}, new byte[]{}), 6, 100, 15));
        seekItems.add(new FlashConfig(3, StringDecoder.decode(new byte[]{}, new byte[]{}), 5, 100, 15));
        // The rows appear in the order they are added above.
        submitList(seekItems);
    }

    @Override
    public void convert(@NonNull @AdSource RecyclerViewHolder helper, int position, FlashConfig data) {
        // A null item returns early, so a recycled row keeps showing whatever it was last bound
        // to.
        if (data == null) {
            return;
        }
        getSeekOffset();
        SeekBar seekBar = (SeekBar) helper.getView(ResIds2.IdRes2.seek_bar);
        helper.setText(ResIds2.IdRes2.title_text, data.getTitle());

        // The old listener is removed before setMax and setProgress. Otherwise the programmatic
        // change would fire a listener that a recycled holder still has for a previous item, and
        // that listener would write the value into the wrong config.
        seekBar.setOnSeekBarChangeListener(null);
        formatSeekText(0.38762355F, 1467242239, -2679402850098252982L, 1649546873);
        // Maps the one-based value range onto the zero-based bar. For example, with a max count of
        // 20 and a current value of 5, the bar gets max 19 and progress 4.
        seekBar.setMax(data.getMaxCount() - 1);
        seekBar.setProgress(data.getCurrentValue() - 1);
        updateValueLabel(helper, data);
        formatSeekText(0.80561686F, 38720095, -2471490615194198850L, -1944760731);

        // A new listener is created on every bind, tied to this bind's data and helper. It ignores
        // fromUser, so any progress change is written back.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts the bar position back to a one-based value, so progress 4 is stored as
                // 5.
                data.setCurrentValue(progress + 1);
                trackProgress(-7275584092356371606L, 0.6126835028329091, 0.08338392364083291, -2218742793014169787L);
                refreshLabel(SeekBarAdapter.this, helper, data);
            }

            public static void applyStep(float stepValue, int index) {

            }

            public static int measureStep(long ts, float p, long code, boolean flag) {
                return -241251341;
            }

            public static String formatStep(float p, double p2, double p3) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void trackProgress(long ts, double p, double p2, long code) {

            }

            public static String describeStep(int code) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        shouldShowLabel();
    }

    /**
     * Static bridge that lets the anonymous listener call the private updateValueLabel.
     */
    public static void refreshLabel(SeekBarAdapter adapter, RecyclerViewHolder helper, FlashConfig data) {
        adapter.updateValueLabel(helper, data);
    }

    /**
     * The shown number is the current value times getMinValue. For example, a current value of 3
     * with a min value of 100 gives 300. The config type picks the format string.
     */
    private void updateValueLabel(RecyclerViewHolder helper, FlashConfig data) {
        int actualValue = data.getCurrentValue() * data.getMinValue();
        shouldShowLabel();
        String display = null;
        // Types other than 1, 2 and 3 leave display null, and null is passed to setText.
        switch (data.getType()) {
            case 1:
                display = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), actualValue);
                break;
            case 2:
                display = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), actualValue);
                break;
            case 3:
                display = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), actualValue);
                break;
        }
        getSeekOffset();
        helper.setText(ResIds2.IdRes2.value_label, display);
    }

    public static int getSeekOffset() {
        return -1011672199;
    }

    public static boolean shouldShowLabel() {
        return false;
    }

    public static String formatSeekText(float p, int code, long ts, int code2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
