package com.telderix.xingyaolaidian;

/**
 * 多类型列表适配器, 即 {@link MultiTypeDelegateAdapter}
 */
public abstract class BaseAdapter2<T> extends MultiTypeDelegateAdapter<T> {
}
