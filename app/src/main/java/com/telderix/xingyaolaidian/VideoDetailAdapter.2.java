package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.util.common.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.StorageHelper;

import codec.text.core.StringDecoder;

public class VideoDetailAdapter extends BaseFragmentAdapter<ItemViewHolder5> {

    public VideoDetailAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
        logAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4918887F);
    }

    private void onItemClick() {
        downloadCurrentItem();
        buildTrackId(6933349009138645892L, false);
    }

    @Override
    public ItemViewHolder5 createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemLayoutId, parent, false);
        logAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16651124F);
        return new ItemViewHolder5(view);
    }

    @Override
    public void onBindViewHolder6(ItemViewHolder5 viewHolder, int position) {
        VideoItem item = dataList.get(position);
        if (item == null) return;
        buildTrackId(-3978849308809455134L, true);
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(context).load(item.getDetailcover()).into(viewHolder.image);
        }
        viewHolder.title.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
        logAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.78523076F);
        Debouncer.bindClick(viewHolder.title, () -> {
            onItemClick();
        });
        buildTrackId(3086319926557932295L, true);
    }

    public static String buildTrackId(long position, boolean isImage) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static void logAction(String newPosition, String actionType, float timestamp) {
    }

}
