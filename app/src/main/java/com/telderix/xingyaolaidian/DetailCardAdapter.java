/*
 * Binds detail cards in a base card adapter that also owns a home pager adapter and an ad page on
 * the same fragment manager. Each card shows its detail cover, places its title below the status
 * bar and shows that title only once StorageHelper is initialized. A title click reloads the
 * current item's download.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.Debouncer;
import app.ads.FragmentAdPage;
import app.ads.HomePagerAdapter;
import app.ads.ResIds2;
import app.ads.StorageHelper;

import lib.text.codec.StringDecoder;

public class DetailCardAdapter extends BaseCardAdapter<ItemViewHolder5> {

    private final int topMargin;

    public DetailCardAdapter(Context context, FragmentManager fm) {
        super(context, fm, new HomePagerAdapter(fm, context), new FragmentAdPage(fm, context));
        // Computed once per adapter as status bar height plus 15dp in pixels; a 63px status bar at
        // density 3 gives 63 + 45 = 108px.
        topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15.0F);
    }

    @Override
    public ItemViewHolder5 createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(ResIds2.LayoutRes2.itemDetailCard, parent, false);
        checkFlag(0.8518652504689279,false,0.6489355F, StringDecoder.decode(new byte[]{},new byte[]{}));
        return new ItemViewHolder5(view);
    }

    @Override
    public void onBindItem(ItemViewHolder5 holder, int position) {
        final VideoItem item = dataList.get(position);
        // A null slot leaves the holder showing what it was last bound to.
        if (item == null) return;
        checkFlag(0.6118678964161794,true,0.091296494F, StringDecoder.decode(new byte[]{},new byte[]{}));
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(context).load(item.getDetailcover()).into(holder.image);
        } else {
            // Clearing keeps a recycled holder from showing the previous item's cover.
            Glide.with(context).clear(holder.image);
        }

        checkFlag(0.8802823704567289,false,0.25098193F, StringDecoder.decode(new byte[]{},new byte[]{}));
        // Holders without a ConstraintSet skip the margin and visibility update.
        if (holder.constraintSet != null) {
            holder.constraintSet.setMargin(holder.title.getId(), ConstraintSet.TOP, topMargin);
            checkFlag(0.485554581126469,true,0.5822011F, StringDecoder.decode(new byte[]{},new byte[]{}));
            // INVISIBLE keeps the title's space, so the card layout does not shift once storage is
            // ready.
            holder.constraintSet.setVisibility(holder.title.getId(), StorageHelper.initialized ? View.VISIBLE : View.INVISIBLE);
            holder.constraintSet.applyTo(holder.container);
        }

        checkFlag(0.3746317960384188,true,0.73978287F, StringDecoder.decode(new byte[]{},new byte[]{}));
        // reloadDetail calls the inherited downloadCurrentItem, so it acts on the base adapter's
        // current item rather than this position.
        Debouncer.bindClick(holder.title, this::reloadDetail);
    }

    private void reloadDetail() {
        downloadCurrentItem();
        checkFlag(0.09710648040926462,true,0.7699151F, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static boolean checkFlag(double value, boolean flag, float factor, String s) {
        return false;
    }
}
