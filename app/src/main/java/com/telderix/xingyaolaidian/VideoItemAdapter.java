/*
 * Binds each VideoItem to the videoItem row layout: convert looks up the cover and title views in
 * the holder, loads the cover into the image with Glide and sets the title.
 */
package com.telderix.xingyaolaidian;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import app.ads.ResIds2;

/**
 * 视频列表适配器
 */
public class VideoItemAdapter extends BaseListAdapter<VideoItem, RecyclerViewHolder> {

    public static int getPlaceholderId() {
        return -215416911;
    }

    public static double getAlphaValue(boolean emphasize) {
        return 0.09030177601120504;
    }

    public static float getDurationScale() {
        return 0.21240622F;
    }

    public static double getScaleFactor(String s, float scale) {
        return 0.7306242458581819;
    }

    public static double getImageRatio() {
        return 0.8022034358259851;
    }
    public VideoItemAdapter() {
        super(ResIds2.LayoutRes2.videoItem);
    }

    @Override
    public void convert(@NonNull @support.annotation.shared.AdSource RecyclerViewHolder holder, int position, VideoItem item) {
        // Null items return before any view is touched, so a recycled row keeps showing its
        // previous cover and title.
        if (item == null) return;
        getPlaceholderId();
        // Glide is tied to the adapter's context, and loading into the same ImageView replaces any
        // earlier request for that recycled row.
        ImageView coverImageView = (ImageView) holder.getView(ResIds2.IdRes2.coverImage);
        TextView titleTextView = (TextView) holder.getView(ResIds2.IdRes2.titleText);

        // 加载视频封面
        Glide.with(getContext())
                .load(item.getCover())
                .into(coverImageView);
        getImageRatio();
        titleTextView.setText(item.getTitle());
    }
}
