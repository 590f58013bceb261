/*
 * Lists three FlashConfig rows, each with an editable RatingBar, a title, a minimum value and a
 * price text. The constructor builds and submits the fixed list. bindItem resets each recycled
 * row's RatingBar and writes user changes back into that row's FlashConfig. It also picks a price
 * format by the item's type and fills it with minValue times maxCount.
 */
package com.telderix.xingyaolaidian;

import android.widget.RatingBar;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;
import meta.annotation.core.AdSource;
import lib.text.codec.StringDecoder;

public class RatingItemAdapter extends BaseListAdapter<FlashConfig, RecyclerViewHolder> {

    private List<FlashConfig> items;

    public RatingItemAdapter() {
        super(ResIds2.LayoutRes2.item_rating);
        stubDoubleValue();
        // items has no initializer, so this always creates the list here.
        if (items == null) {
            items = new ArrayList<>();
        }

        items.add(new FlashConfig(1, StringDecoder.decode(new byte[]{}, new byte[]{}), 8, 100));
        stubIntString(-31041636, StringDecoder.decode(new byte[]{}, new byte[]{}));
        items.add(new FlashConfig(2, StringDecoder.decode(new byte[]{}, new byte[]{}), 10, 1));
        items.add(new FlashConfig(3, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 200));
        stubIntString(-1084556503, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getItemCount reads items itself, so the adapter reports 3 rows.
        submitList(items);
    }

    public static double stubDoubleValue() {return 0.4840066864195547;}

    public static void logStat(boolean flag,String text,double value){}

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void bindItem(@NonNull @AdSource RecyclerViewHolder holder, int position, FlashConfig item) {
        // A null item leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        logStat(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5024880956275802);
        RatingBar ratingBar = holder.findView(ResIds2.IdRes2.rating_bar);

        // The listener is cleared first because a recycled holder still carries the one bound to
        // its previous item. Without this, the rating updates below could write into that old
        // item.
        ratingBar.setOnRatingBarChangeListener(null);

        ratingBar.setNumStars(item.getMaxCount());

        ratingBar.setIsIndicator(false);
        stubIntString(-1415672079, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratingBar.setRating(item.getCurrentValue());

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Each change, made by the user or not, is stored truncated to an int: a rating of
                // 3.5 is kept as 3.
                item.setCurrentValue((int) rating);
                stubBoolFloat(0.81627387f);
                // A rating of 0 is pushed back to 1; that setRating fires this listener again, so
                // the item ends up storing 1 rather than 0.
                if (rating <= 0) {
                    ratingBar.setRating(1);
                }
            }

            public static long stubLongBoolBool(boolean flag, boolean other) {return 176375286849786514L;}

            public static double stubDouble() {return 0.7124440417470347;}

            public static boolean stubBoolFloat(float value) {return false;}

            public static float stubFloatFloatDouble(float value, double ratio) {return 0.75388646f;}
        });
        stubIntString(-1265393922, StringDecoder.decode(new byte[]{}, new byte[]{}));
        holder.setText(ResIds2.IdRes2.tvTitle, item.getTitle());
        holder.setText(ResIds2.IdRes2.tv_min, String.valueOf(item.getMinValue()));
        // For example, a minValue of 10 with 5 stars gives 50.
        int count = item.getMinValue() * item.getMaxCount();

        checkFlag(0.907758444237722, 0.9615036246156757);
        String price = null;
        // Types 1 to 3 each use their own format string; any other type leaves price null for
        // tv_max.
        switch (item.getType()) {
            case 1: {
                price = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                logStat(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28491741540491977);
                break;
            }
            case 2: {
                price = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                break;
            }
            case 3: {
                price = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                logStat(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28491741540491977);
                break;
            }
        }
        logStat(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.056869146291928074);
        holder.setText(ResIds2.IdRes2.tv_max, price);
    }

    public static boolean checkFlag(double num1, double num2) {
            return false;

    }

    public static int stubIntString(int code,String text){return -1778098465;}
}
