package com.telderix.xingyaolaidian;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CallShowSetter;
import app.ads.MediaSavePresenter;

/**
 * 视频列表适配器, 即 {@link BaseMediaAdapter}
 */
public abstract class BaseItemAdapter<VH extends RecyclerView.ViewHolder> extends BaseMediaAdapter<VH, VideoItem> {
    public BaseItemAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    public BaseItemAdapter(Context context, FragmentManager fragmentManager, CallShowSetter setter, MediaSavePresenter presenter) {
        super(context, fragmentManager, setter, presenter);
    }
}
