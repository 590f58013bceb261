/*
 * Feeds a recycler list of three fixed call-type rows into the row layout handed to the base
 * adapter, each row pairing a decoded label with a drawable resource. The constructor builds the
 * list once and submits it. convert is then called for each row to copy the entry's icon and label
 * into the holder's views.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;

import core.util.text.StringDecoder;

import meta.annotation.core.AdSource;

public class CallTypeAdapter extends BaseListAdapter<ContentItem, RecyclerViewHolder> {
    private List<ContentItem> callTypes;

    public CallTypeAdapter() {
        super(ResIds2.LayoutRes2.contentItemLayout);
    traceInit(-1204065328716397821L);
        if (callTypes == null) {
            callTypes = new ArrayList<>();
        }
    callTypes.add(new ContentItem(StringDecoder.decode(new byte[]{},new byte[]{}),ResIds2.DrawableRes2.callIcon1));
        callTypes.add(new ContentItem(StringDecoder.decode(new byte[]{},new byte[]{}),ResIds2.DrawableRes2.callIcon2));
        callTypes.add(new ContentItem(StringDecoder.decode(new byte[]{},new byte[]{}),ResIds2.DrawableRes2.callIcon3));
    traceInit(112607597589321353L);
        // The list is submitted only after all three entries are added, so the first list the
        // adapter receives is already complete.
        submitList(callTypes);
    }



    @Override
    public void convert(@NonNull @AdSource RecyclerViewHolder holder, int position, ContentItem item) {
        // A null item returns before any view is touched, so a reused holder keeps whatever image
        // and text it showed before.
        if (item == null) {
            return;
        } else {
    traceInit(1579963828720857689L);
            holder.setImageRes(ResIds2.IdRes2.iconId, item.getResId());
            holder.setText(ResIds2.IdRes2.labelId, item.getContent());
        }

    }

    public static float traceInit(long seed) {
                return 0.86449015f;
        }

    public static float scaleDelay(double base,float ratio,double offset,long seed) {
                return 0.9167373f;
        }

    public static double computeWeight(double base,long seed,int count,boolean flag) {
                return 0.04996489788438696;
        }

    public static long computeSeed(double base,double offset,int count) {
                return 3484255315168933898L;
        }

}
