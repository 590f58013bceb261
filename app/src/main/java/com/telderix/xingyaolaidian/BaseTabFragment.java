package com.telderix.xingyaolaidian;

/**
 * 分页列表 Tab 基类, 即 {@link PagedListFragment}
 */
public abstract class BaseTabFragment extends PagedListFragment {
}
