package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.StorageHelper;

import app.base.util.common.StringUtils;

import com.bumptech.glide.Glide;

import codec.text.core.StringDecoder;

/**
 * 说明：详情 视频 适配器
 */
public class VideoAdapter extends BaseListAdapter<ItemViewHolder5> {

    public VideoAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -840564179);
    }

    private void refreshItem() {
        refresh();
        traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1870320624);
    }

    @Override
    public ItemViewHolder5 createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.item_video_detail, parent, false);
        return new ItemViewHolder5(v);
    }

    @Override
    public void onBindViewHolder8(ItemViewHolder5 holder, int position) {
        VideoItem data = dataList.get(position);
        traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1372453638);
        if (data == null) {
            return;
        }
        if (!StringUtils.isEmpty(data.getDetailcover())) {
            Glide.with(context).load(data.getDetailcover()).into(holder.coverImage);
        }
        traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 947343079);
        holder.actionView.setVisibility(StorageHelper.enabled ? View.VISIBLE : View.GONE);
        Debouncer.bindClick(holder.actionView, () -> refreshItem());
        traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 129369693);
    }

    public static double traceEvent(boolean flag, String tag, String message, int code) {
        return 0.11148476679961883;
    }
}
