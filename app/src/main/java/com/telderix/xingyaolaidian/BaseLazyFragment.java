package com.telderix.xingyaolaidian;

/**
 * Fragment 基类, 即 {@link BaseFragment}
 */
public abstract class BaseLazyFragment extends BaseFragment {
}
