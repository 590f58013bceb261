package com.telderix.xingyaolaidian;

/**
 * 媒体库文件列表页, 即 {@link MediaListFragment}
 */
public abstract class BaseMediaFragment extends MediaListFragment {
}
