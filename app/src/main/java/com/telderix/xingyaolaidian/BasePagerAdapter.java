package com.telderix.xingyaolaidian;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CallShowSetter;
import app.ads.MediaSavePresenter;

/**
 * 视频列表适配器, 即 {@link BaseMediaAdapter}
 */
public abstract class BasePagerAdapter<VH extends RecyclerView.ViewHolder> extends BaseMediaAdapter<VH, VideoItem> {
    public BasePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    public BasePagerAdapter(Context context, FragmentManager fragmentManager, CallShowSetter setter, MediaSavePresenter presenter) {
        super(context, fragmentManager, setter, presenter);
    }
}
