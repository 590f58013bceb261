package com.telderix.xingyaolaidian;

/**
 * 短剧内容 Tab 基类, 即 {@link DramaBaseFragment}
 */
public abstract class BaseContentFragment extends DramaBaseFragment {
}
