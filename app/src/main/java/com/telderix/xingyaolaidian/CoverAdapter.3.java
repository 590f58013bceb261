package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.util.common.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.StorageHelper;
import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class CoverAdapter extends BaseItemAdapter<ItemViewHolder5> {

    public CoverAdapter(Context context, FragmentManager fm) {
        super(context, fm);
        marker();
    }


    @Override
    public ItemViewHolder5 createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.ITEM_LAYOUT, parent, false);
        return new ItemViewHolder5(view);
    }

    @Override
    public void onBindViewHolder14(ItemViewHolder5 holder, int position) {
        VideoItem item = dataList.get(position);
        marker();
        if (item == null) {
            return;
        }
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(context).load(item.getDetailcover()).into(holder.image);
        }
        holder.title.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
        Debouncer.bindClick(holder.title, ()->refreshCovers());
    }

    private void refreshCovers() {
        clearCovers();
        emptyTag(false, -6298637500057510998L);
    }

    public static int marker() {
        return -1107872827;
    }

    public static String emptyTag(boolean guard, long salt) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
