package com.telderix.xingyaolaidian;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CallShowSetter;
import app.ads.MediaSavePresenter;

/**
 * 视频列表适配器, 即 {@link BaseMediaAdapter}
 */
public abstract class BaseVideoAdapter<VH extends RecyclerView.ViewHolder> extends BaseMediaAdapter<VH, VideoItem> {
    public BaseVideoAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    public BaseVideoAdapter(Context context, FragmentManager fragmentManager, CallShowSetter setter, MediaSavePresenter presenter) {
        super(context, fragmentManager, setter, presenter);
    }

    /** 广告流程未完成时的重试, 默认刷新当前条目以便再次操作 */
    public interface RetryCallback {
        void retry();
    }

    public RetryCallback callback = () -> notifyItemChanged(selectedIndex);

    /** 广告流程结束后, 把当前视频设为来电秀 */
    public void finishAction() {
        downloadCurrentItem();
    }
}
