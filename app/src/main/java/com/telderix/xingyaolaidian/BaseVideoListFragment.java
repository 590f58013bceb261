package com.telderix.xingyaolaidian;

/**
 * 视频分页列表页, 即 {@link BaseVideoFragment}
 */
public abstract class BaseVideoListFragment<AD extends BaseMediaAdapter<?, VideoItem>> extends BaseVideoFragment<AD, VideoItem> {
}
