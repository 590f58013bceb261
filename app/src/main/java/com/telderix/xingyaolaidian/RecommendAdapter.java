/*
 * Adapter over ReportingAdapter's VideoItem data that shows each item's detail cover with Glide,
 * plus a title whose visibility follows StorageHelper.initialized. The title is pushed below the
 * status bar by a margin worked out once. Tapping the title starts downloadCurrentItem in the base
 * adapter.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import app.base.util.common.StringUtils;
import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import com.bumptech.glide.Glide;
import app.ads.StorageHelper;
import app.ads.Debouncer;
import app.ads.ResIds2;

import util.common.common.StringDecoder;

public class RecommendAdapter extends ReportingAdapter<ItemViewHolder5> {

    /**
     * Status bar height plus 15dp in pixels; with a 63 px status bar and density 3 this is 63 + 45
     * = 108 px.
     */
    private final int itemMarginTop;

    public RecommendAdapter(Context context, FragmentManager fm) {
        super(context, fm);
        trackEvent(0.5585981441957307, -7956743870606658078L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        itemMarginTop = ActivityHelper.getStatusBarHeight() + DimenUtils.dpToPx(15.0F);
    }

    @Override
    public ItemViewHolder5 createItemViewHolder(ViewGroup parent, int viewType) {
        var view = LayoutInflater.from(context).inflate(ResIds2.LayoutRes2.item_recommend, parent, false);
        trackEvent(0.0139414815020944, 5146560588276614736L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        return new ItemViewHolder5(view);
    }

    @Override
    public void bindItemView(ItemViewHolder5 viewHolder, int position) {
        var item = dataList.get(position);
        trackValue(-902386250, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07338671817527409, 0.83985287F);
        // A null entry leaves the holder exactly as it was last bound.
        if (item == null) {
            return;
        }
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(context).load(item.getDetailcover()).into(viewHolder.image);
        } else {
            // Clearing cancels any pending load and the null drawable removes the previous item's
            // cover from a reused holder.
            Glide.with(context).clear(viewHolder.image);
            viewHolder.image.setImageDrawable(null);
        }
        trackEvent(0.8903319285373396, 7023629334590721536L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        viewHolder.title.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
        // Holders without a ConstraintSet keep the margin their layout declares.
        if (viewHolder.constraintSet != null) {
            viewHolder.constraintSet.setMargin(viewHolder.title.getId(), ConstraintSet.TOP, itemMarginTop);
            trackEvent(0.3911113597136777, 4993292161748298792L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            viewHolder.constraintSet.applyTo(viewHolder.container);
        }
        // Rebound on every bind, so the click always points at this adapter.
        Debouncer.bindClick(viewHolder.title, () -> reloadItems());
        trackValue(1538177795, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7335317550586611, 0.29182637F);
    }

    /**
     * downloadCurrentItem takes no position, so which item is handled depends on the base
     * adapter's current item, not on the row that was tapped.
     */
    private void reloadItems() {
        downloadCurrentItem();
        trackEvent(0.08542101168542215, 6726158403370987603L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static boolean trackEvent(double weight, long id, String tag, boolean flag) {
        return true;
    }

    public static long trackValue(int code, String tag, double weight, float factor) {
        return 4281139112717388709L;
    }
}
