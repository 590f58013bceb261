package com.telderix.xingyaolaidian;

/**
 * 内容组件页基类, 即 {@link BaseDpWidgetFragment}
 */
public abstract class BaseDpFragment extends BaseDpWidgetFragment {
}
