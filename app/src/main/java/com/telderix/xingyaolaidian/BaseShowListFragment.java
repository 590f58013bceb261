package com.telderix.xingyaolaidian;

/**
 * 分页列表页, 即 {@link BaseVideoFragment}
 */
public abstract class BaseShowListFragment<AD extends BaseMediaAdapter<?, T>, T extends MediaItem2> extends BaseVideoFragment<AD, T> {
}
