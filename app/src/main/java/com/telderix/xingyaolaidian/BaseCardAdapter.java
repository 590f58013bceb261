package com.telderix.xingyaolaidian;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CallShowSetter;
import app.ads.MediaSavePresenter;

/**
 * 视频列表适配器, 即 {@link BaseMediaAdapter}
 */
public abstract class BaseCardAdapter<VH extends RecyclerView.ViewHolder> extends BaseMediaAdapter<VH, VideoItem> {
    public BaseCardAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    public BaseCardAdapter(Context context, FragmentManager fragmentManager, CallShowSetter setter, MediaSavePresenter presenter) {
        super(context, fragmentManager, setter, presenter);
    }

    /** 卡片标题被点击时的统计入口 */
    public void trackTitleClick() {
    }

    /** 卡片封面被点击时的统计入口 */
    public void trackCoverClick() {
    }
}
