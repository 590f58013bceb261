package com.telderix.xingyaolaidian;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;
import app.ads.ResIds2;
import lib.text.codec.StringDecoder;

public class MenuAdapter extends BaseListAdapter<MenuItem, RecyclerViewHolder> {

    private List<MenuItem> items;

    public MenuAdapter() {
        super(ResIds2.LayoutRes2.itemLayout);
        if (items == null) {
            MenuAdapter.noopTrack(-4044310319672439297L, -5617531520344332880L, -346180324, 0.009078264F);
            items = new ArrayList<>();
        }
        items.add(new MenuItem(1, StringDecoder.decode(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.iconOne, ResIds2.DrawableRes2.iconTwo));
        MenuAdapter.scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), 64758042, 0.2528586645292167);
        items.add(new MenuItem(2, StringDecoder.decode(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.iconThree, ResIds2.DrawableRes2.iconFour));
        submitList(items);
    }

    @Override
    public void bindItem(@NonNull @AdSource RecyclerViewHolder holder, int position, MenuItem item) {
        if (item == null) {
            return;
        }
        MenuAdapter.computeStamp(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4123025F, 6677134057197039409L);
        holder.setViewBackgroundRes(ResIds2.IdRes2.bgView, item.getBgResId());
        holder.setViewBackgroundRes(ResIds2.IdRes2.iconView, item.getIconResId());
        holder.setText(ResIds2.IdRes2.titleView, item.getTitle());
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
        MenuAdapter.defaultLabel();
    }

    private void onItemClick(MenuItem item, View view) {
        FragmentHostActivity.start(getContext(), item.getType());
        MenuAdapter.computeStamp(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47231305F, -2212794628255803300L);
    }

    public static String defaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noopTrack(long seed, long token, int count, float value) {
    }

    public static long computeStamp(boolean enabled, String token, float value, long seed) {
        return 7182977916429935952L;
    }

    public static long computeHash(long seed, double value) {
        return -5743821002659364156L;
    }

    public static double scaleFactor(String token, int count, double value) {
        return 0.7083866490953091;
    }

}
